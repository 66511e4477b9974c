package com.jalnotor.orange.msg.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.reflect.TypeToken;
import com.jalnotor.orange.R;
import com.jalnotor.orange.base.AppImpl;
import com.jalnotor.orange.databinding.ActListRefreshBinding;
import com.jalnotor.orange.msg.adapter.MsgOtherAdapter;
import com.jalnotor.orange.msg.bean.MsgBean;
import com.jalnotor.orange.richauth.RichAuthManager;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.obridor.baselib.common.bean.PageBean;
import com.obridor.baselib.common.bean.UserBean;
import com.obridor.baselib.common.utils.ToolUtils;
import com.obridor.baselib.common.utils.UserManager;
import com.obridor.baselib.mvp.activity.BaseActivity;
import com.obridor.baselib.mvp.view.IBaseLoadView;
import com.obridor.baselib.utils.CollectionUtil;
import com.obridor.baselib.utils.LogUtils;
import com.obridor.baselib.widget.RecycleViewDivider;

import java.util.ArrayList;
import java.util.List;

public class MsgListActivity extends BaseActivity<IBaseLoadView, AppImpl, ActListRefreshBinding> {


    String type;
    String title;
    MsgOtherAdapter msgOtherAdapter;
    List<MsgBean> data;

    UserBean userBean;
    int memberUserId;
    int oldFollow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initGoBack();
        initSmartRefresh(binding.refresh);

        type = getIntent().getStringExtra("type");
        title = getIntent().getStringExtra("title");
        settitle(title);

        data = new ArrayList<>();
        int layout = R.layout.item_msg_comment;
        if (type.equals("balance") || type.equals("fans")) {
            layout = R.layout.item_msg_system_notice_follow;
        }
        msgOtherAdapter = new MsgOtherAdapter(this, layout, data, type);
        msgOtherAdapter.setListener(new MsgOtherAdapter.OnStateChangeListener() {
            @Override
            public void onStateChange(MsgBean msgBean) {
                if (userBean == null) {
                    RichAuthManager.Companion.getInstance().preLogin(MsgListActivity.this);
                    return;
                }
                int type = 0;
                if (msgBean.getFollow_status() == 0 || msgBean.getFollow_status() == 3) {
                    //未关注 点击关注
                    type = 1;
                }

                oldFollow = msgBean.getFollow_status();
                memberUserId = msgBean.getUserId();
                canShowProgress = false;
                presenter.followUser(FOLLOW_USER, msgBean.getUserId(), type);
            }
        });
        binding.rv.setLayoutManager(new LinearLayoutManager(this));
        binding.rv.addItemDecoration(new RecycleViewDivider(
                this, LinearLayoutManager.VERTICAL, 40, getResources().getColor(R.color.bg_color)));
        binding.rv.setAdapter(msgOtherAdapter);
    }

    private final int LIST = 0;
    private final int FOLLOW_USER = 1010;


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
                    } else
                        binding.refresh.finishLoadMoreWithNoMoreData();
                } else {
                    data.addAll(pageBean.getRecords());
                }
                msgOtherAdapter.notifyDataSetChanged();
            } else if (code == FOLLOW_USER) {
                int follow_status = 0;
                if (oldFollow == 0) {
                    follow_status = 1;
                } else if (oldFollow == 2) {
                    follow_status = 3;
                } else if (oldFollow == 3) {
                    follow_status = 2;
                }
                for (MsgBean msgBean : data) {
                    if (msgBean.getUserId() == memberUserId) {
                        msgBean.setFollow_status(follow_status);
                    }
                }
                msgOtherAdapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            LogUtils.e(e.toString());
            showError(e.toString());
        }

    }

    @Override
    public void toRefresh(int code) throws Exception {
        switch (code) {
            case LIST:
                presenter.getMsgInfo(LIST, type, page);
                break;
        }
    }

    @Override
    protected void onResume() {
        userBean = UserManager.sharedInstance(this).getCurrentLoginUser();
        page = 1;
        presenter.getMsgInfo(LIST, type, page);
        super.onResume();
    }

    @Override
    protected void createPresenter() {
        presenter = new AppImpl(this);
    }

    @Override
    protected ActListRefreshBinding attachLayoutView() {
        return ActListRefreshBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        presenter.getMsgInfo(LIST, type, page);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        presenter.getMsgInfo(LIST, type, page);
    }
}
