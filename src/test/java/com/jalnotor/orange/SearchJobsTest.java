/*
 * Tests the search flow that starts from the search icon on tab 1. It goes through the history
 * page (SearchHistoryActivity) to the results page (SearchActivity). It covers hot words, adding
 * and clearing history, the empty-query toast, leaving by 取消 or back, liking and opening a post
 * result, and opening a user result. search() types into R.id.ed_search and fires the keyboard's
 * search action. list() finds the visible result list by its adapter class, and avatarOf() reads
 * the address Glide was asked to load. Before a click that follows another one, the tests run 600
 * ms of app time, because StartJobsTest shows that a second tap sooner than that is ignored.
 */
package com.jalnotor.orange;

import static org.junit.Assert.*;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.jalnotor.orange.find.activity.PostDetailActivity2;
import com.jalnotor.orange.main.activity.MainActivity2;
import com.jalnotor.orange.mine.activity.UserHomePageActivity;
import com.jalnotor.orange.search.SearchActivity;
import com.jalnotor.orange.search.SearchHistoryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.time.Duration;

import host.AppHost;

/** Search: history and hot words, post and user results. */
@RunWith(RobolectricTestRunner.class)
public class SearchJobsTest {
    private final AppHost host = new AppHost();

    /**
     * Opens the history page from tab 1's search icon and insists on exactly that page, so later
     * steps know which screen they are typing into.
     */
    private void openSearch() {
        host.tab(1);
        host.click(R.id.iv_search);
        assertEquals(SearchHistoryActivity.class, host.top().getClass());
    }

