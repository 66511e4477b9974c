@file:JvmName("IPayKt")

package com.dorsavik.module_pay.net

/********************************************接口KEY ********************************************************************/

/**
 * 获取下单接口 key
 */
internal const val CODE_GET_ORDER = 1
/**
 * 获取下单微信支付参数接口 key
 */
internal const val CODE_GET_ORDER_PAY_INFO_WX = 2
/**
 * 获取下单支付宝支付参数接口 key
 */
internal const val CODE_GET_ORDER_PAY_INFO_ALI = 3

/**
 * 微信appSign
 */
internal const val CODE_CLIENT_SIGN = 4

/**
 * 获取订单对应的支付状态
 */
internal const val CODE_GET_ORDER_STATUS = 5

/********************************************接口KEY ********************************************************************/
