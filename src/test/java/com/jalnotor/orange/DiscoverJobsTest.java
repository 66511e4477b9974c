/*
 * Drives the Discover tab against the backend behind AppHost. The tests cover the featured feed
 * with its banner, official collection and paging, the community feed, official and community post
 * details with like, collect, comment, follow and share, and publishing. A few further tests check
 * the feed adapter, FindFragment and AppImpl directly. Setup such as other users' posts and
 * comments goes straight to the backend through http, postAs and tokenOf, and results are checked
 * both on screen and against the backend's counts through detail. Lists are paged with pullUp and
 * pullDown, which call the SmartRefreshLayout's own listeners reached by reflection. featured()
 * waits until the official collection is on screen before a test goes on.
 */
package com.jalnotor.orange;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jalnotor.orange.base.AppImpl;
import com.jalnotor.orange.find.activity.OfficialPostActivity;
import com.jalnotor.orange.find.activity.OfficialPostDetailActivity;
import com.jalnotor.orange.find.activity.PostDetailActivity2;
import com.jalnotor.orange.find.adapter.FindContentRvAdapter;
import com.jalnotor.orange.find.bean.PostBean;
import com.jalnotor.orange.find.bean.PostCollectionBean;
import com.jalnotor.orange.find.fragment.FindFragment;
import com.jalnotor.orange.main.activity.BaseWebViewActivity;
import com.jalnotor.orange.main.activity.MainActivity2;
import com.jalnotor.orange.main.activity.PublishActivity;
import com.jalnotor.orange.mine.activity.UserHomePageActivity;
import com.obridor.baselib.net.netlisenter.NetBeanListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.net.URLEncoder;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import host.AppHost;

/** Discover: the featured and community feeds, official posts, posts, publishing. */
@RunWith(RobolectricTestRunner.class)
public class DiscoverJobsTest {
    /**
     * JUnit builds a new test instance per test method, so each test gets its own host.
     */
    private final AppHost host = new AppHost();

    @Test
    public void featuredFeedBannerLinksAndSubTabs() {
        host.startToMain();
        featured();
        String screen = host.describe();
        // The collection card shows its title and its post count.
        assertTrue(screen, screen.contains("购车指南") && screen.contains("4篇"));
        RecyclerView feed = host.view(R.id.rv_content);
        // At least one banner row, one collection row and two post rows.
        assertTrue("banner, collection and posts", feed.getAdapter().getItemCount() >= 4);
        // The banner's first child holds the pages; page 0 opens an official post inside the app,
        // page 1 opens a web page.
        ViewGroup pager = (ViewGroup) ((ViewGroup) host.view(R.id.banner)).getChildAt(0);
        pager.getChildAt(0).performClick();
        host.settle();
        assertEquals(OfficialPostDetailActivity.class, host.top().getClass());
        assertTrue(host.describe(), host.describe().contains("第一次买车，先看这几点"));
        host.top().finish();
        host.settle();
        // Looked up again after returning from the detail screen, not reused.
        pager = (ViewGroup) ((ViewGroup) host.view(R.id.banner)).getChildAt(0);
        pager.getChildAt(1).performClick();
        host.settle();
        assertEquals(BaseWebViewActivity.class, host.top().getClass());
        host.top().finish();
        host.settle();
        host.tap("橙说");
        host.settle();
        assertTrue(host.view(R.id.rv_post).isShown());
        // Switching to the community feed shows its list and no longer shows the featured
        // collection.
        assertFalse(host.describe().contains("购车指南"));
    }

