/*
 * Tests app sharing: the share sheet opened from 我的 › 分享应用 after a login, each platform entry on a
 * device without those apps, the WeChat answer activity, and the poster page. The Events
 * subscriber joins the default EventBus only in main(), after startToMain, and stop() leaves it
 * after each test. The tests then assert on what it collected, mostly that no share event was
 * posted. Each sheet test logs in with its own phone number. The two poster tests host
 * PosterFragment, taken from PosterAdapter, in a plain FragmentActivity and need no app screens.
 */
package com.jalnotor.orange;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.jalnotor.orange.common.ShareDialog;
import com.jalnotor.orange.main.activity.MainActivity2;
import com.jalnotor.orange.wxapi.PosterAdapter;
import com.jalnotor.orange.wxapi.PosterFragment;
import com.obridor.baselib.common.utils.EventData;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import host.AppHost;

/** Sharing: the share sheet and its WeChat, QQ and Weibo entries, the WeChat callback, and the poster page */
@RunWith(RobolectricTestRunner.class)
public class ShareJobsTest {
    private final AppHost host = new AppHost();
    /**
     * A fresh subscriber for each test instance, so events from one test never show up in
     * another's list.
     */
    private final Events events = new Events();

    /** Listens to the app's EventBus as its screens do. */
    public static class Events {
        /**
         * Events in the order they were posted; EventBus's default thread mode delivers them on
         * the posting thread, so the list is filled by the time the post returns.
         */
        final List<EventData<?>> got = new ArrayList<>();

        @Subscribe
        public void on(EventData<?> e) {
            got.add(e);
        }
    }

    @After
    public void stop() {
        // The poster tests never call main(), so the check keeps unregister from running for a
        // subscriber that was never registered.
        if (EventBus.getDefault().isRegistered(events)) EventBus.getDefault().unregister(events);
    }

    /** Logs in as this phone, comes back to the main screen and opens the share sheet of 我的 › 分享应用. */
    private ShareDialog openSheet(String phone) {
        main();
        host.login(phone);
        // Finishes whatever the login opened until the main screen is on top again, as
        // SearchJobsTest.login does.
        while (!(host.top() instanceof MainActivity2)) {
            host.top().finish();
            host.settle();
        }
        tap("我的");
        tap("分享应用");
        // The sheet is found as the latest dialog Robolectric saw; it must be a ShareDialog and
        // showing, or the screen description is printed.
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(host.describe(), d instanceof ShareDialog && d.isShowing());
        return (ShareDialog) d;
    }

    /** From the start to the main screen. */
    private void main() {
        host.startToMain();
        EventBus.getDefault().register(events); // the app's bus of this run (a new process starts a new one)
    }

    private void tap(String text) {
        // Waits 600 ms of app time first, so two taps in a row both pass the app's fast-click
        // guard; a text that isn't found fails the test instead of passing silently.
        host.run(Duration.ofMillis(600));
        assertTrue("no " + text + " on " + host.describe(), host.tap(text));
        host.settle();
    }

    @Test
    public void share_sheet_opens_with_every_platform_and_closes() {
        ShareDialog sheet = openSheet("13900130101");
        String shown = host.describe();
        // All six labels, from the heading to 微博, must be somewhere on the shown screen.
        for (String p : new String[]{"分享到", "微信", "朋友圈", "QQ", "QQ空间", "微博"}) {
            assertTrue(shown, shown.contains(p));
        }
        // The close button dismisses the sheet and leaves the main screen on top.
        host.click(R.id.share_close);
        assertFalse(sheet.isShowing());
        assertTrue(host.top() instanceof MainActivity2);
    }

    @Test
    public void wechat_share_goes_to_the_sdk_which_finds_no_wechat() {
        // Clears the log first, so only the lines from this share are searched.
        ShadowLog.clear();
        ShareDialog sheet = openSheet("13900130102");
        tap("微信");
        assertFalse(sheet.isShowing());
        boolean refused = false;
        for (ShadowLog.LogItem l : ShadowLog.getLogs()) {
            // Uses |= so a single matching line anywhere in the log is enough: tagged with the
            // MicroMsg.SDK prefix and containing sendReq failed.
            refused |= l.tag.startsWith("MicroMsg.SDK") && l.msg.contains("sendReq failed");
        }
        assertTrue(String.valueOf(ShadowLog.getLogs()), refused);
        // The request never reached WeChat, so no share event may have been posted.
        assertTrue(events.got.isEmpty());
    }

