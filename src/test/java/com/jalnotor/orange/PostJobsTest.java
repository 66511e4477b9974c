/*
 * Exercises the community post screens in a Robolectric-hosted app. Posts, comments and likes are
 * seeded through the backend API as other users; then a viewer opens the post from the 橙说 feed.
 * The tests check what PostDetailActivity2, the older PostDetailActivity, the picture library's
 * preview and PublishActivity show or send. Follows and uploads are read back over the same API.
 * The helpers share one way into a post (openDetail) and two ways to stand in for the gallery:
 * reading the preview intent the detail started, and answering the picker's result.
 */
package com.jalnotor.orange;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.jalnotor.orange.find.activity.PostDetailActivity;
import com.jalnotor.orange.find.activity.PostDetailActivity2;
import com.jalnotor.orange.find.bean.CommentBean;
import com.jalnotor.orange.main.activity.MainActivity2;
import com.jalnotor.orange.main.activity.PublishActivity;
import com.jalnotor.orange.mine.activity.UserHomePageActivity;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.ArrayList;

import host.AppHost;

/** Posts: paging comments, following from the detail, media preview, jumping to comments, publishing with pictures. */
@RunWith(RobolectricTestRunner.class)
public class PostJobsTest {
    /**
     * A fresh host per test method; every step goes through it.
     */
    private final AppHost host = new AppHost();

    @Test
    public void commentsPageAndJumpToComments() throws Exception {
        // The author, the commenter and the viewer use three different phone numbers, so the
        // comments come from someone other than the author and are read by a third user.
        int postId = DiscoverJobsTest.postAs("13900092201", "评论很多的帖子", "");
        String token = DiscoverJobsTest.tokenOf("13900092202");
        for (int i = 1; i <= 12; i++)
            DiscoverJobsTest.http("POST", "rest/post/comment/addPostComment", token, "postId=" + postId + "&content=" + URLEncoder.encode("第" + i + "条评论", "UTF-8"));
        openDetail("13900092203", "评论很多的帖子");
        RecyclerView list = host.view(R.id.rv_container);
        assertTrue(host.describe(), host.describe().contains("(12条)"));
        // The first page holds 10 of the 12 comments; comments() counts only CommentBean entries,
        // not the post row.
        assertEquals(10, comments(list));
        // the comment count jumps to the comment header (row 1: the post has no media)
        LinearLayoutManager lm = (LinearLayoutManager) list.getLayoutManager();
        assertEquals(0, lm.findFirstVisibleItemPosition());
        host.click(R.id.tv_comment);
        assertEquals(1, lm.findFirstVisibleItemPosition());
        // a pull-up, as the refresh layout reports it (no footer is set, so its autoLoadMore never reaches the listener), brings the last page
        SmartRefreshLayout refresh = host.view(R.id.refresh);
        PostDetailActivity2 detail = (PostDetailActivity2) host.top();
        detail.onLoadMore(refresh);
        host.settle();
        // After the second page, the list holds all 12 comments, and 第1条评论 is looked up among its
        // rows.
        assertEquals(12, comments(list));
        host.row(list, "第1条评论");
        // pulling down reloads the post and the first page
        detail.onRefresh(refresh);
        host.settle();
        // Refreshing replaces rather than appends: the count drops back to the first page of 10,
        // and the post text is still shown.
        assertEquals(10, comments(list));
        assertTrue(host.describe(), host.describe().contains("评论很多的帖子"));
    }

    @Test
    public void followAuthorFromDetailThenUnfollowAfterConfirm() throws Exception {
        int postId = DiscoverJobsTest.postAs("13900092401", "关注作者的帖子", "");
        openDetail("13900092402", "关注作者的帖子");
        // state() looks tv_state up afresh from the post row on each call instead of holding on to
        // one view.
        state().performClick();
        host.settle();
        assertEquals(host.top().getString(R.string.attention_yet), state().getText().toString());
        // follows() asks the backend with the viewer's stored token, so this checks the
        // server-side follow and not only the label.
        assertTrue(follows(postId));
        // unfollowing asks first: 取消 keeps the follow, 确定 ends it
        state().performClick();
        host.settle();
        assertTrue(host.describe(), host.describe().contains("确定取消关注？"));
        host.tap("取消");
        host.settle();
        assertTrue(follows(postId));
        state().performClick();
        host.settle();
        host.tap("确定");
        host.settle();
        // After 确定 the dialog is closed, the label is back to subscribe, and the backend no longer
        // reports the follow.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(host.top().getString(R.string.subscribe), state().getText().toString());
        assertFalse(follows(postId));
    }

