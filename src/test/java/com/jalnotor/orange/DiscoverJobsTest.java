package com.jalnotor.orange;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jalnotor.orange.find.activity.OfficialPostActivity;
import com.jalnotor.orange.find.activity.OfficialPostDetailActivity;
import com.jalnotor.orange.find.activity.PostDetailActivity2;
import com.jalnotor.orange.main.activity.BaseWebViewActivity;
import com.jalnotor.orange.main.activity.MainActivity2;
import com.jalnotor.orange.main.activity.PublishActivity;
import com.jalnotor.orange.mine.activity.UserHomePageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import host.AppHost;

/** Discover jobs D1–D31: the featured and community feeds, official posts, posts, publishing. */
@RunWith(RobolectricTestRunner.class)
public class DiscoverJobsTest {
    private final AppHost host = new AppHost();

    /** The app's double-tap guard keeps its last tap time across tests while the clock starts over. */
    @org.junit.Before
    public void forgetLastTap() throws Exception {
        java.lang.reflect.Field f = com.obridor.baselib.common.utils.ToolUtils.class.getDeclaredField("lastClickTime");
        f.setAccessible(true);
        f.setLong(null, Long.MIN_VALUE / 2);
    }

    @Test
    public void d1_d2_d4_featuredFeedBannerLinksAndSubTabs() {
        host.startToMain();
        discover();
        String screen = host.describe();
        assertTrue(screen, screen.contains("购车指南") && screen.contains("4篇"));
        RecyclerView feed = host.view(R.id.rv_content);
        assertTrue("banner, collection and posts", feed.getAdapter().getItemCount() >= 4);
        ViewGroup pager = (ViewGroup) ((ViewGroup) host.view(R.id.banner)).getChildAt(0);
        pager.getChildAt(0).performClick();
        host.settle();
        assertEquals(OfficialPostDetailActivity.class, host.top().getClass());
        assertTrue(host.describe(), host.describe().contains("第一次买车，先看这几点"));
        host.top().finish();
        host.settle();
        pager = (ViewGroup) ((ViewGroup) host.view(R.id.banner)).getChildAt(0);
        pager.getChildAt(1).performClick();
        host.settle();
        assertEquals(BaseWebViewActivity.class, host.top().getClass());
        host.top().finish();
        host.settle();
        host.tap("橙说");
        host.settle();
        assertTrue(host.view(R.id.rv_post).isShown());
        assertFalse(host.describe().contains("购车指南"));
    }

    @Test
    public void d5_d6_officialCollectionListsPostsAndLikes() throws Exception {
        host.startToMain();
        login("13900090005");
        discover();
        host.tap("购车指南");
        host.settle();
        assertEquals(OfficialPostActivity.class, host.top().getClass());
        assertTrue(host.describe(), host.describe().contains("共4篇内容"));
        int before = detail(4).get("likeCount").getAsInt();
        View row = row(host.view(R.id.rv_official_post), "保险怎么选");
        row.findViewById(R.id.iv_favor).performClick();
        host.settle();
        assertEquals(before + 1, detail(4).get("likeCount").getAsInt());
        assertEquals(String.valueOf(before + 1), ((TextView) row(host.view(R.id.rv_official_post), "保险怎么选").findViewById(R.id.tv_favor_num)).getText().toString());
    }

    @Test
    public void d7_d15_officialPostReadLikeCollectCommentShare() throws Exception {
        host.startToMain();
        login("13900090007");
        discover();
        host.tap("购车指南");
        host.settle();
        host.tap("提车验车清单");
        host.settle();
        assertEquals(OfficialPostDetailActivity.class, host.top().getClass());
        assertTrue(host.describe(), host.describe().contains("提车验车清单"));
        JsonObject before = detail(3);
        tapAfterPause(R.id.iv_favor);
        assertEquals(host.top().getString(R.string.have_like), AppHost.lastToast());
        tapAfterPause(R.id.iv_collect);
        assertEquals(host.top().getString(R.string.have_collected), AppHost.lastToast());
        // a blank comment is refused, a written one is sent and shown
        tapAfterPause(R.id.tv_to_comment);
        host.click(R.id.tv_send);
        assertEquals("请输入内容", AppHost.lastToast());
        host.type(R.id.ed_comment, "验车要带手电");
        host.click(R.id.tv_send);
        assertEquals(host.top().getString(R.string.publish_comment_success), AppHost.lastToast());
        JsonObject after = detail(3);
        assertEquals(before.get("collectCount").getAsInt() + 1, after.get("collectCount").getAsInt());
        assertEquals(before.get("commentCount").getAsInt() + 1, after.get("commentCount").getAsInt());
        View comment = row(host.view(R.id.rv_comment), "验车要带手电");
        host.run(Duration.ofMillis(600));
        comment.findViewById(R.id.iv_favor).performClick();
        host.settle();
        assertEquals(host.top().getString(R.string.have_like), AppHost.lastToast());
        host.run(Duration.ofMillis(600));
        host.click(R.id.aiv_share);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("ShareDialog", ShadowDialog.getLatestDialog().getClass().getSimpleName());
    }

