/*
 * Shows one album full screen, passed in through intent extras, as a paged RecyclerView. Video
 * albums page vertically, with a seek bar and auto-play. Picture albums page horizontally, with an
 * "n/total" counter. getParam configures the views once, and from then on the
 * ViewPagerLayoutManager callbacks (onInitComplete, onPageSelected, onPageRelease) drive
 * autoPlayVideo, which starts the player on the newest attached page and scrolls on when it
 * completes. mCurrentPosition, mLayoutManager and requestedOrientation are shared by the click,
 * key, layout and paging code, while the seek bar and lifecycle methods act on the static
 * Jzvd.CURRENT_JZVD player.
 */
package com.jalnotor.orange.aicar

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.SeekBar
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.RecyclerView
import cn.jzvd.JZUtils
import cn.jzvd.Jzvd
import com.jalnotor.orange.R
import com.jalnotor.orange.aicar.adapter.VideoPicturePlayRvAdapter
import com.jalnotor.orange.aicar.bean.PictureGroupBean
import com.jalnotor.orange.base.AppImpl
import com.jalnotor.orange.databinding.ActCarVideoPhotoPlayerBinding
import com.jalnotor.orange.richauth.RichAuthManager
import com.obridor.baselib.mvp.activity.BaseActivity
import com.obridor.baselib.mvp.view.IBaseLoadView
import com.obridor.baselib.utils.DisplayUtil
import com.obridor.baselib.utils.LogUtils
import com.obridor.baselib.video.JzvdStdTikTok
import com.obridor.baselib.video.OnViewPagerListener
import com.obridor.baselib.video.VideoStateListener
import com.obridor.baselib.video.ViewPagerLayoutManager

/**
 * desc 图车-视频图片播放
 */

private const val CAR_LIST = 0x0001

/**
 * start writes these two extra keys and getParam reads them back, so both sides must use the same
 * constants.
 */
const val PARAM_ALBUM = "parma_album"
const val PARAM_CURRENT_INDEX = "param_current_index"

