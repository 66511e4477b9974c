/*
 * Robolectric tests that drive the app through AppHost while a second user acts only through
 * backend calls made by api(). Each test seeds follows, posts or collections on the server, logs
 * in through the UI, then walks the screens and checks both what is shown and what the backend
 * reports. The helpers build on one another: user() signs a phone in with the SMS code the backend
 * recorded and fills its profile, and loggedIn() starts the app and ends on the own homepage.
 * back(), tapView() and settle() advance the looper, so asynchronous loads have finished before
 * each assertion.
 */
package com.jalnotor.orange;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jalnotor.orange.mine.activity.UserHomePageActivity;
import com.jalnotor.orange.mine.activity.UserInfoActivity;
import com.jalnotor.orange.mine.fragment.HomePageBottomFragment;
import com.obridor.baselib.widget.ExpandableLayout;

import host.AppHost;

import java.net.URLEncoder;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Homepages, follows and fans. The other user acts through the backend as its own client would. */
@RunWith(RobolectricTestRunner.class)
public class HomepageJobsTest {

    // ---------- helpers shared with MessageJobsTest ----------

    /** A call to the backend as another user's client makes it; returns the envelope's data as JSON text, or its code on failure. */
    static String api(String method, String path, String token, String... kv) {
        try {
            StringBuilder q = new StringBuilder();
            // kv is read as name/value pairs. Only values are URL-encoded as UTF-8, so
            // ("phone","139","code","1 2") gives "phone=139&code=1+2". An odd-length kv throws on
            // kv[i + 1], and that exception is wrapped below.
            for (int i = 0; i < kv.length; i += 2)
                q.append(q.length() == 0 ? "" : "&").append(kv[i]).append('=').append(URLEncoder.encode(kv[i + 1], "UTF-8"));
            // Only POST sends the pairs as a form body. Every other method, DELETE included,
            // appends them as a query string, and no "?" is added when there are none.
            boolean body = method.equals("POST");
            JsonObject o = JsonParser.parseString(AppHost.call(method, path + (body || q.length() == 0 ? "" : "?" + q), token,
                    "application/x-www-form-urlencoded", body ? q.toString() : null)).getAsJsonObject();
            // When data is missing or null, the envelope's code is returned as text, so a failure
            // reads like any other string result.
            if (o.get("data") == null || o.get("data").isJsonNull()) return o.get("code").getAsString();
            // String data comes back unquoted, which lets user() use the login reply directly as a
            // token. Objects and arrays come back as compact JSON text that callers parse or
            // search.
            return o.get("data").isJsonPrimitive() ? o.get("data").getAsString() : o.get("data").toString();
        } catch (Exception e) {
            // Any failure, including a reply without "code" or one that is not JSON, is rethrown
            // unchecked, so tests need no throws clause.
            throw new IllegalStateException(e);
        }
    }

    /** Signs a user in through the backend (SMS code) and gives it a nickname; returns its token. */
    static String user(String phone, String nick, String... profile) {
        // getCode must run first, because the next call reads the code the backend recorded for
        // this phone.
        api("GET", "login/getCode", null, "phone", phone);
        String token = api("GET", "login/login", null, "phone", phone, "code", AppHost.backend().lastSmsCode(phone));
        // profile holds extra name/value pairs placed after nickName; for example ("gender","1")
        // gives nickName, nick, gender, 1.
        String[] kv = new String[profile.length + 2];
        kv[0] = "nickName"; kv[1] = nick;
        System.arraycopy(profile, 0, kv, 2, profile.length);
        // The profile goes out as a form body, since api() encodes a body only for POST.
        api("POST", "rest/user/updateUserInfo", token, kv);
        return token;
    }

    static String id(String phone) {
        // Reads the id straight from the backend object rather than through an HTTP call.
        return AppHost.backend().userIdOfPhone(phone);
    }

    /** From the start, logs in as this phone: the app then opens its own homepage. */
    static AppHost loggedIn(String phone) {
        AppHost host = new AppHost();
        host.startToMain();
        host.login(phone);
        return host;
    }

    /** The system back key on the screen on top. */
    static void back(AppHost host) {
        // The activity starts tracking back on the down event and acts on the up event, so both
        // events are dispatched.
        Activity a = host.top();
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        // settle() lets the finishing screen go and the one under it resume before the next step.
        host.settle();
    }

    /** Taps a view after the fast-click window has passed. */
    static void tapView(AppHost host, View v) {
        // 600 ms of simulated time passes first, so a tap made right after the previous one is not
        // inside the fast-click window.
        host.run(Duration.ofMillis(600));
        v.performClick();
        host.settle();
    }

