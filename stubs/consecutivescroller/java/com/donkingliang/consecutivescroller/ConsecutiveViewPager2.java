/*
 * Stand-in for ConsecutiveViewPager2 (com.donkingliang.consecutivescroller), written for this
 * project, with only the members the app calls: a FrameLayout holding a ViewPager2 that fills it,
 * passing on its adapter and current item.
 */
package com.donkingliang.consecutivescroller;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

public class ConsecutiveViewPager2 extends FrameLayout {

    private final ViewPager2 mViewPager2;

    public ConsecutiveViewPager2(Context context) {
        this(context, null);
    }

    public ConsecutiveViewPager2(Context context, AttributeSet attrs) {
        super(context, attrs);
        mViewPager2 = new ViewPager2(context);
        addView(mViewPager2, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public ViewPager2 getViewPager2() {
        return mViewPager2;
    }

    @Nullable
    public RecyclerView.Adapter<?> getAdapter() {
        return mViewPager2.getAdapter();
    }

    public void setAdapter(@Nullable RecyclerView.Adapter<?> adapter) {
        mViewPager2.setAdapter(adapter);
    }

    public int getCurrentItem() {
        return mViewPager2.getCurrentItem();
    }

    public void setCurrentItem(int item) {
        mViewPager2.setCurrentItem(item);
    }
}
