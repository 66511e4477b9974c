/*
 * Stand-in for ChipsLayoutManager (com.beloo.widget.chipslayoutmanager), written for this project,
 * with only the members the app calls. Lays the items out as chips in rows from left to right,
 * starting a new row when the next chip does not fit or the row holds maxViewsInRow chips, and
 * scrolls vertically. Row strategies 5 (center) and 6 (center dense) center each row; the others
 * keep rows at the left. The child gravity places a chip within its row's height (default center).
 * Every item is laid out at once, which suits the short tag lists it is used for.
 */
package com.beloo.widget.chipslayoutmanager;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class ChipsLayoutManager extends RecyclerView.LayoutManager {

    private int mRowStrategy = 1;
    private int mChildGravity = Gravity.CENTER_VERTICAL;
    private int mMaxViewsInRow = Integer.MAX_VALUE;
    private int mScroll;
    private int mContentHeight;

    public static Builder newBuilder(Context context) {
        return new ChipsLayoutManager().new Builder();
    }

    public class Builder {
        /** The app asks only for HORIZONTAL (1): chips in rows. */
        public Builder setOrientation(int orientation) {
            return this;
        }

        public Builder setRowStrategy(int rowStrategy) {
            mRowStrategy = rowStrategy;
            return this;
        }

        public Builder setChildGravity(int gravity) {
            mChildGravity = gravity;
            return this;
        }

        public Builder setMaxViewsInRow(int maxViewsInRow) {
            mMaxViewsInRow = maxViewsInRow;
            return this;
        }

        public ChipsLayoutManager build() {
            return ChipsLayoutManager.this;
        }
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int y = getPaddingTop();
        List<View> row = new ArrayList<>();
        int rowWidth = 0;
        for (int i = 0; i < state.getItemCount(); i++) {
            View view = recycler.getViewForPosition(i);
            addView(view);
            measureChildWithMargins(view, 0, 0);
            int w = outerWidth(view);
            if (!row.isEmpty() && (rowWidth + w > width || row.size() >= mMaxViewsInRow)) {
                y += layoutRow(row, rowWidth, width, y);
                row.clear();
                rowWidth = 0;
            }
            row.add(view);
            rowWidth += w;
        }
        if (!row.isEmpty()) y += layoutRow(row, rowWidth, width, y);
        mContentHeight = y + getPaddingBottom();
        mScroll = Math.max(0, Math.min(mScroll, mContentHeight - getHeight()));
        offsetChildrenVertical(-mScroll);
    }

    /** Places one row at top y; returns its height. */
    private int layoutRow(List<View> row, int rowWidth, int width, int y) {
        int height = 0;
        for (View v : row) height = Math.max(height, outerHeight(v));
        int x = getPaddingLeft() + (mRowStrategy == 5 || mRowStrategy == 6 ? Math.max(0, (width - rowWidth) / 2) : 0);
        int vertical = mChildGravity & Gravity.VERTICAL_GRAVITY_MASK;
        for (View v : row) {
            int w = outerWidth(v), h = outerHeight(v);
            int top = y + (vertical == Gravity.TOP ? 0 : vertical == Gravity.BOTTOM ? height - h : (height - h) / 2);
            layoutDecoratedWithMargins(v, x, top, x + w, top + h);
            x += w;
        }
        return height;
    }

    private int outerWidth(View v) {
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) v.getLayoutParams();
        return getDecoratedMeasuredWidth(v) + lp.leftMargin + lp.rightMargin;
    }

    private int outerHeight(View v) {
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) v.getLayoutParams();
        return getDecoratedMeasuredHeight(v) + lp.topMargin + lp.bottomMargin;
    }

    @Override
    public boolean canScrollVertically() {
        return mContentHeight > getHeight();
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int d = Math.max(-mScroll, Math.min(dy, mContentHeight - getHeight() - mScroll));
        mScroll += d;
        offsetChildrenVertical(-d);
        return d;
    }
}
