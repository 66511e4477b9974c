package com.obridor.baselib.utils;

import java.util.Collection;

/**
 * 集合工具
 */
public class CollectionUtil {
    /** True for null or an empty collection. */
    public static boolean isEmpty(Collection<?> c) {
        return c == null || c.isEmpty();
    }
}
