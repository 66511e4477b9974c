/*
 * Declares the payment operations: create an order, fetch pay parameters for a pay source, query
 * an order's trade status and cancel outstanding requests. PayType holds the pay source codes.
 */
package com.dorsavik.module_pay.net

import com.dorsavik.module_pay.bean.BaseOrderBean

/**
 * 订单接口
 */
interface IPay {
    @Retention(AnnotationRetention.RUNTIME)
    annotation class PayType {
        companion object {
            const val WX = "wx"
            const val ALI = "ali"
        }
    }

    /**
     * 创建订单支付单
     */
    fun getOrder(baseOrderBean: BaseOrderBean)

    /**
     * 将订单交给后台完成支付。
     */
    fun getOrderPayInfo(id: String, paySource: String, deviceType: String)

    /**
     * 查询订单支付状态
     */
    fun getTradeOrderResult(id: String);

    /**
     * 取消请求
     */
    fun cancel()




}
