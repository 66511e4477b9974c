/*
 * Tests the app's start: the steps run at application start, the splash screen, the consent
 * dialogs, and the main screen that follows. AppHost.backend() is used to set the splash
 * configuration and to map phones and tokens to user ids; tests that change the splash put the old
 * value back in finally. await() runs virtual time and also sleeps in real time, so answers from
 * the backend can arrive, and it fails with the screen description if the condition never holds.
 * Splash tests first reach the main screen once, so later launches count as later runs.
 * exitStatusOf() turns a System.exit call into a returned "exit N".
 */
package com.jalnotor.orange;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;

import com.google.android.material.tabs.TabLayout;
import com.jalnotor.orange.aicar.MangDingActivity;
import com.jalnotor.orange.aicar.fragment.LoveCarFragment;
import com.jalnotor.orange.common.SinaShare;
import com.jalnotor.orange.find.fragment.DiscoverFragment;
import com.jalnotor.orange.main.activity.MainActivity2;
import com.jalnotor.orange.main.activity.SplashActivity;
import com.jalnotor.orange.mine.fragment.MineFragment;
import com.jalnotor.orange.msg.fragment.MessageFragment;
import com.jalnotor.orange.surprise.activity.WebActivity;
import com.obridor.baselib.common.utils.EventBusUtil;
import com.obridor.baselib.common.utils.ToolUtils;
import com.obridor.baselib.common.utils.UserManager;
import com.obridor.baselib.utils.SpHelperUtil;
import com.obridor.baselib.utils.SpUtil;
import com.tmall.wireless.tangram.TangramBuilder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import host.AppHost;
import me.jessyan.autosize.AutoSizeConfig;

