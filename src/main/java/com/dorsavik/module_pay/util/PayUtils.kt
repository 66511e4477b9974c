/*
 * Hands payment parameters from the server to the WeChat or Alipay SDK. payWithOrderId drives the
 * whole chain without a view model: it requests pay info for an order, and its listener reacts to
 * each reply key in turn. A WeChat info reply triggers a sign request whose reply launches WeChat,
 * while an Alipay info reply launches Alipay directly. aliPay runs the blocking SDK call off the
 * main thread and reports the raw result both as a sticky event and as a toast.
 */
package com.dorsavik.module_pay.util

import android.app.Activity
import android.content.Context
import com.alibaba.fastjson.JSONObject
import com.alipay.sdk.app.PayTask
import com.dorsavik.module_pay.bean.AliPayResultModel
import com.dorsavik.module_pay.bean.ResultDTO
import com.dorsavik.module_pay.net.CODE_CLIENT_SIGN
import com.dorsavik.module_pay.net.CODE_GET_ORDER_PAY_INFO_ALI
import com.dorsavik.module_pay.net.CODE_GET_ORDER_PAY_INFO_WX
import com.dorsavik.module_pay.net.IPay
import com.dorsavik.module_pay.net.NetPay
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.obridor.baselib.common.utils.EventBusUtil
import com.obridor.baselib.net.netlisenter.NetBeanListener
import com.obridor.baselib.utils.CToast
import com.obridor.baselib.utils.LogUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

object PayUtils {
    @JvmStatic
    fun wxPay(context: Context, orderInfo: String) {
        // 创建微信API实例
        val iwxapi = WXAPIFactory.createWXAPI(context, null)
        // This shows a toast and returns, so no request is built or sent.
        if (!iwxapi.isWXAppInstalled) {
            // 提醒用户没有安装微信
            CToast.showShort(context, "请先安装微信")
            return
        }
        // The parsed object must supply appId, prePayId, nonce, timestamp and sign. A null parse
        // sends nothing, and a malformed string throws into the catch, which toasts the exception
        // message.
        try {
            val jsonObject = JSONObject.parseObject(orderInfo)
            if (null != jsonObject) {
                val request = PayReq()
                request.appId = jsonObject.getString("appId")
                request.partnerId = "YOUR_WX_PARTNER_ID"
                request.prepayId = jsonObject.getString("prePayId")
                request.packageValue = "com.jalnotor.orange"
                request.nonceStr = jsonObject.getString("nonce")
                request.timeStamp = jsonObject.getString("timestamp")
                request.sign = jsonObject.getString("sign")
                // 在支付之前，如果应用没有注册到微信，应该先调用IWXMsg.registerApp将应用注册到微信
                iwxapi.sendReq(request)
            }
        } catch (e: Exception) {
            CToast.show(e.message)
        }
    }

    @JvmStatic
    fun aliPay(context: Activity, orderInfo: String) {
        // Observable.just(1) is only a trigger and its value is ignored. The map step performs
        // payV2, which blocks until the Alipay flow ends, hence the computation scheduler; the
        // result is then observed on the main thread so toasts can show.
        Observable.just(1).map { integer ->
            // 构造PayTask 对象
            PayTask(context).payV2(orderInfo, true)
        }
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { o: Map<String?, String?>? ->
                LogUtils.d("" + o)
                // The result map is serialized once, and that JSON string is both posted as a
                // sticky event and re-parsed into AliPayResultModel. The nested "result" field is
                // read as a string and parsed a second time into ResultDTO.
                val jsonStr = JSONObject.toJSONString(o)
                EventBusUtil.postSticky(jsonStr)
                val parseObject = JSONObject.parseObject(jsonStr)
                val aliPayResultModel = AliPayResultModel()
                aliPayResultModel.result =
                    JSONObject.parseObject(parseObject.getString("result"), ResultDTO::class.java)
                aliPayResultModel.resultStatus = parseObject.getString("resultStatus")
                aliPayResultModel.memo = parseObject.getString("memo")
                CToast.showShort(context, aliPayResultModel.memo)
            }
    }

    @JvmStatic
    fun payWithOrderId(context: Activity, orderId: String, paySource: String) {
        // The listener is created per call, so each call has its own chain. The sign request goes
        // through a new NetPay given this same listener, so its CODE_CLIENT_SIGN reply also comes
        // back here.
        val mListener: NetBeanListener<Any> = object : NetBeanListener<Any> {
            override fun onSuc(bean: Any?) {}
            override fun onFail(status: String?, message: String?) {}
            override fun onSuc(code: Int, bean: Any?) {
                // A WeChat info reply leads to signing only when this call asked for WeChat; the
                // sign reply then opens WeChat with the signed parameters.
                if (code == CODE_GET_ORDER_PAY_INFO_WX && paySource == IPay.PayType.WX) {
                    NetPay(this).wxSign(bean.toString());
                }
                // Alipay needs no sign step: the info reply is the order string, which is handed
                // to the SDK as it is.
                if (code == CODE_GET_ORDER_PAY_INFO_ALI) { // 调用支付宝支付
                    aliPay(context, bean.toString())
                }
                if (code == CODE_CLIENT_SIGN) {
                    wxPay(context, bean.toString())
                }
            }

            override fun onHeader(header: String?) {}
            // This failure overload, system errors and network errors (timeouts among them) show
            // a toast.
            override fun onFail(code: Int, status: String?, message: String?) {
                CToast.show(message)
            }

            override fun onNetTimeout(code: Int, e: Throwable?) {}
            override fun onSysErr(httpCode: Int, msg: String?) {
                CToast.showShort(context, "网络出问题了，请重新操作")
            }
            override fun onNetErr(code: Int, e: Throwable?) {
                CToast.showShort(context, "网络出问题了，请重新操作")
            }
            override fun onFail(code: Int, status: String?, message: String?, isShow: Boolean) {}
            override fun onLoadStart() {}
            override fun onLoadFinished() {}
        }
        // Starts the chain. The first reply arrives under the WX or ALI pay-info key, depending on
        // paySource.
        NetPay(mListener).getOrderPayInfo(orderId, paySource, "app")
    }
}