    @Test
    public void touristLandsOnCommentsAndIsSentToLoginToFollow() throws Exception {
        // A single media URL gives the post one media row, so the comment header sits at row 2.
        // The URL points at the backend's media path by swapping /app/ for /media/ in its base
        // URL.
        DiscoverJobsTest.postAs("13900092901", "游客看的帖子", AppHost.backend().baseUrl().replace("/app/", "/media/") + "tour.png");
        // No loginToMain here, so the feed is browsed as a tourist.
        host.startToMain();
        host.tab(1);
        host.tap("橙说");
        host.settle();
        // Tapping the row's comment icon, not the row itself, opens the detail already scrolled
        // toward the comments.
        host.row(host.view(R.id.rv_post), "游客看的帖子").findViewById(R.id.iv_comment).performClick();
        host.settle();
        assertEquals(PostDetailActivity2.class, host.top().getClass());
        RecyclerView list = host.view(R.id.rv_container);
        LinearLayoutManager lm = (LinearLayoutManager) list.getLayoutManager();
        assertTrue("scrolled toward the comment header (row 2)", lm.findFirstVisibleItemPosition() > 0 && lm.findLastVisibleItemPosition() >= 2);
        host.run(Duration.ofMillis(600));
        // Following as a tourist sends the user to LoginActivity1.
        host.row(list, "游客看的帖子").findViewById(R.id.tv_state).performClick();
        host.settle();
        assertEquals(com.jalnotor.orange.login.LoginActivity1.class, host.top().getClass());
    }

    @Test
    public void mediaRowsOpenThePreviewAtTheirIndex() throws Exception {
        String media = AppHost.backend().baseUrl().replace("/app/", "/media/");
        // The same author posts twice: two image URLs joined by a comma, and a single .mp4 that
        // the second half opens after going back to the feed.
        DiscoverJobsTest.postAs("13900092701", "有两张图的帖子", media + "car-a.png," + media + "car-b.png");
        DiscoverJobsTest.postAs("13900092701", "有视频的帖子", media + "drive.mp4");
        openDetail("13900092702", "有两张图的帖子");
        // row 0 is the post, rows 1.. its media: each opens the preview at its own index
        for (int row = 1; row <= 2; row++) {
            ArrayList<LocalMedia> shown = preview(row);
            assertEquals(2, shown.size());
            // Row 1 must show car-a.png and row 2 car-b.png at index row - 1. The expression 'a' +
            // row - 1 gives 'a' for row 1 and 'b' for row 2, and both previews carry the whole
            // list of 2.
            assertTrue(shown.get(row - 1).getPath(), shown.get(row - 1).getPath().contains("car-" + (char) ('a' + row - 1) + ".png"));
        }
        host.click(R.id.fl_back);
        host.row(host.view(R.id.rv_post), "有视频的帖子").performClick();
        host.settle();
        assertEquals(PostDetailActivity2.class, host.top().getClass());
        // a video is previewed as a video, typed from its file name
        assertEquals("video/mp4", preview(1).get(0).getMimeType());
    }

    @Test
    public void postWithTwoVideosShowsItsCommentOnce() throws Exception {
        String media = AppHost.backend().baseUrl().replace("/app/", "/media/");
        int postId = DiscoverJobsTest.postAs("13900092211", "有两段视频的帖子", media + "drive.mp4," + media + "park.mp4");
        DiscoverJobsTest.http("POST", "rest/post/comment/addPostComment", DiscoverJobsTest.tokenOf("13900092212"), "postId=" + postId + "&content=" + URLEncoder.encode("只评一次", "UTF-8"));
        openDetail("13900092213", "有两段视频的帖子");
        // Two video resources and one comment: the detail must hold exactly one CommentBean, not
        // one per video.
        assertEquals(1, comments(host.view(R.id.rv_container)));
    }

