/*
 * Shows the browsing history as two tabs, posts and users. Each tab is a ValueBean with an id (3
 * or 4), a label and an empty third value, and TabAdapter turns the list into ViewPager pages.
 */
package com.jalnotor.orange.mine.activity;

import android.os.Bundle;

import com.jalnotor.orange.base.AppImpl;
import com.jalnotor.orange.base.adapter.TabAdapter;
import com.jalnotor.orange.base.bean.ValueBean;
import com.jalnotor.orange.databinding.ActTabListBinding;
import com.obridor.baselib.mvp.activity.BaseActivity;
import com.obridor.baselib.mvp.view.IBaseLoadView;

import java.util.ArrayList;
import java.util.List;

/**
 * 浏览记录
 */
public class HistoryActivity extends BaseActivity<IBaseLoadView, AppImpl, ActTabListBinding> {
    TabAdapter adapter;
    List<ValueBean> data;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initGoBack();
        settitle("足迹");
        settitleBg(0xFFFFFFFF);
        data = new ArrayList<>();
        data.add(new ValueBean(3,"帖子",""));
        data.add(new ValueBean(4,"用户",""));
        adapter = new TabAdapter(getSupportFragmentManager(),data);
        binding.vp.setAdapter(adapter);
        // Tab labels come from the adapter once the tab layout is linked to the pager.
        binding.tab.setupWithViewPager(binding.vp);
        // A limit of 1 keeps one neighbouring page alive, so with two tabs both pages stay in
        // memory.
        binding.vp.setOffscreenPageLimit(1);
        binding.vp.post(new Runnable() {
            @Override
            public void run() {
            }
        });
    }

    @Override
    protected void createPresenter() {

    }

    @Override
    public void toRefresh(int code) throws Exception {

    }

    @Override
    protected ActTabListBinding attachLayoutView() {
        return ActTabListBinding.inflate(getLayoutInflater());
    }
}
