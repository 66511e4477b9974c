/*
 * Backs the payment screen. It acts as its own NetPay listener, so every reply lands in onSuc,
 * which routes it by reply key into three LiveData streams. An order either comes from the
 * launching Intent through parseParam or is created with createOrder. requestOrder then fetches
 * pay parameters; for WeChat the reply is first sent for signing, so for both sources the screen
 * sees only the final string in orderPayInfo. onCleared cancels every request this instance
 * started.
 */
package com.dorsavik.module_pay.viewmodel

import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dorsavik.module_pay.bean.CarOrderCreateBean
import com.dorsavik.module_pay.bean.OrderInfoBean
import com.dorsavik.module_pay.bean.OrderPayStatusBean
import com.dorsavik.module_pay.net.CODE_CLIENT_SIGN
import com.dorsavik.module_pay.net.CODE_GET_ORDER
import com.dorsavik.module_pay.net.CODE_GET_ORDER_PAY_INFO_ALI
import com.dorsavik.module_pay.net.CODE_GET_ORDER_PAY_INFO_WX
import com.dorsavik.module_pay.net.CODE_GET_ORDER_STATUS
import com.dorsavik.module_pay.net.IPay
import com.dorsavik.module_pay.net.NetPay
import com.obridor.baselib.common.bean.ToastBean
import com.obridor.baselib.common.utils.ToolUtils
import com.obridor.baselib.viewmodel.BaseViewModel

class PayMainViewModel : BaseViewModel() {
    /**
     * Passing this compiles because BaseViewModel serves as the NetBeanListener. The field is
     * typed NetPay rather than IPay so that wxSign can be reached.
     */
    private var iPay: NetPay = NetPay(this)

    private var _orderInfo = MutableLiveData<OrderInfoBean?>()
    var orderInfo: LiveData<OrderInfoBean?> = _orderInfo

    private var _orderPayInfo = MutableLiveData<String?>()
    /**
     * Carries the string to launch a payment with: the Alipay order info, or the signed WeChat
     * parameters. Both sources share this stream, so the observer must know which one it
     * requested.
     */
    var orderPayInfo: LiveData<String?> = _orderPayInfo

    private var _orderPayStatusBean = MutableLiveData<OrderPayStatusBean?>()
    var orderPayStatusBean: LiveData<OrderPayStatusBean?> = _orderPayStatusBean

    /**
     * 请求订单支付信息
     */
    fun requestOrder(orderId: String, @IPay.PayType payType: String) {
        iPay.getOrderPayInfo(orderId, payType, "app")
    }

    /**
     * 获取订单支付状态
     */
    fun getTradeOrderResult(orderId: String) {
        iPay.getTradeOrderResult(orderId)
    }

    /**
     * 请求创建订单
     */
    fun createOrder() {
        val orderBean = CarOrderCreateBean()
        orderBean.phone = "13000000000"
        orderBean.carId = 1L
        orderBean.bookingPeople = "tester"
        orderBean.priceType = 1

        orderBean.orderChannel = 1
        orderBean.orderBusiness = 1
        iPay.getOrder(orderBean)
    }

    /**
     * 服务端请求回调
     */
    override fun onSuc(code: Int, bean: Any?) {
        when (code) {
            CODE_GET_ORDER -> {
                // ToolUtils.returnObj converts the untyped reply, and the non-null cast throws if
                // it yields null or another type.
                val orderInfoBean = ToolUtils.returnObj(bean, OrderInfoBean::class.java) as OrderInfoBean
                // postValue may be called from any thread and delivers on the main thread later.
                // parseParam instead sets value synchronously, which requires the main thread.
                _orderInfo.postValue(orderInfoBean)
            }

            CODE_GET_ORDER_PAY_INFO_WX -> {
                // The WeChat pay info is not published yet. Its text is sent back as the prepay id
                // for signing, and the signed result arrives under CODE_CLIENT_SIGN.
                iPay.wxSign(bean.toString())
            }

            CODE_GET_ORDER_PAY_INFO_ALI -> {
                _orderPayInfo.postValue(bean.toString())
            }

            CODE_CLIENT_SIGN -> {
                _orderPayInfo.postValue(bean.toString());
            }

            CODE_GET_ORDER_STATUS -> {
                // The same non-null cast rule applies here; a null or mismatched conversion throws
                // before anything is posted.
                val orderPayStatus = ToolUtils.returnObj(bean, OrderPayStatusBean::class.java) as OrderPayStatusBean;
                _orderPayStatusBean.postValue(orderPayStatus)
            }

            else -> {}
        }
    }

    /**
     * 异常接口回调
     */
    override fun onFail(code: Int, status: String?, message: String?) {
        // Every failure overload routed here becomes a ToastBean on the base class's toast stream,
        // keeping the reply key so the screen can tell which request failed.
        _toastData.postValue(ToastBean(code, status, message))
    }

    /**
     * 销毁
     */
    override fun onCleared() {
        super.onCleared()
        // 取消接口请求
        iPay.cancel()
    }

    /**
     * 初始化订单参数
     */
    fun parseParam(intent: Intent) {
        // Missing extras leave price 0.0 and a null id and order number. The order is rebuilt only
        // from these values and is not fetched from the server.
        val payPrice = intent.getDoubleExtra("param_pay_price", 0.0)
        val orderId = intent.getStringExtra("param_order_id")
        val orderNo = intent.getStringExtra("param_order_no")

        val orderInfoBean = OrderInfoBean()
        orderInfoBean.price = payPrice
        orderInfoBean.orderNo = orderNo
        orderInfoBean.id = orderId

        _orderInfo.value = orderInfoBean
    }

}
