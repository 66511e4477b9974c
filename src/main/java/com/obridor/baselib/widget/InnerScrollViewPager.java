package com.obridor.baselib.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * A pager inside another horizontally scrolling parent: it keeps horizontal drags for itself while
 * it can still page in the drag direction, and hands them to the parent at its first/last page.
 */
public class InnerScrollViewPager extends ViewPager {
    private float downX, downY;

    public InnerScrollViewPager(Context context) {
        super(context);
    }

    public InnerScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - downX, dy = ev.getY() - downY;
                boolean keep = Math.abs(dx) >= Math.abs(dy) && canScrollHorizontally(dx > 0 ? -1 : 1);
                getParent().requestDisallowInterceptTouchEvent(keep);
                break;
        }
        return super.dispatchTouchEvent(ev);
    }
}
