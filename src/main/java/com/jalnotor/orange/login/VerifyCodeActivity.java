/*
 * Runs the SMS code step for logging in, checking the old phone number and binding a new one.
 * onCreate reads the intent extras into fields, starts a 60-second resend countdown and registers
 * an SMS receiver that copies a four-digit code into the input view. Once four digits are entered,
 * inputComplete sends the request chosen by mVerifyType, tagged with a request id. onSuc and
 * onFail switch on that id to store the token, open the next screen or clear the input. The
 * exitShowDialog flag, set by resend clicks and cleared by failures, decides whether leaving asks
 * for confirmation first.
 */
package com.jalnotor.orange.login;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.telephony.SmsMessage;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import com.jalnotor.orange.R;
import com.jalnotor.orange.base.AppImpl;
import com.jalnotor.orange.common.QQShareMananger;
import com.jalnotor.orange.common.ShareDialog;
import com.jalnotor.orange.common.SinaShare;
import com.jalnotor.orange.databinding.ActVerifyCodeBinding;
import com.jalnotor.orange.main.activity.MainActivity2;
import com.jalnotor.orange.mine.activity.FragmentContainerActivity;
import com.jalnotor.orange.mine.activity.MyOrderActivity;
import com.jalnotor.orange.mine.activity.SettingActivity;
import com.jalnotor.orange.mine.activity.UserHomePageActivity;
import com.jalnotor.orange.mine.activity.UsersListActivity;
import com.jalnotor.orange.util.PermissionUtils;
import com.tencent.tauth.Tencent;
import com.tuo.customview.VerificationCodeView;
import com.obridor.baselib.common.utils.EventBusUtil;
import com.obridor.baselib.common.utils.ToolUtils;
import com.obridor.baselib.common.utils.UserManager;
import com.obridor.baselib.mvp.activity.BaseActivity;
import com.obridor.baselib.mvp.view.IBaseLoadView;
import com.obridor.baselib.utils.CToast;
import com.obridor.baselib.utils.LogUtils;
import com.obridor.baselib.utils.SpUtil;
import com.obridor.baselib.utils.StringUtil;
import com.obridor.baselib.widget.common.CommonDialog;

import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 短信验证码
 * 发送验证码 && 倒计时60秒
 * 校验手机验证码
 */
