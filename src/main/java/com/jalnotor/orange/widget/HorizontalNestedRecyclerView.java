package com.jalnotor.orange.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A horizontal RecyclerView inside a horizontal pager. It keeps a horizontal drag while it can
 * still scroll that way, and gives vertical drags and drags at its edges back to the parent.
 */
public class HorizontalNestedRecyclerView extends RecyclerView {
    private float startX, startY;

    public HorizontalNestedRecyclerView(Context context) {
        super(context);
    }

    public HorizontalNestedRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public HorizontalNestedRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startX = ev.getX();
                startY = ev.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - startX, dy = ev.getY() - startY;
                // Dragging right (dx > 0) scrolls toward the start, i.e. direction -1.
                boolean keep = Math.abs(dx) >= Math.abs(dy) && canScrollHorizontally(dx > 0 ? -1 : 1);
                getParent().requestDisallowInterceptTouchEvent(keep);
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }
}
