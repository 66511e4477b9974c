/*
 * Stand-in for vlayout's LayoutHelper (com.alibaba.android.vlayout), written for this project: how
 * the DelegateAdapter lays out the rows of one sub-adapter (columns, gaps, background).
 */
package com.alibaba.android.vlayout;

import android.graphics.Rect;

public abstract class LayoutHelper {
    /** Columns the rows are laid out in. */
    protected int getLanes() {
        return 1;
    }

    /** Space around the row at index of count rows. */
    protected abstract void getItemOffsets(Rect outRect, int index, int count);

    /** Colour drawn behind the rows, 0 for none. */
    protected int getBgColor() {
        return 0;
    }
}
