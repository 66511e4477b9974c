/*
 * Shows a titled message screen that always displays the empty placeholder; its data methods are
 * present but load nothing.
 */
package com.jalnotor.orange.msg.activity;

import android.os.Bundle;

import com.jalnotor.orange.R;
import com.jalnotor.orange.base.AppImpl;
import com.jalnotor.orange.databinding.ActDefaultMsgBinding;
import com.obridor.baselib.mvp.activity.BaseActivity;
import com.obridor.baselib.mvp.view.IBaseLoadView;

public class DefaultMsgActivity extends BaseActivity<IBaseLoadView, AppImpl, ActDefaultMsgBinding> {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        isFullScreen = true;
        super.onCreate(savedInstanceState);
        initGoBack1();
        // Holds null if the starter passed no "title" extra.
        String title = getIntent().getStringExtra("title");
        settitle1(title);
        init();
        setStatusBar();
    }

    private void init() {
        // The placeholder is shown once, at creation, and nothing later replaces it, since onSuc
        // ignores every reply.
        showNullMessageLayout("这里空空如也", R.mipmap.empty,null);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Called on every resume, though getData has no body.
        getData();
    }

    private void getData() {

    }

    @Override
    public void onFail(int code, String status, String message) {
        super.onFail(code, status, message);
    }

    @Override
    public void onSuc(int code, Object bean) {
    }

    @Override
    public void toRefresh(int code) throws Exception {

    }

    @Override
    protected void createPresenter() {
        presenter = new AppImpl(this);
    }

    @Override
    protected ActDefaultMsgBinding attachLayoutView() {
        return ActDefaultMsgBinding.inflate(getLayoutInflater());
    }

}
