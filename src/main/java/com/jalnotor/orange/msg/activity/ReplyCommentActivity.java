package com.jalnotor.orange.msg.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;

import com.jalnotor.orange.R;
import com.jalnotor.orange.base.AppImpl;
import com.jalnotor.orange.databinding.ActReplayCommentBinding;
import com.obridor.baselib.mvp.activity.BaseActivity;
import com.obridor.baselib.mvp.view.IBaseLoadView;

public class ReplyCommentActivity extends BaseActivity<IBaseLoadView, AppImpl, ActReplayCommentBinding> {
    int postId;
    int commentId;
    int commentRootId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        settitle("回复评论");
        initGoBack();
        postId = getIntent().getIntExtra("postId", 0);
        commentId = getIntent().getIntExtra("commentId", 0);
        commentRootId = getIntent().getIntExtra("commentRootId", 0);

        ImageView imgRight = enableRightImage(R.drawable.ic_reply_selector, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (commentRootId == 0) commentRootId = commentId;
                canShowProgress = true;
                presenter.addPostComment(0,postId,binding.edComment.getText().toString());
            }
        });
        imgRight.setEnabled(false);
        binding.edComment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(s.toString())) {
                    imgRight.setEnabled(false);
                } else {
                    imgRight.setEnabled(true);
                }

                if (s.length() > 140) {
                    toast("评论最多140个字符");
                    String str = s.toString();
                    String substring = str.substring(0, 140);
                    binding.edComment.setText(substring);
                    binding.edComment.setSelection(substring.length());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


    }

    @Override
    protected void createPresenter() {
        presenter = new AppImpl(this);
    }

    @Override
    public void onSuc(int code, Object bean) {
        super.onSuc(code, bean);
        hideSoftKeyboard();
        toast("回复成功，请等待审核");
        finish();
    }

    @Override
    protected ActReplayCommentBinding attachLayoutView() {
        return ActReplayCommentBinding.inflate(getLayoutInflater());
    }

    @Override
    public void toRefresh(int code) throws Exception {

    }




}
