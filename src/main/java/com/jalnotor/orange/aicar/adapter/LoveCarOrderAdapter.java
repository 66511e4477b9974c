/*
 * Builds one LoveCarOrderFragment per order record for a ViewPager2, keeps each created fragment
 * in a list indexed by page position, and lets update push the current record list back into every
 * fragment it has created. The constructor keeps the caller's lists themselves, not copies, so the
 * page count follows whatever the caller later puts in the record list.
 */
package com.jalnotor.orange.aicar.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.jalnotor.orange.aicar.bean.OrderAllStepBean;
import com.jalnotor.orange.aicar.fragment.LoveCarOrderFragment;
import com.jalnotor.orange.mine.bean.MyOrderBean;

import java.util.ArrayList;
import java.util.List;

public class LoveCarOrderAdapter extends FragmentStateAdapter {
    List<MyOrderBean.RecordsBean> mDatas = new ArrayList<>();
    List<OrderAllStepBean> mAllStepBeans = new ArrayList<>();
    List<LoveCarOrderFragment> mFragments = new ArrayList<>();


    public LoveCarOrderAdapter(@NonNull FragmentActivity fragmentActivity, List<MyOrderBean.RecordsBean> datas, List<OrderAllStepBean> allStepBeans) {
        super(fragmentActivity);
        this.mDatas = datas;
        this.mAllStepBeans = allStepBeans;
    }


    @NonNull
    @Override
    public Fragment createFragment(int position) {
        LoveCarOrderFragment orderFragment = LoveCarOrderFragment.newInstance(mDatas, position, mAllStepBeans);
        // Stores the fragment at its position, padding with nulls so pages may be created in any
        // order. Re-creating a position replaces the earlier entry.
        while (mFragments.size() <= position) {
            mFragments.add(null);
        }
        mFragments.set(position, orderFragment);
        return orderFragment;
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    /**
     * Call after changing the record list: each stored fragment gets the whole list and its own
     * position, and positions never created, left null by the padding in createFragment, are
     * skipped.
     */
    public void update() {

        if (mFragments != null && mFragments.size() > 0) {
            for (int i = 0; i < mFragments.size(); i++) {
                if (mFragments.get(i) != null) {
                    mFragments.get(i).updateView(mDatas, i);
                }
            }
        }
    }
}
