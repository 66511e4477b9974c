/*
 * Shows a gift order's prize details from a GiftDetailViewModel shared with the host activity, and
 * lets the user attach a delivery address. onCreate gets the view model, registers the result
 * launcher and starts observing awardDetail. Each emission fills the type and status text, the
 * address block and the logistics timeline. Tapping an address view either shows a dialog or opens
 * AddressManagerActivity. A chosen address is sent to the presenter under CODE_BIND_ADDRESS, and
 * the success reply for that code asks the view model for the order detail again.
 */
package com.jalnotor.orange.gift.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalnotor.orange.R
import com.jalnotor.orange.base.AppImpl
import com.jalnotor.orange.databinding.FragmentPrizeInfoBinding
import com.jalnotor.orange.gift.adapter.TimelineRvAdapter
import com.jalnotor.orange.gift.bean.AddressBindResultBean
import com.jalnotor.orange.gift.bean.GiftBindAddressBean
import com.jalnotor.orange.gift.bean.TimelineBean
import com.jalnotor.orange.gift.viewmodel.GiftDetailViewModel
import com.jalnotor.orange.mine.activity.AddressManagerActivity
import com.jalnotor.orange.mine.bean.AddressInfoBean
import com.obridor.baselib.common.utils.ToolUtils
import com.obridor.baselib.mvp.fragment.BaseFragment
import com.obridor.baselib.mvp.view.IBaseLoadView
import com.obridor.baselib.utils.CToast
import com.obridor.baselib.widget.common.CommonDialog
import android.view.View

