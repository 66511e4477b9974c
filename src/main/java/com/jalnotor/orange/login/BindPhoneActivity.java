/*
 * Screen that collects a new phone number and asks the presenter for a reset SMS code. Once that
 * request succeeds, it hands the typed number to VerifyCodeActivity and closes itself. Requests
 * and replies are tied together by the request code SMS_CODE: onClick sends it with the request,
 * and onSuc switches on it when the presenter reports back. The text listener keeps the get-code
 * button disabled until exactly 11 characters are typed, so the request itself does no further
 * length check. Failures go first to the base handler and then to extra toasts for three status
 * values.
 */
package com.jalnotor.orange.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.view.View;

import com.jalnotor.orange.R;
import com.jalnotor.orange.base.AppImpl;
import com.jalnotor.orange.databinding.ActBindPhoneBinding;
import com.obridor.baselib.common.utils.editspan.SeparatorSpan;
import com.obridor.baselib.mvp.activity.BaseActivity;
import com.obridor.baselib.mvp.view.IBaseLoadView;
import com.obridor.baselib.utils.CToast;
import com.obridor.baselib.utils.LogUtils;
import com.obridor.baselib.widget.edittext.CustomSimpleEditText;

/**
 * @content 绑定手机号
 */
public class BindPhoneActivity extends BaseActivity<IBaseLoadView, AppImpl, ActBindPhoneBinding> implements View.OnClickListener {

    /**
     * Request code sent with the reset-code request and matched in onSuc to recognise its reply.
     */
    public static final int SMS_CODE = 101;

    public static void start(Context context) {
        context.startActivity(new Intent(context, BindPhoneActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        isFullScreen = true;
        super.onCreate(savedInstanceState);
        setStatusBar();
        initClickEventListener();
    }

    private void initClickEventListener() {
        binding.edPhone.setOnClickListener(this);
        binding.tvGetCode.setOnClickListener(this);
        binding.ivBack.setOnClickListener(this);
        SeparatorSpan separatorSpan1 = new SeparatorSpan(" ");
        SeparatorSpan separatorSpan2 = new SeparatorSpan(" ");
        // Each separator span is attached to one existing character, at index 3 and at index 7.
        // setSpan adds no characters, so the length check below still counts only typed
        // characters.
        int firstSeparatorIndex = 3;
        int secondSeparatorIndex = 7;
        binding.edPhone.setTextChangeListener(new CustomSimpleEditText.TextChangeListener() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only a SpannableStringBuilder can carry spans here; any other text type leaves
                // both the spans and the button state untouched.
                if (!(s instanceof SpannableStringBuilder)) return;
                SpannableStringBuilder ssb = (SpannableStringBuilder) s;
                // Worked case: with 5 characters the first span covers index 3 and the second is
                // removed. At 8 or more characters both are attached, and deleting back to 3
                // characters removes both.
                if (ssb.length() > firstSeparatorIndex) {
                    ssb.setSpan(separatorSpan1, firstSeparatorIndex, firstSeparatorIndex + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                } else {
                    ssb.removeSpan(separatorSpan1);
                }
                if (ssb.length() > secondSeparatorIndex) {
                    ssb.setSpan(separatorSpan2, secondSeparatorIndex, secondSeparatorIndex + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                } else {
                    ssb.removeSpan(separatorSpan2);
                }
                // Exact match: 10 or 12 characters both disable the button, so the reset-code
                // request can only be sent with 11.
                binding.tvGetCode.setEnabled(s.length() == 11);
            }
        });
    }


    @Override
    protected void createPresenter() {
        presenter = new AppImpl(this);
    }

    @Override
    protected ActBindPhoneBinding attachLayoutView() {
        return ActBindPhoneBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onClick(View v) {
        // edPhone is registered as a listener too but has no case below, so its clicks do nothing
        // after the debounce check.
        if (isClickFast(v)) return;//防抖
        String strPhone = binding.edPhone.getText().toString();
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_get_code: {
                canShowProgress = true;
                // The reply comes back to onSuc with SMS_CODE; a failure goes to onFail with the
                // server status.
                presenter.getResetSmsCode(SMS_CODE, strPhone);
            }
            break;
        }
    }



    @Override
    public void onSuc(int code, Object bean) {
        switch (code) {
            case SMS_CODE : {
                // Passes mode 1, the current Editable and a prompt to the verification screen,
                // then finishes so this screen leaves the back stack. Any exception skips both
                // steps and is logged and shown instead.
                try {
                    //跳转到短信验证绑定界面
                    VerifyCodeActivity.start(this, 1, binding.edPhone.getText(), "请输入新手机号验证码");
                    this.finish();
                } catch (Exception e) {
                    LogUtils.e(e.toString());
                    showError(e.toString());
                }
            }
            break;
        }
    }

    @Override
    public void toRefresh(int code) throws Exception {

    }

    @Override
    public void onFail(int code, String status, String message) {
        // The base handler runs first. The checks below only add toasts: two repeat the server
        // message, and one replaces it with a fixed valid-number prompt.
        super.onFail(status, message);
        if ("40003".equals(status)) {
            CToast.showShort(this, message);
        }
        if ("10004".equals(status)) {
            CToast.showShort(this, "请输入有效手机号");
        }
        if ("1025".equals(status)) {
            CToast.showShort(this, message);
        }
    }
}