    @Test
    public void olderDetailKeepsFollowApartFromLikeAndOpensTheCommenter() throws Exception {
        int postId = DiscoverJobsTest.postAs("13900092501", "点过赞的帖子", "");
        // The viewer (13900092502) likes the post before logging in. The commenter's userId is
        // taken from the addPostComment response, to check which homepage the comment row opens.
        DiscoverJobsTest.http("POST", "rest/like/addLikePostRecord", DiscoverJobsTest.tokenOf("13900092502"), "postId=" + postId);
        String commenter = DiscoverJobsTest.http("POST", "rest/post/comment/addPostComment", DiscoverJobsTest.tokenOf("13900092503"),
                "postId=" + postId + "&content=" + URLEncoder.encode("路过评论", "UTF-8")).getAsJsonObject("data").get("userId").getAsString();
        host.startToMain();
        host.loginToMain("13900092502");
        // PostDetailActivity is started directly with the post id in param_post_id, because
        // tapping a feed row opens PostDetailActivity2.
        host.start(new Intent(host.top(), PostDetailActivity.class).putExtra("param_post_id", postId));
        host.settle();
        // liked, author not followed: 关注 is offered, and a follow shows 已关注
        TextView state = host.view(R.id.tv_state);
        // A like does not count as a follow: the label still offers 关注 until tv_state is tapped.
        assertEquals("关注", state.getText().toString());
        HomepageJobsTest.tapView(host, state);
        assertEquals("已关注", state.getText().toString());
        // the commenter's avatar and nickname open the commenter's homepage
        View row = host.row(host.view(R.id.rv_comment), "路过评论");
        // Both the avatar and the nickname must open UserHomePageActivity with the commenter's id;
        // going back returns to the detail before the next tap.
        for (int id : new int[]{R.id.iv_avatar, R.id.tv_nickname}) {
            HomepageJobsTest.tapView(host, row.findViewById(id));
            assertEquals(UserHomePageActivity.class, host.top().getClass());
            assertEquals(commenter, host.top().getIntent().getStringExtra(UserHomePageActivity.PARAM_USER_ID));
            HomepageJobsTest.back(host);
        }
    }

    @Test
    public void publishWithPickedPicturesUploadsThemAndFeedShowsThem() throws Exception {
        host.startToMain();
        host.loginToMain("13900093101");
        host.tab(1);
        host.click(R.id.iv_publish);
        Activity publish = host.top();
        assertEquals(PublishActivity.class, publish.getClass());
        host.type(R.id.ed_content, "新车外观图");
        RecyclerView grid = host.view(R.id.gv_pic);
        assertEquals("only the add tile", 1, grid.getAdapter().getItemCount());
        // Clicking the lone add tile opens the gallery, which galleryAnswers then completes with
        // two pictures.
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        // the gallery answers with two pictures
        ArrayList<LocalMedia> picked = new ArrayList<>();
        for (String name : new String[]{"front.png", "side.png"}) picked.add(picture(publish, name));
        galleryAnswers(publish, PictureSelector.putIntentResult(picked));
        assertEquals("two pictures and the add tile", 3, grid.getAdapter().getItemCount());
        host.run(Duration.ofMillis(600));
        host.click(R.id.btn_publish);
        // Publishing shows the review toast and returns to MainActivity2, whose feed row for the
        // new text shows both image views.
        assertTrue(ShadowToast.showedToast("发帖成功，请等待审核..."));
        assertEquals(MainActivity2.class, host.top().getClass());
        View row = host.row(host.view(R.id.rv_post), "新车外观图");
        assertTrue(row.findViewById(R.id.iv_image_one).isShown() && row.findViewById(R.id.iv_image_two).isShown());
        // The first record of the post list, fetched without a token, must be the new post; its
        // content and its two resources are checked.
        JsonObject post = DiscoverJobsTest.http("GET", "rest/post/detail/getPostList?current=1&size=10&isOfficial=0", null, null)
                .getAsJsonObject("data").getAsJsonArray("records").get(0).getAsJsonObject();
        assertEquals("新车外观图", post.get("content").getAsString());
        assertEquals(2, post.getAsJsonArray("resourceList").size());
        // Each stored URL must lie under /files/ and serve the same bytes as the local file picked
        // at the same index, so the upload order follows the pick order.
        for (int i = 0; i < 2; i++) {
            String url = post.getAsJsonArray("resourceList").get(i).getAsString();
            assertTrue(url, url.contains("/files/"));
            try (InputStream in = new URL(url).openStream()) {
                assertArrayEquals(Files.readAllBytes(new File(picked.get(i).getRealPath()).toPath()), in.readAllBytes());
            }
        }
    }

    // ---------- helpers ----------

