/*
 * Drives the account-security flows through the app host against the backend: changing the bound
 * phone by verifying the old phone's SMS code and then a new phone's code, and applying for or
 * revoking account cancellation. Each test reaches its screen through the private helpers, which
 * chain login, settings, account security and onward, so their assertions also guard the later
 * steps. Checks cover the UI (top activity, text views, toasts, dialogs) and backend state, such
 * as which user id a phone or token maps to. Each test uses its own phone numbers, keeping
 * accounts apart in the backend.
 */
package com.jalnotor.orange;

import static com.jalnotor.orange.LoginJobsTest.dialogWith;
import static com.jalnotor.orange.LoginJobsTest.get;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.jalnotor.orange.aicar.MangDingActivity;
import com.jalnotor.orange.login.BindPhoneActivity;
import com.jalnotor.orange.login.HandleResultActivity;
import com.jalnotor.orange.login.VerifyCodeActivity;
import com.jalnotor.orange.mine.activity.AccountSecurityActivity;
import com.jalnotor.orange.module_account_security.ui.UnRegisterActivity;
import com.obridor.baselib.common.utils.UserManager;
import com.obridor.baselib.utils.SpUtil;
import com.tuo.customview.VerificationCodeView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import backend.BackendServer;
import host.AppHost;

/** Changing the bound phone, and account security (unregister). */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {
    /**
     * JUnit makes a new instance for each test method, so every test starts with a fresh host and
     * its own navigation state.
     */
    final AppHost host = new AppHost();
    /**
     * Read directly to fetch the SMS codes the app asked for and to map phones and tokens to user
     * ids, without going through the UI.
     */
    final BackendServer backend = AppHost.backend();

    // ---------- change the bound phone ----------

    @Test
    public void changePhoneVerifiesTheOldPhonesCode() {
        String old = "13900080021";
        toOldPhoneCode(old);
        assertTrue(host.top() instanceof VerifyCodeActivity);
        assertEquals("请输入原手机号验证码", text(R.id.tv_welcome));
        // The description masks the middle of the number: for 13900080021 it keeps the first three
        // and last four digits, giving 139****0021.
        assertEquals("验证码已发送至139****0021", text(R.id.tv_login_desc));
        // The code the backend actually sent is typed in, so verification succeeds and the
        // bind-phone screen opens after settling.
        enterCode(backend.lastSmsCode(old));
        host.settle();
        assertTrue(host.describe(), host.top() instanceof BindPhoneActivity);
    }

    @Test
    public void newPhoneGetsItsCode() {
        toBindPhone("13900080022");
        String phone = "13900080023";
        requestNewCode(phone);
        assertTrue(host.top() instanceof VerifyCodeActivity);
        assertEquals("请输入新手机号验证码", text(R.id.tv_welcome));
        // A recorded code for the new number shows that the request reached the backend.
        assertNotNull(backend.lastSmsCode(phone));
    }

    @Test
    public void confirmingTheNewPhoneBindsItAndStoresTheNewToken() {
        String old = "13900080024", phone = "13900080025";
        toBindPhone(old);
        // The user id and stored token are taken before the change so the test can check
        // afterwards that the id moved to the new phone and the old token stopped resolving.
        String id = backend.userIdOfPhone(old), oldToken = SpUtil.getString("authorization");
        requestNewCode(phone);
        enterCode(backend.lastSmsCode(phone));
        host.settle();
        assertTrue(host.describe(), host.top() instanceof HandleResultActivity);
        assertTrue(host.describe(), host.describe().contains("新手机号绑定成功"));
        assertEquals(id, backend.userIdOfPhone(phone));
        assertNull(backend.userIdOfPhone(old));
        // Binding revokes the old session token: it no longer maps to any user.
        assertNull(backend.userIdOfToken(oldToken));
        // The token now stored under "authorization" maps to the same user, so the app saved the
        // token the bind returned.
        assertEquals(id, backend.userIdOfToken(SpUtil.getString("authorization")));
        assertEquals(phone, UserManager.getInstance().getCurrentLoginUser().getPhone());
        // Confirming the result screen returns to account security, which must now list the new
        // number.
        host.tap("确定");
        host.settle();
        assertTrue(host.top() instanceof AccountSecurityActivity);
        assertTrue(host.describe(), host.describe().contains(phone));
    }

    @Test
    public void changePhoneErrorsShowTheirMessages() throws Exception {
        String old = "13900080026", other = "13900080032";
        // Logging the other number in over HTTP creates its account, so requesting a code for it
        // later meets the "bound to another account" error.
        httpLogin(other);
        toOldPhoneCode(old);
        String right = backend.lastSmsCode(old);
        // Picks a code that cannot match: "1111" if the right code is "0000", otherwise "0000".
        enterCode(right.equals("0000") ? "1111" : "0000");
        assertEquals("验证码错误", AppHost.lastToast());
        // A wrong code empties the code widget so it can be typed again.
        assertEquals("", host.<VerificationCodeView>view(R.id.icv_code).getInputContent());
        enterCode(right);
        host.settle();
        assertTrue(host.top() instanceof BindPhoneActivity);
        requestNewCode(other);                                 // bound to another account (40003)
        assertTrue(ShadowToast.showedToast("该手机号已被其他账号绑定"));
        // Lets 600 ms of virtual time pass before the next request, as BenefitJobsTest's tap and
        // click helpers also do before each click.
        later();
        requestNewCode(old);                                   // the same number (40003)
        assertTrue(ShadowToast.showedToast("新手机号不能与当前手机号相同"));
        later();
        requestNewCode("23456789012");                         // not a phone number (10004)
        assertTrue(ShadowToast.showedToast("请输入有效手机号"));
        // None of the three refused requests leaves the bind-phone screen.
        assertTrue(host.top() instanceof BindPhoneActivity);
    }

    // ---------- account security, unregister ----------

    @Test
    public void accountSecurityShowsTheBoundPhone() {
        String phone = "13900080027";
        toAccountSecurity(phone);
        assertTrue(host.top() instanceof AccountSecurityActivity);
        assertTrue(host.describe(), host.describe().contains(phone));
    }

    @Test
    public void applyToCancelTheAccount() {
        String phone = "13900080028";
        toUnregister(phone);
        assertEquals("申请注销", text(R.id.btn_sure));
        host.click(R.id.btn_sure);
        // dialogWith, from LoginJobsTest, looks up a shown dialog containing this text.
        assertNotNull(dialogWith("注销申请已提交，我们将尽快为您处理"));
        // The first history entry of this user records the application.
        assertTrue(backend.unregisterHistory(backend.userIdOfPhone(phone)).get(0).startsWith("apply"));
        // After applying, the cached user's status is 2 and the button switches to the revoke
        // label.
        assertEquals(Integer.valueOf(2), UserManager.getInstance().getCurrentLoginUser().getStatus());
        assertEquals("撤销注销申请", text(R.id.btn_sure));
    }

    @Test
    public void revokeTheApplication() throws Exception {
        String phone = "13900080029";
        String token = httpLogin(phone);
        get("rest/user/cancelApply", token);                  // applied earlier (on another visit)
        toUnregister(phone);
        assertEquals("撤销注销申请", text(R.id.btn_sure));
        host.click(R.id.btn_sure);
        assertNotNull(dialogWith("已成功撤销注销申请"));
        // Index 1, because index 0 is the application made over HTTP.
        assertTrue(backend.unregisterHistory(backend.userIdOfPhone(phone)).get(1).startsWith("revoke"));
        assertEquals("申请注销", text(R.id.btn_sure));
    }

    @Test
    public void revokeRefusedByTheServerOffersCustomerService() throws Exception {
        String phone = "13900080030";
        String token = httpLogin(phone);
        get("rest/user/cancelApply", token);
        toUnregister(phone);
        assertEquals("撤销注销申请", text(R.id.btn_sure));
        get("rest/user/closeCancelApply", SpUtil.getString("authorization")); // revoked meanwhile elsewhere
        host.click(R.id.btn_sure);
        assertNotNull(dialogWith("当前账户不满足注销条件,请调整配置后重试"));
        assertNotNull(dialogWith("联系客服"));
        // Besides the refusal dialog with its customer-service option, the server's message is
        // shown as a toast.
        assertTrue(ShadowToast.showedToast("当前没有注销申请"));
    }

    @Test
    public void cancellationAgreementOpensThroughTheReceiver() {
        toUnregister("13900080031");
        host.click(R.id.tv_agreement_privacy);
        assertTrue(host.describe(), host.top() instanceof MangDingActivity);
        // getIntExtra falls back to 0, so an intent without the "type" extra fails this check.
        assertEquals(3, host.top().getIntent().getIntExtra("type", 0));
    }

    // ---------- helpers ----------

    private void toAccountSecurity(String phone) {
        LoginJobsTest.loginTo(host, phone);
        host.click(R.id.item_setting);
        host.click(R.id.item_account_security);
    }

    private void toUnregister(String phone) {
        toAccountSecurity(phone);
        host.click(R.id.item_cancel_account);
        assertTrue(host.top() instanceof UnRegisterActivity);
    }

    /** Account security → the bind-phone row: the old phone's code is sent and its code screen opens. */
    private void toOldPhoneCode(String phone) {
        toAccountSecurity(phone);
        host.view(R.id.item_bind_phone).performClick();
        // One second of virtual time lets the SMS request finish and the code screen start.
        host.run(Duration.ofSeconds(1));
    }

    private void toBindPhone(String phone) {
        toOldPhoneCode(phone);
        enterCode(backend.lastSmsCode(phone));
        host.settle();
        assertTrue(host.describe(), host.top() instanceof BindPhoneActivity);
    }

    private void requestNewCode(String phone) {
        host.type(R.id.ed_phone, phone);
        host.view(R.id.tv_get_code).performClick();
        host.run(Duration.ofSeconds(1));
    }

    private void enterCode(String code) {
        // The whole code is set at once on the widget's inner EditText, which is where
        // getInputContent reads from.
        host.<VerificationCodeView>view(R.id.icv_code).getEditText().setText(code);
        host.run(Duration.ofSeconds(1));
    }

    private String text(int id) {
        return host.<TextView>view(id).getText().toString();
    }

    private void later() {
        host.run(Duration.ofMillis(600));
    }

    /** Logs the phone in from another client and returns that session's token. */
    private String httpLogin(String phone) throws Exception {
        get("login/getCode?phone=" + phone, null);
        String r = get("login/login?originSource=APP&phone=" + phone + "&code=" + backend.lastSmsCode(phone), null);
        // Keeps only the JSON "data" string: {"code":0,"data":"abc"} gives abc; if the pattern
        // does not match, replaceAll returns the whole response.
        return r.replaceAll(".*\"data\":\"([^\"]+)\".*", "$1");
    }
}
