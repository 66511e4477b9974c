/*
 * Phone login screen: the user requests an SMS code, types it, accepts the agreements and signs in
 * through the presenter. onCreate pre-fills the last phone number saved under the ACCOUNT key and
 * turns three agreement titles inside the tip text into links. It also builds a 60-second
 * countdown, which is started only after the code request succeeds. Requests and replies are
 * matched by the SMS_CODE and LOGIN request codes. A successful login stores the typed number back
 * under ACCOUNT, passes the user to UserManager and closes the screen, and onDestroy cancels the
 * timer.
 */
package com.jalnotor.orange.login;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import com.jalnotor.orange.R;
import com.jalnotor.orange.aicar.MangDingActivity;
import com.jalnotor.orange.base.AppImpl;
import com.jalnotor.orange.databinding.ActLoginBinding;
import com.obridor.baselib.common.bean.UserBean;
import com.obridor.baselib.common.utils.ToolUtils;
import com.obridor.baselib.common.utils.UserManager;
import com.obridor.baselib.mvp.activity.BaseActivity;
import com.obridor.baselib.mvp.view.IBaseLoadView;
import com.obridor.baselib.utils.LogUtils;
import com.obridor.baselib.utils.SpUtil;

/**
 * @content 登录界面
 */
public class LoginActivity extends BaseActivity<IBaseLoadView, AppImpl, ActLoginBinding> implements View.OnClickListener {

    /**
     * Request codes sent with each presenter call and matched in onSuc.
     */
    public static final int SMS_CODE = 101;
    public static final int LOGIN = 103;

    /**
     * Countdown that locks the get-code button; it is created in onCreate, started in onSuc and
     * cancelled in onDestroy.
     */
    CountDownTimer timer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        isFullScreen = true;
        super.onCreate(savedInstanceState);
        setStatusBar();
        String msg = getString(R.string.login_tip);
        String s1 = getString(R.string.china_unicom_service_agreement);
        String s2 = getString(R.string.eezi_user_agreement);
        String s3 = getString(R.string.eezi_privacy_policy);
        // All three titles must occur in the tip text for getMsgContent to place their links.
        SpannableString spannableString = getMsgContent(msg, s1, s2, s3);
        String account = SpUtil.getString("ACCOUNT");
        binding.edPhone.setText(account);
        binding.rb.setText(spannableString);
        // Without LinkMovementMethod the ClickableSpans would be drawn but would not react to
        // taps.
        binding.rb.setMovementMethod(LinkMovementMethod.getInstance());
        // Drops any earlier timer before a new one replaces it.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        timer = new CountDownTimer(60 * 1000, 1 * 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division truncates, so 59,400 ms left shows "59s后重试". The button stays
                // disabled on every tick until onFinish restores the label and enables it again.
                int time = (int) (millisUntilFinished / 1000);
                binding.tvGetCode.setText(time + "s后重试");
                binding.tvGetCode.setEnabled(false);
            }

            @Override
            public void onFinish() {
                binding.tvGetCode.setText("获取验证码");
                binding.tvGetCode.setEnabled(true);
            }
        };
        initClickEventListener();
    }

    private void initClickEventListener() {
        binding.tvGetCode.setOnClickListener(this);
        binding.tvLogin.setOnClickListener(this);
        binding.imgBack.setOnClickListener(this);
    }


    @Override
    protected void createPresenter() {
        presenter = new AppImpl(this);
    }

    @Override
    protected ActLoginBinding attachLayoutView() {
        return ActLoginBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onClick(View v) {
        // A rapid repeat click on the same view is dropped before any input is read.
        if (isClickFast(v)) return;//防抖
        String strPhone = binding.edPhone.getText().toString();
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_get_code: {
                if (TextUtils.isEmpty(strPhone)) {
                    toast("请输入手机号");
                    return;
                }
                // This is only a lower bound: a 10-character entry is rejected, while 12 or more
                // characters go on to the presenter.
                if (strPhone.length() < 11) {
                    toast("请输入正确手机号");
                    return;
                }
                canShowProgress = true;
                presenter.getSmsCode(SMS_CODE, strPhone);
            }
            break;
            case R.id.tv_login: {
                if (TextUtils.isEmpty(strPhone)) {
                    toast("请输入手机号");
                    return;
                }
                if (strPhone.length() < 11) {
                    toast("请输入正确手机号");
                    return;
                }
                String strCode = binding.edCode.getText().toString();
                if (TextUtils.isEmpty(strCode)) {
                    toast("请输入验证码");
                    return;
                }
                // Checked last, so the empty-phone and empty-code messages take priority over the
                // agreement prompt.
                if (!binding.rb.isChecked()) {
                    toast(getString(R.string.login_tip1));
                    return;
                }
                canShowProgress = true;
                presenter.login(LOGIN, strPhone, strCode);
            }
            break;
        }
    }


    @Override
    public void onSuc(int code, Object bean) {
        // Base handling runs before the request-specific branches.
        super.onSuc(code, bean);
        switch (code) {
            case SMS_CODE: {
                try {
                    toast("短信验证码发送成功");
                    // The null guard covers a reply that arrives after onDestroy has cleared the
                    // timer.
                    if (timer != null) timer.start();
                } catch (Exception e) {
                    LogUtils.e(e.toString());
                    showError(e.toString());
                }
            }
            break;
            case LOGIN: {
                try {
                    toast("登录成功");
                    // Converts the raw response into a UserBean. A failed conversion or user
                    // update lands in the catch and is shown, and the screen stays open.
                    UserBean userBean = (UserBean) ToolUtils.returnObj(bean, UserBean.class);
                    // The saved number is what onCreate pre-fills on the next visit.
                    SpUtil.setString("ACCOUNT", binding.edPhone.getText().toString());
                    UserManager.sharedInstance(LoginActivity.this).updateLoginUser(userBean);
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
    protected void onDestroy() {
        super.onDestroy();
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }


    /**
     * Builds the clickable tip: for each given string, its first occurrence in logTip becomes a
     * link that opens MangDingActivity. A string absent from logTip gives start -1, which setSpan
     * rejects with an exception, and repeated text links only its first copy. Example: a title
     * starting at offset 10 with 6 characters gets a span from 10 to 16, end exclusive.
     */
    private SpannableString getMsgContent(String logTip, String... strings) {
        SpannableString spannableString = new SpannableString(logTip);
        for (int i = 0; i < strings.length; i++) {
            int start = logTip.indexOf(strings[i]);
            int end = start + strings[i].length();

            // Copy of i that the anonymous class can capture, since the loop variable itself
            // changes.
            int index = i;
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    if (ToolUtils.isFastClick()) {
                        return;
                    }
                    try {
                        Intent intent = new Intent();
                        intent.setClass(LoginActivity.this, MangDingActivity.class);
                        int type = 0;
                        // The type is chosen by comparing the linked text with the string
                        // resources: privacy policy gives 1, user agreement gives 0, and anything
                        // else (here the remaining agreement) gives 2.
                        if (strings[index].equals(getString(R.string.eezi_privacy_policy))) {
                            type = 1;
                        } else if (strings[index].equals(getString(R.string.eezi_user_agreement))) {
                            type = 0;
                        } else {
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
                        // Link text is drawn in colorPrimary with no underline; a failure here is
                        // only logged.
                        ds.setColor(getResources().getColor(R.color.colorPrimary));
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
}
