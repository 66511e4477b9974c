/*
 * Lays out items in a single row or column that pages one item per gesture through a
 * PagerSnapHelper, and reports the pages to a listener. Attaching to a RecyclerView hooks up both
 * the snap helper and a child attach/detach listener, and detaching removes them. The two scroll
 * overrides store the last scroll delta in drift. The detach callback uses drift to tell the
 * listener which way a released page left. When scrolling goes idle, the snapped view's position
 * is reported as the selected page, together with whether it is the last item.
 */
package com.obridor.baselib.video;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Linear layout manager that pages one full item at a time (PagerSnapHelper) and reports the pages
 * to an {@link OnViewPagerListener}.
 */
public class ViewPagerLayoutManager extends LinearLayoutManager {
    private final PagerSnapHelper snapHelper = new PagerSnapHelper();
    private OnViewPagerListener listener;
    /**
     * Signed delta of the latest scrollVerticallyBy/scrollHorizontallyBy call in pixels; it stays
     * at its last value between scrolls.
     */
    private int drift;
    private boolean horizontalScroll = true;

    private final RecyclerView.OnChildAttachStateChangeListener attachListener = new RecyclerView.OnChildAttachStateChangeListener() {
        @Override
        public void onChildViewAttachedToWindow(@NonNull View view) {
            // Fires whenever an attach leaves exactly one child, as when the first page of an
            // empty list appears; later pages attach with two or more children and do not fire it.
            if (listener != null && getChildCount() == 1) listener.onInitComplete();
        }

        @Override
        public void onChildViewDetachedFromWindow(@NonNull View view) {
            // The flag is true when the last scroll delta was zero or positive, e.g. drift 15
            // gives true and drift -15 gives false.
            if (listener != null) listener.onPageRelease(drift >= 0, getPosition(view));
        }
    };

    public ViewPagerLayoutManager(Context context, int orientation) {
        super(context, orientation, false);
    }

    public void setOnViewPagerListener(OnViewPagerListener listener) {
        this.listener = listener;
    }

    /** Turns horizontal paging on or off. */
    public void setHorizontalScroll(boolean horizontalScroll) {
        this.horizontalScroll = horizontalScroll;
    }

    @Override
    public boolean canScrollHorizontally() {
        // Both the flag and the orientation must allow it, so a vertical manager never scrolls
        // horizontally whatever the flag says.
        return horizontalScroll && super.canScrollHorizontally();
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        // The snap helper and the child listener live only while the view is attached;
        // onDetachedFromWindow removes both again.
        snapHelper.attachToRecyclerView(view);
        view.addOnChildAttachStateChangeListener(attachListener);
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        super.onDetachedFromWindow(view, recycler);
        view.removeOnChildAttachStateChangeListener(attachListener);
        snapHelper.attachToRecyclerView(null);
    }

    @Override
    public void onScrollStateChanged(int state) {
        // Pages are reported only once scrolling settles, not during a drag; with no snapped view
        // (e.g. an empty list) nothing is reported.
        if (state == RecyclerView.SCROLL_STATE_IDLE && listener != null) {
            View view = snapHelper.findSnapView(this);
            if (view != null) {
                int position = getPosition(view);
                // The second argument is true only for the last adapter item, e.g. position 4 of 5
                // items.
                listener.onPageSelected(position, position == getItemCount() - 1);
            }
        }
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Stored before delegating, because the super call can detach views and the detach
        // callback reads drift for this scroll.
        drift = dy;
        return super.scrollVerticallyBy(dy, recycler, state);
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        drift = dx;
        return super.scrollHorizontallyBy(dx, recycler, state);
    }
}
