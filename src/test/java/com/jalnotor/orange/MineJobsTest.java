/*
 * Tests the mine tab, settings, about and related screens, driven through a Steps helper and the
 * AppHost test host in Robolectric. Each test either starts as a tourist or logs in a seeded phone
 * number. It may change backend state through API calls, then navigates and checks views, toasts,
 * dialogs and the intents that leave the app. upgradePromptAtStartDownloadAndCheckInSettings swaps
 * the backend's app-version reply and restores it in a finally block, so the change does not
 * outlast that test.
 */
package com.jalnotor.orange;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import com.jalnotor.orange.aicar.CooperateIntentActivity;
import com.jalnotor.orange.aicar.MangDingActivity;
import com.jalnotor.orange.common.ShareDialog;
import com.jalnotor.orange.login.LoginActivity1;
import com.jalnotor.orange.login.VerifyCodeActivity;
import com.jalnotor.orange.mine.activity.*;
import com.jalnotor.orange.surprise.activity.InviteCodeActivity;
import com.obridor.baselib.common.utils.UserManager;
import com.obridor.baselib.common.view.CommonItem;
import java.io.File;
import java.nio.file.Files;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import host.AppHost;

/** The mine tab, settings and about. */
@RunWith(RobolectricTestRunner.class)
public class MineJobsTest {
    /**
     * JUnit builds a new test instance for each test method, so every test starts with its own
     * Steps.
     */
    private final Steps s = new Steps();

    @Test
    public void touristSeesPlaceholdersAndLogsInToTheEntryTapped() {
        // Passing null starts as a tourist, as the test name says, so the header shows the login
        // prompt and zero counts.
        s.mine(null);
        assertEquals(Steps.str(R.string.login_now), s.text(R.id.tv_nickname));
        assertEquals("0", s.text(R.id.tv_collection_num));
        s.tap("我的订单");
        s.on(LoginActivity1.class);
        s.host.type(R.id.ed_phone, "13900120099");
        s.host.<android.widget.CompoundButton>view(R.id.rb).setChecked(true);
        s.click(R.id.tv_get_code);
        s.on(VerifyCodeActivity.class);
        // Types the code that the backend last sent to this phone, so login finishes without a
        // real SMS.
        s.host.type(R.id.icv_code, AppHost.backend().lastSmsCode("13900120099"));
        s.host.settle();
        // After login the app continues to the entry first tapped, the orders screen, not back to
        // the mine tab.
        s.on(MyOrderActivity.class);
    }

    @Test
    public void touristSharingTheAppLogsInAndTheShareSheetStaysOpen() {
        s.mine(null);
        s.tap("分享应用");
        s.on(LoginActivity1.class);
        s.host.type(R.id.ed_phone, "13900120098");
        s.host.<android.widget.CompoundButton>view(R.id.rb).setChecked(true);
        s.click(R.id.tv_get_code);
        s.host.type(R.id.icv_code, AppHost.backend().lastSmsCode("13900120098"));
        s.host.settle();
        assertTrue(s.host.describe(), ShadowDialog.getLatestDialog() instanceof ShareDialog && ShadowDialog.getLatestDialog().isShowing());
        // The verify-code screen stays on top and is not finishing while the share sheet is up.
        assertFalse(s.on(VerifyCodeActivity.class).isFinishing());
    }

    @Test
    public void myHeaderPostsAndCollections() {
        // With no signature set, the header shows the placeholder text.
        s.mine("13900120001");
        assertEquals("这里居然什么介绍也没有~", s.text(R.id.tv_sign));
        s.click(R.id.flow_dynamic);
        s.on(FragmentContainerActivity.class);
        s.back();
        s.click(R.id.flow_collection);
        s.on(FragmentContainerActivity.class);
    }

    @Test
    public void myCountsShowWhoIFollowAlsoAtTheNextStart() throws Exception {
        s.mine("13900120010");
        assertEquals("0", s.text(R.id.tv_subscribe_num));
        // The follow goes through the API after the header has loaded. Leaving for settings and
        // coming back makes the screen reload, which is how the count changes to 1.
        Steps.api("POST", "rest/attention/addAttention?userId=1");
        s.tap("设置");
        s.back();
        assertEquals("1", s.text(R.id.tv_subscribe_num));
        assertEquals("0", s.text(R.id.tv_fans_num));
        assertEquals("0", s.text(R.id.tv_dynamic_num));
        assertEquals("0", s.text(R.id.tv_collection_num));
        // A relaunch checks that the count comes from fresh data at start, not only from the
        // in-memory screen.
        s.relaunch();
        s.mineTab();
        assertEquals("1", s.text(R.id.tv_subscribe_num));
    }

