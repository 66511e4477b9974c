/*
 * A FrameLayout that slides vertically between a collapsed Y and an expanded Y, acting as a nested
 * scrolling parent for an inner scroll view. While that content is scrolled to its top, vertical
 * pre-scrolls move the frame instead of the content. Flings, and a finger lift after 100 ms,
 * animate the frame to one end through a single shared ViewPropertyAnimator. bAnimation blocks new
 * slides and swallows scroll while an animation runs. The ScrollListener hears top-state changes
 * and content scroll offsets, and an enclosing SmartRefreshLayout has refresh turned off while a
 * finger is down.
 */
package com.obridor.baselib.widget;

import android.animation.Animator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.NestedScrollingParent2;
import androidx.core.view.NestedScrollingParentHelper;
import androidx.core.view.ViewCompat;
import androidx.core.widget.NestedScrollView;

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obridor.baselib.R;

public class NestedScrollFrameLayout extends FrameLayout implements NestedScrollingParent2 {

    private NestedScrollingParentHelper mNestedScrollingParentHelper;
    /**
     * 0 means unset; the first window focus change fills it from the frame's current Y.
     */
    private float mCollapseTopMargin;
    /**
     * The 100 default is replaced in init by the nfl_top_margin attribute, which defaults to 0.
     */
    private float mExpandTopMargin = 100;

    /**
     * toCollapse and toExpand set the shared animator's duration to 200, which replaces this value
     * for every later animation.
     */
    private int mExpandAnimationDuring = 200;

    private View mScrollView;
    /**
     * -1 when the nfl_scroll_view_id attribute is missing, in which case no inner scroll view is
     * found.
     */
    private int mScrollViewId;

    private ViewPropertyAnimator mViewPropertyAnimator;
    private boolean mIsBottom = true;

    private boolean mIsBorder = true;

    /**
     * True while the inner scroll view sits at scrollY 0; it gates whether nested scrolls are
     * accepted at all.
     */
    private boolean mIsContentTop = true;
    /**
     * 是否正在执行滚动动画
     */
    private boolean bAnimation = false;
    // 是否置顶
    private boolean mIsTop;

    public NestedScrollFrameLayout(Context context) {
        this(context, null);
    }

