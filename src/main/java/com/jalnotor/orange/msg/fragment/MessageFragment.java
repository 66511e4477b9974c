package com.jalnotor.orange.msg.fragment;

import android.content.Intent;
import android.view.View;

import com.jalnotor.orange.R;
import com.jalnotor.orange.base.AppImpl;
import com.jalnotor.orange.base.IUserLoadSuccess;
import com.jalnotor.orange.databinding.FragMessageBinding;
import com.jalnotor.orange.msg.activity.CommunityMsgActivity;
import com.jalnotor.orange.msg.activity.DefaultMsgActivity;
import com.jalnotor.orange.msg.bean.MsgCountBean;
import com.jalnotor.orange.richauth.RichAuthManager;
import com.obridor.baselib.common.utils.ToolUtils;
import com.obridor.baselib.mvp.fragment.BaseFragment;
import com.obridor.baselib.mvp.view.IBaseLoadView;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link MessageFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class MessageFragment extends BaseFragment<IBaseLoadView, AppImpl, FragMessageBinding> implements View.OnClickListener, IUserLoadSuccess {

    private int CODE_GET_MSG_COUNTER = 101;
    private String mComment;
    private String mFan;
    private String mLike;
    private String mTotal;


    @Override
    protected void createPresenter() {
        presenter = new AppImpl(this);
    }

    @Override
    protected FragMessageBinding attachLayoutView() {
        return FragMessageBinding.inflate(getLayoutInflater());
    }


    public static MessageFragment newInstance() {
        MessageFragment fragment = new MessageFragment();
        return fragment;
    }

    @Override
    protected void init() {
        this.initEvent();
    }

    private void initEvent() {

        binding.itemBusinessMsg.setOnClickListener(this);
        binding.itemSysMsg.setOnClickListener(this);
        binding.itemCommunityMsg.setOnClickListener(this);

    }

    @Override
    public void onResume() {
        super.onResume();
        initData();
    }

    private void initData() {
        presenter.getMsgCount(CODE_GET_MSG_COUNTER);
    }

    @Override
    public void onSuc(int code, Object bean) {
        if (code == CODE_GET_MSG_COUNTER) {
            MsgCountBean msgCountBean = (MsgCountBean) ToolUtils.returnObj(bean, MsgCountBean.class);
            mTotal = msgCountBean.getTotal();
            mComment = msgCountBean.getComment();
            mFan = msgCountBean.getFan();
            mLike = msgCountBean.getLike();
            if (Integer.valueOf(mTotal) > 0) {
                binding.itemCommunityMsg.mTvUnread.setText(mTotal);
                binding.itemCommunityMsg.mTvUnread.setVisibility(View.VISIBLE);
            } else {
                binding.itemCommunityMsg.mTvUnread.setVisibility(View.GONE);
            }

        }
    }

    @Override
    public void toRefresh(int code) {

    }

    @Override
    public void userInfoLoaded() {

    }

    @Override
    public void onClick(View v) {
        if (isTourist()) {
            RichAuthManager.Companion.getInstance().preLogin(this.getContext());
            return;
        }
        Intent intent;
        switch (v.getId()) {
            case R.id.item_community_msg:
                intent = new Intent(getActivity(), CommunityMsgActivity.class);
                intent.putExtra("new_msg_fans",Integer.valueOf(mFan));
                intent.putExtra("new_msg_zan",Integer.valueOf(mLike));
                intent.putExtra("new_msg_comment",Integer.valueOf(mComment));

                startActivity(intent);
                break;
            case R.id.item_business_msg:
                intent = new Intent(getActivity(), DefaultMsgActivity.class);
                intent.putExtra("title", "业务消息");
                startActivity(intent);
                break;
            case R.id.item_sys_msg:
                intent = new Intent(getActivity(), DefaultMsgActivity.class);
                intent.putExtra("title", "系统消息");
                startActivity(intent);
                break;
            default:
                break;
        }
    }
}
