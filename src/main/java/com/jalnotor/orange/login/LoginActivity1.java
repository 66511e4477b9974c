/*
 * Alternative phone login entry that only requests an SMS code and forwards the number to
 * VerifyCodeActivity for the rest of the flow. onCreate pre-fills the saved ACCOUNT number and
 * makes the user-agreement and privacy-policy titles inside the tip text tappable. The phone
 * field's text listener places separator spans and enables the get-code button at exactly 11
 * characters. Tapping that button sends the request only if the agreement box is checked;
 * otherwise it shows a toast and shakes the box and its text. The SMS_CODE reply opens the
 * verification screen, passes along the next-activity value this screen was started with, and
 * closes this one.
 */
package com.jalnotor.orange.login;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.jalnotor.orange.R;
import com.jalnotor.orange.aicar.MangDingActivity;
import com.jalnotor.orange.base.AppImpl;
import com.jalnotor.orange.databinding.ActLogin1Binding;
import com.obridor.baselib.common.utils.ToolUtils;
import com.obridor.baselib.common.utils.editspan.SeparatorSpan;
import com.obridor.baselib.mvp.activity.BaseActivity;
import com.obridor.baselib.mvp.view.IBaseLoadView;
import com.obridor.baselib.utils.CToast;
import com.obridor.baselib.utils.LogUtils;
import com.obridor.baselib.utils.SpUtil;
import com.obridor.baselib.widget.edittext.CustomSimpleEditText;

/**
 * @content 登录界面
 */
public class LoginActivity1 extends BaseActivity<IBaseLoadView, AppImpl, ActLogin1Binding> implements View.OnClickListener {

    /**
     * SMS_CODE tags the code request and is matched in onSuc to recognise its reply.
     */
    public static final int SMS_CODE = 101;
    public static final int LOGIN = 103;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        isFullScreen = true;
        super.onCreate(savedInstanceState);
        setStatusBar();

