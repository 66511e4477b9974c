/*
 * Reads four text fields, checks that each is non-blank, and hands them to the presenter's
 * bindBankCard tagged with the request code BIND. The presenter then reports back through onSuc,
 * where that code closes the screen.
 */
package com.jalnotor.orange.mine.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.jalnotor.orange.base.AppImpl;
import com.jalnotor.orange.databinding.ActCardBinding;
import com.obridor.baselib.mvp.activity.BaseActivity;
import com.obridor.baselib.mvp.view.IBaseLoadView;

/**
 * Binds a bank card: holder name, card number, bank and opening branch, all required. Callers
 * reload in onResume, so this only toasts and finishes on success.
 */
public class AddBankCardActivity extends BaseActivity<IBaseLoadView, AppImpl, ActCardBinding> {
    /**
     * Request code passed to the presenter and compared in onSuc, so this call's reply can be told
     * apart from others.
     */
    private static final int BIND = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        settitle("添加银行卡");
        initGoBack();
        settitleBg(0xffffffff);
        binding.tvCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Values are trimmed first, so a field holding only spaces counts as empty in the
                // checks below.
                String name = binding.edName.getText().toString().trim();
                String card = binding.edCard.getText().toString().trim();
                String bankName = binding.edBankName.getText().toString().trim();
                String openBank = binding.edOpenBank.getText().toString().trim();
                // Checks run in form order and stop at the first gap: with both name and card
                // blank, only the name prompt shows and nothing is sent.
                if (TextUtils.isEmpty(name)) {
                    toast("请输入持卡人姓名");
                } else if (TextUtils.isEmpty(card)) {
                    toast("请输入银行卡号");
                } else if (TextUtils.isEmpty(bankName)) {
                    toast("请输入银行名称");
                } else if (TextUtils.isEmpty(openBank)) {
                    toast("请输入开户行");
                } else {
                    canShowProgress = true;
                    // Arguments go card number, holder name, bank name, branch, which is not the
                    // order the fields are read in.
                    presenter.bindBankCard(BIND, card, name, bankName, openBank);
                }
            }
        });
    }

    @Override
    public void onSuc(int code, Object bean) {
        super.onSuc(code, bean);
        if (code == BIND) {
            toast("绑定成功");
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
    protected ActCardBinding attachLayoutView() {
        return ActCardBinding.inflate(getLayoutInflater());
    }
}
