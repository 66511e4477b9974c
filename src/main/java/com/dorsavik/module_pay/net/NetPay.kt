/*
 * Sends the payment requests through PayService and reports every reply to the single listener
 * given at construction. Replies are told apart by the CODE_ integer keys. Each call builds a
 * BeanNetUnit, starts it with request and appends it to beanNetUnitList. cancel walks that list to
 * stop every unit recorded so far. Form bodies are built from a TreeMap, so fields are added in
 * key order.
 */
package com.dorsavik.module_pay.net

import com.dorsavik.module_pay.bean.BaseOrderBean
import com.dorsavik.module_pay.bean.CarOrderCreateBean
import com.obridor.baselib.common.base.net.manager.HttpManager
import com.obridor.baselib.common.base.net.netunti.BeanNetUnit
import com.obridor.baselib.common.utils.AppUtils
import com.obridor.baselib.mvp.biz.IBaseBiz
import com.obridor.baselib.net.netlisenter.NetBeanListener
import java.util.TreeMap

class NetPay(listener: NetBeanListener<*>) : IPay {
    /**
     * Holds every unit this instance started, finished or not; nothing removes entries, so cancel
     * calls cancelRequest on all of them.
     */
    val beanNetUnitList: ArrayList<IBaseBiz> = ArrayList()
    val mListener: NetBeanListener<*> = listener
    var payNetService = HttpManager.getInstance().req(PayService::class.java)

    override fun getOrder(orderBean: BaseOrderBean) {
        val hashMap = TreeMap<String, String>()
        // Only a CarOrderCreateBean contributes fields; any other BaseOrderBean is sent as an
        // empty form.
        if (orderBean is CarOrderCreateBean) {
            hashMap["carId"] = orderBean.carId.toString()
            hashMap["phone"] = orderBean.phone
            hashMap["bookingPeople"] = orderBean.bookingPeople
            hashMap["orderChannel"] = orderBean.orderChannel.toString()
            hashMap["orderBusiness"] = orderBean.orderBusiness.toString()
            hashMap["priceType"] = orderBean.priceType.toString()
            hashMap["referrerUid"] = orderBean.referrerUid.toString()
            hashMap["flag"] = orderBean.flag.toString()
            hashMap["referrerOrderNo"] = orderBean.referrerOrderNo.toString()
            hashMap["originSource"] = orderBean.originSource.toString()
        }
        beanNetUnitList.add(
            BeanNetUnit<Any>().setCall(payNetService.orderCreate(AppUtils.convertToFormDataBody(hashMap)))
                .request(CODE_GET_ORDER, mListener)
        )
    }

    override fun getOrderPayInfo(id: String, paySource: String, payType: String) {
        val hashMap = TreeMap<String, String>()
        // The reply key follows paySource: "wx" gives CODE_GET_ORDER_PAY_INFO_WX (2) and "ali"
        // gives CODE_GET_ORDER_PAY_INFO_ALI (3). Any other value leaves 0, which matches no CODE_
        // key, though the request is still sent.
        var type = 0
        if (paySource == IPay.PayType.WX) {
            type = CODE_GET_ORDER_PAY_INFO_WX
        } else if (paySource == IPay.PayType.ALI) {
            type = CODE_GET_ORDER_PAY_INFO_ALI
        }
        // 订单号
        hashMap["id"] = id
        // 支付方式(ali|wx)必传
        hashMap["paySource"] = paySource
        // 支付渠道：填 app
        hashMap["payType"] = "app"
        beanNetUnitList.add(
            BeanNetUnit<Any>().setCall(payNetService.getPayOrderInfo(AppUtils.convertToFormDataBody(hashMap)))
                .request(type, mListener)
        )
    }

    override fun getTradeOrderResult(id: String) {
        beanNetUnitList.add(
            BeanNetUnit<Any>().setCall(payNetService.getTradeOrderResult(id))
                .request(CODE_GET_ORDER_STATUS, mListener)
        )
    }

    /**
     * Asks the server to sign a WeChat prepay id, and the reply arrives under CODE_CLIENT_SIGN.
     * This method is not part of IPay, so callers need a NetPay reference to reach it.
     */
    fun wxSign(prePayId: String) {
        beanNetUnitList.add(
            BeanNetUnit<Any>().setCall(payNetService.clientSign(prePayId))
                .request(CODE_CLIENT_SIGN, mListener)
        )
    }

    override fun cancel() {
        cancelRequest(beanNetUnitList)
    }

    private fun cancelRequest(bbs: List<IBaseBiz>) {
        for (bb in bbs) {
            bb.cancelRequest()
        }
    }


}
