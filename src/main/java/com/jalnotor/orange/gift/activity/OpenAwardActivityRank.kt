/*
 * Runs a screen where a gift is opened. The gift arrives in the intent, or, when absent, is
 * fetched by order number. The screen also shows a car owner rank line and plays a "before" GIF
 * while the "after" GIF preloads. Opening plays the after GIF once and asks for the open result at
 * the same time; `mAnimationEnded` and `mGiftOpenData` decide which of the two finishing events
 * shows the result dialog. Presenter replies come back through `onSuc`, keyed by request code.
 * EventBus share events become share records, and `onActivityResult` hands results to the Weibo
 * and QQ SDKs.
 */
package com.jalnotor.orange.gift.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.gson.reflect.TypeToken
import com.jalnotor.orange.R
import com.jalnotor.orange.base.AppImpl
import com.jalnotor.orange.base.bean.ShareModel
import com.jalnotor.orange.common.QQShareMananger
import com.jalnotor.orange.common.ShareDialog
import com.jalnotor.orange.common.SinaShare
import com.jalnotor.orange.databinding.ActivityOpenAwardRankBinding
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

class OpenAwardActivityRank : BaseActivity<IBaseLoadView, AppImpl, ActivityOpenAwardRankBinding>(),
    View.OnClickListener {

    /**
     * The gift from the intent, or the first item of the order-number lookup; its `orderType`
     * picks the bottom background and its `id` is sent when opening.
     */
    private var mDataBean: GiftBean? = null
    /**
     * Filled by the open reply; stays null until that reply arrives.
     */
    private var mGiftOpenData: GiftBean? = null
    /**
     * Cleared at the start of each open and set only when the single-loop after GIF finishes.
     */
    private var mAnimationEnded = false
    /**
     * Request codes that `onSuc` uses to tell replies apart; the share record reply (4) is not
     * handled there.
     */
    private val CODE_OPEN_BLIND = 1
    private val CODE_GET_BLIND_ID = 2
    private val CODE_GET_CAR_OWNER_RANK = 3
    private val CODE_ADD_SHARE_RECODE = 4

    companion object {
        @JvmStatic
        fun start(context: Context, data: Parcelable) {
            val intent = Intent(context, OpenAwardActivityRank::class.java)
            intent.putExtra("param_gift_bean", data)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before `super.onCreate` so the flag is already in place when the base class's
        // `onCreate` runs.
        isFullScreen = true
        super.onCreate(savedInstanceState)
        EventBusUtil.register(this)
        setStatusBar()
        // `getParam` runs before `initView` so `showBottomInfo` can use a gift passed in the
        // intent; a gift fetched later calls `showBottomInfo` again from `onSuc`.
        getParam()
        getData()
        initView()
        initClickEventListener()
    }

    override fun onDestroy() {
        // Pairs with the registration in `onCreate` so the activity stops receiving share events
        // once destroyed.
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
        val constraintSet = ConstraintSet()
        constraintSet.clone(binding.root)
        // Re-anchors the bottom of `vBottom` to the bottom of `clRoot`, with a margin equal to the
        // navigation bar height, so the full-screen layout does not sit under that bar.
        constraintSet.connect(
            binding.vBottom.id,
            ConstraintSet.BOTTOM,
            binding.clRoot.id,
            ConstraintSet.BOTTOM,
            BarUtil.getNavBarHeight()
        )
        constraintSet.applyTo(binding.root)
        //先加载动画
        Glide.with(this)
            .asGif()
            .load(R.drawable.award_open_before)
            .into(binding.ivCenter)
        //再预加载另一个动画
        Glide.with(this)
            .asGif()
            .load(R.drawable.award_open_after)
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .preload()

        showBottomInfo()
    }

    private fun showBottomInfo() {
        // Only `orderType` 1 or 2 changes the background; any other value, or a null gift, keeps
        // the layout's own background.
        if (mDataBean?.orderType == 1) {
            binding.vBottom.background = getDrawable(R.mipmap.bg_open_award_bottom)
        }
        if (mDataBean?.orderType == 2) {
            binding.vBottom.background = getDrawable(R.mipmap.bg_open_award_bottom_more)
        }

    }

    private fun getParam() {
        mDataBean = intent.getParcelableExtra("param_gift_bean")
        if (mDataBean == null) {
            val orderNo: String? = intent.getStringExtra("param_order_no")
            // The reply comes back to `onSuc` under `CODE_GET_BLIND_ID`; a missing extra passes a
            // null order number.
            presenter.getLotteryGiftNumber(CODE_GET_BLIND_ID, 0, 1, orderNo)
        }
    }

    override fun attachLayoutView(): ActivityOpenAwardRankBinding {
        return ActivityOpenAwardRankBinding.inflate(layoutInflater)
    }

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
            R.id.btn_open -> {
                openAward()
            }
        }
    }

    override fun onSuc(code: Int, bean: Any?) {
        super.onSuc(code, bean)
        if (code == CODE_GET_CAR_OWNER_RANK) {
            binding.tvRank.visibility = View.VISIBLE
            // The rank value is both the part handed for coloring and part of the sentence, so a
            // reply of 12 yields a sentence containing "12" with that text colored orange.
            val span = StringUtil.setSpan(
                bean.toString(),
                "恭喜您成为示例车企第${bean}名车主",
                Color.parseColor("#FF6B00")
            )
            binding.tvRank.text = span
        } else if (code == CODE_GET_BLIND_ID) {
            var list: List<GiftBean> =
                ToolUtils.returnObj(bean, object : TypeToken<List<GiftBean>>() {}.type) as List<GiftBean>
            // With an empty list `mDataBean` stays null, so a later open plays the animation but
            // sends no request, and the animation end then shows the failure toast.
            if (list.isNotEmpty()) {
                mDataBean = list[0]
                showBottomInfo()
            } else {
                CToast.showShort(this, "数据异常")
            }
        } else if (code == CODE_OPEN_BLIND) {
            // Read by showAwardDialog when the animation ends; if this reply arrives later,
            // the dialog is shown from here instead.
            mGiftOpenData = ToolUtils.returnObj(bean, GiftBean::class.java) as GiftBean
            if (mAnimationEnded) {
                showAwardDialog()
            }
        }
    }

    /**
     * The animation and the open request run side by side; whichever finishes second shows the
     * dialog, through `onAnimationEnd` or through `onSuc`.
     */
    private fun openAward() {
        mAnimationEnded = false
        try {
            // Loading into `ivCenter` replaces the before GIF; the disk cache strategy matches the
            // preload in `initView`, so that cached resource can be reused.
            Glide.with(this)
                .asGif()
                .load(R.drawable.award_open_after)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .listener(object : RequestListener<GifDrawable?>{
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<GifDrawable?>?,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Returning false leaves error handling to Glide; on failure no animation
                        // callback is registered, so `mAnimationEnded` stays false and `onSuc`
                        // will not show the dialog.
                        return false
                    }

                    override fun onResourceReady(
                        resource: GifDrawable?,
                        model: Any?,
                        target: Target<GifDrawable?>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean
                    ): Boolean {
                        // A single loop is what lets the GIF end and fire `onAnimationEnd`; with
                        // endless looping the dialog would depend on that callback never reached.
                        resource?.setLoopCount(1)

                        resource?.registerAnimationCallback(object :
                            Animatable2Compat.AnimationCallback() {
                            override fun onAnimationStart(drawable: Drawable?) {
                                super.onAnimationStart(drawable)
                            }
                            override fun onAnimationEnd(drawable: Drawable?) {
                                super.onAnimationEnd(drawable)
                                // The flag is set before `showAwardDialog` so that, if the open
                                // reply is still pending, `onSuc` shows the dialog when it
                                // arrives.
                                mAnimationEnded = true
                                showAwardDialog()
                            }
                        })
                        return false
                    }
                })
                .into(binding.ivCenter)
        }catch (e:Exception){
            CToast.show(e.message)
        }
        // The request is sent right after the Glide call, whether or not loading succeeded; a gift
        // without an id sends nothing.
        mDataBean?.id?.let { presenter.getLotteryGift(CODE_OPEN_BLIND, it.toInt()) }
    }

    /**
     * With no open result yet, only the retry toast is shown; a reply that arrives later triggers
     * the dialog from `onSuc` once the animation has ended.
     */
    fun showAwardDialog() {
        mGiftOpenData?.let {
            val dialog = OpenAwardDialog.newInstance(it)
            // The dialog cannot be dismissed by back or outside taps, so the user leaves through
            // its detail or share views.
            dialog.setCancelable(false)
            dialog.setClickListener(View.OnClickListener { v ->
                when (v?.id) {
                    R.id.v_check_detail -> {
                        GiftDetailActivity.start(this, mGiftOpenData)
                        finish()
                    }
                    R.id.v_share -> {
                        showShareDialog(mGiftOpenData!!)
                    }
                }
            })
            dialog.show(supportFragmentManager, "OpenAwardDialog")
        } ?: "开奖失败，请重试".let { CToast.show(it) }
    }

    private fun showShareDialog(giftOpenData: GiftBean) {
        // A gift with no share data leaves the share tap without effect; the picture is passed for
        // two parameters, and the tag is "blind_share" followed by the share id.
        giftOpenData.share?.let {
            ShareDialog(
                activity,
                it.title,
                it.subtitle,
                it.path,
                it.picture,
                it.picture,
                "blind_share" + it.id
            ).show()
        }
    }


    /**
     * Runs on the main thread; events that are not `EventData`, or that have other event types,
     * are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(`object`: Any) {
        if (`object` is EventData<*>) {
            when (`object`.eventType) {
                "event_wx_share",
                "event_sina_share",
                "event_qq_share" -> {
                    // The event data is cast to String, and its trailing segment selects the share
                    // channel in `shareCount`.
                    val transaction = `object`.data as String
                    shareCount(transaction)
                }
            }
        }
    }

    /**
     * Builds the record from the opened gift's share data and order number; if no open result
     * exists, those fields stay null.
     */
    private fun shareCount(transaction: String) {
        var shareModel = ShareModel()
        shareModel.activityId = mGiftOpenData?.share?.id?.toInt()
        shareModel.content = mGiftOpenData?.share?.path
        shareModel.orderNo = mGiftOpenData?.orderNo
        var split = transaction.split("_")
        // The segment after the last underscore picks the type, e.g. "x_1" gives
        // "wx_friend_circle". Unlisted numbers leave the type unset, and a non-numeric segment
        // throws `NumberFormatException`.
        when (split[split.size - 1].toInt()) {
            0 -> {
                shareModel.type = "wx_friend"
            }
            1 -> {
                shareModel.type = "wx_friend_circle"
            }
            11 -> {
                shareModel.type = "QQ"
            }
            21 -> {
                shareModel.type = "xl"
            }
        }
        presenter.addRecord(CODE_ADD_SHARE_RECODE, shareModel)
    }

    /**
     * Each SDK is handed the result only when its client object exists; the request codes are
     * matched as the SDKs return them.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        /**
         * 微博分享回调
         */
        if (SinaShare.mWBAPI != null) {
            when (requestCode) {
                10001 -> {
                    //微博分享使用这个
                    SinaShare().shareResult(this, data)
                }
                32973 -> {
                    SinaShare.mWBAPI.authorizeCallback(this, requestCode, resultCode, data)
                }
            }
        }

        /**
         * QQ分享回调
         */
        if (QQShareMananger.getInstance().tencent != null && requestCode == 10103) {
            Tencent.onActivityResultData(
                requestCode,
                resultCode,
                data,
                QQShareMananger.getInstance() as IUiListener
            )
        }
    }
}