    @Test
    public void officialCollectionListsPostsAndLikes() throws Exception {
        host.startToMain();
        host.loginToMain("13900090005");
        featured();
        host.tap("购车指南");
        host.settle();
        assertEquals(OfficialPostActivity.class, host.top().getClass());
        assertTrue(host.describe(), host.describe().contains("共4篇内容"));
        // The like count is read from the backend before and after, so the test checks the stored
        // count as well as the row's text.
        int before = detail(4).get("likeCount").getAsInt();
        View row = host.row(host.view(R.id.rv_official_post), "保险怎么选");
        row.findViewById(R.id.iv_favor).performClick();
        host.settle();
        assertEquals(before + 1, detail(4).get("likeCount").getAsInt());
        // The row is looked up again after the like, so the number checked is the one the list
        // shows now.
        assertEquals(String.valueOf(before + 1), ((TextView) host.row(host.view(R.id.rv_official_post), "保险怎么选").findViewById(R.id.tv_favor_num)).getText().toString());
    }

    @Test
    public void officialPostReadLikeCollectCommentShare() throws Exception {
        host.startToMain();
        host.loginToMain("13900090007");
        featured();
        assertTrue(host.describe(), host.tap("购车指南"));
        host.settle();
        host.row(host.view(R.id.rv_official_post), "提车验车清单").performClick();
        host.settle();
        assertEquals(OfficialPostDetailActivity.class, host.top().getClass());
        assertTrue(host.describe(), host.describe().contains("提车验车清单"));
        JsonObject before = detail(3);
        // the bottom bar's like (the recommended rows above it have an iv_favor too)
        host.run(Duration.ofMillis(600));
        host.view(R.id.rl_bottom).findViewById(R.id.iv_favor).performClick();
        host.settle();
        // The like is answered with a toast, and the bar's count goes up by one from the backend's
        // earlier value.
        assertEquals(host.top().getString(R.string.have_like), AppHost.lastToast());
        assertEquals(String.valueOf(before.get("likeCount").getAsInt() + 1), ((TextView) host.view(R.id.tv_favor)).getText().toString());
        tapAfterPause(R.id.iv_collect);
        assertEquals(host.top().getString(R.string.have_collected), AppHost.lastToast());
        // a blank comment is refused, a written one is sent and shown
        tapAfterPause(R.id.tv_to_comment);
        host.click(R.id.tv_send);
        assertEquals("请输入内容", AppHost.lastToast());
        host.type(R.id.ed_comment, "验车要带手电");
        host.click(R.id.tv_send);
        assertEquals(host.top().getString(R.string.publish_comment_success), AppHost.lastToast());
        // The like, the collect and the comment each raised the backend's count for this post by
        // exactly one.
        JsonObject after = detail(3);
        assertEquals(before.get("likeCount").getAsInt() + 1, after.get("likeCount").getAsInt());
        assertEquals(before.get("collectCount").getAsInt() + 1, after.get("collectCount").getAsInt());
        assertEquals(before.get("commentCount").getAsInt() + 1, after.get("commentCount").getAsInt());
        View comment = host.row(host.view(R.id.rv_comment), "验车要带手电");
        host.run(Duration.ofMillis(600));
        // A comment row has its own like, which answers with the same toast.
        comment.findViewById(R.id.iv_favor).performClick();
        host.settle();
        assertEquals(host.top().getString(R.string.have_like), AppHost.lastToast());
        host.run(Duration.ofMillis(600));
        host.click(R.id.aiv_share);
        // The share button shows a dialog, identified by its class's simple name.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("ShareDialog", ShadowDialog.getLatestDialog().getClass().getSimpleName());
    }

    @Test
    public void publishRefusesEmptyThenPostShowsInCommunityFeed() {
        host.startToMain();
        host.loginToMain("13900090031");
        featured();
        host.click(R.id.iv_publish);
        assertEquals(PublishActivity.class, host.top().getClass());
        host.click(R.id.btn_publish);
        // Publishing with no text is refused with a toast and leaves the publish screen open.
        assertEquals("请输入内容", AppHost.lastToast());
        host.run(Duration.ofMillis(600));
        host.type(R.id.ed_content, "周末去试驾了新车");
        host.click(R.id.btn_publish);
        // showedToast matches any toast shown so far, not only the last.
        assertTrue(org.robolectric.shadows.ShadowToast.showedToast("发帖成功，请等待审核..."));
        assertEquals(MainActivity2.class, host.top().getClass());
        String screen = host.describe();
        // After publishing the app is back on the main screen, showing the community feed with the
        // new post instead of the featured collection.
        assertTrue(screen, screen.contains("周末去试驾了新车") && !screen.contains("购车指南"));
    }

