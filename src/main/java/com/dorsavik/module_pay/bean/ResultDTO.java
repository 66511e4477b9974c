package com.dorsavik.module_pay.bean;

/**
 * 描述: 支付宝同步返回结果(没有成员被读取)
 */
public class ResultDTO {
}