public class VerifyCodeActivity extends BaseActivity<IBaseLoadView, AppImpl, ActVerifyCodeBinding>
        implements View.OnClickListener, VerificationCodeView.InputCompleteListener{
    /**
     * Request ids passed to the presenter and handed back as the method argument of onSuc and
     * onFail, so each reply reaches its own branch.
     */
    public static final int LOGIN = 103;
    public static final int BIND_NEW_PHONE = 105;//绑定新手机号
    public static final int VERIFY_OLD_CODE = 104;//修改绑定手机号时，验证原手机号
    public static final int REFRESH_TOKEN = 106;//刷新 token
    public static final String PARAM_PHONE = "param_phone";
    public static final String PARAM_TITLE = "param_title";
    /**
     * The key string differs from the name of the constant, so callers must use the constant
     * rather than retyping the key.
     */
    public static final String PARAM_VERIFY_TYPE = "parma_type";//手机验证码类型
    public static final String PARAM_NEXT = "param_next";//登录成功之后的动作

    /**
     * 0 means login, 1 binding a new phone and 2 checking the old phone; inputComplete ignores any
     * other value.
     */
    private int mVerifyType;
    /**
     * 0x65 is 101, which keeps it apart from the ids 103 to 106 that onSuc also switches on.
     */
    public static final int SMS_CODE = 0x65;//获取验证码
    private CountDownTimer timer;
    private String mPhone;//手机号
    /**
     * Read from PARAM_NEXT; start() never sets it, so screens opened through start() get 0 and
     * land on the main screen after login.
     */
    private int mNextActivity;//登录成功之后的动作

    /**
     * Omits PARAM_NEXT, so login through this entry point always continues to MainActivity2.
     */
    public static void start(Context context, int verifyType, String phone, String title) {
        Intent intent = new Intent(context, VerifyCodeActivity.class);
        intent.putExtra(PARAM_VERIFY_TYPE, verifyType);
        intent.putExtra(PARAM_PHONE, phone);
        intent.putExtra(PARAM_TITLE, title);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        isFullScreen = true;
        // Setting isFullScreen before super.onCreate lets the base class see it during its own
        // setup.
        super.onCreate(savedInstanceState);
        setStatusBar();
        getParam();
        initClickEventListener();
        // The timer starts here at once, so the resend link stays disabled for the first 60
        // seconds even though this screen sends no request on opening.
        initCountDownTimer();
        PermissionUtils.requestPermission(this, new String[]{Manifest.permission.RECEIVE_SMS,
                Manifest.permission.READ_SMS, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},100);
        //创建短信接收器的filter
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.provider.Telephony.SMS_RECEIVED");
        //实例化我们自定义的短信广播接收器
        mReceiver = new SMSReceiver();
        //动态注册广播接收器
        registerReceiver(mReceiver, filter, Manifest.permission.BROADCAST_SMS, null);
    }

    private void initCountDownTimer(){
        // Ticks every second for 60 seconds; the same instance is restarted on each successful
        // resend in onSuc.
        timer = new CountDownTimer(60*1000, 1000) {
            @Override
            public void onTick(long l) {
                // Integer division drops the milliseconds, e.g. 59,990 ms left shows as 59.
                int code = (int) (l / 1000);
                binding.tvVerifyInfo.setText(code + "s后重新获取验证码");
                binding.tvVerifyInfo.setEnabled(false);
            }

            @Override
            public void onFinish() {
                binding.tvVerifyInfo.setText("获取验证码");
                binding.tvVerifyInfo.setEnabled(true);
            }
        }.start();
    }



    private void getParam(){
        mPhone = getIntent().getStringExtra(PARAM_PHONE);
        mVerifyType = getIntent().getIntExtra(PARAM_VERIFY_TYPE, 0);
        mNextActivity = getIntent().getIntExtra(PARAM_NEXT,0);
        String title = getIntent().getStringExtra(PARAM_TITLE);
        // Login (type 0) shows the full number; the other types pass it through hidePhoneNum
        // before showing it.
        binding.tvLoginDesc.setText("验证码已发送至"+(mVerifyType==0?mPhone:StringUtil.hidePhoneNum(mPhone)));
        binding.tvWelcome.setText(title);
        binding.tvWelcome.setTextSize(mVerifyType==0?28:24);
    }

    private void initClickEventListener(){
        binding.ivBack.setOnClickListener(this);
        binding.icvCode.setInputCompleteListener(this);
        binding.tvVerifyInfo.setOnClickListener(this);
    }

    @Override
    protected void createPresenter() {
        presenter = new AppImpl(this);
    }

    @Override
    protected ActVerifyCodeBinding attachLayoutView() {
        return ActVerifyCodeBinding.inflate(getLayoutInflater());
    }


    @Override
    public void onClick(View view) {
        // isClickFast drops repeated taps, so a double tap on resend sends one request.
        if(isClickFast(view))
            return;
        switch (view.getId()){
            case R.id.iv_back:
                showExitDialog();
                break;
            case R.id.tv_verify_info:
                canShowProgress = true;
                presenter.getSmsCode(SMS_CODE, mPhone);
                // A new request makes back ask for confirmation again, because the SMS may still
                // be on its way.
                exitShowDialog = true;
                break;
        }
    }

    private boolean exitShowDialog = true;

    /**
     * While exitShowDialog is true, leaving waits for the user to pick "返回" in the dialog; once it
     * is false the screen closes straight away.
     */
    private void showExitDialog(){
        if(exitShowDialog){
            CommonDialog dialog = new CommonDialog(this);
            dialog.show();
            dialog.setMsg("短信接收有延迟，请稍等");
            dialog.setTitle("退出提醒");
            dialog.setCancelListener("返回", v -> {
                finish();
            });
            dialog.setSureListener("好的",v -> dialog.dismiss());
        }else{
            finish();
        }
    }

    @Override
    public void onFail(int method, String code, String msg) {
        super.onFail(method, code, msg);
        // After any failure the user leaves without the delay warning.
        exitShowDialog = false;
        // Only these two server codes clear the typed digits so a new code can be entered; other
        // failures get only the base handling.
        if("40006".equals(code) || "40005".equals(code)){
            CToast.showShort(this, msg);
            binding.icvCode.clearInputContent();
        }
    }

    @Override
    public void onSuc(int method, Object data) {
        try {
            switch (method){
                case SMS_CODE:
                    if(timer!=null){
                        // The countdown restarts only after the server confirms the resend, so a
                        // failed request leaves the link enabled.
                        timer.start();
                    }
                    break;
                case LOGIN:
                    loginSuccess(data);
                    break;
                case VERIFY_OLD_CODE://验证原手机号成功后跳转到绑定新手机号页面
                    BindPhoneActivity.start(this);
                    finish();
                    break;
                case BIND_NEW_PHONE://绑定新的手机号成功
                    // Here mPhone holds the new number, and data must be the new token string; any
                    // other type throws and goes to the catch below.
                    UserManager.sharedInstance(this).getCurrentLoginUser().setPhone(mPhone);
                    SpUtil.setString("authorization",(String)data);
                    UserManager.sharedInstance(this).setToken((String) data);
                    HandleResultActivity.start(this,getString(R.string.phone_change),getString(R.string.bind_new_phone_success),getString(R.string.sure),null);
                    finish();
                    break;
            }
        } catch (Exception e) {
            LogUtils.e(e.toString());
            showError(e.toString());
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The if has no braces, so only the try block belongs to it.
        if (keyCode == KeyEvent.KEYCODE_BACK)
            try {
                showExitDialog();
                // For back, super.onKeyDown is never reached, so the default back handling is
                // skipped and showExitDialog alone decides whether to close.
                return false;
            } catch (Exception e) {
                LogUtils.e(e.toString());
                showError(e.toString());
            }
        return super.onKeyDown(keyCode, event);
    }

    private void loginSuccess(Object data){
        // The timer is cancelled first so its callbacks stop updating views on a screen that is
        // about to close.
        if(timer!=null){
            timer.cancel();
        }
        // The token is stored in SpUtil and in UserManager, and the login flags are set, before
        // any screen is opened.
        String token = (String)ToolUtils.returnObj(data,String.class);
        SpUtil.setString("authorization",token);
        SpUtil.setBoolean("IS_LOGIN", true);
        UserManager.sharedInstance(this).getCurrentLoginUser().setPhone(mPhone);
        UserManager.sharedInstance(this).setToken(token);
        UserManager.sharedInstance(this).setLogin(true);
        UserManager.sharedInstance(this).setTourist(false);
        EventBusUtil.post(12295);
        //登录成功后的页面跳转逻辑
        if(mNextActivity == 2){//关注列表
            Intent intent = new Intent(this, UsersListActivity.class);
            intent.putExtra("type",1).putExtra("userId","");
            startActivity(intent);
        }else if(mNextActivity == 3){//粉丝列表
            Intent intent = new Intent(this, UsersListActivity.class);
            intent.putExtra("type",2).putExtra("userId","");
            startActivity(intent);
        }
        else if(mNextActivity == 4){//我的收藏列表
            FragmentContainerActivity.start(this,0);
        }else if(mNextActivity == 5){//我的点赞列表
            FragmentContainerActivity.start(this,1);
        }else if(mNextActivity == 6){//我的订单
            Intent intent = new Intent(this, MyOrderActivity.class);
            startActivity(intent);
        }else if(mNextActivity == 7){//个人设置
            Intent intent = new Intent(this, SettingActivity.class);
            startActivity(intent);
        }else if(mNextActivity == 8){//分享
            HashMap<String,String> params = new HashMap<>();
            params.put("shareid",UserManager.getInstance().getCurrentLoginUser().getId());
            ShareDialog shareDialog = new ShareDialog(this,getString(R.string.app_share_title),
                    getString(R.string.app_share_content), StringUtil.urlJoinParams("https://app.example/blog/index.html#/login",params),
                    "https://app.example/index/img/logo.png", R.mipmap.ic_logo_share);
            shareDialog.show();
            // The share dialog stays over this screen, so back must close it without the delay
            // warning.
            exitShowDialog = false;
            return;
        }
        else if(mNextActivity == 1){
            startActivity(new Intent(this, UserHomePageActivity.class).putExtra("userId",UserManager.sharedInstance(this).getCurrentLoginUser().getId()));
        }
        else {
            Intent intent = new Intent(this, MainActivity2.class);
            startActivity(intent);
        }
        // Runs after every branch except the share dialog in branch 8, which keeps this screen
        // open.
        finish();
    }


    @Override
    public void toRefresh(int method) throws Exception {
    }

    @Override
    protected void onDestroy() {
        // Cancelling and nulling the timer stops onTick from touching views after destroy; onSuc
        // checks for null before restarting it.
        if(timer != null){
            timer.cancel();
            timer = null;
        }
        // Unregisters the receiver registered in onCreate so the activity is not leaked.
        if (mReceiver != null)
            unregisterReceiver(mReceiver);
        super.onDestroy();
    }

    @Override
    public void inputComplete() {
        String inputVerifyCode = binding.icvCode.getInputContent();
        // Requests go out only when exactly four characters are present; shorter input does
        // nothing.
        if(inputVerifyCode.length() == 4){
            canShowProgress = true;
            if(mVerifyType == 0){
                presenter.login(LOGIN,mPhone,inputVerifyCode);
            }
            if(mVerifyType == 1){
                // Sends the current user's stored phone as the old number and mPhone as the new
                // one.
                presenter.bindNewPhone(BIND_NEW_PHONE,UserManager.sharedInstance(this).getCurrentLoginUser().getPhone(),mPhone,inputVerifyCode);
            }
            if(mVerifyType == 2){
                presenter.checkOldPhoneVerifyCode(VERIFY_OLD_CODE,mPhone,inputVerifyCode);
            }
        }
    }

    @Override
    public void deleteContent() {

    }

/*  ===============================短信监听===============================   */
    private SMSReceiver mReceiver;

    /**
     * An inner class, so it writes straight into this activity's binding; it must stop receiving
     * before the views go away, which onDestroy ensures.
     */
    class SMSReceiver extends BroadcastReceiver {
        private static final String TAG = "SMSReceiver";

        @Override
        public void onReceive(Context context, Intent intent) {
            //接收到短信后的操作在getMsg()方法中。
            getMsg(context, intent);
        }

        private void getMsg(Context context, Intent intent) {
            //如果是收到短信
            if (intent.getAction().equals("android.provider.Telephony.SMS_RECEIVED")) {
                // A single SMS may arrive as several PDUs; each is parsed and checked on its own.
                Object[] myOBJpdus = (Object[]) intent.getExtras().get("pdus"); // 获得短信
                if (myOBJpdus == null) {
                    // A broadcast without the pdus extra throws instead of being skipped.
                    throw new AssertionError();
                }
                for (Object obj : myOBJpdus) {
                    SmsMessage message = SmsMessage.createFromPdu((byte[]) obj);
                    //接收短信的电话号码
                    String num = message.getOriginatingAddress();
                    String msg = message.getMessageBody();
                    Log.d(TAG,"发短信的手机号："+num);
                    // Only messages whose body contains this fixed marker text are searched for a
                    // code, so other SMS are ignored.
                    if(msg.contains("示例科技")){
                        getCode(context,msg);
                    }
                }
            }
        }

        private void getCode(Context context, String msg){
            ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            // Takes the first run of four digits: "code 123456" yields "1234", since find stops at
            // the first match.
            Pattern pattern = Pattern.compile("(\\d{4})");
            Matcher matcher = pattern.matcher(msg);
            if (matcher.find()) {
                String code = matcher.group(0);
                // Fills the input view as if the user had typed the code.
                binding.icvCode.getEditText().setText(code);
            } else {
                // A toast asks the user to type the code by hand when no four digits are found.
                Toast.makeText(context, "未检测到验证码，请手动输入", Toast.LENGTH_SHORT).show();
                Log.d("SMSReceiver","onReceive: 未检测到验证码");
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Share results come back through this activity, so they are passed on to the matching
        // share helper, but only when that helper has been set up.
        if (SinaShare.mWBAPI != null) {
            if (requestCode == 32973) {//登录
                SinaShare.mWBAPI.authorizeCallback(this, requestCode, resultCode, data);
            } else if (requestCode == 10001) {//分享
                new SinaShare().shareResult(this, data);
            }
        }

        // The same rule holds for the QQ share helper: it is called only when getTencent() is set
        // and the request code matches.
        if (QQShareMananger.getInstance().getTencent() != null && requestCode == 10103) {
            Tencent.onActivityResultData(requestCode, resultCode, data, QQShareMananger.getInstance());
        }
    }
}