        SpannableString spannableString = getMsgContent(getString(R.string.login_tip),
                getString(R.string.eezi_user_agreement),
                getString(R.string.eezi_privacy_policy));
        String account = SpUtil.getString("ACCOUNT");
        binding.edPhone.setText(account);
        binding.tvClauseDesc.setText(spannableString);
        binding.tvClauseDesc.setMovementMethod(LinkMovementMethod.getInstance());
        initClickEventListener();
    }

    /**
     * Makes the first occurrence of each given string in logTip a link to MangDingActivity. A
     * string missing from logTip gives start -1 and setSpan throws, so both titles must appear in
     * login_tip.
     */
    private SpannableString getMsgContent(String logTip, String... strings) {
        SpannableString spannableString = new SpannableString(logTip);
        for (int i = 0; i < strings.length; i++) {
            int start = logTip.indexOf(strings[i]);
            int end = start + strings[i].length();

            // Effectively final copy of i for the anonymous class to capture.
            int index = i;
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    if (ToolUtils.isFastClick()) {
                        return;
                    }
                    try {
                        Intent intent = new Intent();
                        intent.setClass(LoginActivity1.this, MangDingActivity.class);
                        // The privacy policy opens type 2; every other linked title, here the user
                        // agreement, opens type 1.
                        int type = 1;
                        if (strings[index].equals(getString(R.string.eezi_privacy_policy))) {
                            type = 2;
                        }
                        intent.putExtra("type", type);
                        startActivity(intent);
                    } catch (Exception e) {
                        LogUtils.e(e.toString());
                    }
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    try {
                        // Colored with string_color and not underlined; exceptions are only
                        // logged.
                        ds.setColor(getResources().getColor(R.color.string_color));
                        ds.setUnderlineText(false);
                    } catch (Exception e) {
                        LogUtils.e(e.toString());
                    }
                }
            };
            spannableString.setSpan(clickableSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }

    private void initClickEventListener() {
        // edPhone clicks reach onClick but match no case, so they do nothing after the debounce
        // check.
        binding.edPhone.setOnClickListener(this);
        binding.tvGetCode.setOnClickListener(this);
        binding.ivBack.setOnClickListener(this);
        SeparatorSpan separatorSpan1 = new SeparatorSpan(" ");
        SeparatorSpan separatorSpan2 = new SeparatorSpan(" ");
        // The spans sit on the characters at index 3 and 7 of the raw text and are attached only
        // once the text is long enough. Four characters set the first span and 8 set the second;
        // shrinking below those lengths removes them again.
        int firstSeparatorIndex = 3;
        int secondSeparatorIndex = 7;
        binding.edPhone.setTextChangeListener(new CustomSimpleEditText.TextChangeListener() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Text without span support skips both the spans and the button update.
                if (!(s instanceof SpannableStringBuilder)) return;
                SpannableStringBuilder ssb = (SpannableStringBuilder) s;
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
                // Enabled only at exactly 11 characters, which is the only length check before the
                // code request.
                binding.tvGetCode.setEnabled(s.length() == 11);
            }
        });
    }


    @Override
    protected void createPresenter() {
        presenter = new AppImpl(this);
    }

    @Override
    protected ActLogin1Binding attachLayoutView() {
        return ActLogin1Binding.inflate(getLayoutInflater());
    }

    @Override
    public void onClick(View v) {
        if (isClickFast(v)) return;//防抖
        String strPhone = binding.edPhone.getText().toString();
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_get_code: {
                // An unchecked agreement box blocks the request; the user gets a toast and a shake
                // instead.
                if (binding.rb.isChecked()) {
                    canShowProgress = true;
                    presenter.getSmsCode(SMS_CODE, strPhone);
                } else {
                    handleNotCheck();
                }
            }
            break;
        }
    }

    /**
     * Latest shake animator, kept so onDestroy can pause it if it is still running.
     */
    private ValueAnimator mAnimation;

    private void handleNotCheck() {
        CToast.showShort(this, "请同意服务条款");
        // Keyframes go 0, 1, 0, -1, 0, 0.5, 0, -0.5, 0 across 500 ms. With a linear interpolator
        // and 8 equal segments, each leg takes 62.5 ms, and ending on 0 puts both views back where
        // they started.
        mAnimation = ValueAnimator.ofFloat(new float[]{0, 1, 0, -1, 0, .5f, 0, -.5f, 0});
        mAnimation.setDuration(500);//时间
        //把float‐>px
        mAnimation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Scales each keyframe by 50 pixels, so the views swing to 50 and -50, then to 25
                // and -25; the checkbox and its text move together.
                binding.rb.setTranslationX(50 * (Float) animation.getAnimatedValue());
                binding.tvClauseDesc.setTranslationX(50 * (Float) animation.getAnimatedValue());
            }
        });
        mAnimation.setInterpolator(new LinearInterpolator());
        mAnimation.start();
    }

    @Override
    public void onSuc(int code, Object bean) {
        switch (code) {
            case SMS_CODE: {
                try {
                    Intent intent = new Intent(this, VerifyCodeActivity.class);
                    // The next-activity value this screen received is forwarded as param_next, or
                    // 0 when it was not supplied.
                    int para_next = getIntent().getIntExtra("param_next_activity", 0);
                    // getText() returns an Editable, so the phone number goes in as a CharSequence
                    // extra rather than a String.
                    intent.putExtra("param_phone", binding.edPhone.getText());
                    intent.putExtra("param_next", para_next);
                    startActivity(intent);
                    // Finishing after startActivity removes this screen from the back stack; an
                    // exception skips both steps and is shown instead.
                    finish();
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
        // Base handling runs first. The checks below only add toasts: the server message for two
        // statuses, and a fixed valid-number prompt for the remaining one.
        super.onFail(code, status, message);
        if ("1025".equals(status)) {
            CToast.showShort(this, message);
        }
        if ("10004".equals(status)) {
            CToast.showShort(this, "请输入有效手机号");
        }
        if ("40003".equals(status)) {
            CToast.showShort(this, message);
        }
    }

    @Override
    protected void onDestroy() {
        // Pauses an animator that is still shaking the views, so it stops updating them during
        // teardown.
        if (mAnimation != null && mAnimation.isRunning()) {
            mAnimation.pause();
        }
        super.onDestroy();
    }
}
