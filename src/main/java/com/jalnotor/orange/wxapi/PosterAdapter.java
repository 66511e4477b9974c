/*
 * Pager adapter that holds the caller's list of image paths by reference. getCount follows the
 * list's current size, and getItem builds a new PosterFragment for each position the pager asks
 * for.
 */
package com.jalnotor.orange.wxapi;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

public class PosterAdapter extends FragmentStatePagerAdapter {
    private List<String> mDatas;
    public PosterAdapter(@NonNull FragmentManager fm, List<String> path) {
        super(fm);
        mDatas = path;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return new PosterFragment(mDatas.get(position));
    }

    @Override
    public int getCount() {
        return mDatas.size();
    }
}
