/*
 * Lets the user drag its first child sideways from the left edge to leave the activity. A
 * ViewDragHelper captures the child only when a drag starts at the left edge and limits it to
 * horizontal positions between 0 and the width. On release the child settles either back at 0 or
 * fully off-screen, and reaching the full width finishes the activity found by unwrapping the
 * context. computeScroll drives the settle animation frame by frame.
 */
package com.obridor.baselib.widget.swipback;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.customview.widget.ViewDragHelper;

/**
 * Swipe from the left edge to drag the content away and finish the activity (past a third of the width).
 */
public class SwipeBackLayout extends FrameLayout {
    private final ViewDragHelper dragHelper;

    public SwipeBackLayout(Context context) {
        this(context, null);
    }

    public SwipeBackLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        dragHelper = ViewDragHelper.create(this, new ViewDragHelper.Callback() {
            @Override
            public boolean tryCaptureView(@NonNull View child, int pointerId) {
                // Ordinary touches never capture a child; only an edge drag does, which leaves the
                // rest of the screen free for normal use.
                return false;
            }

            @Override
            public void onEdgeDragStarted(int edgeFlags, int pointerId) {
                // Captures the first child only, so the content being swiped must be that child.
                if (getChildCount() > 0) dragHelper.captureChildView(getChildAt(0), pointerId);
            }

            @Override
            public int clampViewPositionHorizontal(@NonNull View child, int left, int dx) {
                // The child may move right only, up to exactly the layout's width.
                return Math.max(0, Math.min(left, getWidth()));
            }

            @Override
            public int getViewHorizontalDragRange(@NonNull View child) {
                // A non-zero horizontal range lets the helper treat the child as horizontally
                // draggable when deciding whether to intercept.
                return getWidth();
            }

            @Override
            public void onViewReleased(@NonNull View child, float xvel, float yvel) {
                // Finishes past a third of the width or on a rightward fling faster than 1000
                // px/s; for example, at a 900 px width a release at left 301 finishes.
                boolean finish = child.getLeft() > getWidth() / 3 || xvel > 1000;
                dragHelper.settleCapturedViewAt(finish ? getWidth() : 0, 0);
                // Triggers computeScroll, which advances the settle started above.
                invalidate();
            }

            @Override
            public void onViewPositionChanged(@NonNull View child, int left, int top, int dx, int dy) {
                // Reached only when the child settles fully off-screen, because the clamp caps
                // left at the width.
                if (left >= getWidth()) {
                    Activity activity = activity();
                    if (activity != null) activity.finish();
                }
            }
        });
        dragHelper.setEdgeTrackingEnabled(ViewDragHelper.EDGE_LEFT);
    }

    private Activity activity() {
        Context c = getContext();
        while (c instanceof ContextWrapper && !(c instanceof Activity)) c = ((ContextWrapper) c).getBaseContext();
        return c instanceof Activity ? (Activity) c : null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return dragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        dragHelper.processTouchEvent(event);
        // Consumes every event so the helper keeps receiving the rest of a drag gesture.
        return true;
    }

    @Override
    public void computeScroll() {
        // Keeps requesting frames until the settle animation ends.
        if (dragHelper.continueSettling(true)) postInvalidateOnAnimation();
    }
}
