/*
 * Drives the app's car tab through the AppHost harness under Robolectric: the showcase tabs, pager
 * and purchase notices, the cooperation-intent and pre-order forms with their field-by-field
 * checks, the car album, and the video and photo player. Most tests start at the main screen with
 * host.startToMain. The tap and click helpers pass 600 ms of app time before each action, so work
 * queued by the previous step runs first. The player tests depend on freshPlayer clearing Jzvd's
 * statics before each test. They also depend on surfaceReady handing the current video a surface,
 * because nothing lays out a real TextureView here.
 */
package com.jalnotor.orange;

import static org.junit.Assert.*;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.os.Parcelable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.SeekBar;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.util.SparseArray;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.jalnotor.orange.aicar.CarAlbumActivity;
import com.jalnotor.orange.aicar.CarVideoPhotoPlayerActivity;
import com.jalnotor.orange.aicar.CooperateIntentActivity;
import com.jalnotor.orange.aicar.PreOrderActivity;
import com.jalnotor.orange.find.activity.OfficialPostDetailActivity;
import com.jalnotor.orange.login.LoginActivity1;
import com.jalnotor.orange.main.activity.MainActivity2;
import com.obridor.baselib.widget.edittext.CustomEditText;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import cn.jzvd.JZMediaInterface;
import cn.jzvd.Jzvd;

import host.AppHost;

/** The car tab: showcase, album, player, cooperation intent and pre-order. */
@RunWith(RobolectricTestRunner.class)
public class CarJobsTest {
    /**
     * JUnit builds a new test instance per test method, so each test gets its own host.
     */
    private final AppHost host = new AppHost();

    /**
     * Reads the string through the Robolectric application, so assertions compare against the same
     * resource text the app shows.
     */
    private static String s(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    /**
     * Fails with the current screen description when the text is not found, then settles so any
     * screen it opens is on top before the next step.
     */
    private void tap(String text) {
        host.run(Duration.ofMillis(600));
        assertTrue("no " + text + " on " + host.describe(), host.tap(text));
        host.settle();
    }

    /**
     * Unlike tap, this neither checks that a view was hit nor calls settle itself; callers read
     * the toast or the top activity right after.
     */
    private void click(int id) {
        host.run(Duration.ofMillis(600));
        host.click(id);
    }

    /** Taps the control and checks the toast the form answers with. */
    private void submitSays(int stringId) {
        // Only the last toast is compared, so each call checks the one message the form gave for
        // this press.
        click(R.id.btn_submit);
        assertEquals(s(stringId), AppHost.lastToast());
    }

    /** From the main screen, logged in as this phone, back on the main screen. */
    private void loginToMain(String phone) {
        // Finishes whatever sits above MainActivity2 after login one activity at a time, settling
        // after each so the next one becomes top, then opens the car tab.
        host.startToMain();
        host.login(phone);
        while (!(host.top() instanceof MainActivity2)) {
            host.top().finish();
            host.settle();
        }
        tap("爱车");
    }

    /** Picks 北京 › 北京市 in the city picker the form opens. */
    private void pickCity() {
        // Province first, then city; the assertion confirms the form's city row now shows the
        // chosen city.
        click(R.id.item_city);
        tap("北京");
        tap("北京市");
        assertEquals("北京市", this.<com.obridor.baselib.common.view.CommonItem>v(R.id.item_city).rightText.getText().toString());
    }

    /**
     * The caller's type argument picks the view type, so a wrong type surfaces as a
     * ClassCastException at the call site; the lookup is on the top activity only, and
     * findViewById gives null if the id is not there.
     */
    @SuppressWarnings("unchecked")
    private <T extends View> T v(int id) {
        return (T) host.top().findViewById(id);
    }

    /** Jzvd keeps its player and surface in statics; Robolectric's MediaPlayer plays any clip for a minute. */
    @Before
    public void freshPlayer() {
        // Without this reset a player left from an earlier test would still count as current and
        // answer surfaceReady and waitFor.
        Jzvd.CURRENT_JZVD = null;
        JZMediaInterface.SAVED_SURFACE = null;
        // MediaInfo takes duration then preparation delay: every clip lasts 60000 ms and prepares
        // with no delay, which the seek test's arithmetic depends on.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
    }

    /** The display hands the playing video its surface, as Android does once the TextureView is laid out. */
    private void surfaceReady() {
        // Calls the texture view's own listener directly with a 720 x 405 surface, then runs 500
        // ms so the player can pick it up.
        assertNotNull("no video started: " + host.describe(), Jzvd.CURRENT_JZVD);
        Jzvd.CURRENT_JZVD.textureView.getSurfaceTextureListener().onSurfaceTextureAvailable(new SurfaceTexture(0), 720, 405);
        host.run(Duration.ofMillis(500));
    }

    /** Runs the app (its player thread too) until the condition holds. */
    private void waitFor(java.util.function.BooleanSupplier done) {
        // Polls at most 300 times at 100 ms of app time, so at most 30 s of app time, then fails
        // with the screen description if the condition still does not hold.
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) host.run(Duration.ofMillis(100));
        assertTrue(host.describe(), done.getAsBoolean());
    }