    @Test
    public void communityFeedLikeFollowHomepageOpen() throws Exception {
        String author = "13900090161";
        // The author posts through the backend, and a second user logs in to act on that post.
        int postId = postAs(author, "社区里的一条新帖", "");
        host.startToMain();
        host.loginToMain("13900090162");
        featured();
        host.tap("橙说");
        host.settle();
        View row = host.row(host.view(R.id.rv_post), "社区里的一条新帖");
        row.findViewById(R.id.iv_favor).performClick();
        host.settle();
        assertEquals(host.top().getString(R.string.have_like), AppHost.lastToast());
        // The row is looked up again after each action, since the list may have rebound it.
        row = host.row(host.view(R.id.rv_post), "社区里的一条新帖");
        assertEquals("1", ((TextView) row.findViewById(R.id.tv_favor_num)).getText().toString());
        row.findViewById(R.id.tv_attention).performClick();
        host.settle();
        assertEquals(host.top().getString(R.string.attention_success), AppHost.lastToast());
        row = host.row(host.view(R.id.rv_post), "社区里的一条新帖");
        assertEquals(host.top().getString(R.string.attention_yet), ((TextView) row.findViewById(R.id.tv_attention)).getText().toString());
        // unfollowing asks first
        row.findViewById(R.id.tv_attention).performClick();
        host.settle();
        assertTrue(host.describe(), host.describe().contains("确定取消关注？"));
        host.tap("确定");
        host.settle();
        row = host.row(host.view(R.id.rv_post), "社区里的一条新帖");
        assertEquals(host.top().getString(R.string.subscribe), ((TextView) row.findViewById(R.id.tv_attention)).getText().toString());
        row.findViewById(R.id.iv_avatar).performClick();
        host.settle();
        assertEquals(UserHomePageActivity.class, host.top().getClass());
        // The avatar opens the author's homepage with the author's user id as a string extra.
        assertEquals(AppHost.backend().userIdOfPhone(author), host.top().getIntent().getStringExtra("param_user_id"));
        host.top().finish();
        host.settle();
        host.row(host.view(R.id.rv_post), "社区里的一条新帖").performClick();
        host.settle();
        assertEquals(PostDetailActivity2.class, host.top().getClass());
        // Community posts pass their id as an int extra, while official posts pass it as a string.
        assertEquals(postId, host.top().getIntent().getIntExtra("param_post_id", 0));
    }