    private void search(String word) {
        host.type(R.id.ed_search, word);
        ((TextView) host.view(R.id.ed_search)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        host.settle();
    }

    @Test
    public void hotWordsHistorySearchClearLeave() {
        host.startToMain();
        openSearch();
        String screen = host.describe();
        // On a fresh install the history page shows hot words such as 新车, but no 历史搜索 section,
        // because nothing has been searched yet.
        assertTrue(screen, screen.contains("热门搜索") && screen.contains("新车") && !screen.contains("历史搜索"));
        // An empty query gets the toast that asks for input.
        search("");
        assertEquals("请输入要搜索的内容", AppHost.lastToast());
        // A query on the history page opens the results page, and the results page's own search
        // field holds the same word.
        search("续航里程");
        assertEquals(SearchActivity.class, host.top().getClass());
        assertEquals("续航里程", ((TextView) host.view(R.id.ed_search)).getText().toString());
        host.run(Duration.ofMillis(600));
        // 取消 on the results page goes back to the history page, which now lists the word under
        // 历史搜索.
        host.click(R.id.tv_cancel);
        screen = host.describe();
        assertEquals(SearchHistoryActivity.class, host.top().getClass());
        assertTrue(screen, screen.contains("历史搜索") && screen.contains("续航里程"));
        host.run(Duration.ofMillis(600));
        // The delete icon clears the history: both the heading and the word are gone from the
        // screen description.
        host.click(R.id.img_delete);
        screen = host.describe();
        assertFalse(screen, screen.contains("历史搜索") || screen.contains("续航里程"));
        host.run(Duration.ofMillis(600));
        // 取消 on the history page leaves search altogether and goes back to the main screen.
        host.click(R.id.tv_cancel);
        assertEquals(MainActivity2.class, host.top().getClass());
    }

    @Test
    public void backOnlyOnResultsLeadsToMainScreen() {
        host.startToMain();
        openSearch();
        // The history page hides its back arrow, so 取消 is the only way out.
        assertFalse("the history page leaves by 取消 only", host.view(R.id.img_back).isShown());
        search("新车");
        // Keeps the results activity so the next asserts can check that this same instance is
        // finishing after back.
        android.app.Activity results = host.top();
        assertTrue(host.view(R.id.img_back).isShown());
        host.run(Duration.ofMillis(600));
        host.click(R.id.img_back);
        assertTrue(results.isFinishing());
        assertEquals(MainActivity2.class, host.top().getClass());
    }

    @Test
    public void hotWordPostResultsLikeAndOpen() throws Exception {
        host.startToMain();
        login("13900090903");
        openSearch();
        // Tapping the hot word 试驾 runs a search for that word, shown in the results field.
        host.tap("试驾");
        host.settle();
        assertEquals(SearchActivity.class, host.top().getClass());
        assertEquals("试驾", ((TextView) host.view(R.id.ed_search)).getText().toString());
        // Several result tabs share one list id, so the post list is picked by its
        // PostHomeAdapter.
        RecyclerView posts = list(com.jalnotor.orange.find.adapter.PostHomeAdapter.class);
        View row = host.row(posts, "保险怎么选");
        // Post 4 comes from the backend through DiscoverJobsTest.detail; the row titled 保险怎么选 must
        // show that post's nickname and avatar address.
        JsonObject post = DiscoverJobsTest.detail(4);
        assertEquals(post.get("nickName").getAsString(), ((TextView) row.findViewById(R.id.tv_nickname)).getText().toString());
        assertEquals(post.get("headPath").getAsString(), avatarOf(row));
        // The like count is read from the backend before the like; with 7 before, the backend and
        // the row's tv_zan must both show 8 afterwards.
        int before = post.get("likeCount").getAsInt();
        row.findViewById(R.id.tv_zan).performClick();
        host.settle();
        assertEquals(before + 1, DiscoverJobsTest.detail(4).get("likeCount").getAsInt());
        // Looks the row up again rather than reusing the earlier view, because the list may have
        // rebound its rows after the like.
        assertEquals(String.valueOf(before + 1), ((TextView) host.row(posts, "保险怎么选").findViewById(R.id.tv_zan)).getText().toString());
        host.run(Duration.ofMillis(600));
        host.row(posts, "保险怎么选").performClick();
        host.settle();
        assertEquals(PostDetailActivity2.class, host.top().getClass());
        // The detail page gets the post id in param_post_id; the default of 0 would show if the
        // extra were absent.
        assertEquals(4, host.top().getIntent().getIntExtra("param_post_id", 0));
    }

    @Test
    public void userResultsSearchAgainAndOpenUser() throws Exception {
        host.startToMain();
        openSearch();
        search("官方小编");
        // Switches the results to the 用户 tab, whose list uses UserAdapter.
        host.tap("用户");
        host.settle();
        String screen = host.describe();
        assertTrue(screen, screen.contains("官方小编"));
        host.run(Duration.ofMillis(600));
        // Waits 600 ms of app time, then checks that the avatar address ends with the official
        // editor's file name.
        assertTrue(avatarOf(host.row(list(com.jalnotor.orange.mine.adapter.UserAdapter.class), "官方小编")).endsWith("/official-editor.png"));
        host.row(list(com.jalnotor.orange.mine.adapter.UserAdapter.class), "官方小编").performClick();
        host.settle();
        assertEquals(UserHomePageActivity.class, host.top().getClass());
        // The user id is passed as the string "1", not as an int extra.
        assertEquals("1", host.top().getIntent().getStringExtra("param_user_id"));
        // Finishes the user page to get back to the results page, then searches again from there.
        host.top().finish();
        host.settle();
        // An empty query on the results page gets the same toast as on the history page.
        search("");
        assertEquals("请输入要搜索的内容", AppHost.lastToast());
        search("没有这个人");
        host.tap("用户");
        host.settle();
        // A name with no matching user leaves the user list with zero rows.
        assertEquals(0, list(com.jalnotor.orange.mine.adapter.UserAdapter.class).getAdapter().getItemCount());
    }

    /** Logs in, then comes back from the page the app opens after login to the main screen. */
    private void login(String phone) {
        host.login(phone);
        // Finishes whatever the login opened, one top activity at a time, until the main screen is
        // back on top.
        while (!(host.top() instanceof com.jalnotor.orange.main.activity.MainActivity2)) {
            host.top().finish();
            host.settle();
        }
    }

    /** The list of the tab on show in the results (each tab has its own list with the same id). */
    private RecyclerView list(Class<?> adapter) {
        // Searches from the window root, so only views currently attached to the top window are
        // considered.
        return find(host.window(), adapter);
    }

    private static RecyclerView find(View v, Class<?> adapter) {
        // Matches by adapter class; isInstance is false for a list with no adapter, so such a list
        // is passed over.
        if (v instanceof RecyclerView && adapter.isInstance(((RecyclerView) v).getAdapter())) return (RecyclerView) v;
        // Depth-first search in child order, so the first matching list wins; if nothing matches,
        // the result is null.
        if (v instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                RecyclerView r = find(((android.view.ViewGroup) v).getChildAt(i), adapter);
                if (r != null) return r;
            }
        return null;
    }

    /** What Glide was last asked to load into the avatar of this row or screen. */
    static String avatarOf(View v) throws Exception {
        // Glide keeps its request in the view's tag under glide_custom_view_target_tag; this needs
        // a row or screen whose img_avatar has already been given a load.
        Object request = v.findViewById(R.id.img_avatar).getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag);
        // Reads the request's private field named model by reflection; a request class without
        // that field makes this throw NoSuchFieldException.
        Field model = request.getClass().getDeclaredField("model");
        model.setAccessible(true);
        // Uses String.valueOf, so a request with no model gives "null" rather than throwing.
        return String.valueOf(model.get(request));
    }
}