//奖品
class PrizeFragment : BaseFragment<IBaseLoadView, AppImpl, FragmentPrizeInfoBinding>(),
    View.OnClickListener {
    companion object {
        const val GIFT_LIST_TYPE = "gift_list_type"
        @JvmStatic
        fun newInstance(pageType: Int): PrizeFragment {
            val prizeFragment = PrizeFragment()
            val bundle = Bundle()
            bundle.putInt(GIFT_LIST_TYPE, pageType)
            prizeFragment.arguments = bundle
            return prizeFragment
        }
    }

    /**
     * These request codes tag presenter calls, so onSuc can tell which reply arrived.
     */
    private var CODE_GIFT_LIST = 0
    private val CODE_BIND_ADDRESS = 1
    private var mViewModel: GiftDetailViewModel? = null //获取礼品详情viewModel
    private var mLauncher: ActivityResultLauncher<Intent>? = null //活动结果启动器

    private var mTimelineRvAdapter: TimelineRvAdapter? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoping ViewModelProvider to the activity gives this fragment the same
        // GiftDetailViewModel instance as the activity. If there is no activity, it stays null and
        // every later mViewModel?. call is skipped.
        mViewModel = getActivity()?.let {
            ViewModelProvider(it).get(
                GiftDetailViewModel::class.java
            )
        }
        // Registering in onCreate meets the Activity Result API rule that launchers be registered
        // before the fragment is started.
        registerResultLauncher()
        initDataObserver()
    }

    private fun registerResultLauncher() {
        mLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            // Only an OK result that carries an Intent is handled; a cancelled picker changes
            // nothing.
            if (it.data != null && Activity.RESULT_OK == it.resultCode) {
                val selectData: AddressInfoBean? = it.data?.getParcelableExtra("param_selected_data")
                if (selectData != null) {
                    // The ids come from the latest awardDetail value; if none has arrived yet,
                    // they are null and go into the request as null.
                    val lotteryId = mViewModel?.awardDetail?.value?.lotteryId
                    val orderNo = mViewModel?.awardDetail?.value?.orderVo?.orderNo
                    val giftId = mViewModel?.awardDetail?.value?.giftId
                    val giftBindAddressBean = GiftBindAddressBean()
                    giftBindAddressBean.lotteryId = lotteryId
                    giftBindAddressBean.orderNo = orderNo
                    giftBindAddressBean.giftId = giftId
                    giftBindAddressBean.deliveryAddress = selectData.id
                    presenter.bindGiftDeliveryAddress(CODE_BIND_ADDRESS,giftBindAddressBean)
                }
            }
        }
    }

    private fun initDataObserver() {
        // The observer is tied to the fragment's own lifecycle, so updates stop once the fragment
        // is destroyed.
        mViewModel?.awardDetail?.observe(this) {
            binding.itemPrizeType.rightText.text = it.typeName
            binding.itemPrizeStatus.rightText.text = it.statusName
            //虚构订单不显示
            binding.flowAddress.visibility =
                if (it.type != null && it.type == 1) View.GONE else View.VISIBLE
            // With no bound addressId, the details group is hidden and the add button is shown,
            // except for type 1 orders.
            if (it.addressId == null) {
                binding.groupAddressInfo.visibility = View.GONE
                binding.tvAddAddress.visibility =
                    if (it.type != null && it.type == 1) View.GONE else View.VISIBLE
            } else {
                binding.groupAddressInfo.visibility = View.VISIBLE
                binding.tvAddAddress.visibility = View.GONE
                binding.tvName.text = it.addressUserName
                binding.tvPhone.text = it.addressPhone
                binding.tvAddressDetail.text = it.addressDetail
            }

            //虚构订单不显示
            binding.flowLogistic.visibility =
                if (it.type != null && it.type == 1) View.GONE else View.VISIBLE
            val giftOrderLogisticVo = it.logistics
            // The tracking block appears only when logisticCode is non-empty; otherwise the
            // empty-state text is shown instead.
            if (giftOrderLogisticVo != null && !TextUtils.isEmpty(giftOrderLogisticVo.logisticCode)) {
                binding.groupLogistic.visibility = View.VISIBLE
                binding.tvLogisticCompany.text = giftOrderLogisticVo.shipperCode
                binding.tvLogisticNum.text = giftOrderLogisticVo.logisticCode
                binding.tvLogisticEmpty.visibility = View.GONE

                val list: MutableList<TimelineBean> = java.util.ArrayList()
                //物流
                val traces = giftOrderLogisticVo.traces
                // Each trace becomes one timeline row. Its status is 2 when acceptStation contains
                // the literal checked here, otherwise 1.
                for (trace in traces) {
                    //物流
                    val timeLine = TimelineBean()
                    timeLine.transportStatus = trace.acceptStation
                    timeLine.status =
                        if (trace.acceptStation?.contains(
                                "已签收"
                            ) == true
                        ) 2 else 1
                    // For a time such as "yyyy-MM-dd HH:mm:ss", the split gives two parts, and
                    // substring(5) drops "yyyy-" to leave "MM-dd". Any other shape leaves both
                    // date and time unset.
                    val splitParam = TextUtils.split(trace.acceptTime, " ")
                    if (splitParam.size == 2) {
                        //0 代表 yyyy-MM-dd
                        if (splitParam[0].length > 5) {
                            timeLine.date = splitParam[0].substring(
                                5, splitParam[0].length
                            )
                        }
                        //1 代表 时分秒
                        timeLine.time = splitParam[1]
                    }
                    list.add(timeLine)
                }
                //最后一项物流信息，是最新状态
                if (list.isNotEmpty()) {
                    // Status 0 on the last row overrides the 2 or 1 set in the loop.
                    list[list.size - 1].status = 0
                }
                // setList replaces the adapter's rows with this freshly built list.
                mTimelineRvAdapter?.setList(list)
            } else {
                binding.groupLogistic.visibility = View.GONE
                //虚构订单不显示
                binding.tvLogisticEmpty.visibility =
                    if (it.type != null && it.type == 1) View.GONE else View.VISIBLE
            }
        }
    }

    override fun attachLayoutView(): FragmentPrizeInfoBinding {
        return FragmentPrizeInfoBinding.inflate(layoutInflater)
    }

    /**
     * Sets up the timeline RecyclerView and the click listeners on the bound views.
     */
    override fun init() {
        initLogisticRv()
        initClickEventListener()
    }


    private fun initClickEventListener() {
        binding.tvAddAddress.setOnClickListener(this)
        binding.flowAddressUser.setOnClickListener(this)
        binding.tvAddressDetail.setOnClickListener(this)
        binding.ivArrowRight.setOnClickListener(this)
        binding.tvCopy.setOnClickListener(this)
    }

    private fun initLogisticRv() {
        mTimelineRvAdapter = TimelineRvAdapter()
        binding.rvLogistic.layoutManager = LinearLayoutManager(context)
        binding.rvLogistic.adapter = mTimelineRvAdapter
    }

    override fun createPresenter() {
        presenter = AppImpl(this)
    }

    override fun toRefresh(code: Int) {}
    override fun onSuc(code: Int, bean: Any) {
        super.onSuc(code, bean)
        // A reply for CODE_GIFT_LIST is accepted, but nothing is done with it.
        if (code == CODE_GIFT_LIST) {
        } else if (code == CODE_BIND_ADDRESS) {
            // After a successful bind, the order detail is requested again, so the page can show
            // the new address.
            val addressBindResultBean =
                ToolUtils.returnObj(bean, AddressBindResultBean::class.java) as AddressBindResultBean
            //获取订单信息
            mViewModel?.getOrderDetail()
        }
    }

    override fun onClick(v: View?) {
        // Four address views share one handler, so a tap on any of them follows the same path.
        if (v?.id == binding.tvAddAddress.id ||
            v?.id == binding.flowAddressUser.id ||
            v?.id == binding.tvAddressDetail.id ||
            v?.id == binding.ivArrowRight.id
        ) {
            //选择地址
            if (binding.flowAddressUser.visibility == View.GONE) {
                // When flowAddressUser is hidden, a confirm dialog comes first instead of opening
                // the picker directly.
                showAddAddressDialog()
                return
            }
            val ctx = mLauncher
            if (ctx != null) {
                val pickIntent = Intent(activity, AddressManagerActivity::class.java)
                // The launcher callback reads the chosen address back from the param_selected_data
                // extra.
                pickIntent.putExtra("param_select", true)
                ctx.launch(pickIntent)
            }
        } else if (v?.id == binding.tvCopy.id) {
            //复制
            if (ToolUtils.copy(context, binding.tvLogisticNum.text.toString())) {
                CToast.showShort(
                    context,
                    "复制成功"
                )
            }
        }
    }

    //添加地址
    private fun showAddAddressDialog() {
        val ctx = context
        if (ctx != null) {
            // The dialog is shown before its title and message are set. Confirm opens the same
            // picker as onClick and then dismisses; cancel only dismisses.
            val dialog = CommonDialog(ctx)
            dialog.show()
            dialog.setTitle(requireContext().resources.getString(R.string.warm_tip))
            dialog.setMsg(getString(R.string.add_address_dialog_content))
            dialog.setSureListener("添加地址") {
                val ctx2 = mLauncher
                if (ctx2 != null) {
                    val pickIntent = Intent(activity, AddressManagerActivity::class.java)
                    pickIntent.putExtra("param_select", true)
                    ctx2.launch(pickIntent)
                }
                dialog.dismiss()
            }
            dialog.setCancelListener("暂不添加") { dialog.dismiss() }
        }
    }

}
