/*
 * Reserves dividerSize pixels after each child, below it in vertical lists or to its right
 * otherwise, and paints the divider drawable into that gap. The one-argument constructor uses the
 * theme's listDivider for a vertical list. The four-argument one paints a solid color of the given
 * size in the given orientation.
 */
package com.obridor.baselib.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Divider between the rows (or columns) of a linear list.
 */
public class RecycleViewDivider extends RecyclerView.ItemDecoration {
    private final int orientation;
    private final int dividerSize;
    private final Drawable divider;

    /** The theme's list divider under each row. */
    public RecycleViewDivider(Context context) {
        TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.listDivider});
        Drawable d = a.getDrawable(0);
        a.recycle();
        orientation = LinearLayoutManager.VERTICAL;
        // A plain color drawable stands in when the theme gives no divider.
        divider = d != null ? d : new ColorDrawable(0xFFDDDDDD);
        // A ColorDrawable reports an intrinsic height of -1, so the max keeps the gap at least 1
        // px.
        dividerSize = Math.max(1, divider.getIntrinsicHeight());
    }

    /** A solid divider of dividerHeight px in dividerColor. */
    public RecycleViewDivider(Context context, int orientation, int dividerHeight, int dividerColor) {
        this.orientation = orientation;
        this.dividerSize = dividerHeight;
        this.divider = new ColorDrawable(dividerColor);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Every child, the last one included, gets the gap; any orientation other than VERTICAL is
        // treated as horizontal.
        if (orientation == LinearLayoutManager.VERTICAL) outRect.set(0, 0, 0, dividerSize);
        else outRect.set(0, 0, dividerSize, 0);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (orientation == LinearLayoutManager.VERTICAL) {
                // Starts below the child's bottom margin so the drawable fills the reserved gap,
                // and spans the width inside the parent's padding.
                int top = child.getBottom() + lp.bottomMargin;
                divider.setBounds(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + dividerSize);
            } else {
                // Same as the vertical case turned sideways: the divider starts after the right
                // margin and spans the height inside the padding.
                int left = child.getRight() + lp.rightMargin;
                divider.setBounds(left, parent.getPaddingTop(), left + dividerSize, parent.getHeight() - parent.getPaddingBottom());
            }
            divider.draw(c);
        }
    }
}
