/*
 * Stand-in for vlayout's RangeGridLayoutHelper (com.alibaba.android.vlayout.layout), written for
 * this project, with only the members the app calls: rows in spanCount columns, hGap between
 * columns, vGap between rows, drawn over the background colour.
 */
package com.alibaba.android.vlayout.layout;

import android.graphics.Rect;

import com.alibaba.android.vlayout.LayoutHelper;

public class RangeGridLayoutHelper extends LayoutHelper {

    private final int mSpanCount;
    private int mBgColor;
    private int mHGap;
    private int mVGap;

    public RangeGridLayoutHelper(int spanCount) {
        mSpanCount = Math.max(1, spanCount);
    }

    public void setBgColor(int bgColor) {
        mBgColor = bgColor;
    }

    public void setHGap(int hGap) {
        mHGap = hGap;
    }

    public void setVGap(int vGap) {
        mVGap = vGap;
    }

    @Override
    protected int getLanes() {
        return mSpanCount;
    }

    @Override
    protected int getBgColor() {
        return mBgColor;
    }

    @Override
    protected void getItemOffsets(Rect outRect, int index, int count) {
        int column = index % mSpanCount;
        outRect.set(column * mHGap / mSpanCount, index >= mSpanCount ? mVGap : 0,
                mHGap - (column + 1) * mHGap / mSpanCount, 0);
    }
}