    @Test
    public void postDetailReadLikeFollowCommentLeave() throws Exception {
        String author = "13900090211";
        int postId = postAs(author, "详情页的帖子", "");
        host.startToMain();
        host.loginToMain("13900090212");
        featured();
        host.tap("橙说");
        host.settle();
        Activity main = host.top();
        host.row(host.view(R.id.rv_post), "详情页的帖子").performClick();
        host.settle();
        Activity detail = host.top();
        assertEquals(PostDetailActivity2.class, detail.getClass());
        String screen = host.describe();
        // The comment count is shown in brackets: (0条) before any comment and (1条) after one.
        assertTrue(screen, screen.contains("详情页的帖子") && screen.contains("(0条)"));
        tapAfterPause(R.id.iv_favor);
        assertEquals(detail.getString(R.string.have_like), AppHost.lastToast());
        assertEquals("1", ((TextView) host.view(R.id.tv_favor)).getText().toString());
        View head = host.row(host.view(R.id.rv_container), "详情页的帖子");
        // The follow control in the detail header switches to the followed label after one tap.
        head.findViewById(R.id.tv_state).performClick();
        host.settle();
        assertEquals(detail.getString(R.string.attention_yet), ((TextView) host.row(host.view(R.id.rv_container), "详情页的帖子").findViewById(R.id.tv_state)).getText().toString());
        // comment: blank refused, then sent
        tapAfterPause(R.id.tv_to_comment);
        host.click(R.id.tv_send);
        assertEquals("请输入内容", AppHost.lastToast());
        host.type(R.id.ed_comment, "写得真好");
        host.click(R.id.tv_send);
        assertEquals(detail.getString(R.string.publish_comment_success), AppHost.lastToast());
        assertTrue(host.describe(), host.describe().contains("(1条)"));
        // The backend agrees with the screen on the comment count.
        assertEquals(1, detail(postId).get("commentCount").getAsInt());
        host.run(Duration.ofMillis(600));
        host.row(host.view(R.id.rv_container), "写得真好").findViewById(R.id.iv_favor).performClick();
        host.settle();
        assertEquals(detail.getString(R.string.have_like), AppHost.lastToast());
        // the author's homepage, then leave with the result for the feed
        host.run(Duration.ofMillis(600));
        host.row(host.view(R.id.rv_container), "详情页的帖子").findViewById(R.id.tv_nickname).performClick();
        host.settle();
        assertEquals(UserHomePageActivity.class, host.top().getClass());
        assertEquals(AppHost.backend().userIdOfPhone(author), host.top().getIntent().getStringExtra("param_user_id"));
        host.top().finish();
        host.settle();
        host.click(R.id.fl_back);
        // Back finishes the detail with RESULT_OK and the post id as a string, so the feed can
        // update that row; the main screen is on top again.
        assertTrue(detail.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(detail).getResultCode());
        assertEquals(String.valueOf(postId), shadowOf(detail).getResultIntent().getStringExtra("param_post_id"));
        assertSame(main, host.top());
    }

    @Test
    public void featuredFeedLoadsMoreUntilNoMore() throws Exception {
        host.startToMain();
        featured();
        RecyclerView feed = host.view(R.id.rv_content);
        // Banner, collection and a first page of 10 posts make 12 rows.
        assertEquals("banner, collection and a page of 10 posts", 12, feed.getAdapter().getItemCount());
        assertTrue(pullUp(feed));
        // The second page holds one more post, making 13 rows.
        assertEquals(13, feed.getAdapter().getItemCount());
        host.row(feed, "长途自驾准备清单");
        // The refresh layout now reports no more data, so pullUp returns false and the row count
        // stays at 13.
        assertFalse("no more pages", pullUp(feed));
        assertEquals(13, feed.getAdapter().getItemCount());
    }

    @Test
    public void officialPostCommentsPageAndCommenterHomepage() throws Exception {
        String commenter = "13900090081", token = tokenOf(commenter);
        // Eleven comments by another user on post 12, one more than a first page of ten.
        for (int i = 1; i <= 11; i++) http("POST", "rest/post/comment/addPostComment", token, "postId=12&content=" + URLEncoder.encode("异味评论" + i, "UTF-8"));
        host.startToMain();
        host.loginToMain("13900090082");
        featured();
        host.row(host.view(R.id.rv_content), "车内异味处理").performClick();
        host.settle();
        assertEquals(OfficialPostDetailActivity.class, host.top().getClass());
        RecyclerView comments = host.view(R.id.rv_comment);
        // Row 0 is the post's title row, followed by the first ten comments.
        assertEquals("the title row and the first 10", 11, comments.getAdapter().getItemCount());
        assertTrue(pullUp(comments));
        assertEquals("the next page appended", 12, comments.getAdapter().getItemCount());
        // Refreshing drops the appended page and reloads only the first one.
        pullDown(comments);
        assertEquals("reloaded from the first page", 11, comments.getAdapter().getItemCount());
        assertTrue(pullUp(comments));
        // The comment's nickname opens the commenter's homepage.
        host.row(comments, "异味评论1").findViewById(R.id.tv_nickname).performClick();
        host.settle();
        assertEquals(UserHomePageActivity.class, host.top().getClass());
        assertEquals(AppHost.backend().userIdOfPhone(commenter), host.top().getIntent().getStringExtra("param_user_id"));
    }

