/*
 * Runs a payment flow in one container, switching between a payment fragment and a result fragment
 * by hiding and showing them rather than replacing them. The activity is launched through start,
 * which packs the order id, pay type, price and order number into the Intent; onCreate then hands
 * that Intent to PayMainViewModel before showing the payment page. Payment outcomes arrive as
 * EventBus events on the main thread, either a BaseResp or a String. Each event switches to the
 * result page and, when the view model holds an order with an id, asks the view model for the
 * trade result. Back press checks the view model's pay status to decide whether to leave at once
 * or ask for confirmation.
 */
package com.dorsavik.module_pay

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.alibaba.fastjson.JSONObject
import com.dorsavik.module_pay.bean.AliPayResultModel
import com.dorsavik.module_pay.bean.OrderPayStatusBean
import com.dorsavik.module_pay.databinding.ActivityMainBinding
import com.dorsavik.module_pay.fragment.PayFragment
import com.dorsavik.module_pay.fragment.PayResultFragment
import com.dorsavik.module_pay.net.IPay
import com.dorsavik.module_pay.viewmodel.PayMainViewModel
import com.luck.picture.lib.immersive.ImmersiveManager
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.obridor.baselib.common.utils.EventBusUtil
import com.obridor.baselib.utils.LogUtils
import com.obridor.baselib.widget.common.CommonDialog
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Key names for the extras that start puts into the launching Intent.
 */
const val PARAM_ORDER_ID = "param_order_id"
const val PARAM_PAY_TYPE = "param_pay_type"
const val PARAM_PAY_PRICE = "param_pay_price"
const val PARAM_ORDER_NO = "param_order_no"

