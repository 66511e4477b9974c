/*
 * Shows the detail of one gift or prize. It reads a GiftBean from the launching Intent, requests
 * the award detail for that gift's lotteryId and orderNo, and stores the parsed reply in
 * GiftDetailViewModel, whose observer fills the header and picks the starting bottom tab. The two
 * bottom tabs swap a PrizeFragment and an OrderDetailsFragment in flContainer. Share events from
 * the event bus are reported through presenter.addRecord, and the reply updates the share and box
 * counters. Pull-to-refresh and the error layout's retry both rerun the same detail request.
 */
package com.jalnotor.orange.gift.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.jalnotor.orange.R
import com.jalnotor.orange.base.AppImpl
import com.jalnotor.orange.base.bean.ShareModel
import com.jalnotor.orange.common.QQShareMananger
import com.jalnotor.orange.common.ShareDialog
import com.jalnotor.orange.common.SinaShare
import com.jalnotor.orange.databinding.ActivityGifDetailBinding
import com.jalnotor.orange.gift.bean.AwardDetailBean
import com.jalnotor.orange.gift.bean.GiftBean
import com.jalnotor.orange.gift.bean.ShareBean
import com.jalnotor.orange.gift.fragment.PrizeFragment
import com.jalnotor.orange.gift.viewmodel.GiftDetailViewModel
import com.jalnotor.orange.mine.fragment.OrderDetailsFragment
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.tencent.tauth.Tencent
import com.obridor.baselib.common.utils.EventBusUtil
import com.obridor.baselib.common.utils.EventData
import com.obridor.baselib.common.utils.ToolUtils
import com.obridor.baselib.loader.GlideImageLoader
import com.obridor.baselib.mvp.activity.BaseActivity
import com.obridor.baselib.mvp.view.IBaseLoadView
import com.obridor.baselib.utils.DisplayUtil
import kotlin.jvm.JvmStatic
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Extra key that getParam reads (there as the same literal); OpenAwardActivity also uses it to
 * pass its GiftBean.
 */
const val PARAM_GIFT_BEAN = "param_gift_bean"

