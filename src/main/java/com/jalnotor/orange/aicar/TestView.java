/*
 * Acts as a plain NestedScrollView that also writes each overscroll and each stopNestedScroll call
 * to the error log under the "TestView" tag.
 */
package com.jalnotor.orange.aicar;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;

import androidx.core.widget.NestedScrollView;

public class TestView extends NestedScrollView {
    public TestView(Context context) {
        super(context);
    }

    public TestView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY) {
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY);
        // Logs the scroll position and whether each axis was clamped, after the parent has handled
        // the overscroll.
        Log.e("TestView", "scrollX " + scrollX + "...scrollY " + scrollY + "...clampedX " + clampedX + "...clampedY " + clampedY);
    }


    @Override
    public void stopNestedScroll(int type) {
        Log.e("TestView", "stopNestedScroll type = " + type);
        super.stopNestedScroll(type);
    }

    @Override
    public void stopNestedScroll() {
        Log.e("TestView", "stopNestedScroll type  ");
        super.stopNestedScroll();
    }
}
