package com.jalnotor.orange.msg.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.jalnotor.orange.R;
import com.jalnotor.orange.base.AppImpl;
import com.jalnotor.orange.databinding.ActMsgBinding;
import com.jalnotor.orange.msg.bean.MsgCountBean1;
import com.obridor.baselib.common.utils.ToolUtils;
import com.obridor.baselib.mvp.activity.BaseActivity;
import com.obridor.baselib.mvp.view.IBaseLoadView;
import com.obridor.baselib.utils.LogUtils;

public class MsgCenterActivity extends BaseActivity<IBaseLoadView, AppImpl, ActMsgBinding> implements View.OnClickListener {
    private static final int MSG_COUNT = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initGoBack();
        settitle("消息");
        initSmartRefresh(binding.refresh);
        initClickEventListener();
    }

    private void initClickEventListener() {
        binding.rlSystem.setOnClickListener(this);
        binding.rlComment.setOnClickListener(this);
        binding.rlZan.setOnClickListener(this);
        binding.rlGuanzhu.setOnClickListener(this);
        binding.rlNotice.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        presenter.getMsgCount(MSG_COUNT);
        super.onResume();
    }

    @Override
    public void onClick(View v) {
        if (isClickFast(v)) {
            return;
        }
        switch (v.getId()) {
            case R.id.rl_comment:
                startActivity(new Intent(this, MsgListActivity.class).putExtra("type", "comment").putExtra("title", "评论和回复"));
                break;
            case R.id.rl_guanzhu:
                startActivity(new Intent(this, MsgListActivity.class).putExtra("type", "fans").putExtra("title", "关注"));
                break;
            case R.id.rl_notice:
                startActivity(new Intent(this, MsgListActivity.class).putExtra("type", "balance").putExtra("title", "系统通知"));
                break;
            case R.id.rl_system:
                startActivity(new Intent(this, MsgSysActivity.class));
                break;
            case R.id.rl_zan:
                startActivity(new Intent(this, MsgListActivity.class).putExtra("type", "favour").putExtra("title", "点赞"));
                break;
        }
    }

    @Override
    protected void createPresenter() {
        presenter = new AppImpl(this);
    }

    @Override
    public void onSuc(int code, Object bean) {
        super.onSuc(code, bean);
        switch (code) {
            case MSG_COUNT:
                try {
                    MsgCountBean1 msgCountBean1 = (MsgCountBean1) ToolUtils.returnObj(bean, MsgCountBean1.class);
                    if (msgCountBean1 != null) {
                        binding.tvUnreadCountSys.setVisibility(msgCountBean1.getProclamation() == 0 ? View.GONE : View.VISIBLE);
                        binding.tvUnreadCountZan.setVisibility(msgCountBean1.getFavour() == 0 ? View.GONE : View.VISIBLE);
                        binding.tvUnreadCountGuanzhu.setVisibility(msgCountBean1.getFans() == 0 ? View.GONE : View.VISIBLE);
                        binding.tvUnreadCountComment.setVisibility(msgCountBean1.getComment() == 0 ? View.GONE : View.VISIBLE);
                        binding.tvUnreadCountNotice.setVisibility(msgCountBean1.getBalance() == 0 ? View.GONE : View.VISIBLE);

                        binding.tvUnreadCountSys.setText(msgCountBean1.getProclamation() > 99 ? "99+" : "" + msgCountBean1.getProclamation());
                        binding.tvUnreadCountZan.setText(msgCountBean1.getFavour() > 99 ? "99+" : "" + msgCountBean1.getFavour());
                        binding.tvUnreadCountGuanzhu.setText(msgCountBean1.getFans() > 99 ? "99+" : "" + msgCountBean1.getFans());
                        binding.tvUnreadCountComment.setText(msgCountBean1.getComment() > 99 ? "99+" : "" + msgCountBean1.getComment());
                        binding.tvUnreadCountNotice.setText(msgCountBean1.getBalance() > 99 ? "99+" : msgCountBean1.getBalance() + "");
                    }
                } catch (Exception e) {
                    showError(e.toString());
                    LogUtils.e(e.toString());
                }
                break;

        }

    }

    @Override
    public void toRefresh(int code) throws Exception {
        switch (code) {
            case MSG_COUNT:
                presenter.getMsgCount(MSG_COUNT);
                break;
        }
    }

    @Override
    protected ActMsgBinding attachLayoutView() {
        return ActMsgBinding.inflate(getLayoutInflater());
    }
}
