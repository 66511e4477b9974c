/*
 * Drives the opening of a prize. The gift comes from the Intent, or, when none is passed, from a
 * lookup by order number that keeps the first result. Tapping open sends that gift's id to
 * presenter.getLotteryGift. The reply is parsed into mGiftOpenData and shown in a non-cancelable
 * OpenAwardDialog, from which the user either shares or moves to GiftDetailActivity. Responses
 * return through onSuc, routed by the request codes below, and share events from the event bus are
 * reported against the opened gift.
 */
package com.jalnotor.orange.gift.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import com.google.gson.reflect.TypeToken
import com.jalnotor.orange.R
import com.jalnotor.orange.base.AppImpl
import com.jalnotor.orange.base.bean.ShareModel
import com.jalnotor.orange.common.QQShareMananger
import com.jalnotor.orange.common.ShareDialog
import com.jalnotor.orange.common.SinaShare
import com.jalnotor.orange.databinding.ActivityOpenAwardBinding
import com.jalnotor.orange.gift.bean.GiftBean
import com.jalnotor.orange.gift.dialog.OpenAwardDialog
import com.tencent.tauth.IUiListener
import com.tencent.tauth.Tencent
import com.obridor.baselib.common.utils.EventBusUtil
import com.obridor.baselib.common.utils.EventData
import com.obridor.baselib.common.utils.ToolUtils
import com.obridor.baselib.mvp.activity.BaseActivity
import com.obridor.baselib.mvp.view.IBaseLoadView
import com.obridor.baselib.utils.BarUtil
import com.obridor.baselib.utils.CToast
import com.obridor.baselib.utils.StringUtil
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Order number that getParam reads only when no GiftBean extra was passed.
 */
const val PARAM_ORDER_NO = "param_order_no"

