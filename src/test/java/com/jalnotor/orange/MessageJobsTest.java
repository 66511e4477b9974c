/*
 * Tests the messages tab of the app, run in Robolectric against the backend reached through the
 * helpers imported from HomepageJobsTest. fanLikesAndComments seeds user A with one post, and user
 * B then follows A, likes that post and comments on it through backend calls. messages logs in as
 * A and opens the tab. Each test then taps into the community, likes, fans or system pages and
 * checks the badges, row titles and lists. Where a list page is opened, the test asks the backend
 * for unread counts, so it can tell which kind of message was marked read.
 */
package com.jalnotor.orange;

import static com.jalnotor.orange.HomepageJobsTest.*;
import static org.junit.Assert.*;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonParser;
import com.jalnotor.orange.login.LoginActivity1;
import com.jalnotor.orange.mine.activity.UsersListActivity;
import com.jalnotor.orange.msg.activity.CommentAndZanActivity;
import com.jalnotor.orange.msg.activity.CommunityMsgActivity;
import com.jalnotor.orange.msg.activity.MsgSysActivity;
import com.jalnotor.orange.widget.CommonItem1;

import host.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The messages tab. The other user follows, likes and comments through the backend. */
@RunWith(RobolectricTestRunner.class)
public class MessageJobsTest {

    /** A has a post; B follows A, likes that post and comments on it. Returns A's post id. */
    static String fanLikesAndComments(String phoneA, String phoneB, String nickB) {
        // A's nickname is B's with 乙 swapped for 甲, so "G1乙" gives "G1甲". Each test uses its own
        // pair of phone numbers, so the seeded data does not collide between tests.
        String a = user(phoneA, nickB.replace("乙", "甲"));
        String b = user(phoneB, nickB);
        // The addPost reply is parsed as a JSON object, and its "id" is kept as a string. A later
        // test parses it back to an int for the post intent extra.
        String post = JsonParser.parseString(api("POST", "rest/post/detail/addPost", a, "content", "甲的橙说")).getAsJsonObject().get("id").getAsString();
        // These three calls are B's three interactions. They are why the community badge in
        // unreadCountBadgeOnCommunityMessages reads "3".
        api("POST", "rest/attention/addAttention", b, "userId", id(phoneA));
        api("POST", "rest/like/addLikePostRecord", b, "postId", post);
        api("POST", "rest/post/comment/addPostComment", b, "postId", post, "content", "写得好");
        return post;
    }

    /** Logged in as A, on the 消息 tab. */
    static AppHost messages(String phoneA) {
        AppHost host = loggedIn(phoneA);
        // Goes back once after logging in, before the tab is tapped.
        back(host);
        messagesTab(host);
        return host;
    }

    /** Taps the main screen's 消息 tab (the tab itself: the page behind it has a title of the same text). */
    static void messagesTab(AppHost host) {
        com.google.android.material.tabs.TabLayout tabs = host.view(R.id.tab_main_nav);
        // Every tab is checked, and each one whose text equals 消息 is tapped. Matching on the tab's
        // text keeps the page title out of the match.
        for (int i = 0; i < tabs.getTabCount(); i++)
            if ("消息".contentEquals(tabs.getTabAt(i).getText())) tapView(host, tabs.getTabAt(i).view);
    }

    /** The second lines of the overview's rows: new fans, likes, comments. */
    static String titles(AppHost host) {
        StringBuilder b = new StringBuilder();
        // Joins the three titles with "|", adding no separator before the first one. With nothing
        // new this gives "暂无关注|暂无点赞|暂无评论".
        for (int id : new int[]{R.id.item_new_fan, R.id.item_new_zan, R.id.item_new_comment})
            b.append(b.length() == 0 ? "" : "|").append(((CommonItem1) host.view(id)).mTvTitle2.getText());
        return b.toString();
    }

    static String unread(String token, String kind) {
        // Reads the unread (status 0) counts from the backend and returns the named field as a
        // string, for example "fan", "like" or "comment". Tests compare the result with "0" or
        // "1".
        return JsonParser.parseString(api("GET", "rest/message/getMessageCount", token, "status", "0")).getAsJsonObject().get(kind).getAsString();
    }

    @Test
    public void unreadCountBadgeOnCommunityMessages() {
        fanLikesAndComments("13900100301", "13900100302", "G1乙");
        AppHost host = messages("13900100301");
        CommonItem1 item = host.view(R.id.item_community_msg);
        assertEquals(View.VISIBLE, item.mTvUnread.getVisibility());
        assertEquals("3", item.mTvUnread.getText().toString());
    }

    @Test
    public void touristMessageEntriesAskForLogin() {
        // A new host that never logs in stands for a tourist. Tapping the system messages entry
        // must then bring up the login screen.
        AppHost host = new AppHost();
        host.startToMain();
        messagesTab(host);
        tapView(host, host.view(R.id.item_sys_msg));
        assertTrue(host.describe(), host.top() instanceof LoginActivity1);
    }

    @Test
    public void communityMessagesOverviewShowsLatestOfEach() {
        fanLikesAndComments("13900100311", "13900100312", "G3乙");
        AppHost host = messages("13900100311");
        tapView(host, host.view(R.id.item_community_msg));
        assertTrue(host.describe(), host.top() instanceof CommunityMsgActivity);
        // Each overview row shows B's nickname followed by the action B took.
        assertEquals("G3乙关注了你|G3乙点赞了你的橙说|G3乙评论了你的橙说", titles(host));
        CommonItem1 fans = host.view(R.id.item_new_fan);
        assertEquals("1", fans.mTvUnread.getText().toString());
        assertEquals(View.VISIBLE, fans.mTvUnread.getVisibility());
    }