    static RecyclerView.ViewHolder row(RecyclerView rv, int i) {
        // An explicit measure and layout at 1080x1920 makes the list bind the rows that fit.
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, and the
        // assertion then fails with the row number.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(i);
        assertNotNull("no row " + i, h);
        return h;
    }

    static String text(View v, int id) {
        // Throws if the id is not found under v or is not a TextView.
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /** From the main screen: the 我的 tab, then one of its entries. */
    static void mine(AppHost host, int entry) {
        // The tab is found by its text; tapView() below adds the fast-click wait before the entry
        // is tapped.
        host.tap("我的");
        host.settle();
        tapView(host, host.view(entry));
    }

    /** The posts list on a homepage's bottom tab (0 橙说, 1 收藏). */
    static RecyclerView posts(AppHost host, int tab) {
        // The bottom fragment is tagged with its simple class name, and its pages with "f" plus
        // the tab index, e.g. "f1" for 收藏. A page not yet created gives null, and the next line
        // then throws.
        Fragment bottom = ((FragmentActivity) host.top()).getSupportFragmentManager().findFragmentByTag(HomePageBottomFragment.class.getSimpleName());
        Fragment page = bottom.getChildFragmentManager().findFragmentByTag("f" + tab);
        return page.getView().findViewById(R.id.rv_post);
    }

    static UserHomePageActivity home(AppHost host) {
        // describe() is the failure message, so a wrong screen reports what is actually on top.
        assertTrue(host.describe(), host.top() instanceof UserHomePageActivity);
        return (UserHomePageActivity) host.top();
    }

    static boolean follows(String token, String phone) {
        // Asks as the token's user for the target's profile and searches the compact JSON text for
        // isAttention equal to 1.
        return api("GET", "rest/user/v1.0/getUserById", token, "id", id(phone)).contains("\"isAttention\":1");
    }

    static String token() {
        // This is the app's own session token from the UI login, not one of the tokens user()
        // returns.
        return com.obridor.baselib.common.utils.UserManager.getInstance().getToken();
    }

    // ---------- homepages ----------

    @Test
    public void ownHomepageShowsProfileCountsAndHobbies() {
        // 乙 is created first and follows 甲, so 甲's homepage shows one follower and no follows.
        String b = user("13900100102", "F1乙");
        // Hobbies are sent as one '|'-separated string. The list puts a 我喜欢 label row first, so
        // hobbies start at row 1.
        user("13900100101", "F1甲", "introduction", "爱车也爱生活", "gender", "1", "city", "杭州", "ageRange", "90后", "hobby", "跑步|读书");
        api("POST", "rest/attention/addAttention", b, "userId", id("13900100101"));
        AppHost host = loggedIn("13900100101");
        // The screen text is taken once and used as the message for each assertion below.
        String screen = host.describe();
        home(host);
        for (String s : new String[]{"个人主页", "编辑", "F1甲", "爱车也爱生活", "杭州", "90后"}) assertTrue(screen, screen.contains(s));
        assertEquals("1", text(host.top().getWindow().getDecorView(), R.id.tv_follower_num));
        assertEquals("0", text(host.top().getWindow().getDecorView(), R.id.tv_attention_num));
        assertEquals(View.VISIBLE, host.view(R.id.iv_tag_gender).getVisibility());
        RecyclerView favor = host.view(R.id.rv_favor);
        assertEquals("我喜欢", text(row(favor, 0).itemView, R.id.tv_tag));
        assertEquals("跑步", text(row(favor, 1).itemView, R.id.tv_tag));
        assertEquals("读书", text(row(favor, 2).itemView, R.id.tv_tag));
    }

    @Test
    public void otherUsersHomepageShowsThemAndFollowState() {
        String b = user("13900100112", "F2乙", "introduction", "乙的简介");
        user("13900100111", "F2甲");
        api("POST", "rest/attention/addAttention", b, "userId", id("13900100111"));
        AppHost host = loggedIn("13900100111");
        // loggedIn() ends on the own homepage; back returns to the main screen, where the fans
        // entry is.
        back(host);
        mine(host, R.id.flow_fans);
        // 乙 is the only fan, so row 0 opens 乙's homepage.
        tapView(host, row(host.view(R.id.rv), 0).itemView);
        String screen = host.describe();
        home(host);
        for (String s : new String[]{"Ta的主页", "F2乙", "乙的简介", "关注", "橙说"}) assertTrue(screen, screen.contains(s));
        // Another user's homepage offers only the 橙说 tab, not 收藏.
        assertFalse(screen, screen.contains("收藏"));
        // On another user's page tv_edit is the follow button; it reads 关注 because 甲 does not
        // follow 乙.
        assertEquals("关注", text(host.top().getWindow().getDecorView(), R.id.tv_edit));
    }

    @Test
    public void followAndUnfollowFromAHomepage() {
        String b = user("13900100122", "F3乙");
        user("13900100121", "F3甲");
        api("POST", "rest/attention/addAttention", b, "userId", id("13900100121"));
        AppHost host = loggedIn("13900100121");
        back(host);
        mine(host, R.id.flow_fans);
        tapView(host, row(host.view(R.id.rv), 0).itemView);
        UserHomePageActivity page = home(host);
        // The first tap follows at once, without a question.
        tapView(host, host.view(R.id.tv_edit));
        assertEquals("已关注", text(page.getWindow().getDecorView(), R.id.tv_edit));
        assertTrue(follows(token(), "13900100122"));
        // Unfollowing asks first, and this dialog confirms with 确定.
        tapView(host, host.view(R.id.tv_edit));
        assertTrue(host.describe(), host.describe().contains("确定取消关注"));
        host.tap("确定");
        host.settle();
        assertEquals("关注", text(page.getWindow().getDecorView(), R.id.tv_edit));
        assertFalse(follows(token(), "13900100122"));
        back(host);
        // Leaving hands back the user id and the new attention value. The default of -9 makes a
        // missing extra fail distinctly from 0, the unfollowed value.
        Intent result = shadowOf(page).getResultIntent();
        assertEquals(id("13900100122"), result.getStringExtra(UserHomePageActivity.PARAM_USER_ID));
        assertEquals(0, result.getIntExtra(UserHomePageActivity.PARAM_ATTENTION_VALUE, -9));
    }

    @Test
    public void editOnOwnHomepageOpensProfileEditor() {
        user("13900100131", "F4甲");
        AppHost host = loggedIn("13900100131");
        home(host);
        // On the own homepage the same tv_edit opens the profile editor instead of following.
        tapView(host, host.view(R.id.tv_edit));
        assertTrue(host.describe(), host.top() instanceof UserInfoActivity);
    }

    @Test
    public void hobbyTagsExpandAndCollapse() {
        // Twelve hobbies are enough for tv_expanded to unfold the tags. Once unfolded, the list
        // ends in a 收起 row that folds them back.
        user("13900100141", "F5甲", "hobby", "跑步|读书|旅行|摄影|音乐|电影|美食|篮球|足球|游泳|钓鱼|露营");
        AppHost host = loggedIn("13900100141");
        ExpandableLayout tags = home(host).findViewById(R.id.expand_layout);
        tapView(host, host.view(R.id.tv_expanded));
        // One second covers the expand animation before isExpanded() is read.
        host.run(Duration.ofMillis(1000));
        assertTrue(tags.isExpanded());
        RecyclerView favor = host.view(R.id.rv_favor);
        int last = favor.getAdapter().getItemCount() - 1;
        assertEquals("收起", text(row(favor, last).itemView, R.id.tv_tag));
        tapView(host, row(favor, last).itemView);
        host.run(Duration.ofMillis(1000));
        assertFalse(tags.isExpanded());
    }

    @Test
    public void avatarOpensPreview() {
        user("13900100151", "F6甲");
        AppHost host = loggedIn("13900100151");
        UserHomePageActivity page = home(host);
        host.run(Duration.ofMillis(600));
        // The click goes straight to the view with no settle(), so the started intent is still
        // queued. peekNextStartedActivity reads it without removing it.
        page.findViewById(R.id.iv_avatar).performClick();
        Intent preview = shadowOf(page).peekNextStartedActivity();
        assertNotNull("no preview opened", preview);
        // Only the package prefix of the preview library's activity is checked.
        assertTrue(preview.getComponent().getClassName(), preview.getComponent().getClassName().startsWith("com.luck.picture"));
    }

    @Test
    public void usersPostsOnHomepageLoadPageByPage() {
        String b = user("13900100162", "F7乙");
        // Twelve posts: the first page holds ten and one load-more brings the remaining two.
        for (int i = 1; i <= 12; i++) api("POST", "rest/post/detail/addPost", b, "content", "F7第" + i + "条");
        user("13900100161", "F7甲");
        api("POST", "rest/attention/addAttention", b, "userId", id("13900100161"));
        AppHost host = loggedIn("13900100161");
        back(host);
        mine(host, R.id.flow_fans);
        tapView(host, row(host.view(R.id.rv), 0).itemView);
        home(host);
        RecyclerView rv = posts(host, 0);
        assertEquals(10, rv.getAdapter().getItemCount());
        HomePageBottomFragment bottom = (HomePageBottomFragment) ((FragmentActivity) host.top()).getSupportFragmentManager()
                .findFragmentByTag(HomePageBottomFragment.class.getSimpleName());
        // Calls the same handler the refresh layout calls on a pull-up.
        bottom.onLoadMore(bottom.getRefreshLayout()); // the pull-up the refresh layout reports
        host.settle();
        assertEquals(12, rv.getAdapter().getItemCount());
    }

    @Test
    public void ownCollectionsDropARowUncollectedOnDetail() {
        String b = user("13900100172", "F8乙");
        // addPost's data is the new post as an object; only its id is kept.
        String post = JsonParser.parseString(api("POST", "rest/post/detail/addPost", b, "content", "F8可收藏")).getAsJsonObject().get("id").getAsString();
        String a = user("13900100171", "F8甲");
        api("POST", "rest/collect/addCollect", a, "postId", post);
        AppHost host = loggedIn("13900100171");
        UserHomePageActivity page = home(host);
        // The 收藏 tab exists only on the own homepage.
        host.tap("收藏");
        host.settle();
        RecyclerView rv = posts(host, 1);
        assertEquals(1, rv.getAdapter().getItemCount());
        tapView(host, row(rv, 0).itemView);
        Activity detail = host.top();
        assertEquals("OfficialPostDetailActivity", detail.getClass().getSimpleName());
        // The collection is removed on the backend with the session token, and then the detail's
        // collect icon is tapped. What the list shows afterwards rests on the result the detail
        // sets.
        api("DELETE", "rest/collect/closeCollect", token(), "postId", post);
        tapView(host, host.view(R.id.iv_collect));
        back(host);
        // The test delivers the activity result by hand. It uses the intent the page started for
        // result if there is one, otherwise a plain intent for the detail's class, plus the
        // detail's result code and intent.
        shadowOf(page).receiveResult(shadowOf(page).peekNextStartedActivityForResult() == null
                ? new Intent(page, detail.getClass()) : shadowOf(page).peekNextStartedActivityForResult().intent,
                shadowOf(detail).getResultCode(), shadowOf(detail).getResultIntent());
        host.settle();
        // The page drops the uncollected row from its list in response to that result.
        assertEquals(0, rv.getAdapter().getItemCount());
    }

    // ---------- lists ----------

    @Test
    public void followListsMineAndAnotherUsers() {
        String b = user("13900100182", "F9乙");
        String a = user("13900100181", "F9甲");
        // Each user follows the other, so 乙's row shows 互相关注.
        api("POST", "rest/attention/addAttention", a, "userId", id("13900100182"));
        api("POST", "rest/attention/addAttention", b, "userId", id("13900100181"));
        AppHost host = loggedIn("13900100181");
        back(host);
        mine(host, R.id.flow_subscribe);
        String screen = host.describe();
        assertTrue(screen, screen.contains("我的关注") && screen.contains("F9乙") && screen.contains("互相关注"));
        tapView(host, row(host.view(R.id.rv), 0).itemView);
        assertTrue(host.describe().contains("Ta的主页"));
        // From 乙's homepage, the follows entry lists whom 乙 follows, which is 甲.
        tapView(host, host.view(R.id.flow_attention));
        screen = host.describe();
        assertTrue(screen, screen.contains("TA的关注") && screen.contains("F9甲"));
        // On another user's list the row button is hidden but keeps its space (INVISIBLE, not
        // GONE).
        assertEquals(View.INVISIBLE, row(host.view(R.id.rv), 0).itemView.findViewById(R.id.tv_right).getVisibility());
    }

    @Test
    public void fanListsMineAndAnotherUsers() {
        String b = user("13900100192", "F10乙");
        user("13900100191", "F10甲");
        // Only 乙 follows 甲; nobody follows 乙.
        api("POST", "rest/attention/addAttention", b, "userId", id("13900100191"));
        AppHost host = loggedIn("13900100191");
        back(host);
        mine(host, R.id.flow_fans);
        String screen = host.describe();
        assertTrue(screen, screen.contains("我的粉丝") && screen.contains("F10乙"));
        tapView(host, row(host.view(R.id.rv), 0).itemView);
        assertTrue(host.describe().contains("F10乙"));
        // 乙 has no fans, so that list shows its empty placeholder.
        tapView(host, host.view(R.id.flow_follower));
        screen = host.describe();
        assertTrue(screen, screen.contains("TA的粉丝") && screen.contains("这里空空如也~"));
    }

    @Test
    public void followAndUnfollowFromAList() {
        String b = user("13900100202", "F11乙");
        user("13900100201", "F11甲");
        api("POST", "rest/attention/addAttention", b, "userId", id("13900100201"));
        AppHost host = loggedIn("13900100201");
        back(host);
        mine(host, R.id.flow_fans);
        RecyclerView rv = host.view(R.id.rv);
        // On a fan row the right-hand button follows back; the label then turns to 互相关注.
        tapView(host, row(rv, 0).itemView.findViewById(R.id.tv_right));
        assertEquals("关注成功", AppHost.lastToast());
        assertTrue(follows(token(), "13900100202"));
        assertEquals("互相关注", text(row(rv, 0).itemView, R.id.tv_right));
        tapView(host, row(rv, 0).itemView.findViewById(R.id.tv_right));
        assertTrue(host.describe(), host.describe().contains("确定要取消关注？"));
        // This list's dialog confirms with 确认, unlike the homepage's 确定.
        host.tap("确认");
        host.settle();
        assertFalse(follows(token(), "13900100202"));
        // The label goes back to 关注 rather than disappearing, because 乙 still follows 甲.
        assertEquals("关注", text(row(rv, 0).itemView, R.id.tv_right));
    }

    @Test
    public void followingAFanBackShowsAsFollowedOnTheirPostInTheFeed() {
        String b = user("13900100232", "F11丙");
        api("POST", "rest/post/detail/addPost", b, "content", "F11丙的橙说");
        user("13900100231", "F11丁");
        api("POST", "rest/attention/addAttention", b, "userId", id("13900100231"));
        AppHost host = loggedIn("13900100231");
        back(host);
        // Main tab 1, then its 橙说 sub-tab. The post row is found by its text, and its tv_attention
        // shows the subscribe string before the follow-back.
        host.tab(1);
        host.tap("橙说");
        host.settle();
        assertEquals(host.top().getString(R.string.subscribe), text(host.row(host.view(R.id.rv_post), "F11丙的橙说"), R.id.tv_attention));
        mine(host, R.id.flow_fans);
        tapView(host, row(host.view(R.id.rv), 0).itemView.findViewById(R.id.tv_right));
        // Back on the feed tab, the same post's row now shows the attention_yet string.
        back(host);
        host.tab(1);
        assertEquals(host.top().getString(R.string.attention_yet), text(host.row(host.view(R.id.rv_post), "F11丙的橙说"), R.id.tv_attention));
    }

    // ---------- rules and error paths ----------

    @Test
    public void aNewUsersOwnHomepageShowsPlaceholdersAndNoTags() {
        user("13900100211", "R1甲");
        AppHost host = loggedIn("13900100211");
        UserHomePageActivity page = home(host);
        // With no introduction, the signature shows the there_is_nothing string. Unset gender and
        // city hide their tags entirely.
        assertEquals(page.getString(R.string.there_is_nothing), text(page.getWindow().getDecorView(), R.id.tv_personal_signature));
        assertEquals(View.GONE, host.view(R.id.iv_tag_gender).getVisibility());
        assertEquals(View.GONE, host.view(R.id.tv_tag_city).getVisibility());
        assertTrue(host.describe(), host.describe().contains("收藏"));
        // A new user's own posts tab is empty.
        assertEquals(0, posts(host, 0).getAdapter().getItemCount());
    }

    @Test
    public void cancellingTheUnfollowQuestionKeepsTheFollow() {
        user("13900100222", "R2乙");
        String a = user("13900100221", "R2甲");
        // 甲 follows 乙 but not the other way round, so the row reads 已关注.
        api("POST", "rest/attention/addAttention", a, "userId", id("13900100222"));
        AppHost host = loggedIn("13900100221");
        back(host);
        mine(host, R.id.flow_subscribe);
        RecyclerView rv = host.view(R.id.rv);
        assertEquals("已关注", text(row(rv, 0).itemView, R.id.tv_right));
        tapView(host, row(rv, 0).itemView.findViewById(R.id.tv_right));
        // 取消 closes the question and leaves the follow in place, on the server and on the label.
        host.tap("取消");
        host.settle();
        assertTrue(follows(token(), "13900100222"));
        assertEquals("已关注", text(row(rv, 0).itemView, R.id.tv_right));
    }
}
