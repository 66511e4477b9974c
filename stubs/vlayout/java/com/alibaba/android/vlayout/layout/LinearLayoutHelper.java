/*
 * Stand-in for vlayout's LinearLayoutHelper (com.alibaba.android.vlayout.layout), written for this
 * project, with only the members the app calls: full-width rows, dividerHeight apart.
 */
package com.alibaba.android.vlayout.layout;

import android.graphics.Rect;

import com.alibaba.android.vlayout.LayoutHelper;

public class LinearLayoutHelper extends LayoutHelper {

    private int mDividerHeight;

    public void setDividerHeight(int dividerHeight) {
        mDividerHeight = dividerHeight;
    }

    @Override
    protected void getItemOffsets(Rect outRect, int index, int count) {
        outRect.set(0, 0, 0, index < count - 1 ? mDividerHeight : 0);
    }
}