    @Test
    public void d31_publishRefusesEmptyThenPostShowsInCommunityFeed() {
        host.startToMain();
        login("13900090031");
        discover();
        host.click(R.id.iv_publish);
        assertEquals(PublishActivity.class, host.top().getClass());
        host.click(R.id.btn_publish);
        assertEquals("请输入内容", AppHost.lastToast());
        host.run(Duration.ofMillis(600));
        host.type(R.id.ed_content, "周末去试驾了新车");
        host.click(R.id.btn_publish);
        assertTrue(org.robolectric.shadows.ShadowToast.showedToast("发帖成功，请等待审核..."));
        assertEquals(MainActivity2.class, host.top().getClass());
        String screen = host.describe();
        assertTrue(screen, screen.contains("周末去试驾了新车") && !screen.contains("购车指南"));
    }

    @Test
    public void d16_d20_communityFeedLikeFollowHomepageOpen() throws Exception {
        String author = "13900090161";
        int postId = postAs(author, "社区里的一条新帖", "");
        host.startToMain();
        login("13900090162");
        discover();
        host.tap("橙说");
        host.settle();
        View row = row(host.view(R.id.rv_post), "社区里的一条新帖");
        row.findViewById(R.id.iv_favor).performClick();
        host.settle();
        assertEquals(host.top().getString(R.string.have_like), AppHost.lastToast());
        row = row(host.view(R.id.rv_post), "社区里的一条新帖");
        assertEquals("1", ((TextView) row.findViewById(R.id.tv_favor_num)).getText().toString());
        row.findViewById(R.id.tv_attention).performClick();
        host.settle();
        assertEquals(host.top().getString(R.string.attention_success), AppHost.lastToast());
        row = row(host.view(R.id.rv_post), "社区里的一条新帖");
        assertEquals(host.top().getString(R.string.attention_yet), ((TextView) row.findViewById(R.id.tv_attention)).getText().toString());
        // unfollowing asks first
        row.findViewById(R.id.tv_attention).performClick();
        host.settle();
        assertTrue(host.describe(), host.describe().contains("确定取消关注？"));
        host.tap("确定");
        host.settle();
        row = row(host.view(R.id.rv_post), "社区里的一条新帖");
        assertEquals(host.top().getString(R.string.subscribe), ((TextView) row.findViewById(R.id.tv_attention)).getText().toString());
        row.findViewById(R.id.iv_avatar).performClick();
        host.settle();
        assertEquals(UserHomePageActivity.class, host.top().getClass());
        assertEquals(AppHost.backend().userIdOfPhone(author), host.top().getIntent().getStringExtra("param_user_id"));
        host.top().finish();
        host.settle();
        row(host.view(R.id.rv_post), "社区里的一条新帖").performClick();
        host.settle();
        assertEquals(PostDetailActivity2.class, host.top().getClass());
        assertEquals(postId, host.top().getIntent().getIntExtra("param_post_id", 0));
    }