    @Test
    public void webScreensOfTheSplashLinkAndTheBannerLinkShowPageTitleAndProgress() {
        s.host.startToMain();
        s.host.launch();
        // Waits up to 400 steps of 100 ms, 40 seconds of simulated time, for the splash screen's
        // bottom logo to show before tapping the splash image.
        for (int i = 0; i < 400 && s.host.top().findViewById(R.id.rl_bottom_logo).getVisibility() != android.view.View.VISIBLE; i++) s.host.run(java.time.Duration.ofMillis(100));
        s.host.view(R.id.img_splash).performClick();
        s.host.run(java.time.Duration.ofMillis(1000));
        s.on(com.jalnotor.orange.surprise.activity.WebActivity.class);
        web(AppHost.backend().baseUrl() + "h5/post/1");
        // Switches to the second tab, whose banner's second item opens the other web screen.
        s.host.tab(1);
        android.view.ViewGroup banner = (android.view.ViewGroup) ((android.view.ViewGroup) s.host.view(R.id.banner)).getChildAt(0);
        banner.getChildAt(1).performClick();
        s.host.settle();
        s.on(com.jalnotor.orange.main.activity.BaseWebViewActivity.class);
        web(AppHost.backend().baseUrl() + "h5/post/2");
    }

    /** The web screen on top loads the link; the page's title and loading progress show in its bar (the web engine's part played here). */
    private void web(String url) {
        // The WebView is added at run time as the first child of the container, not found by id.
        WebView web = (WebView) s.host.<android.view.ViewGroup>view(R.id.fl_web_container).getChildAt(0);
        // The URL doubles as the failure message, so a mismatch shows what was loaded.
        assertTrue(shadowOf(web).getLastLoadedUrl(), shadowOf(web).getLastLoadedUrl().equals(url));
        android.widget.ProgressBar bar = s.host.view(R.id.progress_bar);
        // Drives the screen's own chrome client by hand. At 40 the bar shows 40; at 100 it hides.
        shadowOf(web).getWebChromeClient().onProgressChanged(web, 40);
        assertEquals(40, bar.getProgress());
        assertTrue(bar.isShown());
        shadowOf(web).getWebChromeClient().onReceivedTitle(web, "页面标题");
        shadowOf(web).getWebChromeClient().onProgressChanged(web, 100);
        assertFalse(bar.isShown());
        // The received page title replaces the header title.
        assertEquals("页面标题", s.host.<com.obridor.baselib.widget.HeadTitleView>view(R.id.head_view).getTitle());
        s.host.view(R.id.fl_back).performClick();
        s.host.settle();
        // Both web screens return to the main screen on back.
        assertTrue(s.host.top() instanceof com.jalnotor.orange.main.activity.MainActivity2);
    }

    @Test
    public void shareTheAppAndCallService() {
        s.mine("13900120002");
        s.tap("分享应用");
        assertTrue(ShadowDialog.getLatestDialog() instanceof ShareDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // Dismisses the sheet so that the next tap reaches the page below it.
        ShadowDialog.getLatestDialog().dismiss();
        // outside returns the intent that the tap starts, here one meant for the dialer.
        Intent dial = s.outside(() -> s.host.tap("联系客服"));
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + Steps.str(R.string.phone_num), dial.getDataString());
    }