    @Test
    public void recommendedPostLikeAndOpen() throws Exception {
        host.startToMain();
        host.loginToMain("13900090014");
        featured();
        host.row(host.view(R.id.rv_content), "高速行车安全").performClick();
        host.settle();
        Activity first = host.top();
        RecyclerView other = host.view(R.id.rv_other);
        View rec = null;
        // Walks the recommended list from position 0, skipping the row that repeats the open
        // post's title, and stops at the first other post.
        for (int i = 0; rec == null || title(rec).equals("高速行车安全"); i++) rec = other.findViewHolderForAdapterPosition(i).itemView;
        String title = title(rec);
        // The like count is read from the row itself, so the check below compares screen text
        // before and after.
        int likes = Integer.parseInt(((TextView) rec.findViewById(R.id.tv_favor_num)).getText().toString());
        host.run(Duration.ofMillis(600));
        rec.findViewById(R.id.iv_favor).performClick();
        host.settle();
        assertEquals(first.getString(R.string.have_like), AppHost.lastToast());
        assertEquals(String.valueOf(likes + 1), ((TextView) host.row(other, title).findViewById(R.id.tv_favor_num)).getText().toString());
        host.run(Duration.ofMillis(600));
        host.row(other, title).performClick();
        host.settle();
        // Opening a recommended post starts a new detail screen on top of the first, not the same
        // instance.
        assertNotSame(first, host.top());
        assertEquals(OfficialPostDetailActivity.class, host.top().getClass());
        assertEquals(title, ((TextView) host.view(R.id.tv_post_title)).getText().toString());
        int id = Integer.parseInt(host.top().getIntent().getStringExtra("param_post_id"));
        // The new screen's id arrives as a string; the backend's like count for that id must show
        // the like given from the list.
        assertEquals(likes + 1, detail(id).get("likeCount").getAsInt());
    }

    @Test
    public void communityFeedRefreshesAndLoadsMore() throws Exception {
        // Eleven posts by one user, one more than a page of ten.
        for (int i = 1; i <= 11; i++) postAs("13900090163", "橙说分页" + i, "");
        host.startToMain();
        featured();
        host.tap("橙说");
        host.settle();
        RecyclerView feed = host.view(R.id.rv_post);
        assertEquals(10, feed.getAdapter().getItemCount());
        // The newest post comes first, so position 0 holds the eleventh.
        assertTrue(AppHost.holds(feed.findViewHolderForAdapterPosition(0).itemView, "橙说分页11"));
        postAs("13900090164", "刷新后的新帖", "");
        pullDown(feed);
        assertEquals(10, feed.getAdapter().getItemCount());
        // A post added after loading appears only after a refresh, which keeps the page size at 10
        // and puts it first.
        assertTrue(AppHost.holds(feed.findViewHolderForAdapterPosition(0).itemView, "刷新后的新帖"));
        int total = http("GET", "rest/post/detail/getPostList?current=1&size=10&isOfficial=0", null, null).getAsJsonObject("data").get("total").getAsInt();
        assertTrue(pullUp(feed));
        // A second page brings the list to 20 rows or to every post, whichever is fewer: with 25
        // posts it shows 20, with 13 it shows 13.
        assertEquals(Math.min(20, total), feed.getAdapter().getItemCount());
        host.row(feed, "橙说分页1");
    }

    // ---------- helpers ----------

