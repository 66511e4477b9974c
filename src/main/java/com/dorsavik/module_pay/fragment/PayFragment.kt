/*
 * Shows the order price and lets the user pay through one of two channels, tagged "wx" or "ali",
 * picked by tapping flowWx or flowAli. A tap checks the matching checkbox, clears the other one,
 * and asks the shared PayMainViewModel to place the order for the current orderInfo id with that
 * tag. When orderPayInfo emits an order string, the observer passes it to PayUtils for whichever
 * checkbox is checked. The checkbox state therefore links the request to the payment call.
 * Observers are registered in onCreateView, before the click listeners.
 */
package com.dorsavik.module_pay.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.dorsavik.module_pay.R
import com.dorsavik.module_pay.databinding.PayFragmentPayBinding
import com.dorsavik.module_pay.util.PayUtils
import com.dorsavik.module_pay.viewmodel.PayMainViewModel
import com.obridor.baselib.common.utils.ToolUtils

class PayFragment : Fragment(), View.OnClickListener {

    private lateinit var binding:PayFragmentPayBinding

    companion object {
        @JvmStatic
        fun newInstance(): PayFragment = PayFragment()
    }

    private lateinit var mViewModel: PayMainViewModel
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = PayFragmentPayBinding.inflate(inflater)
        // The view model is scoped to the host activity, so every fragment of that activity that
        // uses this call shares one instance and its LiveData, PayResultFragment included.
        mViewModel = ViewModelProvider(activity!!).get(PayMainViewModel::class.java)
        init()
        return binding.root
    }

    private fun init(){
        initOrderInfoObserver()
        initOrderObserver()
        initClickEventListener()

    }

    private fun initClickEventListener(){
        binding.flowWx.setOnClickListener(this)
        binding.flowAli.setOnClickListener(this)
    }

    /**
     * 订单信息加载
     */
    private fun initOrderInfoObserver(){
        mViewModel.orderInfo.observe(viewLifecycleOwner){
            binding.tvPrice.text = "￥${it?.price}"
        }
    }

    /**
     * 订单下单支付
     */
    private fun initOrderObserver(){
        mViewModel.orderPayInfo.observe(viewLifecycleOwner){
            // Alipay is tested first; if neither box is checked, or the emitted string is null,
            // the emission is dropped.
            when{
                binding.cbAli.isChecked ->{
                    it?.let { aliPayV2(it) }
                }
                binding.cbWx.isChecked ->{
                    it?.let { wxPay(it) }
                }
            }
        }
    }

    private fun wxPay(orderInfo:String){
        context?.run {
           PayUtils.wxPay(this, orderInfo)
        }
    }


    fun aliPayV2(orderInfo: String) {
        activity?.run {
            PayUtils.aliPay(this, orderInfo)
        }
    }

    override fun onClick(v: View?) {
        if (ToolUtils.isFastClick()){
            return
        }
        when(v?.id){
            R.id.flow_wx ->{
                binding.cbWx.isChecked = true
                // If no order id has loaded, no request is made, but the checkboxes still change.
                mViewModel.orderInfo.value?.id?.run {
                    mViewModel.requestOrder(this,"wx")
                }
                binding.cbAli.isChecked = false
            }
            R.id.flow_ali ->{
                binding.cbAli.isChecked = true
                mViewModel.orderInfo.value?.id?.run {
                        mViewModel.requestOrder(this,"ali")
                }
                binding.cbWx.isChecked = false
            }
        }
    }


}