    @Test
    public void d21_d30_postDetailReadLikeFollowCommentLeave() throws Exception {
        String author = "13900090211";
        int postId = postAs(author, "详情页的帖子", "");
        host.startToMain();
        login("13900090212");
        discover();
        host.tap("橙说");
        host.settle();
        Activity main = host.top();
        row(host.view(R.id.rv_post), "详情页的帖子").performClick();
        host.settle();
        Activity detail = host.top();
        assertEquals(PostDetailActivity2.class, detail.getClass());
        String screen = host.describe();
        assertTrue(screen, screen.contains("详情页的帖子") && screen.contains("(0条)"));
        tapAfterPause(R.id.iv_favor);
        assertEquals(detail.getString(R.string.have_like), AppHost.lastToast());
        assertEquals("1", ((TextView) host.view(R.id.tv_favor)).getText().toString());
        View head = row(host.view(R.id.rv_container), "详情页的帖子");
        head.findViewById(R.id.tv_state).performClick();
        host.settle();
        assertEquals(detail.getString(R.string.attention_yet), ((TextView) row(host.view(R.id.rv_container), "详情页的帖子").findViewById(R.id.tv_state)).getText().toString());
        // comment: blank refused, then sent
        tapAfterPause(R.id.tv_to_comment);
        host.click(R.id.tv_send);
        assertEquals("请输入内容", AppHost.lastToast());
        host.type(R.id.ed_comment, "写得真好");
        host.click(R.id.tv_send);
        assertEquals(detail.getString(R.string.publish_comment_success), AppHost.lastToast());
        assertTrue(host.describe(), host.describe().contains("(1条)"));
        assertEquals(1, detail(postId).get("commentCount").getAsInt());
        host.run(Duration.ofMillis(600));
        row(host.view(R.id.rv_container), "写得真好").findViewById(R.id.iv_favor).performClick();
        host.settle();
        assertEquals(detail.getString(R.string.have_like), AppHost.lastToast());
        // the author's homepage, then leave with the result for the feed
        host.run(Duration.ofMillis(600));
        row(host.view(R.id.rv_container), "详情页的帖子").findViewById(R.id.tv_nickname).performClick();
        host.settle();
        assertEquals(UserHomePageActivity.class, host.top().getClass());
        assertEquals(AppHost.backend().userIdOfPhone(author), host.top().getIntent().getStringExtra("param_user_id"));
        host.top().finish();
        host.settle();
        host.click(R.id.fl_back);
        assertTrue(detail.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(detail).getResultCode());
        assertEquals(String.valueOf(postId), shadowOf(detail).getResultIntent().getStringExtra("param_post_id"));
        assertSame(main, host.top());
    }

    // ---------- helpers ----------

    private void tapAfterPause(int id) {
        host.run(Duration.ofMillis(600));
        host.click(id);
    }

    /** The row of a list that shows this text, scrolled into view. */
    /** Logs in, then comes back from the page the app opens after login to the main screen. */
    private void login(String phone) {
        host.login(phone);
        while (!(host.top() instanceof com.jalnotor.orange.main.activity.MainActivity2)) {
            host.top().finish();
            host.settle();
        }
    }

    /** The 发现 tab (the first tap after the start can come before the tabs take taps). */
    private void discover() {
        for (int i = 0; i < 3 && !host.describe().contains("精选"); i++) {
            host.tap("发现");
            host.settle();
        }
        if (!host.describe().contains("精选")) { // the tab was selected but its page scroll did not run
            host.<androidx.viewpager2.widget.ViewPager2>view(R.id.vp_main_container).setCurrentItem(1, false);
            host.settle();
        }
    }

    private View row(RecyclerView rv, String text) {
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            rv.scrollToPosition(i);
            host.run(Duration.ofMillis(100));
            RecyclerView.ViewHolder vh = rv.findViewHolderForAdapterPosition(i);
            if (vh != null && holds(vh.itemView, text)) return vh.itemView;
        }
        throw new AssertionError("no row with " + text + " on " + host.describe());
    }

    private static boolean holds(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) return true;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (holds(((ViewGroup) v).getChildAt(i), text)) return true;
        return false;
    }

    /** A post's counts as the backend holds them. */
    static JsonObject detail(int id) throws IOException {
        return http("GET", "rest/post/detail/getPostDetail?id=" + id, null, null).getAsJsonObject("data");
    }

    /** Another user publishes a post (setup through the backend's own endpoints); returns its id. */
    static int postAs(String phone, String content, String resources) throws IOException {
        http("GET", "login/getCode?phone=" + phone, null, null);
        String token = http("GET", "login/login?phone=" + phone + "&code=" + AppHost.backend().lastSmsCode(phone), null, null).get("data").getAsString();
        JsonObject post = http("POST", "rest/post/detail/addPost", token, "content=" + URLEncoder.encode(content, "UTF-8")
                + "&resources=" + URLEncoder.encode(resources, "UTF-8")).getAsJsonObject("data");
        return post.get("id").getAsInt();
    }

    static JsonObject http(String method, String path, String token, String form) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(AppHost.backend().baseUrl() + path).openConnection();
        c.setRequestMethod(method);
        if (token != null) c.setRequestProperty("Authorization", token);
        if (form != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream o = c.getOutputStream()) {
                o.write(form.getBytes(StandardCharsets.UTF_8));
            }
        }
        JsonObject o = JsonParser.parseString(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        assertEquals(o.toString(), 200, o.get("code").getAsInt());
        return o;
    }
}