    /**
     * A user's pull-up at the end of this list: what the refresh layout reports to its listener when it takes one
     * (no header or footer is installed, so its auto-load animation never reaches the listener here); false when it takes none.
     */
    private boolean pullUp(RecyclerView rv) throws Exception {
        // Scrolls to the last row and lets 100 ms pass, so the list sits at its end before
        // load-more is triggered.
        rv.scrollToPosition(rv.getAdapter().getItemCount() - 1);
        host.run(Duration.ofMillis(100));
        SmartRefreshLayout srl = refreshOf(rv);
        // Load-more disabled or the no-more-data flag set means no pull is taken, so the listener
        // is not called.
        if (!(boolean) field(srl, "mEnableLoadMore") || (boolean) field(srl, "mFooterNoMoreData")) return false;
        ((OnLoadMoreListener) field(srl, "mLoadMoreListener")).onLoadMore(srl);
        host.settle();
        return true;
    }

    private void pullDown(RecyclerView rv) throws Exception {
        // Refresh is triggered from the top and, unlike pullUp, checks no flag before calling the
        // listener.
        rv.scrollToPosition(0);
        host.run(Duration.ofMillis(100));
        SmartRefreshLayout srl = refreshOf(rv);
        ((OnRefreshListener) field(srl, "mRefreshListener")).onRefresh(srl);
        host.settle();
    }

    private static SmartRefreshLayout refreshOf(View v) {
        while (!(v instanceof SmartRefreshLayout)) v = (View) v.getParent();
        return (SmartRefreshLayout) v;
    }

    private static Object field(Object o, String name) throws Exception {
        // getDeclaredField finds only fields declared on SmartRefreshLayout itself, not inherited
        // ones.
        java.lang.reflect.Field f = SmartRefreshLayout.class.getDeclaredField(name);
        f.setAccessible(true);
        return f.get(o);
    }

    private static String title(View row) {
        return ((TextView) row.findViewById(R.id.tv_title)).getText().toString();
    }

    private void tapAfterPause(int id) {
        // The same 600 ms of app time that other clicks in this file wait before they run.
        host.run(Duration.ofMillis(600));
        host.click(id);
    }

    /**
     * The 发现 tab, once its 精选 feed has come (the official collection heads it), at the top of the feed:
     * a part that is answered after the posts is put above the rows on show, as on a phone.
     */
    private void featured() {
        // Tab index 1 is Discover.
        host.tab(1);
        // At most 20 rounds of scrolling to the top and settling; this never fails on its own, so
        // later assertions catch a collection that never appeared.
        for (int i = 0; i < 20 && !host.describe().contains("购车指南"); i++) {
            host.<RecyclerView>view(R.id.rv_content).scrollToPosition(0);
            host.settle();
        }
    }

    /** A post's counts as the backend holds them. */
    static JsonObject detail(int id) throws IOException {
        // http has already checked the response code, so only the data object is returned.
        return http("GET", "rest/post/detail/getPostDetail?id=" + id, null, null).getAsJsonObject("data");
    }

    @Test
    public void recycledCollectionRowShowsItsNewCollection() {
        host.startToMain();
        RecyclerView feed = new RecyclerView(host.top());
        feed.setLayoutManager(new LinearLayoutManager(host.top()));
        FindContentRvAdapter adapter = new FindContentRvAdapter();
        feed.setAdapter(adapter);
        List<Object> rows = new ArrayList<>();
        for (String title : new String[]{"合辑甲", "合辑乙"}) {
            PostCollectionBean c = new PostCollectionBean();
            c.setTitle(title);
            // Each collection gets its own list with one post, so the two lists can be told apart
            // by identity.
            c.setPostBeanList(new ArrayList<>(List.of(new PostBean())));
            rows.add(c);
        }
        adapter.setNewInstance(rows);
        // A single holder is bound to row 0 and then row 1, as recycling does.
        BaseViewHolder row = adapter.createViewHolder(feed, 11);
        adapter.bindViewHolder(row, 0);
        adapter.bindViewHolder(row, 1);
        RecyclerView inner = row.getView(R.id.rv_official_post);
        // assertSame checks identity: the inner list must hold the second collection's own list,
        // not the first one's.
        assertSame(((PostCollectionBean) rows.get(1)).getPostBeanList(),
                ((BaseQuickAdapter<?, ?>) inner.getAdapter()).getData());
    }

