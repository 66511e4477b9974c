/*
 * Computes RecyclerView item spacing in pixels for grid and linear layouts. The constructors
 * convert dp values to pixels and set both outer edge spaces equal to the inter-item space.
 * getItemOffsets picks the grid or linear rule from the layout manager and fills outRect. The
 * mFirstDraw and mLastDraw flags decide whether the outer edges get mFirstSpace and mLastSpace or
 * nothing; setFirstSpace and setLastSpace take raw pixel values, not dp.
 */
package com.obridor.baselib.utils;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 自定义ItemDecoration
 */
public class CustomItemDecoration extends RecyclerView.ItemDecoration {

    //设置第一个元素距離太邊距離
    private int mFirstSpace;
    //设置最后一个元素距離太邊距離
    private int mLastSpace;
    //设置元素之间距離
    private int space;

    /**
     * 设置顶部距离
     */
    private int top;
    /**
     * 顶部是否需要距离第一个item一样距离
     */
    private boolean mFirstDraw = true;
    /**
     * 底部是否需要距离最后一个item一样距离
     */
    private boolean mLastDraw = true;

    /**
     * Uses the same converted space for gaps and both outer edges; top stays 0, so horizontal
     * grids get no vertical padding.
     */
    public CustomItemDecoration(Context mcontext, int space) {

        this.space = DisplayUtil.dip2px(mcontext, space);
        mFirstSpace = this.space;
        mLastSpace = this.space;

    }

    /**
     * @param mcontext 上下文对象
     * @param left     元素之间距离
     * @param top      顶部距离（太边距离改为 此距离）
     */
    public CustomItemDecoration(Context mcontext, int left, int top) {

        // left becomes the space between items and at the edges; top is used only by horizontal
        // grids, split half above and half below each item.
        this.space = DisplayUtil.dip2px(mcontext, left);
        this.top = DisplayUtil.dip2px(mcontext, top);
        mFirstSpace = this.space;
        mLastSpace = this.space;


    }


    /**
     * Grid layouts are checked first because GridLayoutManager extends LinearLayoutManager; with
     * no layout manager no offset is set. The adapter is read without a null check, so an adapter
     * must be attached.
     */
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
                               RecyclerView.State state) {
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        int childAdapterPosition = parent.getChildAdapterPosition(view);
        int itemCount = parent.getAdapter().getItemCount();

        if (manager != null) {

            if (manager instanceof GridLayoutManager) {
                setGridItemOffsets(((GridLayoutManager) manager).getOrientation(),
                        ((GridLayoutManager) manager).getSpanCount(), outRect, childAdapterPosition, itemCount);
            } else if (manager instanceof LinearLayoutManager) {
                setLinearItemOffsets(((LinearLayoutManager) manager)
                        .getOrientation(), manager.getChildCount(), outRect, childAdapterPosition, itemCount);
            }

        } else {

            return;
        }


    }


    /**
     * 设置间距
     *
     * @param gridOrientation
     * @param spanCount
     * @param outRect
     * @param childAdapterPosition
     * @param itemCount
     */
    private void setGridItemOffsets(int gridOrientation, int spanCount, Rect outRect, int childAdapterPosition, int itemCount) {

        // Vertical grid: the column is the position mod spanCount. With spanCount 3 and space 10,
        // position 4 is column 1 and gets left 5 and right 5, while position 3 is column 0 and
        // gets left mFirstSpace and right 5. Inner gaps add up to space because two halves meet.
        if (gridOrientation == GridLayoutManager.VERTICAL) {

            if (childAdapterPosition % spanCount == 0) {
                outRect.left = mFirstDraw ? mFirstSpace : 0;

            } else {
                outRect.left = space / 2;
            }

            if (childAdapterPosition % spanCount == spanCount - 1) {
                outRect.right = mLastDraw ? mLastSpace : 0;
            } else {
                outRect.right = space / 2;
            }
        } else if (gridOrientation == GridLayoutManager.HORIZONTAL) {


            // Horizontal grid: the first spanCount positions fill the first column, so only they
            // get the leading edge; every item gets a half gap on the right and half of top above
            // and below.
            if (childAdapterPosition < spanCount) {

                outRect.left = mFirstDraw ? mFirstSpace : 0;
            } else {
                outRect.left = space / 2;
            }

            outRect.right = space / 2;
            outRect.top = top / 2;
            outRect.bottom = top / 2;
        }


    }

    /**
     * The last item is found from itemCount; childCount is not read.
     */
    private void setLinearItemOffsets(int linearOrientation, int childCount, Rect outRect, int childAdapterPosition
            , int itemCount) {
        //列表横向滚动中
        if (linearOrientation == LinearLayoutManager.HORIZONTAL) {

            // Horizontal list: inner items carry a full space on both sides, so two neighbours end
            // up 2×space apart. Position 0 gets mFirstSpace only if mFirstDraw is set, and the
            // last position gets mLastSpace only if mLastDraw is set; otherwise those sides are
            // left unset.
            if (childAdapterPosition > 0 || mFirstDraw) {

                outRect.left = childAdapterPosition == 0 ? mFirstSpace : space;
            }

            if (childAdapterPosition != itemCount - 1 || mLastDraw) {
                outRect.right = childAdapterPosition == itemCount - 1 ? mLastSpace : space;
            }


        }

        //列表竖向滚动中
        if (linearOrientation == LinearLayoutManager.VERTICAL) {

            // The vertical list uses the same rule on top and bottom; with itemCount 1, position 0
            // is both first and last and gets both edge spaces.
            if (childAdapterPosition > 0 || mFirstDraw) {
                outRect.top = childAdapterPosition == 0 ? mFirstSpace : space;
            }

            if (childAdapterPosition != itemCount - 1 || mLastDraw) {
                outRect.bottom = childAdapterPosition == itemCount - 1 ? mLastSpace : space;
            }


        }
    }

    public void setFirstDraw(boolean bool) {

        mFirstDraw = bool;
    }

    public void setLastDraw(boolean bool) {

        mLastDraw = bool;
    }

    public int getFirstSpace() {
        return mFirstSpace;
    }

    public void setFirstSpace(int mFirstSpace) {
        this.mFirstSpace = mFirstSpace;
    }

    public int getLastSpace() {
        return mLastSpace;
    }

    public void setLastSpace(int mLastSpace) {
        this.mLastSpace = mLastSpace;
    }


}
