/*
 * Walks a first run of the app on a 360 by 740 dp screen drawn with native graphics: the consent
 * dialog, the four bottom tabs, settings, login, search and the car album. Each screen is reached
 * by a synthetic finger touch and then checked with LayoutCheck.faults. The touch helpers go from
 * a visible text to its TextView, then to the centre of its visible rectangle, and then through
 * the window root. Each sub-screen is left before the next touch, because every lookup reads
 * host.window() as it stands at that moment.
 */
package com.jalnotor.orange;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.jalnotor.orange.aicar.CarAlbumActivity;
import com.jalnotor.orange.login.LoginActivity1;
import com.jalnotor.orange.main.activity.MainActivity2;
import com.jalnotor.orange.mine.activity.SettingActivity;
import com.jalnotor.orange.search.SearchHistoryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import host.AppHost;
import host.LayoutCheck;

/** The screens near the start on a phone of 360 by 740 dp, drawn natively and touched where a user's finger lands. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
public class ScreenWalkTest {
    private final AppHost host = new AppHost();

    @Test
    public void everyControlNearTheStartHasRoomOnTheScreenAndTakesItsTouch() {
        AppHost.backend();
        host.launch();
        host.settle();
        usable("the consent dialog");
        touch("同意");
        // The consent answer may take several rounds to reach the main screen, so this gives it up
        // to 100 settle rounds; the assert then reports the screen description if it never
        // arrived.
        for (int i = 0; i < 100 && !(host.top() instanceof MainActivity2); i++) host.settle();
        assertTrue(host.describe(), host.top() instanceof MainActivity2);
        String[] tabs = {"爱车", "发现", "消息", "我的"};
        for (int i = 0; i < tabs.length; i++) {
            touch(tabs[i]);
            // Checks the selected tab position against the loop index, which shows the touch
            // landed on the bottom tab and not on a page text with the same word; for example,
            // touching 消息 must leave position 2 selected.
            assertEquals(tabs[i], i, host.<TabLayout>view(R.id.tab_main_nav).getSelectedTabPosition());
            host.tab(i);
            usable(tabs[i]);
        }
        touch("设置");
        assertTrue(host.describe(), host.top() instanceof SettingActivity);
        usable("设置");
        // Goes back to the main screen through HomepageJobsTest's helper, so the next text lookup
        // searches the main window and not the settings window.
        HomepageJobsTest.back(host);
        touch("立即登录");
        assertTrue(host.describe(), host.top() instanceof LoginActivity1);
        usable("the login");
        HomepageJobsTest.back(host);
        // The search icon is looked up after selecting tab 1, which is also the tab
        // SearchJobsTest.openSearch uses before clicking R.id.iv_search.
        host.tab(1);
        touch(host.view(R.id.iv_search));
        assertTrue(host.describe(), host.top() instanceof SearchHistoryActivity);
        usable("the search");
        HomepageJobsTest.back(host);
        host.tab(0);
        touch("查看详情");
        assertTrue(host.describe(), host.top() instanceof CarAlbumActivity);
        usable("the car album");
    }

    /** Fails on a control or text that LayoutCheck finds unusable on this screen. */
    private void usable(String screen) {
        // Compares the fault list's text with "[]", so a failure prints every fault together with
        // the screen description, not just a count.
        assertEquals(screen + ": " + host.describe(), "[]", LayoutCheck.faults(host.window()).toString());
    }

    /** A finger down and up on the middle of this visible text or view: the window hands the touch to whatever lies there. */
    private void touch(String text) {
        TextView target = AppHost.find(host.window(), text);
        // AppHost.find gives null when no TextView on the current window shows this text; the
        // assert names the text and the screen instead of throwing a NullPointerException.
        assertNotNull("no \"" + text + "\" on " + host.describe(), target);
        touch(target);
    }

    private void touch(View target) {
        View root = host.window();
        Rect r = new Rect();
        // Takes the part of the view that is visible, in window coordinates, so a view that is
        // clipped or partly scrolled away is touched inside its visible area.
        target.getGlobalVisibleRect(r);
        long now = SystemClock.uptimeMillis();
        // Down and up fall on the same point, 50 ms apart, with no meta state; for a visible
        // rectangle of (0, 600)–(360, 656), both events go to (180, 628).
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, r.centerX(), r.centerY(), 0);
        MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, r.centerX(), r.centerY(), 0);
        // The events go to the root and not to the target, so normal hit testing chooses the
        // receiver; a view lying on top of the target takes the touch just as it would under a
        // real finger.
        root.dispatchTouchEvent(down);
        root.dispatchTouchEvent(up);
        // View posts its click from ACTION_UP, so the main looper is idled to run that click
        // before the host settles the screen that follows.
        shadowOf(Looper.getMainLooper()).idle();
        host.settle();
    }
}