    @Test
    public void olderDiscoverPageKeepsTheAdminPosts() throws Exception {
        host.startToMain();
        FindFragment page = FindFragment.newInstance();
        ((FragmentActivity) host.top()).getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        Field admin = page.getClass().getDeclaredField("adminPosts");
        admin.setAccessible(true);
        // Polls up to 100 times until the private admin list is filled.
        for (int i = 0; i < 100 && (admin.get(page) == null || ((List<?>) admin.get(page)).isEmpty()); i++) waitForBackend();
        // The same first page of at most 10 admin posts, asked of the backend directly; expected
        // must be above zero so an empty list cannot pass.
        int expected = http("POST", "shop/homepage/getAdminPosting", null, "page=1&limit=10").getAsJsonObject("data").getAsJsonArray("list").size();
        assertTrue(expected > 0);
        assertEquals(expected, ((List<?>) admin.get(page)).size());
    }

    @Test
    public void aUsersPostListHoldsThatUsersPosts() throws Exception {
        host.startToMain();
        List<Object> got = new ArrayList<>();
        NetBeanListener<?> listener = (NetBeanListener<?>) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[]{NetBeanListener.class}, (proxy, m, args) -> {
                    // Records the data argument of each two-argument onSuc; every other call on
                    // the listener is ignored and returns null.
                    if (m.getName().equals("onSuc") && args.length == 2) got.add(args[1]);
                    return null;
                });
        int post = postAs("13900110777", "我的第一帖", "");
        // The user id comes from the backend as a string and is parsed to the int this call takes.
        new AppImpl(listener).getUserPostList(7, 1, Integer.parseInt(AppHost.backend().userIdOfPhone("13900110777")));
        for (int i = 0; i < 100 && got.isEmpty(); i++) waitForBackend();
        // The recorded data is turned back into JSON by its string form and read for its records.
        JsonArray records = JsonParser.parseString(String.valueOf(got.get(0))).getAsJsonObject().getAsJsonArray("records");
        assertEquals(1, records.size());
        assertEquals(post, records.get(0).getAsJsonObject().get("id").getAsInt());
    }

    private void waitForBackend() throws InterruptedException {
        // A real 50 ms sleep gives work running outside the main looper time to answer, then 100
        // ms of app time delivers its callbacks.
        Thread.sleep(50);
        host.run(Duration.ofMillis(100));
    }

    /** Another user publishes a post (setup through the backend's own endpoints); returns its id. */
    static int postAs(String phone, String content, String resources) throws IOException {
        // Content and resources are form-encoded as UTF-8, so Chinese text and an empty resources
        // value go through unchanged.
        JsonObject post = http("POST", "rest/post/detail/addPost", tokenOf(phone), "content=" + URLEncoder.encode(content, "UTF-8")
                + "&resources=" + URLEncoder.encode(resources, "UTF-8")).getAsJsonObject("data");
        return post.get("id").getAsInt();
    }

    /** Logs this phone in through the backend's own endpoints; returns its token. */
    static String tokenOf(String phone) throws IOException {
        // The code must be requested first so the backend has an SMS code for this phone to hand
        // back.
        http("GET", "login/getCode?phone=" + phone, null, null);
        // The login response's data field is the token string itself.
        return http("GET", "login/login?phone=" + phone + "&code=" + AppHost.backend().lastSmsCode(phone), null, null).get("data").getAsString();
    }

    static JsonObject http(String method, String path, String token, String form) throws IOException {
        // Always sent as a form; form and token may be null, as the GET calls in this file pass.
        JsonObject o = JsonParser.parseString(AppHost.call(method, path, token, "application/x-www-form-urlencoded", form)).getAsJsonObject();
        // Any response code other than 200 fails the test, with the whole response as the message.
        assertEquals(o.toString(), 200, o.get("code").getAsInt());
        return o;
    }
}