class GiftDetailActivity :
    BaseActivity<IBaseLoadView, AppImpl, ActivityGifDetailBinding>(),
    View.OnClickListener {

    /**
     * Request codes are passed with each presenter call and come back in onSuc and onFail, which
     * branch on them to tell the responses apart.
     */
    private val CODE_GET_DETAIL = 1
    private lateinit var mDetailViewModel: GiftDetailViewModel
    /**
     * Taken from the Intent once in getParam. It supplies the request keys and, through its type,
     * the tab layout, while the displayed data comes from the view model.
     */
    private var mGiftBean: GiftBean? = null

    /**
     * Both fragments are created on first use and kept; later tab switches only hide and show
     * them.
     */
    private var mOrderDetailsFragment: OrderDetailsFragment? = null
    private var mPrizeFragment: PrizeFragment? = null

    private val CODE_ADD_SHARE_RECODE = 2

    override fun onCreate(savedInstanceState: Bundle?) {
        isFullScreen = true
        super.onCreate(savedInstanceState)
        initSmartRefresh(binding.srlRefresh)
        EventBusUtil.register(this)
        // Assigned before getParam, because the detail request started there reports to onSuc,
        // which writes to this view model.
        mDetailViewModel = ViewModelProvider(this).get(GiftDetailViewModel::class.java)
        setStatusBar()
        getParam()
        // Registered after the request starts. LiveData hands its latest value to an observer once
        // the observer is active, so a reply stored earlier still reaches the views.
        initAwardDetailObserver()
        initClickEventListener()
    }

    private fun initClickEventListener() {
        binding.headView.setOnClickListener(this)
    }

    private fun initAwardDetailObserver() {
        // Runs on every new detail, including after a refresh, so initTabVp reapplies the tab
        // choice each time.
        mDetailViewModel.getAwardDetail().observe(this) { bean ->
            GlideImageLoader.getInstance().loadImage(bean.giftPath, binding.ivPrize)

            // Type 3 shows the bare name and hides the congratulation line. Any other type, null
            // included, gets the prefix and keeps the line visible.
            binding.tvPrizeName.text =
                if (bean.type != null && bean.type == 3) bean.name else ("获得" + bean.name)

            binding.tvPrizeCongratulation.visibility =
                if (bean.type == null || bean.type != 3) View.VISIBLE else View.GONE

            binding.tvShareNum.text = bean.shareCount.toString()
            binding.tvTranslateNum.text = bean.referrerCount.toString()
            // tvFlowAllBoxNum holds a plain integer string, which onSuc later parses and
            // increments after a share reply.
            binding.tvFlowAllBoxNum.text = (bean.totalCount).toString()
            initTabVp()
        }
    }

    private fun getParam() {
        mGiftBean = intent.getParcelableExtra<GiftBean>("param_gift_bean")
        getData()
    }

    private fun getData() {
        mGiftBean?.let {
            // The reply is handled under CODE_GET_DETAIL; with no GiftBean from the Intent, no
            // request is sent.
            presenter.getGiftDetail(CODE_GET_DETAIL, it.lotteryId, it.orderNo)
        }
    }

    private fun initTabVp() {
        // Uses the Intent GiftBean's type, not the loaded detail's type. For type 3 the first tab
        // is hidden, and the second is stretched to the full screen width and selected; any other
        // type opens on the first tab.
        val isPrize = mGiftBean?.type == 3
        if (isPrize) {
            binding.tvTabOne.visibility = View.GONE
            binding.tvTabTwo.layoutParams.width = DisplayUtil.getScreenWidth(this)
            switchTab(1)
        } else {
            switchTab(0)
        }
    }

    override fun attachLayoutView(): ActivityGifDetailBinding {
        return ActivityGifDetailBinding.inflate(layoutInflater)
    }

    override fun createPresenter() {
        presenter = AppImpl(this)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        super.onRefresh(refreshLayout)
        getData()
    }

    override fun toRefresh(code: Int) {

    }

    override fun onSuc(code: Int, bean: Any?) {
        super.onSuc(code, bean)
        if (code == CODE_GET_DETAIL) {
            // The indicator is finished only when a refresh is running, since the first load comes
            // from getParam and not from the refresh layout.
            if (binding.srlRefresh.isRefreshing) binding.srlRefresh.finishRefresh()
            val giftDetail = ToolUtils.returnObj(bean, AwardDetailBean::class.java)
            // Setting the value triggers the observer above, which fills the views and picks the
            // bottom tab.
            mDetailViewModel.setAwardDetail(giftDetail as AwardDetailBean)
            binding.flContainer.visibility = View.VISIBLE
            binding.rgTab.visibility = View.VISIBLE
            binding.flowOtherInfo.visibility = View.VISIBLE
            binding.flowShare.visibility = View.VISIBLE
            binding.flowAllBox.visibility = View.VISIBLE
        } else if (code == CODE_ADD_SHARE_RECODE) {
            // The reply's text is shown as the share count. When it is exactly 10, 20 or 30, the
            // box counter goes up by one: a reply of 20 with the counter at 3 shows 20 and 4,
            // while a reply of 15 leaves the counter unchanged. A null reply makes every
            // comparison false.
            binding.tvShareNum.text = bean?.toString()
            if (bean?.toString()?.toInt() == 10 || bean?.toString()?.toInt() == 20 || bean?.toString()?.toInt() == 30) {
                binding.tvFlowAllBoxNum.text = binding.tvFlowAllBoxNum.text.toString().toInt().plus(1).toString()
            }
        }
    }

    override fun onFail(code: Int, status: String?, message: String?) {
        super.onFail(code, status, message)
        if (CODE_GET_DETAIL == code) {
            // The retry layout reruns the same request, and the detail sections stay hidden until
            // a later success shows them again.
            showSysErrLayout("点击重试") {
                getData()
            }
            binding.flContainer.visibility = View.GONE
            binding.rgTab.visibility = View.GONE
            binding.flowOtherInfo.visibility = View.GONE
            binding.flowShare.visibility = View.GONE
            binding.flowAllBox.visibility = View.GONE
        }
    }

    override fun onNetErr(code: Int, throwable: Throwable?) {
        super.onNetErr(code, throwable)
    }

    override fun onClick(v: View?) {
        val id = v?.id
        if (id == binding.tvContactCustomerService.id) {
            ToolUtils.callPhone(this@GiftDetailActivity, getString(R.string.phone_num))
        } else if (id == binding.tvTabOne.id) {
            switchTab(0)
        } else if (id == binding.tvTabTwo.id) {
            switchTab(1)
        } else if (id == R.id.fl_back) {
            finish()
        } else if (id == R.id.btn_share) {
            // Sharing needs a loaded detail with a share block; otherwise the tap does nothing.
            mDetailViewModel.getAwardDetail().value?.let {
                showShareDialog(it.share)
            }
        }
    }

    private fun showShareDialog(share: ShareBean?) {
        // The picture is passed for two arguments, and the last argument joins "blind_share" with
        // the share id.
        share?.let {
            ShareDialog(
                this,
                share.title,
                share.subtitle,
                share.path,
                share.picture,
                share.picture,
                "blind_share" + share.id
            ).show()
        }
    }

    /**
     * Only 0 and 1 are handled. The chosen tab is raised above the other and grows to 68dp against
     * 60dp. It gets the white background and the highlight color at 18sp against 15sp, and then
     * its fragment is shown.
     */
    private fun switchTab(i: Int) {
        if (i == 0) {
            binding.tvTabOne.bringToFront()
            binding.tvTabOne.layoutParams.height = DisplayUtil.dip2px(this, 68f)
            binding.tvTabTwo.layoutParams.height = DisplayUtil.dip2px(this, 60f)
            binding.tvTabOne.setBackgroundResource(R.drawable.common_shape_bg_top_radius_20_white)
            binding.tvTabTwo.setBackgroundResource(R.drawable.common_shape_bg_top_radius_20_tab_default)
            binding.tvTabOne.setTextColor(resources.getColor(R.color.common_text_color_important_highlight))
            binding.tvTabTwo.setTextColor(resources.getColor(R.color.common_text_color_title))
            binding.tvTabOne.textSize = 18f
            binding.tvTabTwo.textSize = 15f
            loadBottomFragment(0)
        }

        if (i == 1) {
            binding.tvTabTwo.bringToFront()
            binding.tvTabOne.layoutParams.height = DisplayUtil.dip2px(this, 60f)
            binding.tvTabTwo.layoutParams.height = DisplayUtil.dip2px(this, 68f)
            binding.tvTabTwo.setBackgroundResource(R.drawable.common_shape_bg_top_radius_20_white)
            binding.tvTabOne.setBackgroundResource(R.drawable.common_shape_bg_top_radius_20_tab_default)
            binding.tvTabOne.setTextColor(resources.getColor(R.color.common_text_color_title))
            binding.tvTabTwo.setTextColor(resources.getColor(R.color.common_text_color_important_highlight))
            binding.tvTabOne.textSize = 15f
            binding.tvTabTwo.textSize = 18f
            loadBottomFragment(1)
        }
    }


    /**
     * Each fragment is added on first use and afterwards only hidden or shown, so it keeps its
     * state across switches. Position 0 hides the order fragment if there is one; position 1 hides
     * the prize fragment if there is one.
     */
    private fun loadBottomFragment(position: Int) {
        if (position == 0) {
            if (mPrizeFragment == null) {
                mPrizeFragment = PrizeFragment.newInstance(0)
                supportFragmentManager
                    .beginTransaction()
                    .add(
                        binding.flContainer.id,
                        mPrizeFragment!!,
                        "PrizeFragment"
                    )
                    .commit()
            } else {
                val transaction = supportFragmentManager.beginTransaction()
                mOrderDetailsFragment?.let { transaction.hide(it) }
                transaction
                    .show(mPrizeFragment!!)
                    .commit()
            }
        }

        if (position == 1) {
            if (mOrderDetailsFragment == null) {
                // Built once from the orderVo loaded at that moment; later refreshes do not pass a
                // newer orderVo to it.
                mOrderDetailsFragment =
                    OrderDetailsFragment.newInstance(mDetailViewModel.getAwardDetail().value?.orderVo, null)
                // Writes into the arguments that newInstance created, before the fragment is
                // added; if there are no arguments, the flag is skipped.
                mOrderDetailsFragment?.arguments?.putBoolean(OrderDetailsFragment.PARAM_SHOW_ALL, false)
                supportFragmentManager
                    .beginTransaction()
                    .add(
                        binding.flContainer.id,
                        mOrderDetailsFragment!!,
                        "PrizeFragment"
                    )
                    .show(mOrderDetailsFragment!!)
                    .apply { mPrizeFragment?.let { hide(it) } }
                    .commit()
            } else {
                if (mPrizeFragment != null) {
                    supportFragmentManager
                        .beginTransaction()
                        .hide(mPrizeFragment!!)
                        .show(mOrderDetailsFragment!!)
                        .commit()
                } else {
                    supportFragmentManager
                        .beginTransaction()
                        .show(mOrderDetailsFragment!!)
                        .commit()
                }
            }
        }
    }


    companion object {
        @JvmStatic
        fun start(context: Context, data: Parcelable?) {
            val intent = Intent(context, GiftDetailActivity::class.java)
            // Stored under the same key that getParam reads. A null data still launches the
            // screen, which then sends no detail request.
            intent.putExtra("param_gift_bean", data)
            context.startActivity(intent)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: Any) {
        if (event is EventData<*>) {
            val eventData = event
            // Each share event must carry a String in data, which shareCount reads by its last
            // underscore-separated number; other event types are ignored.
            when (eventData.eventType) {
                "event_wx_share", "event_sina_share", "event_qq_share" -> shareCount(eventData.data as String)
                else -> {}
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results go to the Weibo helper only while SinaShare.mWBAPI is set, and to Tencent only
        // while the QQ manager holds a tencent instance. Other request codes pass through
        // untouched.
        if (SinaShare.mWBAPI != null) {
            when (requestCode) {
                // Weibo share result
                10001 -> {
                    val sinaShare = SinaShare()
                    sinaShare.shareResult(this, data)
                }
                // Weibo authorization result
                32973 -> SinaShare.mWBAPI!!.authorizeCallback(
                    this,
                    requestCode,
                    resultCode,
                    data
                )
            }
        }
        if (QQShareMananger.getInstance().tencent != null) {
            // QQ share result
            if (requestCode == 10103) {
                Tencent.onActivityResultData(requestCode, resultCode, data, QQShareMananger.getInstance())
            }
        }
    }

    /**
     * Reports a share for the currently loaded award, using its share id, its share path and its
     * order number. The channel comes from the last part of transaction split on "_": 0, 1, 11 and
     * 21 map to the type strings below, so "x_11" gives "QQ". Any other number leaves type unset,
     * and a non-numeric last part makes toInt throw. The reply is handled in onSuc under
     * CODE_ADD_SHARE_RECODE.
     */
    private fun shareCount(transaction: String) {
        presenter.addRecord(CODE_ADD_SHARE_RECODE, ShareModel().apply {
            activityId = mDetailViewModel.getAwardDetail().value?.share?.id?.toInt()
            content = mDetailViewModel.getAwardDetail().value?.share?.path
            orderNo = mDetailViewModel.getAwardDetail().value?.orderVo?.orderNo
            val split = transaction.split("_")
            when (split[split.size - 1].toInt()) {
                0 -> {
                    type= "wx_friend"
                }
                1 -> {
                    type= "wx_friend_circle"
                }
                11 -> {
                    type="QQ"

                }
                21 -> {
                    type="xl"

                }
            }
        })
    }

    override fun onDestroy() {
        EventBusUtil.unregister(this)
        super.onDestroy()
    }
}