    public NestedScrollFrameLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        init(context, attrs);
    }

    public NestedScrollFrameLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        final TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.NestedScrollFrameLayout);
        mScrollViewId = typedArray.getResourceId(R.styleable.NestedScrollFrameLayout_nfl_scroll_view_id, -1);

        mExpandTopMargin = typedArray.getDimension(R.styleable.NestedScrollFrameLayout_nfl_top_margin, 0);
        mExpandAnimationDuring = typedArray.getInt(R.styleable.NestedScrollFrameLayout_nfl_animation_during, 200);
        typedArray.recycle();

        mNestedScrollingParentHelper = new NestedScrollingParentHelper(this);
        // animate() returns this view's own animator, so the interpolator, duration and listener
        // set here apply to every slide started later.
        mViewPropertyAnimator = this.animate().setInterpolator(new DecelerateInterpolator()).setDuration(mExpandAnimationDuring);
        mViewPropertyAnimator.setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                bAnimation = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                bAnimation = false;
                // Uses exact float equality, so the top state is true only when the animation
                // lands exactly on the expanded margin.
                setTop(getY() == mExpandTopMargin);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        // Runs on every focus change, but the collapsed Y is captured only while it is still 0; a
        // layout truly sitting at Y 0 is therefore re-read each time.
        if (mCollapseTopMargin == 0) {
            mCollapseTopMargin = getY();
        }
        // The inner scroll view is looked up again and its listener re-registered on each focus
        // change; only NestedScrollView and ConsecutiveScrollerLayout are supported.
        mScrollView = findViewById(mScrollViewId);
        if (mScrollView != null && mScrollView instanceof NestedScrollView) {
            ((NestedScrollView) mScrollView).setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
                @Override
                public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

                    mIsContentTop = scrollY == 0;
                    if (mListener != null) {
                        mListener.onContentScroll(scrollY, oldScrollY);
                    }
                    Log.d("SCROLL", scrollY + "");
                }
            });
        }
        if (mScrollView != null && mScrollView instanceof ConsecutiveScrollerLayout) {
            ((ConsecutiveScrollerLayout) mScrollView).setOnVerticalScrollChangeListener((ConsecutiveScrollerLayout.OnVerticalScrollChangeListener) (v, scrollY, oldY, scrollState) -> {
                mIsContentTop = scrollY == 0;
                if (mListener != null) {
                    mListener.onContentScroll(scrollY, oldY);
                }
                Log.d("SCROLL", scrollY + "");
            });
        }
        // The refresh layout is found only when the parent is a ConstraintLayout whose own parent
        // is a SmartRefreshLayout.
        if (getParent() instanceof ConstraintLayout) {
            ConstraintLayout viewParent = (ConstraintLayout) getParent();
            if (viewParent != null && viewParent.getParent() instanceof SmartRefreshLayout) {
                mRefreshLayout = (SmartRefreshLayout) viewParent.getParent();
            }
        }
    }

    /**
     * 获得布局收缩状态时，距离顶端的margin值
     */
    public float getCollapseTopMargin() {
        return mCollapseTopMargin;
    }

    /**
     * 设置布局收缩状态时，距离顶端的margin值
     *
     * @param collapseTopMargin
     */
    public void setCollapseTopMargin(float collapseTopMargin) {
        this.mCollapseTopMargin = collapseTopMargin;
    }

    /**
     * 获得布局展开状态时，距离顶端的margin值
     */
    public float getExpandTopMargin() {
        return mExpandTopMargin;
    }

    /**
     * 设置布局展开状态时，距离顶端的margin值
     *
     * @param expandTopMargin
     */
    public void setExpandTopMargin(float expandTopMargin) {
        this.mExpandTopMargin = expandTopMargin;
    }

    /**
     * Does nothing when the frame is already at or below the collapsed Y or an animation is
     * running; it resets the content to its top, then slides by the remaining distance, e.g.
     * collapsed 600 and Y 300 gives yBy(300).
     */
    public void toCollapse() {
        if (mCollapseTopMargin - getY() <= 0) {
            return;
        }
        if (bAnimation) {
            return;
        }
        if (mScrollView != null) {
            mScrollView.scrollTo(0, 0);
        }
        mViewPropertyAnimator.setDuration(200).yBy(mCollapseTopMargin - getY()).start();
    }

    /**
     * Mirror of toCollapse: with expanded 100 and Y 300 it calls yBy(-200), and it does nothing
     * once Y is at or above the expanded margin.
     */
    public void toExpand() {
        if (mExpandTopMargin - getY() >= 0) {
            return;
        }
        if (bAnimation) {
            return;
        }
        if (mScrollView != null) {
            mScrollView.scrollTo(0, 0);
        }
        mViewPropertyAnimator.setDuration(200).yBy(mExpandTopMargin - getY()).start();
    }

    /**
     * Unlike toExpand, this goes through setExpandStatus, which moves by the full distance between
     * the two margins whatever the current Y is.
     */
    public void expand() {
        setExpandStatus(true);
    }

    public void collapse() {
        setExpandStatus(false);
    }

    private SmartRefreshLayout mRefreshLayout;

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        int action = ev.getAction() & MotionEvent.ACTION_MASK;  //获取事件

        // Each finger lift schedules a snap to the nearer end 100 ms later, unless an animation is
        // already running.
        if (action == MotionEvent.ACTION_UP && !bAnimation) {
            postDelayed(mRunnable, 100);
        }

        // Refresh is off for down and move and back on for up and cancel, so a drag on this frame
        // does not also start a pull-to-refresh.
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            if (mRefreshLayout != null) {
                mRefreshLayout.setEnableRefresh(true);
            }
        } else {
            if (mRefreshLayout != null) {
                mRefreshLayout.setEnableRefresh(false);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    private Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            // The snap point is the midpoint, e.g. collapsed 600 and expanded 100 give 350; Y 400
            // collapses, while Y 350 or less expands.
            float center = (mCollapseTopMargin + mExpandTopMargin) / 2;
            if (NestedScrollFrameLayout.this.getY() > center) {
                NestedScrollFrameLayout.this.toCollapse();
            } else {
                NestedScrollFrameLayout.this.toExpand();
            }
        }
    };

    private ScrollListener mListener;

    public void setOnScrollListener(ScrollListener listener) {
        this.mListener = listener;
    }

    /**
     * Skips when the requested state matches mIsTop; the slide is relative, so it assumes the
     * frame sits at the other margin, and the top state is reported at once rather than when the
     * animation ends.
     */
    private void setExpandStatus(boolean expand) {
        if (expand == mIsTop) {
            return;
        }
        if (expand) {
            expandLayout();
        }
        if (!expand) {
            collapseLayout();
        }
        setTop(expand);
    }

    private boolean isTop() {
        return mIsTop;
    }

    private void setTop(boolean top) {
        mIsTop = top;
        if (mListener != null) {
            mListener.onScroll(top);
        }
    }

    private void collapseLayout() {
        // yBy moves relative to the current Y by the full gap between the margins, e.g. collapsed
        // 600 and expanded 100 move it down 500.
        mViewPropertyAnimator.yBy(mCollapseTopMargin - mExpandTopMargin).start();
    }

    private void expandLayout() {
        mViewPropertyAnimator.yBy(-mCollapseTopMargin + mExpandTopMargin).start();
    }

    public boolean getExpandStatus() {
        return mIsTop;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    public boolean onStartNestedScroll(@NonNull View child, @NonNull View target, int axes, int type) {
        // Only vertical scrolls are taken, and only while the content is at its top; otherwise the
        // inner view scrolls on its own.
        return axes == ViewCompat.SCROLL_AXIS_VERTICAL && mIsContentTop;
    }

    @Override
    public void onNestedScrollAccepted(@NonNull View child, @NonNull View target, int axes,
                                       int type) {
        super.onNestedScrollAccepted(child, target, axes);
    }

    @Override
    public void onStopNestedScroll(@NonNull View target, int type) {
    }

    @Override
    public void onNestedScroll(@NonNull View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type) {
    }

    /**
     * dy greater than 0 is an upward swipe that raises the frame toward the expanded Y; dy less
     * than 0 lowers it toward the collapsed Y; consumed[1] tells the child how much of dy the
     * frame took.
     */
    @Override
    public void onNestedPreScroll(@NonNull View target, int dx, int dy, @NonNull int[] consumed, int type) {
        Log.d("onNestedPreScroll", "DY:" + dy);
        if (dy == 0) {
            return;
        }
        // While animating, the whole scroll is swallowed and the nested scroll is stopped so the
        // content cannot move under the animation.
        if (bAnimation) {
            consumed[1] = dy;
            mNestedScrollingParentHelper.onStopNestedScroll(target);
            stopNestedScroll();
            return;
        }
        float target1 = getY();
        // Reported on every pre-scroll, so the listener may receive the same top state many times.
        setTop(getY() == mExpandTopMargin);
        // Once at or above the expanded Y the frame is pinned there and consumes nothing, so the
        // content scrolls; an overshooting step consumes only the rest, e.g. expanded 100, Y 130,
        // dy 50 consumes 30, sets Y 100 and leaves 20 to the child.
        if (dy > 0 && mIsContentTop) {//上划
            if (target1 <= mExpandTopMargin) {
                setY(mExpandTopMargin);
                return;
            }
            if (target1 - dy >= mExpandTopMargin) {
                consumed[1] = dy;
                this.setY(target1 - dy);
            }
            if (target1 - mExpandTopMargin < dy) {
                consumed[1] = (int) (target1 - mExpandTopMargin);
                this.setY(mExpandTopMargin);
            }
        }

        // At or below the collapsed Y the whole dy is consumed and the frame stays put; near the
        // end only the gap is taken, e.g. collapsed 600, Y 580, dy -30 consumes -20 and sets Y
        // 600.
        if (dy < 0 && mIsContentTop) {//下拉
            if (target1 >= mCollapseTopMargin) {
                consumed[1] = dy;//消费所有
                return;
            }
            if (target1 <= mCollapseTopMargin + dy) {
                consumed[1] = dy;
                this.setY(target1 - dy);
            }

            if (target1 <= mCollapseTopMargin && (target1 - dy > mCollapseTopMargin)) {
                consumed[1] = (int) (target1 - mCollapseTopMargin);
                this.setY(mCollapseTopMargin);
            }
        }

    }

    @Override
    public boolean dispatchNestedPreFling(float velocityX, float velocityY) {
        // Positive Y velocity starts an expand and negative starts a collapse; while an animation
        // runs it returns true, so the fling counts as consumed.
        if (velocityY > 0) {
            toExpand();
        }
        if (velocityY < 0) {
            toCollapse();
        }
        return bAnimation || super.dispatchNestedPreFling(velocityX, velocityY);
    }


    /**
     * onScroll receives the top state and onContentScroll the inner view's new and previous
     * scrollY.
     */
    public interface ScrollListener {
        void onScroll(boolean top);

        void onContentScroll(int scrollY, int oldY);
    }
}
