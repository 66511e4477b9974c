/*
 * Shows the outcome of a payment and routes the user onward. It observes orderPayStatusBean on the
 * activity-scoped PayMainViewModel that it shares with PayFragment. A "NOTPAY" status shows an
 * in-progress label, and a "SUCCESS" status shows a paid label and opens the next screen. The
 * continue-paying button and the dialog both return through PayMainActivity.showPayFragment. The
 * success button checks the last known status, then either opens the next screen or warns that the
 * payment has not arrived.
 */
package com.dorsavik.module_pay.fragment

import android.content.ComponentName
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.dorsavik.module_pay.PayMainActivity
import com.dorsavik.module_pay.R
import com.dorsavik.module_pay.databinding.PayFragmentPayResultBinding
import com.dorsavik.module_pay.viewmodel.PayMainViewModel
import com.obridor.baselib.common.utils.EventBusUtil
import com.obridor.baselib.common.utils.ToolUtils
import com.obridor.baselib.widget.common.CommonDialog

class PayResultFragment : Fragment(), View.OnClickListener {

    private lateinit var binding:PayFragmentPayResultBinding

    companion object {
        @JvmStatic
        fun newInstance(): PayResultFragment = PayResultFragment()
    }

    private lateinit var mViewModel: PayMainViewModel
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = PayFragmentPayResultBinding.inflate(inflater)
        mViewModel = ViewModelProvider(activity!!).get(PayMainViewModel::class.java)
        init()
        return binding.root
    }

    private fun init(){
        initOrderPayStatusObserver()
        initClickEventListener()

    }

    private fun initOrderPayStatusObserver(){
        mViewModel.orderPayStatusBean.observe(viewLifecycleOwner){
            // Any other status, or a null bean, leaves the label unchanged.
            if (it?.tradeStatus == "NOTPAY"){
                binding.tvPayStatus.text = "支付中..."
            }else if (it?.tradeStatus == "SUCCESS"){
                binding.tvPayStatus.text = "已支付"
                startOpenBlindActivity()
            }
        }
    }

    private fun initClickEventListener(){
        binding.btnContinuePay.setOnClickListener(this)
        binding.btnSuccess.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when(v?.id){
            binding.btnContinuePay.id ->{
                // Only a PayMainActivity host can switch back to the payment screen; with any
                // other host the tap does nothing.
                if (activity is PayMainActivity){
                    (activity as PayMainActivity).showPayFragment()
                }
            }
            binding.btnSuccess.id ->{
                // 支付成功
                mViewModel.orderPayStatusBean.value?.let {
                    if (it.tradeStatus != "SUCCESS"){
                        // 未到账
                        showNotSuccessDialog()
                    }else{
                        startOpenBlindActivity()
                    }
                }
            }
        }
    }

    /**
     * 显示未到账弹窗
     */
    private fun showNotSuccessDialog() {
        context?.let {
            with(CommonDialog(it)) {
                show()
                setTitle("温馨提示")
                setMsg(getString(R.string.can_not_find_order_info))
                setSureListener("继续支付") {
                    if (activity is PayMainActivity) {
                        (activity as PayMainActivity).showPayFragment()
                    }
                    dismiss()
                }
                // This listener only dials the support number taken from resources; it does not
                // dismiss the dialog.
                setCancelListener("联系客服") {
                    ToolUtils.callPhone(activity, getString(R.string.phone_num))
                }
            }
        }
    }

    /**
     * 开启盲盒
     */
    private fun startOpenBlindActivity(){
        val intent = Intent()
        // The order number goes under the "param_order_no" extra; it is null if orderInfo has not
        // loaded.
        intent.putExtra("param_order_no", mViewModel.orderInfo.value?.orderNo)
        // An explicit component skips intent resolution; if that activity is not installed,
        // startActivity throws.
        val comp = ComponentName(
            "com.jalnotor.orange",
            "com.jalnotor.orange.gift.activity.OpenAwardActivityRank")
        intent.component = comp
        startActivity(intent)
        // After the launch, the same order number is posted on the event bus and the host is
        // finished; the cast assumes the host is a PayMainActivity.
        EventBusUtil.post(mViewModel.orderInfo.value?.orderNo)
        (activity as PayMainActivity).finish()
    }

}
