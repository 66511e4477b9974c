/*
 * Robolectric tests of SMS login, code verification and ending a session, each on its own AppHost.
 * A test checks the stored token, the UserManager state and the user the backend maps that token
 * to. The usual order is openLogin(), where a tourist taps the avatar, then requestCode(), then
 * enterCode() or an SMS broadcast. After a successful login the app opens the page number carried
 * in param_next_activity. Session-end tests log in first, end the session from another client with
 * get(), and call reopenMain() so the main screen resumes and notices.
 */
package com.jalnotor.orange;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.jalnotor.orange.aicar.MangDingActivity;
import com.jalnotor.orange.login.LoginActivity1;
import com.jalnotor.orange.login.VerifyCodeActivity;
import com.jalnotor.orange.main.activity.MainActivity2;
import com.jalnotor.orange.mine.activity.SettingActivity;
import com.jalnotor.orange.mine.activity.UserHomePageActivity;
import com.jalnotor.orange.mine.activity.UsersListActivity;
import com.obridor.baselib.common.utils.UserManager;
import com.obridor.baselib.utils.SpUtil;
import com.tuo.customview.VerificationCodeView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import backend.BackendServer;
import host.AppHost;

/** Login from a tourist's tap, the SMS code screen, and leaving the session. */
@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest {
    /**
     * JUnit creates a new instance for each test method, so every test starts from a fresh
     * AppHost.
     */
    final AppHost host = new AppHost();
    final BackendServer backend = AppHost.backend();

    // ---------- login ----------

    @Test
    public void touristTapOnGuardedControlOpensLoginCarryingNextPage() {
        openLogin();
        assertTrue(host.top() instanceof LoginActivity1);
        // The avatar tap carries page 1 to the login screen.
        assertEquals(1, host.top().getIntent().getIntExtra("param_next_activity", -1));
    }

    @Test
    public void oneKeyLoginUnavailableFallsBackToSmsLoginWithItsDestination() {
        host.startToMain();
        host.tap("我的");
        host.settle();
        host.click(R.id.item_setting);
        host.click(R.id.item_account_security); // a tourist: one-key login is tried for page 9 (account security)
        assertTrue(host.top() instanceof LoginActivity1);
        assertEquals(9, host.top().getIntent().getIntExtra("param_next_activity", -1));
        // One-key auth never initialised here, which is why the SMS login screen opens and still
        // carries page 9.
        assertFalse(com.jalnotor.orange.richauth.RichAuthManager.Companion.getInstance().isAuthInitSuccess());
    }

    @Test
    public void requestCodeNeedsElevenDigitsAndTheAgreement() {
        openLogin();
        String phone = "13900080003";
        // Ten digits leave the get-code button disabled; the full eleven enable it.
        host.type(R.id.ed_phone, phone.substring(0, 10));
        assertFalse(host.view(R.id.tv_get_code).isEnabled());
        host.type(R.id.ed_phone, phone);
        assertTrue(host.view(R.id.tv_get_code).isEnabled());
        // The agreement is not ticked, so the request is refused with a toast and no code reaches
        // the backend.
        host.click(R.id.tv_get_code);
        assertEquals("请同意服务条款", AppHost.lastToast());
        assertNull(backend.lastSmsCode(phone));
        // later() waits out the fast-click window before requestCode() taps the same button again.
        later();
        requestCode(phone);
        assertTrue(host.top() instanceof VerifyCodeActivity);
        assertNotNull(backend.lastSmsCode(phone));
        assertEquals("验证码已发送至" + phone, text(R.id.tv_login_desc));
    }

    @Test
    public void agreementLinksOpenTheAgreementPages() {
        openLogin();
        // tap() returns whether the text was found. The agreement page receives type 1 for the
        // user agreement and type 2 for the privacy policy.
        assertTrue(host.tap("《用户协议》"));
        host.settle();
        assertTrue(host.top() instanceof MangDingActivity);
        assertEquals(1, host.top().getIntent().getIntExtra("type", 0));
        // The first agreement page is finished and the looper settled before the second link is
        // tried.
        host.top().finish();
        host.settle();
        later();
        assertTrue(host.tap("《隐私政策》"));
        host.settle();
        assertEquals(2, host.top().getIntent().getIntExtra("type", 0));
    }

    @Test
    public void loginWithCodeStoresTheTokenAndOpensTheNextPage() {
        openLogin(); // the avatar asks for page 1, the own homepage
        String phone = "13900080005";
        requestCode(phone);
        enterCode(backend.lastSmsCode(phone));
        // The token is stored under "authorization". It must map on the backend to the same user
        // as the phone, and the same token must be held by UserManager.
        String token = SpUtil.getString("authorization");
        assertEquals(backend.userIdOfPhone(phone), backend.userIdOfToken(token));
        assertEquals(token, UserManager.getInstance().getToken());
        assertFalse(UserManager.getInstance().isTourist());
        assertTrue(SpUtil.getBoolean("IS_LOGIN", false));
        // settle() lets the login screens close and the requested page open.
        host.settle();
        assertTrue(host.describe(), host.top() instanceof UserHomePageActivity);
        assertEquals(backend.userIdOfPhone(phone), UserManager.getInstance().getCurrentLoginUser().getId());
    }

    @Test
    public void loginFromTheFollowsEntryOpensTheFollowList() {
        host.startToMain();
        host.tap("我的");
        host.settle();
        host.click(R.id.flow_subscribe);
        String phone = "13900080006"; // a user who follows someone, on another device
        // user() signs this phone in through the backend, so the account already follows someone
        // before the app logs in with a fresh code.
        HomepageJobsTest.user("13900080016", "被关注的人");
        HomepageJobsTest.api("POST", "rest/attention/addAttention", HomepageJobsTest.user(phone, "关注者"), "userId", HomepageJobsTest.id("13900080016"));
        requestCode(phone);
        enterCode(backend.lastSmsCode(phone));
        host.settle();
        assertTrue(host.describe(), host.top() instanceof UsersListActivity);
        // The follows entry sends the user to UsersListActivity with type 1 after login.
        assertEquals(1, host.top().getIntent().getIntExtra("type", 0));
        assertTrue(host.describe(), host.describe().contains("被关注的人"));
    }

    @Test
    public void wrongCodeShowsTheBackendsMessageAndClearsTheInput() {
        openLogin();
        String phone = "13900080007";
        requestCode(phone);
        String right = backend.lastSmsCode(phone);
        // Picks a code that is surely wrong: 1111 if the right one happens to be 0000, otherwise
        // 0000.
        enterCode(right.equals("0000") ? "1111" : "0000");
        assertEquals("验证码错误", AppHost.lastToast());
        // After the backend rejects the code, the input is cleared and the code screen stays.
        assertEquals("", ((VerificationCodeView) host.view(R.id.icv_code)).getInputContent());
        assertTrue(host.top() instanceof VerifyCodeActivity);
        // A code with a non-digit is refused locally with a format toast.
        enterCode("12a4");
        assertEquals("验证码格式不正确", AppHost.lastToast());
        later();
        host.view(R.id.iv_back).performClick(); // after a failure back leaves without asking
        host.run(Duration.ofMillis(300));
        assertFalse(host.top() instanceof VerifyCodeActivity);
    }

    @Test
    public void resendAfterTheCountdownRestartsIt() {
        openLogin();
        String phone = "13900080008";
        requestCode(phone);
        // While counting down, the resend label ends with "s后重新获取验证码" and cannot be tapped.
        assertTrue(text(R.id.tv_verify_info).endsWith("s后重新获取验证码"));
        assertFalse(host.view(R.id.tv_verify_info).isEnabled());
        host.run(Duration.ofSeconds(61));
        // After 61 simulated seconds the label is back to 获取验证码.
        assertEquals("获取验证码", text(R.id.tv_verify_info));
        backend.ageSms(phone, 61_000); // the gateway's minute has passed too
        host.view(R.id.tv_verify_info).performClick();
        // The resend request and the restart of the countdown are given 1.5 s.
        host.run(Duration.ofMillis(1500));
        assertTrue(text(R.id.tv_verify_info), text(R.id.tv_verify_info).endsWith("s后重新获取验证码"));
        enterCode(backend.lastSmsCode(phone));
        assertEquals(backend.userIdOfPhone(phone), backend.userIdOfToken(SpUtil.getString("authorization")));
    }

    @Test
    public void leavingWhileACodeIsPendingAsksFirst() {
        openLogin();
        requestCode("13900080009");
        // With a code pending, back asks first. 好的 keeps the code screen and 返回 leaves it.
        host.view(R.id.iv_back).performClick();
        host.run(Duration.ofMillis(200));
        assertTrue(host.describe(), host.describe().contains("短信接收有延迟，请稍等"));
        host.tap("好的");
        host.run(Duration.ofMillis(200));
        assertTrue(host.top() instanceof VerifyCodeActivity);
        // later() clears the fast-click window before back is pressed a second time.
        later();
        host.view(R.id.iv_back).performClick();
        host.run(Duration.ofMillis(200));
        host.tap("返回");
        host.run(Duration.ofMillis(300));
        assertFalse(host.top() instanceof VerifyCodeActivity);
    }

    @Test
    public void anSmsHoldingTheCodeFillsItInAndLogsIn() {
        openLogin();
        String phone = "13900080010";
        requestCode(phone);
        // The SMS carries the real code between the bracketed sender mark and the rest of the
        // text. Two seconds cover the fill-in and the login call.
        sms("【示例科技】您的验证码是" + backend.lastSmsCode(phone) + "，5分钟内有效");
        host.run(Duration.ofSeconds(2));
        assertFalse(UserManager.getInstance().isTourist());
        assertEquals(backend.userIdOfPhone(phone), backend.userIdOfToken(SpUtil.getString("authorization")));
    }

    @Test
    public void receiverTakesTheFirstFourDigitRunOrToastsWhenThereIsNone() {
        openLogin();
        requestCode("13900080011");
        VerificationCodeView code = host.view(R.id.icv_code);
        sms("别的短信 5678");                                   // no marker: ignored
        assertEquals("", code.getInputContent());
        // A marked message with no digits gives the manual-entry toast instead of filling
        // anything.
        sms("【示例科技】验证码：没有数字");
        assertEquals("未检测到验证码，请手动输入", AppHost.lastToast());
        sms("【示例科技】12 345678");                          // first run of four digits: 3456
        assertEquals("验证码错误", AppHost.lastToast());         // it was sent as the code at once
        assertTrue(host.top() instanceof VerifyCodeActivity);
    }

    // ---------- leaving the session ----------

    @Test
    public void tokenInvalidNoticeLogsInAgainAsTourist() throws Exception {
        loginToMain("13900080012");
        String token = SpUtil.getString("authorization");
        get("login/loginOut", token);                          // the session ends on the server
        assertNull(backend.userIdOfToken(token));
        // On resume the app finds its token invalid. It shows the toast and takes a tourist token,
        // which the backend maps to user "0".
        reopenMain();
        assertTrue(ShadowToast.showedToast("登录已失效，请重新登录"));
        String now = SpUtil.getString("authorization");
        assertEquals("0", backend.userIdOfToken(now));
        assertTrue(UserManager.getInstance().isTourist());
        assertEquals("0", UserManager.getInstance().getCurrentLoginUser().getId());
    }

    @Test
    public void loginOnAnotherDeviceClearsTheUserAndTellsOnce() throws Exception {
        String phone = "13900080013";
        loginToMain(phone);
        get("login/getCode?phone=" + phone, null);            // the same account logs in elsewhere
        get("login/login?originSource=APP&phone=" + phone + "&code=" + backend.lastSmsCode(phone), null);
        reopenMain();
        // The other-device notice appears, and the current user is already cleared while it shows.
        Dialog tip = dialogWith("您的账号在其他设备登录");
        assertNotNull(host.describe(), tip);
        assertNull(UserManager.getInstance().getCurrentLoginUser());
        // After tv_sure is tapped, a second resume does not show the notice again.
        tip.findViewById(R.id.tv_sure).performClick();
        assertFalse(tip.isShowing());
        reopenMain();
        assertNull(dialogWith("您的账号在其他设备登录"));
    }

    @Test
    public void logoutEndsTheSessionAndGoesOnAsTourist() {
        loginToMain("13900080014");
        String token = SpUtil.getString("authorization");
        // loginToMain() has returned to 我的, where the settings entry is.
        host.click(R.id.item_setting);
        assertTrue(host.top() instanceof SettingActivity);
        host.click(R.id.tv_logout);
        // 确认 confirms the logout question.
        host.tap("确认");
        host.settle();
        assertNull(backend.userIdOfToken(token));
        assertEquals("0", backend.userIdOfToken(SpUtil.getString("authorization")));
        assertTrue(UserManager.getInstance().isTourist());
        // The default is true, so a missing IS_LOGIN key would fail this check as well.
        assertFalse(SpUtil.getBoolean("IS_LOGIN", true));
        assertTrue(host.top() instanceof MainActivity2);
    }

    // ---------- helpers ----------

    /** From the start, a tourist taps the avatar on 我的 and lands on the login screen. */
    private void openLogin() {
        host.startToMain();
        host.tap("我的");
        host.settle();
        // As a tourist, the avatar leads to the login screen and not the homepage.
        host.click(R.id.img_avatar);
    }

    /** Types the phone, ticks the agreement and asks for a code; ends on the code screen while it counts down. */
    private void requestCode(String phone) {
        host.type(R.id.ed_phone, phone);
        // The agreement box is checked directly instead of tapped, so no fast-click wait is
        // needed.
        host.<CompoundButton>view(R.id.rb).setChecked(true);
        host.view(R.id.tv_get_code).performClick();
        // One second covers the code request and the switch to the code screen.
        host.run(Duration.ofSeconds(1));
    }

    private void enterCode(String code) {
        // The text is set on the inner EditText, as if it were typed, and the code view reacts to
        // that.
        host.<VerificationCodeView>view(R.id.icv_code).getEditText().setText(code);
        // One second covers the verification round trip and any toast.
        host.run(Duration.ofSeconds(1));
    }

    private String text(int id) {
        return host.<TextView>view(id).getText().toString();
    }

    /** From the start, logs in through the avatar (the own homepage opens) and comes back to 我的. */
    static void loginTo(AppHost host, String phone) {
        host.startToMain();
        host.login(phone);
        // Login opens the own homepage; it is finished unless the main screen is already on top,
        // so tests continue from 我的.
        if (!(host.top() instanceof MainActivity2)) host.top().finish();
        host.settle();
    }

    private void loginToMain(String phone) {
        loginTo(host, phone);
    }

    /** Opens settings and comes back, so the main screen resumes and reloads the user. */
    private void reopenMain() {
        host.click(R.id.item_setting);
        // Finishing settings brings the main screen back through onResume.
        host.top().finish();
        host.settle();
    }

    /** A dialog showing this text (the loading dialog may have come and gone after it). */
    static Dialog dialogWith(String text) {
        // Walks every dialog shown so far and searches only those still showing. findViewsWithText
        // matches text that contains the given text, ignoring case. The first match is returned,
        // or null when none matches.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            java.util.ArrayList<View> found = new java.util.ArrayList<>();
            if (d.isShowing()) d.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
            if (!found.isEmpty()) return d;
        }
        return null;
    }

    private void later() {
        // 600 ms, the same wait tapView() uses for the fast-click window.
        host.run(Duration.ofMillis(600));
    }

    /** The phone receives an SMS (an SMS-DELIVER PDU in UCS-2), broadcast as the telephony service does. */
    private void sms(String body) {
        ByteArrayOutputStream o = new ByteArrayOutputStream();
        String from = "10690000001";
        o.write(0); // no SMSC
        o.write(0x04); // SMS-DELIVER
        // The address length counts digits (eleven here), not bytes.
        o.write(from.length());
        // The type-of-address byte comes before the digits.
        o.write(0x81);
        // The number is written as swapped semi-octets, padded with F to an even count. The pair
        // "10" becomes the byte 0x01, and the last pair "1F" becomes 0xF1.
        String d = from + "F";
        for (int i = 0; i < d.length(); i += 2) o.write(Character.digit(d.charAt(i + 1), 16) << 4 | Character.digit(d.charAt(i), 16));
        o.write(0); // protocol id
        o.write(0x08); // UCS-2
        // These seven bytes fill the timestamp field that SMS-DELIVER places after the coding
        // scheme.
        o.writeBytes(new byte[]{0x62, 0x21, 0x71, 0x21, 0x43, 0x65, 0x00});
        // With UCS-2 coding, the length byte counts octets of UTF-16BE text, two for each
        // character here.
        byte[] ud = body.getBytes(StandardCharsets.UTF_16BE);
        o.write(ud.length);
        o.writeBytes(ud);
        // The receiver reads the raw PDUs from the "pdus" extra, one byte array per message part.
        Intent i = new Intent("android.provider.Telephony.SMS_RECEIVED").putExtra("pdus", new Object[]{o.toByteArray()});
        // The broadcast is sent with BROADCAST_SMS as its permission.
        RuntimeEnvironment.getApplication().sendBroadcast(i, Manifest.permission.BROADCAST_SMS);
        // One second lets the receiver parse the message and submit any code it found.
        host.run(Duration.ofSeconds(1));
    }

    /** A request made by another client of the backend. */
    static String get(String path, String token) throws Exception {
        // The call goes to the backend directly and bypasses the app's session.
        String r = AppHost.call("GET", path, token, null, null);
        // The check works on the raw text, so it needs "code" to be the first field of the reply.
        assertTrue(r, r.startsWith("{\"code\":200"));
        return r;
    }
}