class OpenAwardActivity :
    BaseActivity<IBaseLoadView, AppImpl, ActivityOpenAwardBinding>(),
    View.OnClickListener {

    companion object {
        @JvmStatic
        fun start(
            context: Context,
            data: Parcelable
        ) {
            val intent = Intent(context, OpenAwardActivity::class.java)
            // Uses the PARAM_GIFT_BEAN declared beside GiftDetailActivity, so both screens read
            // the gift under one key.
            intent.putExtra(PARAM_GIFT_BEAN, data)
            context.startActivity(intent)
        }
    }

    /**
     * Passed with each presenter call and matched in onSuc to route the reply.
     */
    private val CODE_OPEN_BLIND = 1
    private val CODE_GET_BLIND_ID = 2
    private val CODE_GET_CAR_OWNER_RANK = 3
    private val CODE_ADD_SHARE_RECODE = 4

    /**
     * The gift to open, taken from the Intent or from the order-number lookup; openAward needs
     * both this gift and its id.
     */
    private var mDataBean: GiftBean? = null

    /**
     * The result of opening, filled by the CODE_OPEN_BLIND reply; the award dialog, the detail
     * screen and the share records all use it.
     */
    private var mGiftOpenData: GiftBean? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        isFullScreen = true
        super.onCreate(savedInstanceState)
        EventBusUtil.register(this)
        setStatusBar()

        // getParam runs before initView, so a gift passed in the Intent already sets the bottom
        // background. A gift found by order number arrives later and reruns initView.
        getParam()
        getData()
        initView()
        initClickEventListener()

    }

    override fun onDestroy() {
        EventBusUtil.unregister(this)
        super.onDestroy()
    }

    private fun initClickEventListener() {
        binding.headView.setOnClickListener(this)
    }

    private fun getData() {


        presenter.getCarOwnerRank(CODE_GET_CAR_OWNER_RANK)
    }


    private fun initView() {

        var constraintSet = ConstraintSet()
        constraintSet.clone(binding.root)
        // Pins vBottom's bottom to clRoot's bottom with a margin equal to the navigation bar
        // height, which lifts it above that bar. Running initView a second time repeats the same
        // connection.
        constraintSet.connect(binding.vBottom.id,
            ConstraintSet.BOTTOM,
            binding.clRoot.id,
            ConstraintSet.BOTTOM,
            BarUtil.getNavBarHeight())
        constraintSet.applyTo(binding.root)


        // 不同奖项
        if (mDataBean != null) {
            // orderType 1 and 2 choose the bottom background; any other value keeps the layout's
            // own background.
            if (mDataBean?.orderType == 1) {
                binding.vBottom.background = getDrawable(R.mipmap.bg_open_award_bottom)
            }
            if (mDataBean?.orderType == 2) {
                binding.vBottom.background = getDrawable(R.mipmap.bg_open_award_bottom_more)
            }
        }


    }

    private fun getParam() {
        mDataBean = intent.getParcelableExtra(PARAM_GIFT_BEAN)
        if (null == mDataBean) {
            // 没有传入礼品数据时，按订单号查询
            val orderNo = intent.getStringExtra(PARAM_ORDER_NO)
            // The reply is handled as CODE_GET_BLIND_ID in onSuc.
            presenter.getLotteryGiftNumber(CODE_GET_BLIND_ID, 0, 1, orderNo)
        }
    }

    override fun attachLayoutView(): ActivityOpenAwardBinding =
        ActivityOpenAwardBinding.inflate(layoutInflater)

    override fun createPresenter() {
        presenter = AppImpl(this)
    }

    override fun toRefresh(code: Int) {

    }

    override fun onClick(v: View?) {
        when (v?.id) {

            R.id.fl_back -> {
                finish()
            }

            R.id.v_bg -> {
            }

            R.id.btn_open -> {
                // 打开奖励
                openAward()
            }
        }
    }

    override fun onSuc(code: Int, bean: Any?) {
        super.onSuc(code, bean)
        if (code == CODE_GET_CAR_OWNER_RANK) {
            // The rank is written into tvRank, but the view is set GONE in the same step. The span
            // receives the rank text, the full sentence with the rank embedded, and a color.
            binding.tvRank.visibility = View.GONE
            var span = StringUtil.setSpan(bean.toString(), "恭喜您成为轻橙汽车第${bean}名车主", Color.parseColor("#FF6B00"))
            binding.tvRank.text = span

        } else if (code == CODE_GET_BLIND_ID) {
            var list = ToolUtils.returnObj(bean,
                object : TypeToken<List<GiftBean>>() {}.type) as List<GiftBean>

            // Only the first gift of the list is used. An empty list shows an error toast and
            // leaves mDataBean null, so the open button then does nothing.
            if (list.isNotEmpty()) {
                mDataBean = list[0]
                initView()
            } else {
                CToast.show("数据异常")
            }
        } else if (code == CODE_OPEN_BLIND) {
            // 打开盲盒
            mGiftOpenData = ToolUtils.returnObj(bean, GiftBean::class.java) as GiftBean
            showAwardDialog()
        }
    }

    private fun openAward() {
        // Nothing is sent until mDataBean and its id are both present; the id is converted with
        // toInt before the request.
        mDataBean?.let { it ->
            it.id?.let {
                presenter.getLotteryGift(CODE_OPEN_BLIND, it.toInt())
            }
        }
    }

    // 奖励Dialog
    private fun showAwardDialog() {
        if (mGiftOpenData != null) {
            val dialog = OpenAwardDialog.newInstance(mGiftOpenData!!)
            // 不可取消
            dialog.isCancelable = false
            dialog.setClickListener { v ->
                when (v?.id) {
                    R.id.v_check_detail -> {
                        // 查看明细
                        GiftDetailActivity.start(this, mGiftOpenData)
                        // Passes the opened result, not mDataBean, and finishes this screen, so
                        // going back from the detail screen skips it.
                        finish()
                    }
                    R.id.v_share -> {
                        showShareDialog(mGiftOpenData!!)
                    }
                }
            }

            dialog.show(supportFragmentManager, "OpenAwardDialog")
        } else {
            CToast.show("开奖失败，请重试")
        }
    }

    // 显示分享
    private fun showShareDialog(giftOpenData: GiftBean) {
        // A gift without a share block shows no dialog.
        var shareBean = giftOpenData.share
        if (shareBean != null) {
            ShareDialog(activity,
                shareBean.title,
                shareBean.subtitle,
                shareBean.path,
                shareBean.picture,
                shareBean.picture,
                "blind_share" + shareBean.id)
                .show()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: Any) {
        if (event is EventData<*>) {
            when (event.eventType) {
                "event_wx_share",
                "event_sina_share",
                "event_qq_share" -> shareCount(event.data as String)
            }
        }

    }

    private fun shareCount(mEventKey: String) {
        presenter
            .addRecord(CODE_ADD_SHARE_RECODE, ShareModel().apply {
                // Uses the opened result, so a share event before any gift is opened sends null
                // ids and a null path. The type comes from the number after the last "_" in the
                // event key, so "x_21" gives "xl"; numbers other than 0, 1, 11 and 21 leave it
                // unset.
                activityId = mGiftOpenData?.share?.id?.toInt()
                content = mGiftOpenData?.share?.path
                orderNo = mGiftOpenData?.orderNo
            }.also {
                var split = mEventKey.split("_")
                var i = split[split.size - 1].toInt()
                when (i) {
                    0 -> it.type = "wx_friend"
                    1 -> it.type = "wx_friend_circle"
                    21 -> it.type = "xl"
                    11 -> it.type = "QQ"
                }
            })

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Same forwarding as in GiftDetailActivity: Weibo results go through only while
        // SinaShare.mWBAPI is set, and QQ results only while the manager holds a tencent instance.
        if (SinaShare.mWBAPI != null) {
            when (requestCode) {
                10001 -> SinaShare().shareResult(this, data)
                32973 ->
                    // 微博授权回调
                    SinaShare.mWBAPI.authorizeCallback(this,
                        requestCode,
                        resultCode,
                        data)
            }
        }
        // qq回调处理
        if (QQShareMananger.getInstance().tencent != null) {
            if (requestCode == 10103) {
                Tencent.onActivityResultData(requestCode,
                    resultCode,
                    data,
                    QQShareMananger.getInstance() as IUiListener)
            }
        }
    }

}
