/*
 * Supplies the pages of a ViewPager2 from two parallel arrays, page names and page ids: the names
 * array sets the page count and picks which fragment each page shows, and the ids array gives each
 * page's id.
 */
package com.jalnotor.orange.aicar.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.jalnotor.orange.aicar.fragment.LoveCarFragment1;
import com.jalnotor.orange.aicar.fragment.LoveCarFragment2;

/**
 * <p>ViewPager2适配器</p>
 */

public class LoveCarAdapter extends FragmentStateAdapter {
    public LoveCarAdapter(@NonNull FragmentActivity fragmentActivity, String[] fragmentName, long[] ItemId) {
        super(fragmentActivity);
        this.mFragmentName = fragmentName;
        this.mItemId = ItemId;
    }

    private String[] mFragmentName;
    private long[] mItemId;

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // The page named exactly "我的订单" gets LoveCarFragment1 and every other name gets
        // LoveCarFragment2; a null name throws NullPointerException here.
        return mFragmentName[position].equals("我的订单") ? new LoveCarFragment1() : new LoveCarFragment2();
    }

    @Override
    public int getItemCount() {
        return mFragmentName.length;
    }

    @Override
    public long getItemId(int position) {
        // mItemId must be at least as long as mFragmentName, or this index throws.
        return mItemId[position];
    }

}
