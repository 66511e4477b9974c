package com.jalnotor.orange.msg.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;
import com.jalnotor.orange.R;
import com.jalnotor.orange.base.AppImpl;
import com.jalnotor.orange.databinding.ActMsgSysBinding;
import com.jalnotor.orange.msg.adapter.MsgSysAdapter;
import com.jalnotor.orange.msg.bean.MsgBean;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.obridor.baselib.common.bean.PageBean;
import com.obridor.baselib.common.utils.ToolUtils;
import com.obridor.baselib.mvp.activity.BaseActivity;
import com.obridor.baselib.mvp.view.IBaseLoadView;
import com.obridor.baselib.utils.CollectionUtil;
import com.obridor.baselib.utils.LogUtils;
import com.obridor.baselib.widget.RecycleViewDivider;

import java.util.ArrayList;
import java.util.List;

public class MsgSysActivity extends BaseActivity<IBaseLoadView, AppImpl, ActMsgSysBinding> implements View.OnClickListener {
    MsgSysAdapter adapter;
    List<MsgBean> data;
    RecyclerView rv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initSmartRefresh(binding.refresh);
        data = new ArrayList<>();
        adapter = new MsgSysAdapter(this, data);
        rv = binding.rv;
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.addItemDecoration(new RecycleViewDivider(
                this, LinearLayoutManager.VERTICAL, 40, getResources().getColor(R.color.bg_color)));
        rv.setAdapter(adapter);
        initClickEventListener();
    }

    private void initClickEventListener() {
        binding.tvRead.setOnClickListener(this);
        binding.tvClear.setOnClickListener(this);
        binding.imgBack.setOnClickListener(this);
    }

    private static final int LIST = 0;
    private static final int REFRESH = 10;

    @Override
    protected void onResume() {
        page = 1;
        presenter.getMsgInfo(LIST, "proclamation", page);
        super.onResume();
    }


    @Override
    public void onSuc(int code, Object bean) {
        super.onSuc(code, bean);
        try {
            if (code == LIST) {
                PageBean<MsgBean> pageBean = (PageBean<MsgBean>) ToolUtils.returnObj(bean, new TypeToken<PageBean<MsgBean>>() {
                }.getType());
                if (page == 1) data.clear();
                if (CollectionUtil.isEmpty(pageBean.getRecords())) {
                    if (page == 1) {
                        showNullMessageLayout("这里什么都没有~", R.mipmap.ic_null, null);
                        binding.refresh.finishLoadMoreWithNoMoreData();
                    } else {
                        binding.refresh.finishLoadMoreWithNoMoreData();
                    }

                } else {
                    data.addAll(pageBean.getRecords());
                }
                adapter.notifyDataSetChanged();
            } else if (code == REFRESH) {
                page = 1;
                presenter.getMsgInfo(LIST, "proclamation", page);
            }
        } catch (Exception e) {
            showError(e.toString());
            LogUtils.e(e.toString());
        }
    }

    @Override
    public void toRefresh(int code) throws Exception {
        switch (code) {
            case LIST:
                presenter.getMsgInfo(LIST, "proclamation", page);
                break;
        }
    }

    @Override
    public void onClick(View v) {
        if (isClickFast(v)) {
            return;
        }
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_clear:
                canShowProgress = true;
                presenter.clearSysMsg(REFRESH);
                break;
            case R.id.tv_read:
                canShowProgress = true;
                presenter.readSysMsg(REFRESH);
                break;
        }
    }

    @Override
    protected void createPresenter() {
        presenter = new AppImpl(this);
    }

    @Override
    protected ActMsgSysBinding attachLayoutView() {
        return ActMsgSysBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        presenter.getMsgInfo(LIST, "proclamation", page);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        presenter.getMsgInfo(LIST, "proclamation", page);
    }
}
