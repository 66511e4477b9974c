/*
 * A ViewPager meant to sit inside a vertical scroll view. When its height spec is not exact, it
 * measures each attached page at unbounded height and fixes its own height to the tallest page.
 * Its intercept check records where a gesture starts and declines any move that has gone mostly
 * vertical beyond the touch slop, so the outer scroller can take it.
 */
package com.obridor.baselib.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.viewpager.widget.ViewPager;

/**
 * A pager inside a vertical scroll view: with wrap_content it is as tall as its tallest page, and
 * it leaves mostly vertical drags to the scroll view.
 */
public class MainInnerScrollViewPager extends ViewPager {
    private final int touchSlop;
    private float downX, downY;

    public MainInnerScrollViewPager(Context context) {
        this(context, null);
    }

    public MainInnerScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Only the pages currently attached as children are measured, so the height follows
        // whichever pages the adapter has created at that moment.
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            int height = 0;
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                height = Math.max(height, child.getMeasuredHeight());
            }
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            // The down position is the origin for the distance checks on later moves.
            downY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            float dx = Math.abs(ev.getX() - downX), dy = Math.abs(ev.getY() - downY);
            // Example: slop 8, dy 20, dx 5 is declined; a mostly horizontal drag falls through to
            // ViewPager's own logic.
            if (dy > touchSlop && dy > dx) return false;
        }
        return super.onInterceptTouchEvent(ev);
    }
}
