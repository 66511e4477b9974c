/*
 * Custom title bar that inflates a shared layout and configures its children from XML attributes.
 * The children are a status bar view, a back icon, a centre title, left and right texts, and two
 * right icons. Clicks on the back icon, both right icons and the right text all go to this view's
 * onClick, which passes the tapped child to the one listener stored by setOnClickListener. The
 * public setters then change text, color, visibility and the right icon's animation through the
 * references cached in initView.
 */
package com.obridor.baselib.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.obridor.baselib.R
import com.obridor.baselib.utils.DisplayUtil

class HeadTitleView : LinearLayout, View.OnClickListener {

    /**
     * Receives clicks from the child views; setOnClickListener fills it instead of registering on
     * the bar itself.
     */
    private var mListener: OnClickListener? = null
    private var mContainer: View? = null
    private var mStatusBar: View? = null
    private var mIvRightOne: ImageView? = null
    private var mTvTitle: TextView? = null
    var mTvRight: TextView? = null
    var mTvLeftTitle: TextView? = null

    /**
     * Does not call initView, so nothing is inflated and every view reference stays null; the
     * null-checked setters then do nothing.
     */
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        initView(context, attrs)
    }

    private fun initView(context: Context, attrs: AttributeSet?) {
        // Attaching to this view makes it the root, so the lookups below search the inflated
        // children.
        val view = LayoutInflater.from(context).inflate(R.layout.common_title_bar, this, true)
        mContainer = view.findViewById(R.id.ll_head_bar)
        mStatusBar = view.findViewById(R.id.view_status_bar)


        val mIvLeft = view.findViewById<ImageView>(R.id.fl_back)
        val mIvRightTwo = view.findViewById<ImageView>(R.id.iv_right_two)

        mTvTitle = view.findViewById(R.id.tv_title)
        mIvRightOne = view.findViewById(R.id.iv_right_one)
        mTvRight = view.findViewById(R.id.tv_title_right)
        mTvLeftTitle = view.findViewById(R.id.tv_title_left)

        mIvLeft.setOnClickListener(this)
        mIvRightOne?.setOnClickListener(this)
        mIvRightTwo.setOnClickListener(this)
        mTvRight?.setOnClickListener(this)

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.HeadTitleView)
        // -0x1 marks an unset resource here; any id found replaces the layout's default below.
        val headViewBg = typedArray.getResourceId(
            R.styleable.HeadTitleView_headViewBg, -0x1
        )
        val headBarBg = typedArray.getResourceId(
            R.styleable.HeadTitleView_headBarBg, -0x1
        )
        val leftIcon = typedArray.getResourceId(
            R.styleable.HeadTitleView_leftIcon, -0x1
        )
        val rightIcon = typedArray.getResourceId(
            R.styleable.HeadTitleView_rightIcon, -0x1
        )
        val rightActionIcon = typedArray.getResourceId(
            R.styleable.HeadTitleView_right_action_icon, -0x1
        )
        val showRightActionIcon = typedArray.getBoolean(
            R.styleable.HeadTitleView_right_action_show, false
        )


        // As a color, the -0x1 default is opaque white, so an unset centre color turns both the
        // title and the right text white.
        val centreTextColor = typedArray.getColor(R.styleable.HeadTitleView_center_title_color, -0x1)
        val rightTextColor = typedArray.getColor(R.styleable.HeadTitleView_right_title_color, -0x1)
        val centreTitle = typedArray.getString(R.styleable.HeadTitleView_centreTitle)
        val leftTitle = typedArray.getString(R.styleable.HeadTitleView_leftTitle)
        val rightTitle = typedArray.getString(R.styleable.HeadTitleView_rightTitle)
        val rightIconVisible = typedArray.getBoolean(
            R.styleable.HeadTitleView_rightIconVisible, false
        )
        val leftIconVisible = typedArray.getBoolean(
            R.styleable.HeadTitleView_leftIconVisible, false
        )
        val rightTextVisible = typedArray.getBoolean(
            R.styleable.HeadTitleView_rightTextVisible, false
        )
        // Defaults to true, so the status bar view is sized unless the attribute says false.
        val statusBarCal = typedArray.getBoolean(
            R.styleable.HeadTitleView_status_bar_cal, true
        )

        if (headViewBg != -0x1) {
            mContainer?.setBackgroundResource(headViewBg)
        }
        if (headBarBg != -0x1) {
            mStatusBar?.setBackgroundResource(headBarBg)
        }
        calculateStatusBarHeight(context,mStatusBar,statusBarCal)
        if (leftIcon != -0x1) mIvLeft.setImageResource(leftIcon)
        if (rightIcon != -0x1) mIvRightOne?.setImageResource(rightIcon)

        // The right text first takes the centre color and keeps it unless a right color other than
        // -0x1 is given.
        mTvTitle?.setTextColor(centreTextColor)
        mTvRight?.setTextColor(centreTextColor)
        if (rightTextColor != -0x1) mTvRight?.setTextColor(rightTextColor)
        if (rightActionIcon != -1){
            mIvRightTwo.setImageResource(rightActionIcon)
        }




        // A null or empty left title leaves the left text with the visibility its layout gives it.
        if (!TextUtils.isEmpty(leftTitle)) {
            mTvLeftTitle?.visibility = VISIBLE
            mTvLeftTitle?.text=leftTitle
        }

        // These four flags default to false, so each of these views stays hidden unless its
        // attribute is set true.
        mIvRightOne?.visibility = if (rightIconVisible) VISIBLE else GONE
        mIvRightTwo.visibility = if (showRightActionIcon) VISIBLE else GONE
        mIvLeft.visibility = if (leftIconVisible) VISIBLE else GONE
        mTvRight?.visibility = if (rightTextVisible) VISIBLE else GONE


        mTvTitle?.text = centreTitle

        mTvRight?.text = rightTitle

        // Recycled only after every attribute has been read, since the array must not be used
        // after this.
        typedArray.recycle()
    }

    /**
     * Sizes the status bar view to the system status bar height. Its layout params are cast to the
     * ConstraintLayout type, so that view must sit directly inside a ConstraintLayout.
     */
    private fun calculateStatusBarHeight(context:Context,statusBar:View?,cal:Boolean){
        if (!cal){
            statusBar?.visibility = GONE
            return
        }

        val layoutParams = statusBar!!.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.height = DisplayUtil.getStatusBarHeight(context)
        statusBar.layoutParams = layoutParams
    }


    /**
     * 隐藏或显示整个标题栏
     *
     * @param isVisible
     */
    fun setVisible(isVisible: Boolean) {
        mContainer?.visibility = if (isVisible) VISIBLE else GONE
    }

    fun getTitle(): String {
        // Trims characters up to and including space, so "  Home\n" returns "Home"; with no title
        // view it returns an empty string.
        return if (mTvTitle != null) mTvTitle!!.text.toString().trim { it <= ' ' } else ""
    }

    fun setTitle(title: String?) {
        if (mTvTitle != null) {
            mTvTitle!!.text = title
        }
    }

    fun setLeftTitle(title: CharSequence) {
        if (mTvLeftTitle != null) {
            mTvLeftTitle?.text = title
        }
        mTvLeftTitle?.invalidate()
    }

    fun setRigetTitle(title: CharSequence) {
        if (mTvRight != null) {
            mTvRight!!.text = title
        }
        mTvRight?.invalidate()
    }

    fun setRigetTitleSize(size: Float) {
        if (mTvRight != null) {
            // The size is read as sp, so 16f scales with the user's font setting.
            mTvRight!!.setTextSize(TypedValue.COMPLEX_UNIT_SP, size)
        }
        mTvRight?.invalidate()
    }

    fun setRigetTitleColor(@ColorInt color: Int) {
        if (mTvRight != null) {
            mTvRight!!.setTextColor(color)
        }
        mTvRight?.invalidate()
    }

    fun setBarColor(@ColorInt color: Int) {
        // Paints the status bar view and makes the container transparent, so the container's own
        // background no longer shows.
        mStatusBar!!.setBackgroundColor(color)
        mContainer?.background = ColorDrawable(Color.TRANSPARENT)
    }

    fun setRightIconShow(show: Boolean) {
        mIvRightOne?.visibility = if (show) VISIBLE else GONE
        mIvRightOne?.invalidate()
    }

    fun setRightIcon(@DrawableRes resId: Int) {
        mIvRightOne?.setImageResource(resId)
    }

    /**
     * 右侧按钮动画
     */
    fun setRightIconAnimation(animation: Animation?) {
        mIvRightOne?.startAnimation(animation)
    }

    fun stopRightIconAnimation() {
        mIvRightOne?.clearAnimation()
    }

    override fun onClick(v: View) {
        if (mListener != null) {
            mListener!!.onClick(v)
        }
    }

    /**
     * Stores the listener rather than passing it to the superclass, so taps on the bar's empty
     * area are not reported; only the four wired children reach it.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        mListener = l
    }
}
