/*
 * Lists the user's unread likes or unread comments, picked by the string extra "type", and then
 * marks the shown entries as read on the server. onCreate reads the type, builds the adapter over
 * the shared mDatas list, and asks the presenter for the first page. The reply comes back through
 * onSuc by request code. It is appended to mDatas and triggers a clean request that carries the
 * ids of the records just received. Follow and unfollow taps in the adapter call back into
 * attention and cancelAttention, which send the request and rewrite the follow flag on the rows of
 * that user.
 */
package com.jalnotor.orange.msg.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.jalnotor.orange.R;
import com.jalnotor.orange.base.AppImpl;
import com.jalnotor.orange.databinding.ActNewFansBinding;
import com.jalnotor.orange.find.activity.PostDetailActivity2;
import com.jalnotor.orange.msg.adapter.CommentAdapter;
import com.jalnotor.orange.msg.bean.ZanBean;
import com.jalnotor.orange.util.DialogUtil;
import com.obridor.baselib.common.utils.ToolUtils;
import com.obridor.baselib.mvp.activity.BaseActivity;
import com.obridor.baselib.mvp.view.IBaseLoadView;
import com.obridor.baselib.utils.CToast;
import com.obridor.baselib.utils.CollectionUtil;

import java.util.ArrayList;
import java.util.List;

//评论和点赞
public class CommentAndZanActivity extends BaseActivity<IBaseLoadView, AppImpl, ActNewFansBinding> implements View.OnClickListener, CommentAdapter.OnChangeStateListener {

    private String userName = "哇塞哇塞哇塞哇塞";
    /**
     * Backing list shared with the adapter: rows are only ever appended here and then the adapter
     * is told to redraw, so any other change to it needs a notify call as well.
     */
    private List<ZanBean.RecordsBean> mDatas = new ArrayList<>();
    private CommentAdapter mAdapter;
    /**
     * Either "点赞" or "评论" as sent by CommunityMsgActivity; it is also used as the screen title and
     * handed to the adapter, and any other value makes getData send no request.
     */
    private String mType;
    /**
     * Size of the one page requested; getData always asks for page 1.
     */
    private static final int PAGE_SIZE = 10;
    private static final int CODE_ADD_ATTENTION = 101;//关注
    private static final int CODE_CLOSE_ATTENTION = 102;//取关
    private static final int CODE_GET_NEW_ZAN = 103;//获取点赞未读数据
    private static final int CODE_GET_NEW_COMMENT = 104;//获取评论未读数据
   private static final int CODE_CLEAN_ZAN = 105;//清除点赞未读数据
   private static final int CODE_CLEAN_COMMENT = 106;//清除评论未读数据
    private ZanBean mZanBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate so it already holds true while the base onCreate runs.
        isFullScreen = true;
        super.onCreate(savedInstanceState);
        setStatusBar();
        initGoBack1();
        mType = getIntent().getStringExtra("type");
        settitle1(mType);
        // init must run before getData so that mAdapter exists by the time onSuc calls
        // notifyDataSetChanged.
        init();
        getData();
    }

    private void init() {
        mAdapter = new CommentAdapter(this, mDatas, mType, this);
        binding.rv.setLayoutManager(new LinearLayoutManager(this));
        binding.rv.setAdapter(mAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void getData() {
        if ("点赞".equals(mType)) {
            presenter.getZan(CODE_GET_NEW_ZAN, 1, PAGE_SIZE);
        } else if ("评论".equals(mType)) {
            presenter.getComment(CODE_GET_NEW_COMMENT, 1, PAGE_SIZE);
        }
    }

    @Override
    public void onSuc(int code, Object bean) {
        super.onSuc(code, bean);
        switch (code) {
            case CODE_ADD_ATTENTION:
                CToast.showShort(this, "关注成功");
                break;

            case CODE_GET_NEW_ZAN:
            case CODE_GET_NEW_COMMENT:
                mZanBean = (ZanBean) ToolUtils.returnObj(bean, ZanBean.class);
                // A null bean or an empty record list counts as no data: on the first page (the
                // inherited page counter) it shows the empty layout, otherwise it reports that
                // everything is loaded.
                if (mZanBean == null || CollectionUtil.isEmpty(mZanBean.getRecords())) {
                    if (page == 1) {
                        showNullMessageLayout("这里空空如也", R.mipmap.empty,null);
                    } else {
                        onLoadAll();
                    }
                } else {
                    List<ZanBean.RecordsBean> records = mZanBean.getRecords();
                    mDatas.addAll(records);
                    //调用清除未读消息接口
                    String[] ids = new String[records.size()];
                    for (int i = 0; i < records.size(); i++) {
                        String recordId = records.get(i).getRecordId();
                        ids[i] = recordId;
                    }
                    if(code == CODE_GET_NEW_ZAN){
                        presenter.cleanZan(CODE_CLEAN_ZAN,ids);
                    }else if (code == CODE_GET_NEW_COMMENT){
                        presenter.cleanNewComment(CODE_CLEAN_COMMENT,ids);
                    }
                }
                // Runs after both branches so the list redraws whether or not rows were added.
                mAdapter.notifyDataSetChanged();
                break;

        }
    }


    @Override
    public void toRefresh(int code) throws Exception {

    }

    @Override
    protected void createPresenter() {
        presenter = new AppImpl(this);
    }

    @Override
    protected ActNewFansBinding attachLayoutView() {
        return ActNewFansBinding.inflate(getLayoutInflater());
    }


    @Override
    public void onClick(View v) {
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
        super.onPointerCaptureChanged(hasCapture);
    }


    //关注
    @Override
    public void attention(ZanBean.RecordsBean userBean) {
        presenter.addAttention(CODE_ADD_ATTENTION, userBean.getUserId());
        // The follow flag is set to 1 at once, without waiting for the server reply; only the
        // success toast depends on that reply.
        updateUI(userBean, 1);
    }

    //取消关注
    @Override
    public void cancelAttention(final ZanBean.RecordsBean userBean) {
        // The unfollow request and the reset of the flag to 0 happen only after the user confirms;
        // cancelling just closes the dialog.
        DialogUtil.showCommonDiglog(CommentAndZanActivity.this, "取消关注", "确定要取消关注？", "确认", "取消", new DialogUtil.BtnClickListener() {
            @Override
            public void onCanceClick(Dialog dialog) {
                dialog.dismiss();
            }

            @Override
            public void onSureClick(Dialog dialog) {
                dialog.dismiss();
                presenter.closeAttention(CODE_CLOSE_ATTENTION, userBean.getUserId());
                updateUI(userBean, 0);
            }
        });

    }

    /**
     * One user can appear in several like or comment rows, so every row whose user id equals the
     * given one gets the new flag, and the whole list is redrawn for each match.
     */
    private void updateUI(ZanBean.RecordsBean userBean, int isAttention) {
        for (int i = 0; i < mDatas.size(); i++) {
            ZanBean.RecordsBean bean = mDatas.get(i);
            if (bean.getUserId().equals(userBean.getUserId())) {
                bean.setIsAttention(isAttention);
                mAdapter.notifyDataSetChanged();
            }
        }
    }


    //跳转帖子详情
    @Override
    public void onContainerClick(ZanBean.RecordsBean bean) {
        //帖子ID
        PostDetailActivity2.start(this,Integer.valueOf(bean.getId()));
    }
}