    @Test
    public void wechat_callback_posts_the_share_event_only_when_sent() {
        main();
        // A cancelled answer posts nothing; the OK answer that follows must post exactly one
        // event, with type event_wx_share and the answer's transaction as its data.
        wechatAnswers(BaseResp.ErrCode.ERR_USER_CANCEL, "1_0");
        assertTrue(events.got.isEmpty());
        wechatAnswers(BaseResp.ErrCode.ERR_OK, "blind_share_1");
        assertEquals(1, events.got.size());
        assertEquals("event_wx_share", events.got.get(0).getEventType());
        assertEquals("blind_share_1", events.got.get(0).getData());
    }

    /** WeChat answers a share: it starts the app's wxapi.WXEntryActivity. */
    private void wechatAnswers(int errCode, String transaction) {
        // Builds the answer WeChat would send back: only errCode and transaction are set, and the
        // callback passes the transaction on as the event data.
        SendMessageToWX.Resp resp = new SendMessageToWX.Resp();
        resp.errCode = errCode;
        resp.transaction = transaction;
        host.wechatAnswers(resp, "com.jalnotor.orange.wxapi.WXEntryActivity");
        // After handling the answer, the entry activity must not stay on top; the main screen is
        // back.
        assertTrue("WXEntryActivity stays: " + host.describe(), host.top() instanceof MainActivity2);
    }

    @Test
    public void qq_and_qq_zone_report_qq_missing_and_close_the_sheet() {
        ShareDialog sheet = openSheet("13900130104");
        tap("QQ");
        assertFalse(sheet.isShowing());
        // Shows the same sheet again so that its second QQ entry can be tapped.
        sheet.show();
        tap("QQ空间");
        assertFalse(sheet.isShowing());
        // Sends request code 10103 with RESULT_OK to the top activity; this still posts no event.
        shadowOf(host.top()).callOnActivityResult(10103, Activity.RESULT_OK, new Intent());
        assertTrue(events.got.isEmpty());
    }

    @Test
    public void weibo_asks_for_authorisation_which_fails_with_the_apps_toasts() {
        ShareDialog sheet = openSheet("13900130105");
        tap("微博");
        assertFalse(sheet.isShowing());
        assertEquals("微博授权出错", AppHost.lastToast());
        // After the authorisation failure toast, sending request code 10001 with RESULT_OK to the
        // top activity turns the toast into 分享失败.
        shadowOf(host.top()).callOnActivityResult(10001, Activity.RESULT_OK, new Intent());
        assertEquals("分享失败", AppHost.lastToast());
        assertTrue(events.got.isEmpty());
    }

    @Test
    public void poster_page_comes_back_when_its_activity_is_recreated() {
        ActivityController<FragmentActivity> c = Robolectric.buildActivity(FragmentActivity.class).setup();
        // Takes the first page of an adapter holding a single poster path, the way the poster
        // pager would.
        Fragment poster = new PosterAdapter(c.get().getSupportFragmentManager(), List.of("poster.png")).getItem(0);
        c.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, poster).commitNow();
        // Recreation destroys and rebuilds the activity; the fragment manager must restore the
        // page by itself, which needs PosterFragment to be instantiable by the framework.
        c.recreate();
        assertTrue(c.get().getSupportFragmentManager().findFragmentById(android.R.id.content) instanceof PosterFragment);
    }

    @Test
    public void poster_is_saved_once_storage_permission_is_granted() {
        ActivityController<FragmentActivity> c = Robolectric.buildActivity(FragmentActivity.class).setup();
        Fragment poster = new PosterAdapter(c.get().getSupportFragmentManager(), List.of("poster.png")).getItem(0);
        c.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, poster).commitNow();
        // A long press on the poster image asks for WRITE_EXTERNAL_STORAGE, and for nothing else.
        poster.requireView().findViewById(R.id.iv_poster).performLongClick();
        ShadowActivity.PermissionsRequest asked = shadowOf(c.get()).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, asked.requestedPermissions);
        shadowOf(c.get()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Grants the permission in the shadow, then delivers the result through the activity with
        // the request code it was asked with, as the system would.
        c.get().onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        // The save ends with a toast; this polls for up to 40 rounds of 250 ms, which is 10 s of
        // app time.
        for (int i = 0; i < 40 && AppHost.lastToast() == null; i++) host.run(Duration.ofMillis(250));
        // String.valueOf lets a missing toast fail with the text "null" rather than a
        // NullPointerException.
        assertTrue(String.valueOf(AppHost.lastToast()), String.valueOf(AppHost.lastToast()).startsWith("图片"));
    }
}