class CarVideoPhotoPlayerActivity : BaseActivity<IBaseLoadView, AppImpl, ActCarVideoPhotoPlayerBinding>(),
    View.OnClickListener, OnViewPagerListener {

    private var mLayoutManager: ViewPagerLayoutManager? = null
    /**
     * Index of the page being shown. It is -1 until getParam replaces it with the intent index
     * (default 0), and the paging callbacks compare against it to skip repeated events.
     */
    private var mCurrentPosition = -1

    private var mGroupBean: PictureGroupBean? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        isFullScreen = true
        super.onCreate(savedInstanceState)

        setStatusBar()

        init()
    }

    /**
     * 初始化满屏播放参数设置
     */
    private fun init() {
        JZUtils.hideSystemUI(this)
        JZUtils.hideStatusBar(this)

        getParam()

        initClickEventListener()
    }

    /**
     * Reads the album and start index, then configures everything only when an album is present.
     * Without one, no layout manager or adapter is set and the list stays empty.
     */
    private fun getParam() {
        intent.run {
            mGroupBean =
                getParcelableExtra(PARAM_ALBUM)
            mCurrentPosition = getIntExtra(PARAM_CURRENT_INDEX, 0)
        }

        mGroupBean?.run {

            // Example: start index 2 in a five-item album shows "3/5 ", trailing space included.
            binding.tvProgress?.text = "${mCurrentPosition + 1}/${mGroupBean?.detailList?.size} "

            binding.headView.setTitle(mGroupBean?.groupName.toString())

            binding.tvCarType.text = mGroupBean?.channelIdName.toString()

            //type 相册主体类型 PICTURE：图片;VIDEO：视频
            if (type == "VIDEO") {
                // Only the exact type "VIDEO" reaches this branch. Every other value, null
                // included, gets the horizontal picture layout with the counter visible.
                binding.headView.setRightIconShow(true)
                binding.sbVideo?.visibility = View.VISIBLE
                binding.tvProgress?.visibility = View.GONE
                mLayoutManager =
                    ViewPagerLayoutManager(this@CarVideoPhotoPlayerActivity, RecyclerView.VERTICAL)
            } else {
                binding.headView.setRightIconShow(false)
                binding.sbVideo?.visibility = View.GONE
                binding.tvProgress?.visibility = View.VISIBLE
                mLayoutManager =
                    ViewPagerLayoutManager(this@CarVideoPhotoPlayerActivity, RecyclerView.HORIZONTAL)
            }
            binding.rvDisplay?.layoutManager = mLayoutManager

            val mAdapter = VideoPicturePlayRvAdapter()
            binding.rvDisplay?.adapter = mAdapter
            // Routes the layout manager's onInitComplete, onPageSelected and onPageRelease
            // callbacks to this activity.
            mLayoutManager?.setOnViewPagerListener(this@CarVideoPhotoPlayerActivity)

            // 非图片的条目为 1，图片为 0
            detailList.forEach {
                // Any item whose type is not exactly "PICTURE" becomes view type 1, so unknown or
                // null types are handled as videos. These values must be set before setNewData
                // hands the list to the adapter.
                it.itemType = if (it.type != "PICTURE") {
                    1
                } else {
                    0
                }
            }

            mAdapter.setNewData(detailList)
            // This jump happens after mCurrentPosition already holds the index, so onPageSelected
            // ignores it, and onInitComplete starts the first video instead.
            binding.rvDisplay?.scrollToPosition(mCurrentPosition)
        }
    }

    private fun initClickEventListener() {
        binding.tvOrderNow.setOnClickListener(this)

        binding.headView.setOnClickListener(this)

        binding.sbVideo?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {

            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                // With no current player the drag is simply dropped.
                if (Jzvd.CURRENT_JZVD == null) {
                    return
                }
                // The bar is read as a percentage of duration. Example: duration 60000 and
                // progress 25 give 60000*25/100 = 15000.
                Jzvd.CURRENT_JZVD.mediaInterface.seekTo((Jzvd.CURRENT_JZVD.mediaInterface.duration * seekBar!!.progress).toLong() / 100)
            }

        })
    }

    override fun attachLayoutView(): ActCarVideoPhotoPlayerBinding {
        return ActCarVideoPhotoPlayerBinding.inflate(layoutInflater)
    }

    override fun createPresenter() {
        presenter = AppImpl(this)
    }

    override fun toRefresh(code: Int) {
    }

    override fun onSuc(code: Int, bean: Any?) {
        when (code) {
            CAR_LIST -> {
                initView()
            }
        }
    }

    private fun initView() {


    }


    override fun onClick(v: View?) {
        when (v?.id) {
            // In landscape, back only returns to portrait; the activity finishes only from
            // portrait.
            R.id.fl_back -> {
                if (requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                    requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                } else {
                    finish()
                }
            }

            R.id.iv_right_one -> {
                requestedOrientation = if (requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                    // In landscape, horizontal scrolling is turned off and the counter hidden.
                    // Portrait turns scrolling back on and shows the counter again, except in video
                    // albums. onPageSelected and onComplete also change this flag.
                    mLayoutManager?.setHorizontalScroll(false)
                    binding.tvProgress?.visibility = View.GONE
                    ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                } else {
                    mLayoutManager?.setHorizontalScroll(true)
                    binding.tvProgress?.visibility = if (mGroupBean?.type == "VIDEO") View.GONE else View.VISIBLE
                    ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                }

                // changeLayout reads requestedOrientation, so the assignment above must happen
                // before this call.
                changeLayout()
            }

            R.id.tv_order_now -> {
                // Guests are sent to the pre-login flow and never reach the order screen.
                if (isTourist()) {
                    RichAuthManager.getInstance().preLogin(this@CarVideoPhotoPlayerActivity)
                    return
                }
                val intent = Intent(this@CarVideoPhotoPlayerActivity, PreOrderActivity::class.java)
                startActivity(intent)
            }
        }
    }

    /**
     * 屏幕适配
     */
    private fun changeLayout() {
        // Clones the root's current constraints, edits them for the requested orientation and
        // applies them back.
        val constraintSet = ConstraintSet()

        constraintSet.clone(binding.root)

        if (requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            // Landscape: the list's top is tied to the header's top, so it runs underneath the
            // header, which turns transparent. The bottom panel is capped at 70dp, with the order
            // button 17dp above its bottom.
            constraintSet.connect(
                binding.rvDisplay.id,
                ConstraintSet.TOP,
                binding.headView.id,
                ConstraintSet.TOP
            )
            constraintSet.connect(
                binding.rvDisplay.id,
                ConstraintSet.BOTTOM,
                binding.vBottom.id,
                ConstraintSet.BOTTOM
            )

            constraintSet.connect(
                binding.tvOrderNow.id,
                ConstraintSet.BOTTOM,
                binding.vBottom.id,
                ConstraintSet.BOTTOM,
                DisplayUtil.dip2px(this, 17f)
            )
            constraintSet.constrainMaxHeight(
                binding.vBottom.id,
                DisplayUtil.dip2px(this@CarVideoPhotoPlayerActivity, 70f)
            )

            binding.headView.setBarColor(Color.TRANSPARENT)

            binding.sbvBar.setBackgroundColor(Color.TRANSPARENT)
            binding.vBottom.background = getDrawable(R.drawable.common_shape_bottom_shadow)
        } else {
            // Portrait: the list starts below the header, the bars are black, the bottom panel is
            // capped at 90dp and the button margin is 38dp.
            constraintSet.connect(
                binding.rvDisplay.id,
                ConstraintSet.TOP,
                binding.headView.id,
                ConstraintSet.BOTTOM
            )
            constraintSet.connect(
                binding.rvDisplay.id,
                ConstraintSet.BOTTOM,
                binding.vBottom.id,
                ConstraintSet.BOTTOM
            )

            constraintSet.connect(
                binding.tvOrderNow.id,
                ConstraintSet.BOTTOM,
                binding.vBottom.id,
                ConstraintSet.BOTTOM,
                DisplayUtil.dip2px(this, 38f)
            )
            constraintSet.constrainMaxHeight(
                binding.vBottom.id,
                DisplayUtil.dip2px(this@CarVideoPhotoPlayerActivity, 90f)
            )


            binding.headView.setBarColor(Color.BLACK)
            binding.sbvBar.setBackgroundColor(Color.BLACK)
            binding.vBottom.background = getDrawable(R.drawable.common_shape_bottom_shadow)

        }

        constraintSet.applyTo(binding.root)

    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            try {
                // Back in landscape switches to portrait and returns false without calling
                // super.onKeyDown. An exception is logged and shown, then control falls through to
                // super.onKeyDown below.
                return if (requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                    requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                    false
                } else {
                    super.onKeyDown(keyCode, event)
                }

            } catch (e: Exception) {
                LogUtils.e("$e")
                showError("$e")
            }
        }

        return super.onKeyDown(keyCode, event)
    }

    override fun onBackPressed() {
        // The player gets the back press first; it returns true when it has handled the press, and
        // then the activity is left open.
        if (Jzvd.backPress()) {
            return
        }
        super.onBackPressed()
    }

    override fun onPause() {
        // onPause and onResume run the same sequence, differing only in the state value written
        // before goOnPlayOnResume.
        if (Jzvd.CURRENT_JZVD != null) {
            Jzvd.CURRENT_JZVD.onStatePause()
            Jzvd.ON_PLAY_PAUSE_TMP_STATE = 6
            Jzvd.goOnPlayOnResume()
        }
        super.onPause()
    }

    override fun onResume() {
        if (Jzvd.CURRENT_JZVD != null) {
            Jzvd.CURRENT_JZVD.onStatePause()
            Jzvd.ON_PLAY_PAUSE_TMP_STATE = 4
            Jzvd.goOnPlayOnResume()
        }
        super.onResume()
    }

    override fun onDestroy() {
        // Releases every player so none keeps running after the screen is gone.
        Jzvd.releaseAllVideos()
        super.onDestroy()
    }

    /**
     * Shows or hides the header's right icon, the same toggle getParam sets from the album type.
     */
    fun setOrientationVisibility(show: Boolean) {
        binding.headView.setRightIconShow(show)
    }

    override fun onInitComplete() {
        // Starts playback at the start index once the layout manager reports it is ready.
        autoPlayVideo(mCurrentPosition)
    }

    override fun onPageRelease(isNext: Boolean, position: Int) {
        // Players are released only when the page leaving is the current one.
        if (mCurrentPosition == position) {
            Jzvd.releaseAllVideos()
        }
    }

    override fun onPageSelected(position: Int, isBottom: Boolean) {
        // A repeated selection of the current page is ignored.
        if (mCurrentPosition == position) return

        if (requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            // Landscape keeps horizontal scrolling off after each page change, undoing the
            // re-enable made in onComplete.
            mLayoutManager?.setHorizontalScroll(false)
        }

        //type 相册主体类型 PICTURE：图片
        if (mGroupBean?.type == "PICTURE") {
            // In picture albums only the index and counter change. In video albums autoPlayVideo
            // updates both itself.
            mCurrentPosition = position
            binding.tvProgress?.text = "${mCurrentPosition + 1}/${mGroupBean?.detailList?.size} "
        }

        //type 相册主体类型 VIDEO：视频
        if (mGroupBean?.type == "VIDEO") {
            autoPlayVideo(position)
        }
    }

    private fun autoPlayVideo(position: Int) {
        // Positions at or past the end of the list are ignored, so a start index that is too large
        // plays nothing.
        val detailList = mGroupBean?.detailList ?: return
        if (detailList.size <= position) {
            return
        }

        val rv = binding.rvDisplay
        // Example: current 3 and position 4 triggers a smooth scroll to 4. Other jumps, such as
        // the initial one, rely on scrolling already done elsewhere.
        if (mCurrentPosition == position - 1) {
            rv.smoothScrollToPosition(position)
        }
        mCurrentPosition = position
        binding.tvProgress?.text = "${mCurrentPosition + 1}/${mGroupBean?.detailList?.size} "
        // Runs after the pending layout pass. The last attached child is taken as the page to
        // play, and a picture page has no player, so the safe calls skip it.
        rv.post {
            val videoView = rv.getChildAt(rv.childCount - 1).findViewById<JzvdStdTikTok>(R.id.video_player)

            videoView?.startVideoAfterPreloading()

            videoView?.setOnVideoStateListener(object : VideoStateListener {
                override fun onPreparing() {
                }

                override fun onPlaying() {
                }

                override fun onPause() {
                }

                override fun onComplete() {
                    //播放完后自动滑到下一个
                    if (requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                        // Horizontal scrolling is re-enabled so the scroll below can move; the
                        // next onPageSelected turns it off again.
                        mLayoutManager?.setHorizontalScroll(true)
                    }
                    rv.smoothScrollToPosition(mCurrentPosition + 1)
                }

            })

            // Player progress drives the seek bar, which onStopTrackingTouch converts back with
            // the /100 formula.
            videoView?.setProgressListener { progress ->
                binding.sbVideo?.progress = progress
            }
        }
    }

    companion object {
        /**
         * Builds the launch intent with the album as a Parcelable extra, which getParam reads,
         * plus the start index. The index is not checked here.
         */
        @JvmStatic
        fun start(context: Context, data: PictureGroupBean, index: Int) {
            val starter = Intent(context, CarVideoPhotoPlayerActivity::class.java)
                .apply {
                    putExtra(PARAM_ALBUM, data)
                    putExtra(PARAM_CURRENT_INDEX, index)
                }
            context.startActivity(starter)
        }
    }
}
