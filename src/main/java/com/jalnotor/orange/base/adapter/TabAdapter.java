/*
 * Feeds a fragment pager with one search-list page per ValueBean, using each bean's name as the
 * tab title and its id and keyword as the page's arguments. getItem builds new pages,
 * instantiateItem refreshes pages the FragmentManager already holds, and getItemPosition makes the
 * pager rebuild every page whenever the data changes.
 */
package com.jalnotor.orange.base.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.jalnotor.orange.base.bean.ValueBean;
import com.jalnotor.orange.search.fragment.SearchListFragment;
import com.obridor.baselib.utils.CollectionUtil;
import com.obridor.baselib.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class TabAdapter extends FragmentPagerAdapter {
    /**
     * Parallel to data: index i holds the name of data.get(i), so tab titles and pages line up.
     */
    List<String> titles = new ArrayList<>();

    List<ValueBean> data;


    public TabAdapter( FragmentManager fm) {
        super(fm);

    }

    public TabAdapter(FragmentManager manager, List<ValueBean> maps) {
        this(manager);
        this.data = maps;
        try {
            titles.clear();
            if (!CollectionUtil.isEmpty(maps)) {
                for (ValueBean valuesBean:maps) {
                    titles.add(valuesBean.getName());
                }}
        } catch (Exception e) {
            LogUtils.e(e.toString());
        }
    }

    @Override
    public Fragment getItem(int postion) {
        try {
            // A position outside the list falls through to return null instead of throwing.
            if (postion >= 0 && postion <= data.size()-1){
                ValueBean valueBean= data.get(postion);
                return SearchListFragment.newInstance(valueBean.getId(), valueBean.getKeyword());
            }
        } catch (Exception e) {
            LogUtils.e(e.toString());
        }
        return null;
    }

    @Override
    public int getCount() {
        // The one-argument constructor leaves data null; the exception is caught and the pager
        // sees zero pages.
        try {
            return data.size();
        } catch (Exception e) {
            LogUtils.e(e.toString());
            return 0;
        }
    }
    @Override
    public CharSequence getPageTitle(int position) {
        try {
            return  titles.get(position);
        } catch (Exception e) {
            LogUtils.e(e.toString());
        }
        return "";
    }
    /**
     * FragmentPagerAdapter reuses a fragment already attached at this position, so its arguments
     * are overwritten here with the current bean's id and keyword.
     */
    public Object instantiateItem(ViewGroup container, int position) {
        SearchListFragment fragment = (SearchListFragment) super.instantiateItem(container, position);
        ValueBean valueBean= data.get(position);
        fragment.updateArguments(valueBean.getId(), valueBean.getKeyword());
        return fragment;
    }
    @Override
    public int getItemPosition(Object object) {
            // POSITION_NONE marks every page as gone on notifyDataSetChanged, so the pager
            // re-instantiates them and picks up the new data.
            return POSITION_NONE;
    }
}
