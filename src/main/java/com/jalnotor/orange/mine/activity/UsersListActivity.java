/*
 * Shows one paged list of users, either followers or followed users, chosen by the integer type
 * and the user id passed in the launching intent. Every resume, refresh and load-more goes through
 * getData, which asks the presenter for fans (types 2, 4, 5) or follows (types 1, 3). Replies come
 * back in onSuc, keyed by request code, and fill mDatas, which the adapter displays. Row buttons
 * call back into attention and cancelAttention, which update the row at once and send the request;
 * onSuc then posts the change on the event bus. For type 5, each non-empty page is also reported
 * back through cleanNewFans.
 */
package com.jalnotor.orange.mine.activity;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jalnotor.orange.R;
import com.jalnotor.orange.base.AppImpl;
import com.jalnotor.orange.databinding.ActListRefreshBinding;
import com.jalnotor.orange.mine.bean.AttentionBean;
import com.jalnotor.orange.msg.adapter.NewFansAdapter;
import com.jalnotor.orange.util.DialogUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.obridor.baselib.common.adapter.OnItemClickListener;
import com.obridor.baselib.common.utils.EventBusUtil;
import com.obridor.baselib.common.utils.EventData;
import com.obridor.baselib.common.utils.ToolUtils;
import com.obridor.baselib.mvp.activity.BaseActivity;
import com.obridor.baselib.mvp.view.IBaseLoadView;
import com.obridor.baselib.utils.CToast;
import com.obridor.baselib.utils.CollectionUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的关注/我的粉丝/TA的关注/TA的粉丝/新增关注
 */
