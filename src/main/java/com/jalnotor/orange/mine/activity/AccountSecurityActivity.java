/*
 * Shows the bound phone and offers two actions. Cancelling the account opens UnRegisterActivity.
 * Changing the phone first requests an SMS code for the current number; once the presenter reports
 * success under SMS_CODE, VerifyCodeActivity opens to check the old number. The user is reloaded
 * on every resume, so the displayed phone follows any change made on later screens.
 */
package com.jalnotor.orange.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.jalnotor.orange.R;
import com.jalnotor.orange.base.AppImpl;
import com.jalnotor.orange.databinding.ActAccountSecurityBinding;
import com.jalnotor.orange.login.VerifyCodeActivity;
import com.jalnotor.orange.module_account_security.ui.UnRegisterActivity;
import com.obridor.baselib.common.utils.UserManager;
import com.obridor.baselib.mvp.activity.BaseActivity;
import com.obridor.baselib.mvp.view.IBaseLoadView;

/**
 * 账号安全
 */
public class AccountSecurityActivity extends BaseActivity<IBaseLoadView, AppImpl, ActAccountSecurityBinding> implements View.OnClickListener {
    /**
     * Request code handed to presenter.getSmsCode and matched in onSuc to tell that reply apart.
     */
    private static final int SMS_CODE = 101;

    @Override
    protected ActAccountSecurityBinding attachLayoutView() {
        return ActAccountSecurityBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void createPresenter() {
        presenter = new AppImpl(this);
    }

    @Override
    public void toRefresh(int code) throws Exception {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        isFullScreen = true;
        super.onCreate(savedInstanceState);
        setStatusBar();
        initGoBack1();
        settitle1(getString(R.string.account_security));

        binding.itemBindPhone.setOnClickListener(this);
        binding.itemCancelAccount.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Must run before initView, which reads the phone from the refreshed loginUser.
        initloginUser();
        initView();


    }

    private void initView() {
        binding.itemBindPhone.rightText.setText(loginUser.getPhone());
    }

    @Override
    public void onSuc(int code, Object bean) {
        super.onSuc(code, bean);
        switch (code) {
            case SMS_CODE:
                // Reads the phone from UserManager again rather than from loginUser; the 2 and the
                // prompt text are passed through as given.
                VerifyCodeActivity.start(this, 2, UserManager.sharedInstance(this).getCurrentLoginUser().getPhone(), "请输入原手机号验证码");
                break;
        }
    }

    @Override
    public void onFail(String status, String message) {
        super.onFail(status, message);
    }

    @Override
    public void onClick(View v) {
        // Returns early when isClickFast reports the tap as too soon, so one press does not send
        // duplicate SMS requests.
        if (isClickFast(v)) return;
        switch (v.getId()) {
            case R.id.item_bind_phone:
                //绑定手机号
                presenter.getSmsCode(SMS_CODE, loginUser.getPhone());
                break;
            case R.id.item_cancel_account:
                //注销
                startActivity(new Intent(this, UnRegisterActivity.class));
                break;
        }
    }
}