    /** Taps a media row of the post detail; returns what the preview it opened shows. */
    private ArrayList<LocalMedia> preview(int row) {
        RecyclerView list = host.view(R.id.rv_container);
        Activity detail = host.top();
        host.run(Duration.ofMillis(700)); // the preview's own double-tap guard
        // The row is scrolled in first, because findViewHolderForAdapterPosition returns null for
        // positions not laid out; the 100 ms run lets the layout happen.
        list.scrollToPosition(row);
        host.run(Duration.ofMillis(100));
        list.findViewHolderForAdapterPosition(row).itemView.performClick();
        // The preview is not driven on screen. The test reads the intent the detail activity
        // started and checks the target class, the external-preview flag and index row - 1 (row 1
        // gives 0).
        Intent preview = shadowOf(detail).getNextStartedActivity();
        assertNotNull("no preview opened", preview);
        assertEquals("com.luck.picture.lib.basic.PictureSelectorTransparentActivity", preview.getComponent().getClassName());
        assertTrue(preview.getBooleanExtra("com.luck.picture.lib.external_preview", false));
        assertEquals(row - 1, preview.getIntExtra("com.luck.picture.lib.current_preview_position", -1));
        // The media list is not in the intent; it is read from the picture library's shared
        // selector config, where the preview call left it.
        return com.luck.picture.lib.config.SelectorProviders.getInstance().getSelectorConfig().selectedPreviewResult;
    }

    /** A picture in the app's files, as the gallery hands it over. */
    private static LocalMedia picture(Activity a, String name) throws Exception {
        // Copies the named file from the backend's media path into the activity's cache,
        // overwriting an earlier copy, so the picture has a real local path.
        File f = new File(a.getCacheDir(), name);
        try (InputStream in = new URL(AppHost.backend().baseUrl().replace("/app/", "/media/") + name).openStream()) {
            Files.copy(in, f.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        LocalMedia m = LocalMedia.generateLocalMedia(f.getAbsolutePath(), "image/png");
        // realPath points at the same copied file, because
        // publishWithPickedPicturesUploadsThemAndFeedShowsThem reads its bytes back from there;
        // the size is the copied length.
        m.setRealPath(f.getAbsolutePath());
        m.setSize(f.length());
        return m;
    }

    /** The gallery that caller opened for a result ends with this answer, which goes back to the caller. */
    private void galleryAnswers(Activity caller, Intent data) {
        org.robolectric.shadows.ShadowActivity.IntentForResult r;
        do { // earlier starts are recorded here too: fragments' (request code -1), permission requests
            r = shadowOf(caller).getNextStartedActivityForResult();
            assertNotNull("the gallery was not opened", r);
        } while (r.intent.getComponent() == null || !r.intent.getComponent().getClassName().endsWith(".PictureSelectorSupporterActivity"));
        host.settle();
        Activity gallery = host.top();
        // The picker started by the caller must now be on top; it is given the result and
        // finished.
        assertEquals(r.intent.getComponent().getClassName(), gallery.getClass().getName());
        gallery.setResult(Activity.RESULT_OK, data);
        gallery.finish();
        host.settle();
        // The result is then delivered to the caller through its shadow, which passes it to the
        // caller's onActivityResult with the recorded intent.
        shadowOf(caller).receiveResult(r.intent, Activity.RESULT_OK, data);
        host.settle();
    }

    private TextView state() {
        return host.row(host.view(R.id.rv_container), "关注作者的帖子").findViewById(R.id.tv_state);
    }

    /** Whether the logged-in user follows the post's author, as the backend holds it. */
    private static boolean follows(int postId) throws Exception {
        // Uses whatever token is stored under "authorization", which is the viewer currently
        // logged in; an isAttention of 1 means the viewer follows the author.
        return DiscoverJobsTest.http("GET", "rest/post/detail/getPostDetail?id=" + postId, com.obridor.baselib.utils.SpUtil.getString("authorization"), null)
                .getAsJsonObject("data").get("isAttention").getAsInt() == 1;
    }

    private static int comments(RecyclerView list) {
        int n = 0;
        // Counts only CommentBean items in the adapter's data and skips every other kind of entry
        // in the list, such as the post and its media.
        for (Object o : ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) if (o instanceof CommentBean) n++;
        return n;
    }

    /** From the start: log in, the community feed, the post with this text. */
    private void openDetail(String phone, String text) {
        // Each call starts the app again and logs in as the given phone, then opens the 橙说 feed on
        // tab 1 and taps the row with this text.
        host.startToMain();
        host.loginToMain(phone);
        host.tab(1);
        host.tap("橙说");
        host.settle();
        host.row(host.view(R.id.rv_post), text).performClick();
        host.settle();
        assertEquals(PostDetailActivity2.class, host.top().getClass());
    }
}
