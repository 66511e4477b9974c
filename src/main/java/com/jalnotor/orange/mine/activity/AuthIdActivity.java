/*
 * Reads a name, an ID number and a card number, validates them, and sends them through the
 * presenter's userAuth under request code AUTH; onSuc closes the screen when that code comes back.
 */
package com.jalnotor.orange.mine.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.jalnotor.orange.base.AppImpl;
import com.jalnotor.orange.databinding.ActUserAuthBinding;
import com.obridor.baselib.mvp.activity.BaseActivity;
import com.obridor.baselib.mvp.view.IBaseLoadView;

/**
 * Real-name verification: name, ID card number and bank card number, all required. The caller
 * reloads the user in onResume, so this only toasts and finishes on success.
 */
public class AuthIdActivity extends BaseActivity<IBaseLoadView, AppImpl, ActUserAuthBinding> {
    private static final int AUTH = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        settitle("实名认证");
        initGoBack();
        settitleBg(0xffffffff);
        binding.tvCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String name = binding.edName.getText().toString().trim();
                String id = binding.edId.getText().toString().trim();
                String card = binding.edCard.getText().toString().trim();
                // The name is checked before the ID, so a blank name hides an ID error until the
                // name is filled in.
                if (TextUtils.isEmpty(name)) {
                    toast("请输入真实姓名");
                } else if (id.length() != 15 && id.length() != 18) {
                    toast("请输入正确的身份证号");
                } else if (TextUtils.isEmpty(card)) {
                    toast("请输入银行卡号");
                } else {
                    canShowProgress = true;
                    // Arguments are passed as name, ID, card, which matches the order the fields
                    // are read.
                    presenter.userAuth(AUTH, name, id, card);
                }
            }
        });
    }

    @Override
    public void onSuc(int code, Object bean) {
        super.onSuc(code, bean);
        // Other codes get only the base handling, and the screen stays open.
        if (code == AUTH) {
            toast("认证成功");
            finish();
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
    protected ActUserAuthBinding attachLayoutView() {
        return ActUserAuthBinding.inflate(getLayoutInflater());
    }
}