    @Test
    public void newFollowersListedAndMarkedRead() {
        fanLikesAndComments("13900100321", "13900100322", "G4乙");
        AppHost host = messages("13900100321");
        tapView(host, host.view(R.id.item_community_msg));
        tapView(host, host.view(R.id.item_new_fan));
        assertTrue(host.describe(), host.top() instanceof UsersListActivity);
        String screen = host.describe();
        assertTrue(screen, screen.contains("新增关注") && screen.contains("G4乙"));
        // Opening the new-fans list is enough to bring A's unread fan count to zero on the
        // backend.
        assertEquals("0", unread(token(), "fan"));
    }

    @Test
    public void likesListedAndMarkedRead() {
        fanLikesAndComments("13900100331", "13900100332", "G5乙");
        AppHost host = messages("13900100331");
        tapView(host, host.view(R.id.item_community_msg));
        tapView(host, host.view(R.id.item_new_zan));
        assertTrue(host.describe(), host.top() instanceof CommentAndZanActivity);
        String screen = host.describe();
        assertTrue(screen, screen.contains("G5乙") && screen.contains("点赞了你的橙说"));
        assertEquals("0", unread(token(), "like"));
        // The comment count staying at 1 shows that opening the likes list marks only likes as
        // read.
        assertEquals("1", unread(token(), "comment"));
    }

    @Test
    public void commentsListedAndMarkedRead() {
        fanLikesAndComments("13900100341", "13900100342", "G6乙");
        AppHost host = messages("13900100341");
        tapView(host, host.view(R.id.item_community_msg));
        tapView(host, host.view(R.id.item_new_comment));
        String screen = host.describe();
        assertTrue(screen, screen.contains("G6乙") && screen.contains("评论了你的橙说"));
        assertEquals("0", unread(token(), "comment"));
        // This mirrors the likes test: opening comments leaves the like count untouched.
        assertEquals("1", unread(token(), "like"));
    }

    @Test
    public void followOpenPostAndUserFromALikeRow() {
        String post = fanLikesAndComments("13900100351", "13900100352", "G7乙");
        AppHost host = messages("13900100351");
        tapView(host, host.view(R.id.item_community_msg));
        tapView(host, host.view(R.id.item_new_zan));
        RecyclerView rv = host.view(R.id.rv);
        // Follows B back from the like row's right-hand button. Because B already follows A, the
        // button then reads 互相关注.
        tapView(host, row(rv, 0).itemView.findViewById(R.id.tv_right));
        assertEquals("关注成功", AppHost.lastToast());
        assertTrue(follows(token(), "13900100352"));
        assertEquals("互相关注", text(row(rv, 0).itemView, R.id.tv_right));
        tapView(host, row(rv, 0).itemView.findViewById(R.id.container));
        assertEquals("PostDetailActivity2", host.top().getClass().getSimpleName());
        // The post id travels to the detail screen as an int extra under param_post_id. The
        // default of 0 would fail the match.
        assertEquals(Integer.parseInt(post), host.top().getIntent().getIntExtra("param_post_id", 0));
        // Goes back to the likes list so that the same row's user area can be tapped next.
        back(host);
        tapView(host, row(rv, 0).itemView.findViewById(R.id.item_msg));
        String screen = host.describe();
        assertTrue(screen, screen.contains("Ta的主页") && screen.contains("G7乙"));
    }

    @Test
    public void businessAndSystemMessagesAreEmptyPages() {
        // This user has no interactions, so both the business and system pages show the empty
        // placeholder.
        user("13900100361", "G8甲");
        AppHost host = messages("13900100361");
        tapView(host, host.view(R.id.item_business_msg));
        String screen = host.describe();
        assertTrue(screen, screen.contains("业务消息") && screen.contains("这里空空如也"));
        back(host);
        tapView(host, host.view(R.id.item_sys_msg));
        screen = host.describe();
        assertTrue(screen, screen.contains("系统消息") && screen.contains("这里空空如也"));
    }

    // ---------- rules and error paths ----------

    @Test
    public void withNothingNewTheOverviewSaysSoAndTheBadgeIsHidden() {
        user("13900100371", "空空甲");
        AppHost host = messages("13900100371");
        CommonItem1 item = host.view(R.id.item_community_msg);
        // With no unread messages the badge is GONE, not just empty.
        assertEquals(View.GONE, item.mTvUnread.getVisibility());
        tapView(host, item);
        assertEquals("暂无关注|暂无点赞|暂无评论", titles(host));
        tapView(host, host.view(R.id.item_new_zan));
        assertTrue(host.describe(), host.describe().contains("这里空空如也"));
    }

    @Test
    public void longNamesAreCutAtTenGbkBytes() {
        // Seven 乙 characters take 14 GBK bytes, two per character. Cutting at ten bytes keeps five
        // characters and appends "...".
        fanLikesAndComments("13900100381", "13900100382", "乙乙乙乙乙乙乙");
        AppHost host = messages("13900100381");
        tapView(host, host.view(R.id.item_community_msg));
        assertTrue(titles(host).startsWith("乙乙乙乙乙...关注了你|"));
    }

    @Test
    public void systemMessagesListAnnouncements() {
        AppHost host = new AppHost();
        host.startToMain();
        // Logs in without using the messages helper and opens the system messages screen directly
        // by intent.
        host.login("13900100351");
        host.start(new Intent(host.top(), MsgSysActivity.class));
        // Settles so that the screen's load has finished before it is described.
        host.settle();
        String screen = host.describe();
        assertTrue(screen, screen.contains("欢迎使用！发布内容请遵守社区规范。"));
    }
}
