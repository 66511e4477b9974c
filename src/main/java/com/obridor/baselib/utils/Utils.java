package com.obridor.baselib.utils;

/**
 * 通用工具: the dp conversion of {@link DisplayUtil} under its older name.
 */
public class Utils extends DisplayUtil {
}