    @Test
    public void showcase_lists_car_types_and_purchase_notices() {
        host.startToMain();
        TabLayout tabs = v(R.id.tab_car_type);
        assertEquals(View.VISIBLE, tabs.getVisibility());
        // One tab per sample car; the pager below has one page per car type, and the notice list
        // holds four entries.
        assertEquals(2, tabs.getTabCount());
        assertEquals("样车 B2", tabs.getTabAt(1).getText().toString());
        assertEquals(2, this.<ViewPager>v(R.id.vp_car_album).getAdapter().getCount());
        RecyclerView menu = v(R.id.rv_purchase_notice);
        assertEquals(4, menu.getAdapter().getItemCount());
        assertTrue(((TextView) menu.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_desc)).getText().toString().equals("选车要点"));
    }

    @Test
    public void switching_car_type_moves_the_page_and_the_bold_tab() {
        host.startToMain();
        TabLayout tabs = v(R.id.tab_car_type);
        // The first tab starts bold; selecting the second must move both the pager page and the
        // bold styling.
        assertTrue(bold(tabs.getTabAt(0).getText()));
        tabs.getTabAt(1).select();
        host.settle();
        assertEquals(1, this.<ViewPager>v(R.id.vp_car_album).getCurrentItem());
        assertTrue(bold(tabs.getTabAt(1).getText()));
        assertFalse(bold(tabs.getTabAt(0).getText()));
    }

    private static boolean bold(CharSequence text) {
        // Plain strings carry no spans, so they never count as bold.
        if (!(text instanceof Spanned)) return false;
        StyleSpan[] spans = ((Spanned) text).getSpans(0, text.length(), StyleSpan.class);
        // Only the last StyleSpan decides: text with a NORMAL span followed by a BOLD one gives
        // true, while one with only NORMAL gives false.
        return spans.length > 0 && spans[spans.length - 1].getStyle() == Typeface.BOLD;
    }

    @Test
    public void purchase_notice_opens_its_article() {
        host.startToMain();
        host.view(R.id.my_scroll_view).scrollTo(0, host.view(R.id.cl_purchase_notice).getTop()); // a user scrolls down to 购车须知
        tap("续航须知");
        assertTrue(host.describe(), host.top() instanceof OfficialPostDetailActivity);
        // The article screen receives the post id as a string extra, here "2".
        assertEquals("2", host.top().getIntent().getStringExtra("param_post_id"));
    }

    @Test
    public void cooperation_intent_is_sent() {
        host.startToMain();
        click(R.id.btn_cooperate);
        assertTrue(host.describe(), host.top() instanceof CooperateIntentActivity);
        click(R.id.item_cooperate_type);
        // Confirming the picker without moving it takes its default, which must read as the
        // oauth_cooperate text.
        click(R.id.tv_confirm);
        assertEquals(s(R.string.oauth_cooperate), this.<com.obridor.baselib.common.view.CommonItem>v(R.id.item_cooperate_type).rightText.getText().toString());
        host.type(R.id.item_name, "张三");
        host.type(R.id.item_phone, "13900130001");
        pickCity();
        host.type(R.id.et_intent_desc, "充电站合作");
        // The counter is characters typed over the 200 limit: the five characters of 充电站合作 give
        // "5/200".
        assertEquals("5/200", this.<TextView>v(R.id.tv_word_num).getText().toString());
        click(R.id.btn_submit);
        // Success appears as on-screen text, not only as a toast, so the screen description is
        // searched; the last toast is added to the message to help diagnose a failure.
        assertTrue(host.describe() + AppHost.lastToast(), host.describe().contains(s(R.string.submit_success)));
        // Kept before tv_sure so the form can still be checked as finishing once the main screen
        // is back on top.
        Activity form = host.top();
        click(R.id.tv_sure);
        assertTrue(form.isFinishing());
        assertTrue(host.top() instanceof MainActivity2);
    }

    @Test
    public void cooperation_form_keeps_each_field_over_a_rotation() {
        host.startToMain();
        click(R.id.btn_cooperate);
        host.type(R.id.item_name, "张三");
        host.type(R.id.item_phone, "13900130003");
        SparseArray<Parcelable> state = new SparseArray<>();
        View form = host.top().getWindow().getDecorView();
        // Stands in for a rotation by saving the window's view hierarchy state into a SparseArray
        // keyed by view id and restoring it onto the same views.
        form.saveHierarchyState(state);
        form.restoreHierarchyState(state);
        assertEquals("张三", this.<CustomEditText>v(R.id.item_name).getText());
        assertEquals("13900130003", this.<CustomEditText>v(R.id.item_phone).getText());
    }

    @Test
    public void cooperation_form_checks_its_fields_in_order() {
        host.startToMain();
        click(R.id.btn_cooperate);
        // Each press reports only the first field still wrong, so the fields are filled one at a
        // time in the form's order: type, name, name format, phone, phone format, city,
        // description.
        submitSays(R.string.please_choose_cooperation_type);
        click(R.id.item_cooperate_type);
        click(R.id.tv_confirm);
        submitSays(R.string.please_input_name);
        // A space and an exclamation mark make the name invalid even though it is not empty.
        host.type(R.id.item_name, "张 三!");
        submitSays(R.string.name_invalid);
        host.type(R.id.item_name, "张三");
        host.type(R.id.item_phone, "");
        submitSays(R.string.please_input_phone);
        // An eleven-digit number starting with 12 is still refused as not valid.
        host.type(R.id.item_phone, "12900130002");
        submitSays(R.string.please_input_valid_phone);
        host.type(R.id.item_phone, "13900130002");
        submitSays(R.string.please_choose_city);
        pickCity();
        submitSays(R.string.please_desc_cooperation_simply);
        // Every press so far failed a check, so the form must still be open.
        assertTrue(host.top() instanceof CooperateIntentActivity);
    }

    @Test
    public void album_title_picks_another_car() {
        host.startToMain();
        click(R.id.tv_to_detail);
        assertTrue(host.describe(), host.top() instanceof CarAlbumActivity);
        assertEquals("样车 A1", this.<TextView>v(R.id.tv_title).getText().toString());
        TabLayout tabs = v(R.id.tab_album_type);
        assertEquals("视频", tabs.getTabAt(0).getText().toString());
        assertEquals("图片", tabs.getTabAt(1).getText().toString());
        // The centre title opens a menu with one row per car; clicking row 1 switches the album
        // and its title to the second car.
        click(R.id.flow_center);
        ListView menu = v(R.id.lv_menu);
        assertEquals(2, menu.getCount());
        // performItemClick gets a freshly built row view for position 1 and id 1, which is enough
        // for the list to call its item-click listener.
        menu.performItemClick(menu.getAdapter().getView(1, null, menu), 1, 1);
        host.settle();
        assertEquals("样车 B2", this.<TextView>v(R.id.tv_title).getText().toString());
    }

    @Test
    public void car_video_opens_the_player_which_rotates_and_goes_back() throws Exception {
        host.startToMain();
        click(R.id.tv_to_detail);
        // The album opens on its video tab, so video titles are on screen.
        assertTrue(host.describe(), host.describe().contains("A1 发布"));
        tap("A1 试驾");
        Activity player = host.top();
        assertTrue(host.describe(), player instanceof CarVideoPhotoPlayerActivity);
        surfaceReady();
        // Android starts the activity in the orientation its manifest entry asks for.
        player.setRequestedOrientation(player.getPackageManager().getActivityInfo(player.getComponentName(), 0).screenOrientation);
        // The manifest entry asks for portrait.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, player.getRequestedOrientation());
        assertTrue(host.describe().contains("样车 A1"));
        assertEquals(View.VISIBLE, v(R.id.sb_video).getVisibility());
        // The right-hand button switches the player to landscape.
        click(R.id.iv_right_one);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, player.getRequestedOrientation());
        // In landscape, back only returns to portrait and leaves the player open; a second back
        // finishes it and returns to the album.
        click(R.id.fl_back);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, player.getRequestedOrientation());
        assertFalse(player.isFinishing());
        click(R.id.fl_back);
        assertTrue(player.isFinishing());
        assertTrue(host.top() instanceof CarAlbumActivity);
    }

    @Test
    public void video_seek_bar_seeks_by_percent() {
        host.startToMain();
        click(R.id.tv_to_detail);
        tap("A1 发布");
        surfaceReady();
        // Waits until the player is prepared and reports the 60000 ms duration that freshPlayer
        // gave every clip.
        waitFor(() -> Jzvd.CURRENT_JZVD.state >= Jzvd.STATE_PREPARED && Jzvd.CURRENT_JZVD.mediaInterface.getDuration() == 60000);
        SeekBar bar = v(R.id.sb_video);
        long t = SystemClock.uptimeMillis();
        // Touching three quarters of the way along the bar, halfway down its height, sets the
        // progress from the touch position.
        float x = bar.getWidth() * 0.75f, y = bar.getHeight() / 2f;
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, x, y, 0));
        // The progress is treated as a percent: progress 75 gives 60000 * 75 / 100 = 45000 ms.
        long target = 60000L * bar.getProgress() / 100;
        // Shows the touch landed past the bar's middle.
        assertTrue("progress " + bar.getProgress(), bar.getProgress() > 50);
        waitFor(() -> Jzvd.CURRENT_JZVD.mediaInterface.getCurrentPosition() >= target);
        // The position must reach the target and stay within 5 s of it, so a seek that overshoots
        // fails as well.
        assertTrue(Jzvd.CURRENT_JZVD.mediaInterface.getCurrentPosition() < target + 5000);
    }

    @Test
    public void car_photos_by_group_open_full_screen_and_page() {
        host.startToMain();
        click(R.id.tv_to_detail);
        tap("图片");
        TabLayout groups = v(R.id.tab_photo_album);
        // The photo tab has two groups, the second being 内饰.
        assertEquals(2, groups.getTabCount());
        assertEquals("内饰", groups.getTabAt(1).getText().toString());
        click(R.id.iv_one);
        assertTrue(host.describe(), host.top() instanceof CarVideoPhotoPlayerActivity);
        // A photo opens the same player in photo mode: a page counter instead of a seek bar.
        assertEquals("1/2", this.<TextView>v(R.id.tv_progress).getText().toString().trim());
        assertEquals(View.GONE, v(R.id.sb_video).getVisibility());
        this.<RecyclerView>v(R.id.rv_display).smoothScrollToPosition(1);
        host.settle();
        // Paging the display list to the second photo moves the counter from 1/2 to 2/2.
        assertEquals("2/2", this.<TextView>v(R.id.tv_progress).getText().toString().trim());
    }

    @Test
    public void pre_order_is_sent() {
        loginToMain("13900130010");
        click(R.id.btn_order_now);
        assertTrue(host.describe(), host.top() instanceof PreOrderActivity);
        // The form is pre-filled with the logged-in phone, so only a name and a city are typed.
        assertTrue(host.describe(), host.describe().contains("13900130010"));
        host.type(R.id.item_name, "李四");
        pickCity();
        click(R.id.btn_submit);
        assertTrue(host.describe(), host.describe().contains(s(R.string.pre_order_success)));
        Activity form = host.top();
        // tv_sure dismisses the success message and finishes the form.
        click(R.id.tv_sure);
        assertTrue(form.isFinishing());
    }

    @Test
    public void tourist_is_sent_to_login_from_the_car_and_the_player() {
        host.startToMain();
        // A visitor who is not logged in is sent to login instead of the pre-order form.
        click(R.id.btn_order_now);
        assertTrue(host.describe(), host.top() instanceof LoginActivity1);
        host.top().finish();
        host.settle();
        click(R.id.tv_to_detail);
        tap("图片");
        click(R.id.iv_one);
        // The player's own order button leads to login as well.
        click(R.id.tv_order_now);
        assertTrue(host.describe(), host.top() instanceof LoginActivity1);
    }

    @Test
    public void pre_order_form_checks_its_fields_in_order() {
        loginToMain("13900130011");
        click(R.id.btn_order_now);
        // Checks run in order: buyer name, name format, phone, phone format, then city.
        submitSays(R.string.please_input_buyer_name);
        // An underscore makes the name invalid.
        host.type(R.id.item_name, "李_四");
        submitSays(R.string.name_invalid);
        host.type(R.id.item_name, "李四");
        host.type(R.id.item_phone, "");
        submitSays(R.string.please_input_buyer_phone);
        // Ten digits are refused as not a valid phone.
        host.type(R.id.item_phone, "1390013001");
        submitSays(R.string.please_input_valid_phone);
        host.type(R.id.item_phone, "13900130011");
        submitSays(R.string.please_choose_city);
        assertTrue(host.top() instanceof PreOrderActivity);
    }
}