class PayMainActivity :
    AppCompatActivity(),
    View.OnClickListener, IWXAPIEventHandler {

    private lateinit var binding: ActivityMainBinding

    /**
     * These are cached references. After the activity is recreated, they are looked up again by
     * the tags "PayFragment" and "PayResultFragment", so no second instance is added to the
     * container.
     */
    private var mPayFragment: Fragment? = null
    private var mPayResultFragment: Fragment? = null

    private lateinit var mViewModel: PayMainViewModel

    /**
     * 显示支付页
     */
    fun showPayFragment() {


        // On the first call only, this reuses a fragment the FragmentManager restored under the
        // tag, or otherwise creates one. It also picks up any restored result fragment so the
        // branches below can hide it.
        if (null == mPayFragment) {
            mPayFragment = supportFragmentManager.findFragmentByTag("PayFragment")
                ?: PayFragment.newInstance()
            mPayResultFragment = supportFragmentManager.findFragmentByTag("PayResultFragment")
        }
        // There are three cases: if the pay fragment is not yet added, add it; if a result
        // fragment exists, hide it and show the pay fragment; otherwise just show the pay
        // fragment.
        if (supportFragmentManager.findFragmentByTag("PayFragment") == null) {
            supportFragmentManager.beginTransaction()
                .add(
                    binding.flContainer.id,
                    mPayFragment!!,
                    "PayFragment"
                )
                .commit()
        } else if (mPayResultFragment != null) {
            supportFragmentManager.beginTransaction().hide(mPayResultFragment!!)
                .show(mPayFragment!!).commit()
        } else {
            supportFragmentManager.beginTransaction().show(mPayFragment!!)
                .commit()
        }
    }

    /**
     * 显示支付结果页
     */
    fun showPayResultFragment() {
        if (null == mPayResultFragment) {
            mPayResultFragment = PayResultFragment.newInstance()
        }
        // On the first call, the result fragment is added, and the pay fragment is hidden in the
        // same transaction. This expects mPayFragment to be set already, which showPayFragment
        // does from onCreate.
        if (supportFragmentManager.findFragmentByTag("PayResultFragment") == null) {

            // commitAllowingStateLoss lets the switch go through even if a result event arrives
            // after the activity state has been saved.
            supportFragmentManager.beginTransaction()
                .add(
                    binding.flContainer.id,
                    mPayResultFragment!!,
                    "PayResultFragment"
                )
                .hide(mPayFragment!!)
                .show(mPayResultFragment!!)
                .commitAllowingStateLoss()
        } else if (mPayFragment != null) {
            supportFragmentManager.beginTransaction()
                .hide(mPayFragment!!)
                .show(mPayResultFragment!!)
                .commitAllowingStateLoss()
        } else {
            supportFragmentManager.beginTransaction().show(mPayResultFragment!!)
                .commit()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersiveManager.immersiveAboveAPI23(this, Color.TRANSPARENT, Color.TRANSPARENT, true)

        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The view model has to exist before getParam, which passes the Intent to it.
        mViewModel = ViewModelProvider(this)[PayMainViewModel::class.java]

        getParam()

        // The activity is registered here and unregistered in onDestroy, so events posted while it
        // lives reach onEventNotify and onEventAli.
        EventBusUtil.register(this)
        initView()
    }

    private  fun initView() {
        binding.headView.setOnClickListener(this)
        showPayFragment()
    }

    private fun getParam() {
        val intent = intent
        mViewModel.parseParam(intent)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBusUtil.unregister(this)
    }

    override fun onReq(req: BaseReq?) {
        // This only logs; it does not act on the request.
        LogUtils.d("onReq", "onPayFinish,errCode=")
    }

    /**
     * 微信支付结果
     */
    override fun onResp(resp: BaseResp) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventNotify(resp: BaseResp) {
        // The result page is shown for every BaseResp. The trade result is requested only when
        // resp.type is 5 and the view model holds an order with a non-null id.
        showPayResultFragment()
        if (resp.type == 5) {
            //微信支付
            val orderInfo = mViewModel.orderInfo.value
            orderInfo?.let {
                it.id?.let {
                    mViewModel.getTradeOrderResult(it)
                }
            }
        }
    }

    /**
     * 支付宝结果
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventAli(s: String) {
        // Every String event is treated as an Alipay result. The trade query itself goes by the
        // stored order id, not by the parsed string.
        showPayResultFragment()
        val aliResult = JSONObject.parseObject(s)
        val resultObj = AliPayResultModel()

        val orderInfo = mViewModel.orderInfo.value
        orderInfo?.let {
            it.id?.let {
                mViewModel.getTradeOrderResult(it)
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.fl_back -> onBackPressed()
        }
    }

    override fun onBackPressed() {
        // This stays false unless the status is "SUCCESS". For example, a null orderPayStatusBean
        // also falls through to the dialog.
        var needExit = false
        //展示的是 支付结果成功的页面
        if (mViewModel.orderPayStatusBean.value!=null) {
            val orderPayStatusBean: OrderPayStatusBean = mViewModel.orderPayStatusBean.value!!
            // Back exits directly only when the status is "SUCCESS"; a missing status or any other
            // value asks for confirmation.
            if (orderPayStatusBean.tradeStatus == "SUCCESS") {
                super.onBackPressed()
                needExit = true
            }
        }
        if (!needExit) {
            showBackDialog()
        }
    }

    /**
     * 退出缴费对话框
     */
    private fun showBackDialog() {
        // The sure button, labelled see_again, only dismisses the dialog and keeps the user on
        // this page. The cancel button, labelled 确认, finishes the activity.
        val commonDialog = CommonDialog(this)
        commonDialog.show()
        commonDialog.setTitle(getString(R.string.warm_tip))
        commonDialog.setMsg(getString(R.string.sure_exit_pay_station))
        commonDialog.setSureListener(
            getString(R.string.see_again)
        ) { commonDialog.dismiss() }
        commonDialog.setCancelListener("确认") { finish() }
    }

    companion object {
        @JvmStatic
        fun start(
            context: Context,
            orderId: String,
            @IPay.PayType payType: String,
            price: Double,
            orderNo: String
        ) {
            // The extras go in under the PARAM_ keys, and the view model's parseParam receives
            // this Intent in onCreate.
            val intent = Intent(context, PayMainActivity::class.java)
            intent.putExtra(PARAM_ORDER_ID, orderId)
            intent.putExtra(PARAM_PAY_TYPE, payType)
            intent.putExtra(PARAM_PAY_PRICE, price)
            intent.putExtra(PARAM_ORDER_NO, orderNo)
            context.startActivity(intent)
        }
    }
}