public class UsersListActivity extends BaseActivity<IBaseLoadView, AppImpl, ActListRefreshBinding> implements NewFansAdapter.OnChangeStateListener {
    /**
     * Request codes passed to the presenter, which onSuc uses to tell replies apart;
     * CODE_CLEAN_NEW_FANS has no branch in onSuc, so its reply only reaches the base handler.
     */
    private static final int CODE_FANS = 101;
    private static final int CODE_FOLLOWS = 102;
    private static final int CODE_ATTENTION = 103;
    private static final int CODE_CLOSE_ATTENTION = 104;
    private static final int CODE_CLEAN_NEW_FANS = 105;
    String mUserId;
    int type;// 1 我的关注，2 我的粉丝，3 TA的关注，4 TA的粉丝，5 新增关注
    /**
     * Handed to the adapter at creation; onSuc clears it and appends to it, then calls
     * notifyDataSetChanged.
     */
    private List<AttentionBean.RecordsBean> mDatas = new ArrayList<>();
    NewFansAdapter adapter;
    private static final int PAGE_SIZE = 10;
    private static final int LIST = 0;
    /**
     * Ids of the last follow and unfollow targets, kept so onSuc can put them into the posted
     * event once the reply arrives.
     */
    private String mAttentionUserId;
    private String mCloseAttentionUserId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Assigned ahead of super.onCreate so the value is already in place while the base class
        // creates the screen.
        isFullScreen = true;
        super.onCreate(savedInstanceState);
        initGoBack1();
        setStatusBar();
        // Defaults to 0 when the extra is missing; type 0 gets no title, and getData sends no
        // request for it.
        type = getIntent().getIntExtra("type", 0);
        mUserId = getIntent().getStringExtra("userId");
        ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0).setBackgroundColor(getResources().getColor(R.color.white));
        adapter = new NewFansAdapter(UsersListActivity.this, mDatas, this.type, this);
        initSmartRefresh(binding.refresh);
        binding.rv.setLayoutManager(new LinearLayoutManager(this));
        binding.rv.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(ViewGroup parent, View view, Object o, int position) {
                String userId;
                // In fan lists (2, 4, 5) the other person is the master id, and in follow lists
                // (1, 3) it is the user id; attention and cancelAttention use the same split.
                if (type == 2 || type ==4 || type == 5) {
                    userId = mDatas.get(position).getMasterId();
                } else {
                    userId = mDatas.get(position).getUserId();
                }
                UserHomePageActivity.start(UsersListActivity.this, userId);
            }

            @Override
            public boolean onItemLongClick(ViewGroup parent, View view, Object o, int position) {
                return false;
            }
        });
        if (type == 2) {
            settitle1("我的粉丝");
        } else if (type == 1) {
            settitle1("我的关注");
        } else if (type == 3) {
            settitle1("TA的关注");
        }else if (type == 4){
            settitle1("TA的粉丝");
        }else if (type == 5){
            settitle1("新增关注");
        }
        settitleBg(Color.WHITE);
    }

    @Override
    protected void onResume() {
        // Resetting to page 1 makes onSuc clear mDatas, so returning to the screen reloads the
        // first page from scratch instead of appending to the old list.
        page = 1;
        getData();
        super.onResume();
    }

    private void getData() {
        if (type == 2 || type == 5 || type == 4) {
            presenter.getFans(CODE_FANS, page, PAGE_SIZE, mUserId);
        } else if (type == 1 || type == 3) {
            presenter.getFollows(CODE_FOLLOWS, page, PAGE_SIZE, mUserId);
        }
    }


    @Override
    public void onSuc(int code, Object bean) {
        super.onSuc(code, bean);
        if (code == CODE_FOLLOWS || code == CODE_FANS) {
            AttentionBean attentionBean = ToolUtils.returnObj(bean, AttentionBean.class);
            // A first-page reply always replaces the list, even when it is empty.
            if (page == 1) {
                mDatas.clear();
            }
            // An empty first page shows the empty-state layout; an empty later page means the end
            // was reached, so onLoadAll is called instead.
            if (attentionBean == null || CollectionUtil.isEmpty(attentionBean.getRecords())) {
                if (page == 1) {
                    showNullMessageLayout("这里空空如也~", R.mipmap.empty, null);
                } else {
                    onLoadAll();
                }
            } else {
                // Reports the ids of the new page before it is appended; this does nothing unless
                // type is 5.
                cleanNewFans(attentionBean);
                mDatas.addAll(attentionBean.getRecords());
            }

            adapter.notifyDataSetChanged();
        }
        if (code == CODE_ATTENTION || code == CODE_CLOSE_ATTENTION) {
            // The event carries the id that was followed or unfollowed. what is 1 after
            // following and 0 after unfollowing.
            EventData data = new EventData("event_attention_status_change", code == CODE_ATTENTION ? mAttentionUserId : mCloseAttentionUserId);
            data.setWhat(code == CODE_ATTENTION ? 1 : 0);
            EventBusUtil.post(data);
            if (code == CODE_ATTENTION) {

                CToast.showShort(UsersListActivity.this, "关注成功");
            }

        }
    }



    @Override
    public void onFail(int what, String statu, String statusMsg) {
        super.onFail(what, statu, statusMsg);
    }

    /**
     * Collects the id of each record in order, so a page of three records gives an array of three
     * ids, and sends them all in one request.
     */
    private void cleanNewFans(AttentionBean attentionBean) {
        if (type == 5) {
            List<AttentionBean.RecordsBean> records = attentionBean.getRecords();
            String[] ids = new String[records.size()];
            for (int i = 0; i < records.size(); i++) {
                String id = records.get(i).getId();
                ids[i] = id;
            }

            presenter.cleanNewFans(CODE_CLEAN_NEW_FANS, ids);
        }

    }

    @Override
    public void toRefresh(int what) throws Exception {
        // Only the LIST code (0) triggers a reload; other codes are ignored.
        if (what == LIST) {
            getData();
        }

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // The base handler runs first, then the value currently held in page is requested.
        super.onRefresh(refreshLayout);
        getData();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        getData();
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
    public void attention(AttentionBean.RecordsBean userBean) {
        // The request id depends on type. For types outside 1–5 mAttentionUserId keeps its
        // previous value.
        if (type == 5 || type == 2 ||type ==4 ) {
            mAttentionUserId = userBean.getMasterId();
        } else if (type == 3 || type == 1) {
            mAttentionUserId = userBean.getUserId();
        }

        // The row is marked as followed right away, without waiting for the reply.
        presenter.addAttention(CODE_ATTENTION, mAttentionUserId);

        // 外层关注
        userBean.setIsAttention(1);
        userBean.setUserClickChange(true);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void cancelAttention(AttentionBean.RecordsBean userBean) {
        // The id is read before the dialog opens; it stays an empty string for types outside 1–5.
        String userId = "";
        if (type == 1 || type == 3) {
            userId = userBean.getUserId();
        } else if (type == 5 || type == 2 || type == 4) {
            userId = userBean.getMasterId();
        }
        // Stored now, even though the request waits for confirmation, so a cancelled dialog still
        // leaves this field changed.
        mCloseAttentionUserId = userId;

        DialogUtil.showCommonDiglog(UsersListActivity.this, "取消关注", "确定要取消关注？", "确认", "取消", new DialogUtil.BtnClickListener() {
            @Override
            public void onCanceClick(Dialog dialog) {
                dialog.dismiss();
            }

            @Override
            public void onSureClick(Dialog dialog) {
                dialog.dismiss();
                // Only confirming sends the unfollow request and clears the follow mark on the
                // row; cancelling just closes the dialog.
                presenter.closeAttention(CODE_CLOSE_ATTENTION, mCloseAttentionUserId);

                // 外层关注
                userBean.setIsAttention(0);
                userBean.setUserClickChange(true);
                adapter.notifyDataSetChanged();
            }
        });


    }


}
