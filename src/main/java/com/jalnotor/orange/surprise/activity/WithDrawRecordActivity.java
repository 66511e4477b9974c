/*
 * Lists the user's withdrawal records in pages, requesting with code 0 and the page value
 * inherited from BaseActivity on create, refresh and load more. onSuc parses each reply into a
 * PageBean, replaces the list for page 1 and appends to it for later pages. An empty page 1 shows
 * the empty layout, and an empty later page ends load-more. Tapping a failed record opens
 * WithDrawFailedDialog with the reason the adapter passes back.
 */
package com.jalnotor.orange.surprise.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.reflect.TypeToken;
import com.jalnotor.orange.R;
import com.jalnotor.orange.base.AppImpl;
import com.jalnotor.orange.databinding.ActListRefreshBinding;
import com.jalnotor.orange.surprise.adapter.WithDrawRecordAdapter;
import com.jalnotor.orange.surprise.bean.WithDrawRecordBean;
import com.jalnotor.orange.surprise.dialog.WithDrawFailedDialog;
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

public class WithDrawRecordActivity extends BaseActivity<IBaseLoadView, AppImpl, ActListRefreshBinding> {
    List<WithDrawRecordBean> data;
    WithDrawRecordAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        settitle( "提现记录" );
        initGoBack();
        initAdapter();
        initSmartRefresh(binding.refresh);

        // The empty layout is shown before the first request; onSuc shows it again only when page
        // 1 comes back empty.
        showNullMessageLayout("这里什么都没有~",R.mipmap.ic_null, null);
        presenter.getWithDrawalRecord(0,page);
    }

    private void initAdapter() {
        data = new ArrayList<>();
        // The cast holds because data was created as an ArrayList just above.
        adapter = new WithDrawRecordAdapter(this , (ArrayList<WithDrawRecordBean>) data, new WithDrawRecordAdapter.OnFailedListener() {
            @Override
            public void onFailedClick(String reason) {

                WithDrawFailedDialog dialog = new WithDrawFailedDialog( WithDrawRecordActivity.this , reason  );
                dialog.show();
            }
        } );
        binding.rv.setLayoutManager(new LinearLayoutManager(this ));
        binding.rv.addItemDecoration(new RecycleViewDivider(
                this, LinearLayoutManager.VERTICAL, 20, getResources().getColor(R.color.bg_color)));
        binding.rv.setAdapter(adapter);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        // Same call as load more; the page fetched is whatever page holds after super.onRefresh.
        presenter.getWithDrawalRecord(0,page);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        presenter.getWithDrawalRecord(0,page);
    }

    @Override
    public void onSuc(int code, Object bean) {
        super.onSuc(code, bean);
        try {
            // The TypeToken carries the generic type PageBean<WithDrawRecordBean>, which a plain
            // class literal cannot express, so records parse as WithDrawRecordBean.
            PageBean<WithDrawRecordBean> pageBean = (PageBean<WithDrawRecordBean>) ToolUtils.returnObj(bean, new TypeToken<PageBean<WithDrawRecordBean>>() {
            }.getType());
            // Example: page 1 with 10 records leaves 10 rows, page 2 with 5 makes 15, and an empty
            // page 3 calls finishLoadMoreWithNoMoreData and keeps the 15.
            if (page == 1){
                data.clear();
            }
            if (pageBean != null && !CollectionUtil.isEmpty( pageBean.getRecords() )){
                data.addAll(pageBean.getRecords());
            }else {
                if (page == 1){
                    showNullMessageLayout("这里什么都没有~",R.mipmap.ic_null, null);
                }else {
                    binding.refresh.finishLoadMoreWithNoMoreData();
                }
            }
            adapter.notifyDataSetChanged();
        } catch (Exception e) {
            LogUtils.e(e.toString());
            showError( e.toString() );
        }
    }

    @Override
    public void toRefresh(int code) throws Exception {
        // Only code 0, the record request, is reissued.
        if (code == 0){
            presenter.getWithDrawalRecord(0,page);
        }
    }

    @Override
    protected void createPresenter() {
        presenter = new AppImpl(this);
    }

    @Override
    protected ActListRefreshBinding attachLayoutView() {
        return ActListRefreshBinding.inflate( getLayoutInflater() );
    }


}