    @Test
    public void settingsShowVersionClearCacheAndCheckUpdate() throws Exception {
        s.mine(null);
        // Writes 3 << 20 bytes, 3,145,728 or exactly 3 MiB, into the app cache before settings
        // opens. The cache row therefore reads "3.00M", and after clearing "0.00M".
        Files.write(new File(RuntimeEnvironment.getApplication().getCacheDir(), "big.bin").toPath(), new byte[3 << 20]);
        s.tap("设置");
        s.on(SettingActivity.class);
        s.see("1.2.0");
        // The logout button is hidden for a tourist.
        assertFalse(s.host.view(R.id.tv_logout).isShown());
        CommonItem cache = s.host.view(R.id.item_clear_cache);
        assertEquals("3.00M", cache.rightText.getText().toString());
        s.tap("清除缓存");
        s.tap(Steps.str(R.string.common_confirm));
        assertTrue(ShadowToast.showedToast(Steps.str(R.string.clear_success)));
        assertEquals("0.00M", cache.rightText.getText().toString());
        s.tap("清除缓存");
        // A second clear with nothing left gives the "no cache" toast instead of the confirm
        // dialog.
        assertTrue(ShadowToast.showedToast("暂无缓存"));
        s.tap("检查更新");
        s.see("已是最新版本");
    }

    @Test
    public void aboutOpensAgreementsDialerAndCooperation() {
        s.mine(null);
        s.tap("关于我们");
        s.on(AboutMeActivity.class);
        s.see("1.2.0");
        s.click(R.id.item_user_agreement);
        s.on(MangDingActivity.class);
        String url = shadowOf((WebView) s.host.view(R.id.web_view)).getLastLoadedUrl();
        // The user agreement page is the booking web screen with type=1 in the URL. The privacy
        // clause passes type 2 as an intent extra.
        assertTrue(url, url.startsWith(AppHost.backend().baseUrl()) && url.endsWith("type=1"));
        s.back();
        s.click(R.id.item_privacy_clause);
        assertEquals(2, s.host.top().getIntent().getIntExtra("type", 0));
        s.back();
        Intent dial = s.outside(() -> s.host.view(R.id.item_phone).performClick());
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + Steps.str(R.string.phone_num), dial.getDataString());
        s.click(R.id.item_cooperate);
        s.on(CooperateIntentActivity.class);
    }

    @Test
    public void upgradePromptAtStartDownloadAndCheckInSettings() {
        // setAppVersion returns the previous reply, which is kept so the finally block can put it
        // back for the other tests.
        String old = AppHost.backend().setAppVersion("{\"versionCode\":22050602,\"version\":\"2.3.0\",\"status\":0,\"content\":\"新版本说明\","
                + "\"path\":\"@/media/app-release.apk\",\"packageName\":\"com.jalnotor.orange\",\"type\":\"0\"}");
        try {
            s.host.startToMain();
            // The upgrade prompt shows at start with the content text. Declining it leaves the app
            // usable.
            s.see("新版本说明");
            s.tap("暂不更新");
            s.mineTab();
            s.tap("设置");
            // Settings shows the newer version name beside the update item.
            assertEquals("新版本:2.3.0", s.host.<CommonItem>view(R.id.item_update_apk).rightText.getText().toString());
            // Grants storage first, so that tapping update reaches the download.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
            com.jalnotor.orange.service.DownloadServise svc = org.robolectric.Robolectric.buildService(com.jalnotor.orange.service.DownloadServise.class).create().get();
            // Registers a real DownloadServise binder, so the app's bindService call connects to
            // it instead of nothing.
            shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                    new android.content.ComponentName(RuntimeEnvironment.getApplication(), com.jalnotor.orange.service.DownloadServise.class), svc.new DownloadBinder());
            s.tap("检查更新");
            s.tap("立即更新");
            assertTrue(ShadowToast.showedToast("新版本后台下载中..."));
            // Exactly one service connection is bound after update is started.
            assertEquals(1, shadowOf(RuntimeEnvironment.getApplication()).getBoundServiceConnections().size());
            // The stored APK path is expected to be a local HTTP address.
            assertTrue(com.jalnotor.orange.common.ApkManager.getInstance().getApkPath().startsWith("http://127.0.0.1:"));
        } finally {
            AppHost.backend().setAppVersion(old);
        }
    }

    @Test
    public void inviteCardShowsTheUsersAvatar() throws Exception {
        s.mine("13900120201");
        // Opens the invite screen directly by intent, after logging in through mine.
        s.host.start(new Intent(RuntimeEnvironment.getApplication(), InviteCodeActivity.class));
        s.host.settle();
        String head = UserManager.getInstance().getCurrentLoginUser().getHeadPath();
        assertNotNull(head);
        // The avatar shown on the invite card must be the logged-in user's head path.
        assertEquals(head, SearchJobsTest.avatarOf(s.host.view(R.id.ll)));
    }
}