/** The start, the splash, the consent dialogs and the main screen. */
@RunWith(RobolectricTestRunner.class)
public class StartJobsTest {
    private final AppHost host = new AppHost();
    /**
     * The application Robolectric has already created; its onCreate can be called again to stand
     * in for a new process start.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void startUpStepsRunAndStoredFlagsReachUserManager() {
        // Application start has already run: the key-value store orange_car exists, AutoSize has
        // an adapt listener, Tangram is initialised and the Weibo API object is created.
        assertNotNull(SpUtil.getKV("orange_car"));
        assertNotNull(AutoSizeConfig.getInstance().getOnAdaptListener());
        assertTrue(TangramBuilder.isInitialized());
        assertNotNull(SinaShare.mWBAPI);
        // the next process start reads what the last one stored
        SpUtil.setString("authorization", "stored-token");
        SpUtil.setBoolean("IS_LOGIN", true);
        SpUtil.setBoolean("IS_TOURIST", true);
        // A second onCreate must load the stored token and both flags into UserManager.
        app.onCreate();
        UserManager um = UserManager.getInstance();
        assertEquals("stored-token", um.getToken());
        assertTrue(um.isLogin());
        assertTrue(um.isTourist());
    }

    @Test
    public void relaunchBroughtToFrontFinishesSplashAtOnce() {
        Activity main = host.startToMain();
        Intent again = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // A launch intent brought to front while the app is running must finish the splash at
        // once; 2 s later the same main activity is still on top.
        Activity splash = host.start(again.addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT));
        assertTrue(splash.isFinishing());
        host.run(Duration.ofMillis(2000));
        assertSame(main, host.top());
    }

    @Test
    public void firstRunConsentAfterOneAndAHalfSecondsThenMain() {
        AppHost.backend();
        host.launch();
        // The consent dialog must not show at 1.3 s and must show by 1.6 s, which brackets its
        // delay.
        host.run(Duration.ofMillis(1300));
        assertNull(dialog());
        host.run(Duration.ofMillis(300));
        Dialog d = dialog();
        assertTrue(host.describe(), host.describe().contains("欢迎使用橙子"));
        assertTrue(host.describe().contains("《用户协议》") && host.describe().contains("《隐私政策》"));
        // Back on the dialog is ignored; only a choice closes it.
        d.onBackPressed();
        assertTrue("back can't dismiss the consent", d.isShowing());
        assertTrue(host.tap("同意"));
        await(() -> host.top() instanceof MainActivity2);
    }

    @Test
    public void refuseShowsSecondDialogWhoseAgreeGoesOnAndRefuseExits() {
        AppHost.backend();
        host.launch();
        host.settle();
        host.tap("不同意");
        host.run(Duration.ofMillis(100));
        assertTrue(host.describe(), host.describe().contains("温馨提示"));
        assertTrue(host.describe().contains("同意并继续") && host.describe().contains("拒绝并退出"));
        // The second dialog's refuse button calls System.exit(0), which exitStatusOf turns into
        // the returned "exit 0".
        assertEquals("exit 0", exitStatusOf(() -> host.tap("拒绝并退出")));
        host.launch(); // the process could not end here: start again, refuse once more, then go on
        host.settle();
        host.tap("不同意");
        host.run(Duration.ofMillis(100));
        assertTrue(host.tap("同意并继续"));
        await(() -> host.top() instanceof MainActivity2);
    }

    @Test
    public void agreementLinksOpenTheirPagesAndAFastSecondTapIsIgnored() {
        AppHost.backend();
        host.launch();
        host.settle();
        // Resets the click-time guard and waits 600 ms, so the first link tap is not taken as a
        // fast repeat.
        ToolUtils.resetClickTime();
        host.run(Duration.ofMillis(600));
        host.tap("《用户协议》");
        // Pops the intent that the first tap started: MangDingActivity with type 1 for the user
        // agreement.
        Intent first = shadowOf(app).getNextStartedActivity();
        assertEquals(MangDingActivity.class.getName(), first.getComponent().getClassName());
        assertEquals(1, first.getIntExtra("type", 0));
        host.tap("《隐私政策》");
        // A tap right after the first one starts nothing, because it falls inside the fast-click
        // window.
        assertNull(shadowOf(app).getNextStartedActivity());
        host.run(Duration.ofMillis(600));
        // After another 600 ms the privacy link works; 200 ms lets its page start, and that page
        // has type 2.
        host.tap("《隐私政策》");
        host.run(Duration.ofMillis(200));
        assertTrue(host.top() instanceof MangDingActivity);
        assertEquals(2, host.top().getIntent().getIntExtra("type", 0));
    }

    @Test
    public void firstRunTouristLoginStoresTokenAndClearsFirstRun() {
        host.startToMain();
        String token = SpUtil.getString("authorization");
        assertEquals("0", AppHost.backend().userIdOfToken(token)); // a tourist
        // Reads with a default of true, so false proves the flag was really stored as false, not
        // just missing.
        assertFalse(SpUtil.getBoolean("IS_FIRST", true));
        assertFalse(SpUtil.getBoolean("IS_LOGIN", true));
        UserManager um = UserManager.getInstance();
        assertEquals(token, um.getToken());
        assertTrue(um.isTourist());
        assertFalse(um.isLogin());
        assertTrue(host.top() instanceof MainActivity2);
    }

    @Test
    public void laterRunRefreshesTheTokenOnceADayThenMain() {
        String splash = AppHost.backend().setSplash(null); // no splash set: getScreen fails, the splash logs in
        try {
            host.startToMain();
            host.login("13900070007");
            // Waits until the stored token belongs to the phone's user; the null check covers the
            // time before the backend knows the phone.
            await(() -> AppHost.backend().userIdOfPhone("13900070007") != null && AppHost.backend().userIdOfPhone("13900070007")
                    .equals(AppHost.backend().userIdOfToken(SpUtil.getString("authorization"))));
            String user = AppHost.backend().userIdOfPhone("13900070007");
            String first = SpUtil.getString("authorization");
            // On a later run the same day, the token changes but stays with the same user,
            // UserManager holds the new one, and the daily flag is set.
            relaunchToMain();
            String refreshed = SpUtil.getString("authorization");
            assertNotEquals(first, refreshed);
            assertEquals(user, AppHost.backend().userIdOfToken(refreshed));
            assertEquals(refreshed, UserManager.getInstance().getToken());
            assertTrue(SpHelperUtil.hasValueDaily("IS_FIRST_CURRENT_DAY"));
            relaunchToMain();
            // A second later run on the same day must keep the refreshed token.
            assertEquals("once a day", refreshed, SpUtil.getString("authorization"));
        } finally {
            // Puts back the backend's splash configuration so later tests see the usual image
            // splash.
            AppHost.backend().setSplash(splash);
        }
    }

    @Test
    public void laterRunShowsTheSplashImageWithSkipCountdownThenMain() {
        Activity main = host.startToMain();
        host.launch();
        await(this::splashShown);
        // The skip label shows the seconds left, 0 to 3, followed by 跳过.
        assertTrue(host.describe(), ((TextView) host.view(R.id.tv_pass)).getText().toString().matches("[0-3] 跳过"));
        // After the 3 s countdown, a main screen is on top, and it is a new instance rather than
        // the one from before the launch.
        host.run(Duration.ofMillis(3000));
        assertTrue(host.top() instanceof MainActivity2);
        assertNotEquals(main, host.top());
    }

    @Test
    public void videoSplashIsFetchedFirstAndPlaysOnTheNextRunWhereATapWithoutLinkDoesNothing() throws Exception {
        // A video splash with a 3 s skip time; its file is not on the device yet.
        String splash = AppHost.backend().setSplash("{\"type\": \".mp4\", \"path\": \"@/media/open.mp4\", \"skipTime\": \"3\"}");
        try {
            host.startToMain();
            host.launch();
            java.io.File video = new java.io.File(app.getFilesDir(), "open.mp4");
            await(() -> host.top() instanceof MainActivity2 && video.exists()); // not cached: fetched, and main at once
            Activity main = host.top();
            // For 3.5 s no second main screen may appear after the one opened without a splash.
            host.run(Duration.ofMillis(3500));
            assertSame("one main screen", main, host.top());
            host.launch();
            await(this::splashShown);
            // On the next launch the cached video plays; tapping it without a link leaves the
            // splash in place until the countdown ends.
            assertEquals(View.VISIBLE, host.view(R.id.video).getVisibility());
            host.view(R.id.video).performClick();
            host.run(Duration.ofMillis(100));
            assertTrue(host.top() instanceof SplashActivity);
            host.run(Duration.ofMillis(3000));
            assertTrue(host.top() instanceof MainActivity2);
        } finally {
            AppHost.backend().setSplash(splash);
        }
    }

    @Test
    public void skipGoesToMainAtOnce() {
        host.startToMain();
        host.launch();
        await(this::splashShown);
        assertTrue(host.tap("跳过"));
        // Skip opens the main screen within 100 ms, without waiting for the countdown.
        host.run(Duration.ofMillis(100));
        Activity main = host.top();
        assertTrue(main instanceof MainActivity2);
        host.run(Duration.ofMillis(3500));
        assertSame("the countdown was cancelled", main, host.top());
    }

    @Test
    public void backOnTheSplashDuringTheCountdownOpensNoSecondMainScreen() {
        Activity main = host.startToMain();
        host.launch();
        await(this::splashShown);
        // Back on the splash during the countdown must not let the countdown open another main
        // screen 3.5 s later.
        host.top().onBackPressed();
        host.run(Duration.ofMillis(3500));
        assertSame("no second main screen", main, host.top());
    }

    @Test
    public void tapOnSplashWithLinkOpensWebPage() {
        host.startToMain();
        host.launch();
        await(this::splashShown);
        host.view(R.id.img_splash).performClick();
        host.run(Duration.ofMillis(3500));
        assertTrue(host.describe(), host.top() instanceof WebActivity);
        // The splash's link opens the web page at the backend's base address plus h5/post/1.
        assertEquals(AppHost.backend().baseUrl() + "h5/post/1", host.top().getIntent().getStringExtra("url"));
    }

    @Test
    public void tabsSwitchPages() {
        FragmentActivity main = (FragmentActivity) host.startToMain();
        // The main screen opens on the 爱车 page; the cycle ends on 爱车 again to check that going
        // back to the first page works too.
        assertTrue(resumedPage(main) instanceof LoveCarFragment);
        tab(main, "发现");
        assertTrue(resumedPage(main) instanceof DiscoverFragment);
        tab(main, "消息");
        assertTrue(resumedPage(main) instanceof MessageFragment);
        tab(main, "我的");
        assertTrue(resumedPage(main) instanceof MineFragment);
        tab(main, "爱车");
        assertTrue(resumedPage(main) instanceof LoveCarFragment);
    }

    @Test
    public void eachReturnToMainReloadsTheUser() {
        host.startToMain();
        // Clears the loaded user, then leaves the main screen and comes back; the user must be
        // loaded again on return.
        UserManager.getInstance().updateLoginUser(null);
        host.tap("我的");
        host.settle();
        host.click(R.id.img_avatar); // a tourist goes to the login page
        assertFalse(host.top() instanceof MainActivity2);
        host.top().finish();
        host.settle();
        assertTrue(host.top() instanceof MainActivity2);
        assertNotNull(UserManager.getInstance().getCurrentLoginUser());
    }

    @Test
    public void loginEventReloadsTheUser() {
        host.startToMain();
        UserManager.getInstance().updateLoginUser(null);
        // Posts event code 12295 while no user is loaded; the main screen must load the user
        // again.
        EventBusUtil.post(12295);
        host.settle();
        assertNotNull(UserManager.getInstance().getCurrentLoginUser());
    }

    @Test
    public void backTwiceWithinTwoSecondsExits() {
        Activity main = host.startToMain();
        // The first back only shows the toast; 2.1 s of wall-clock time later, back counts as a
        // new first press; 1 s after that, back finishes the activity.
        back(main);
        assertEquals("再按一次退出程序", AppHost.lastToast());
        assertFalse(main.isFinishing());
        sleep(2100); // the screen reads the wall clock
        back(main);
        assertFalse("more than 2 s apart", main.isFinishing());
        host.run(Duration.ofMillis(1000));
        back(main);
        assertTrue(main.isFinishing());
    }

    /** Lets the app run, in virtual and real time (answers in flight), until the condition holds. */
    private void await(java.util.function.BooleanSupplier done) {
        // Up to 100 rounds of 100 ms virtual time and 30 ms real time: 10 s of app time and about
        // 3 s of waiting.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            host.run(Duration.ofMillis(100));
            sleep(30);
        }
        assertTrue(host.describe(), done.getAsBoolean());
    }

    /** Launches the app again (a later run) and waits for the new main screen. */
    private void relaunchToMain() {
        Activity before = host.top();
        host.launch();
        // Waits for a main screen that is a different instance from the one on top before the
        // launch, so the old screen can't satisfy the wait.
        await(() -> host.top() instanceof MainActivity2 && host.top() != before);
    }

    /** The splash is on top and shows what getScreen gave (image or video, over the bottom logo). */
    private boolean splashShown() {
        // The bottom logo becomes visible once the splash shows what getScreen gave, which
        // separates the finished splash from an empty one.
        return host.top() instanceof SplashActivity && host.top().findViewById(R.id.rl_bottom_logo).getVisibility() == View.VISIBLE;
    }

    private static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            // An interrupt becomes an AssertionError so the test fails instead of going on with a
            // short wait.
            throw new AssertionError(e);
        }
    }

    private static Dialog dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        // Gives null unless the latest dialog is still showing, so a dismissed dialog reads the
        // same as none.
        return d != null && d.isShowing() ? d : null;
    }

    private static void back(Activity a) {
        // Only the key-down is sent, because the screen handles back in onKeyDown.
        a.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    }

    /** Taps the bottom tab with this title (the page's texts may hold the same word). */
    private void tab(Activity main, String title) {
        TabLayout tabs = main.findViewById(R.id.tab_main_nav);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            // Compares with contentEquals, since the tab text is a CharSequence; only the
            // TabLayout's tabs are searched, so page texts with the same word are never clicked.
            if (title.contentEquals(tabs.getTabAt(i).getText())) tabs.getTabAt(i).view.performClick();
        }
        host.settle();
    }

    private static Fragment resumedPage(FragmentActivity main) {
        for (int i = 0; i < 4; i++) { // the pager's pages are tagged "f" + position
            Fragment f = main.getSupportFragmentManager().findFragmentByTag("f" + i);
            // Gives the first of pages f0 to f3 whose lifecycle is RESUMED, or null if none is.
            if (f != null && f.getLifecycle().getCurrentState() == Lifecycle.State.RESUMED) return f;
        }
        return null;
    }

    /** Runs the action with System.exit refused; returns "exit N" if it tried to end the process. */
    @SuppressWarnings("removal")
    private static String exitStatusOf(Runnable action) {
        SecurityManager before = System.getSecurityManager();
        // A SecurityManager that allows everything except exit; without the empty checkPermission,
        // the action's other calls and the restore in finally would be checked against a policy.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(java.security.Permission p) {
            }

            @Override
            public void checkExit(int status) {
                // The exit status goes into the exception message, which the catch returns as
                // "exit N".
                throw new SecurityException("exit " + status);
            }
        });
        try {
            action.run();
            // Returns null when the action ends without trying to exit.
            return null;
        } catch (SecurityException e) {
            return e.getMessage();
        } finally {
            // Always puts the earlier manager back, so later tests can exit normally.
            System.setSecurityManager(before);
        }
    }
}
