/*
 * Tests the benefits screens reached from My Orders: the blind-box and final-draw tabs, opening a
 * box, the gift detail with its prize and order tabs, shipment tracking, binding a delivery
 * address to a prize, share counting through a simulated WeChat response, and opening a final
 * draw. Most tests log in as the seeded owner and move by tapping visible text. Backend state is
 * read with http, which reuses the token the app stored, and parsed with Gson through data. Rows
 * are only reachable after list() or an explicit measure and layout of the RecyclerView, so row
 * helpers rely on that being done first.
 */
package com.jalnotor.orange;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jalnotor.orange.gift.activity.GiftDetailActivity;
import com.jalnotor.orange.gift.activity.OpenAwardActivity;
import com.jalnotor.orange.gift.activity.OpenAwardActivityRank;
import com.jalnotor.orange.gift.activity.OpenBigAwardActivity;
import com.jalnotor.orange.gift.activity.PersonalProfitActivity;
import com.jalnotor.orange.gift.fragment.PrizeFragment;
import com.jalnotor.orange.mine.fragment.OrderDetailsFragment;
import com.obridor.baselib.utils.SpUtil;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import host.AppHost;

/** Orders' benefits: blind boxes, prizes and final draws, for the seeded owner of paid orders. */
@RunWith(RobolectricTestRunner.class)
public class BenefitJobsTest {
    static final String OWNER = "13800000001", FIRST_ORDER = "BX202405010001";
    /** Seeded orders of the owner: one whose prize has been shipped, one whose first box holds an unshipped 定制钥匙扣 (only the address-binding test binds it). */
    static final String SHIPPED_ORDER = "BX202404200004", UNSHIPPED_ORDER = "BX202404250005";
    /**
     * A fresh host for each test method's instance.
     */
    private final AppHost host = new AppHost();

    /**
     * Waits 600 ms, fails with the current screen description if no view shows the text, then
     * settles whatever the tap started.
     */
    private void tap(String text) {
        host.run(Duration.ofMillis(600));
        assertTrue("no " + text + " on " + host.describe(), host.tap(text));
        host.settle();
    }

    /**
     * Same wait and settle as tap, for a view already in hand.
     */
    private void click(View v) {
        host.run(Duration.ofMillis(600));
        v.performClick();
        host.settle();
    }

    /** From the start to the main screen, logged in. */
    static void loggedIn(AppHost host, String phone) {
        host.startToMain();
        host.login(phone);
        // After login the main screen may not be on top; one back press is expected to reach it.
        if (!(host.top() instanceof com.jalnotor.orange.main.activity.MainActivity2)) {
            host.top().onBackPressed();
            host.settle();
        }
    }

    /** From the start: login, 我的 → 我的订单 → 权益福利 (the benefits' way in). */
    private Activity benefits(String phone) {
        loggedIn(host, phone);
        return benefits();
    }

    private Activity benefits() {
        tap("我的订单");
        tap("权益福利");
        assertTrue(host.describe(), host.top() instanceof PersonalProfitActivity);
        return host.top();
    }

    /** The list of the benefits tab at this position ("f0" 我的盲盒, "f1" 终极开奖). */
    private RecyclerView list(int tab) {
        // The final-draw tab needs a tap on its label before its page exists.
        if (tab == 1) tap("终极开奖");
        // ViewPager2's FragmentStateAdapter tags each page fragment "f" plus its item id, which is
        // how the page is found.
        View page = ((FragmentActivity) host.top()).getSupportFragmentManager().findFragmentByTag("f" + tab).getView();
        RecyclerView rv = page.findViewById(R.id.rv_gift);
        // A 1080 by 5000 pixel measure and layout binds the rows that fit, so
        // findViewHolderForAdapterPosition returns them without a real window.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 5000);
        return rv;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static View row(RecyclerView rv, int i) {
        // Returns null for a row that was not laid out, which makes callers throw.
        return rv.findViewHolderForAdapterPosition(i).itemView;
    }

    /** The first box row whose button reads this text. */
    private static View rowWith(RecyclerView rv, String button) {
        // Scans every row in order and returns the first match; with no match it fails with an
        // AssertionError.
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) if (text(row(rv, i), R.id.btn_open).equals(button)) return row(rv, i);
        throw new AssertionError("no row with " + button);
    }

    /** A request to the backend with the logged-in user's token (what the web pages and other clients send). */
    static String http(String method, String path) throws Exception {
        // Sends no body, with the token the app stored after login, so requests act as the
        // logged-in user.
        return AppHost.call(method, path, SpUtil.getString("authorization"), null, null);
    }

    static JsonObject data(String json) {
        // Expects "data" to be an object; responses whose data is an array, as at
        // getLotteryGiftNumber, are parsed by hand instead.
        return JsonParser.parseString(json).getAsJsonObject().getAsJsonObject("data");
    }

    /** The single box of the owner's first order, opened (opening is idempotent), as the backend reports it. */
    private JsonObject firstOrderBox() throws Exception {
        // The order's boxes come back as an array; the first box's id is then used to fetch, and
        // thereby open, that box.
        JsonArray boxes = JsonParser.parseString(http("GET", "rest/blind/gift/getLotteryGiftNumber?orderNo=" + FIRST_ORDER)).getAsJsonObject().getAsJsonArray("data");
        return data(http("GET", "rest/blind/win/gift/getLotteryGift?id=" + boxes.get(0).getAsJsonObject().get("id").getAsInt()));
    }

    private int shareCount(int lotteryId, String orderNo) throws Exception {
        // The share count the backend holds for one box of one order.
        return data(http("GET", "rest/blind/gift/v1.0/getGiftDetail?lotteryId=" + lotteryId + "&orderNo=" + orderNo)).get("shareCount").getAsInt();
    }

    /** WeChat answers a share the way it does on a phone: it starts the app's entry activity with the response. */
    private void wechatAnswersShare(String transaction) {
        SendMessageToWX.Resp resp = new SendMessageToWX.Resp();
        // An ERR_OK response with the given transaction string is what the entry activity hands
        // back to the app.
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.transaction = transaction;
        host.wechatAnswers(resp, "com.jalnotor.orange.wxapi.WXEntryActivity");
    }

    /** Opened from 我的盲盒: the gift detail of the owner's first order's (opened) box. */
    private GiftDetailActivity giftDetail() throws Exception {
        loggedIn(host, OWNER);
        // The order number comes from the backend's box, then the detail is opened from the list.
        return detailOf(firstOrderBox().get("orderNo").getAsString());
    }

    /** From 我的盲盒: the gift detail of the order's first box (the list is newest first, so its last row). */
    private GiftDetailActivity detailOf(String orderNo) {
        benefits();
        RecyclerView rv = list(0);
        // Stays -1 if no row has this order, so row(rv, -1) then fails.
        int last = -1;
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            // The adapter's own data is read, so rows need not be laid out to be matched.
            com.jalnotor.orange.gift.bean.GiftBean bean = (com.jalnotor.orange.gift.bean.GiftBean) ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().get(i);
            if (orderNo.equals(bean.getOrderNo())) last = i;
        }
        row(rv, last).performClick();       // at once: a layout pass would recycle the rows below the screen
        host.settle();
        assertTrue(host.describe(), host.top() instanceof GiftDetailActivity);
        return (GiftDetailActivity) host.top();
    }

    private static View prizeTab(GiftDetailActivity a) {
        // The prize tab is found by its fragment tag; the test throws if it is absent.
        return a.getSupportFragmentManager().findFragmentByTag("PrizeFragment").getView();
    }

    /**
     * Collects text depth-first, each followed by '|'; a view that is not VISIBLE is skipped with
     * its whole subtree.
     */
    private static void texts(View v, StringBuilder out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) out.append(((TextView) v).getText()).append('|');
        if (v instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) texts(((android.view.ViewGroup) v).getChildAt(i), out);
    }

    @Test
    public void benefitsFromMyOrdersHaveTwoTabs() {
        benefits(OWNER);
        // The host's description joins the two tab labels with " | ".
        assertTrue(host.describe().contains("我的盲盒 | 终极开奖"));
        // list(1) taps the final-draw tab, so the pager is on page 1 and two seeded draws are
        // listed.
        assertEquals(2, list(1).getAdapter().getItemCount());
        assertEquals(1, ((androidx.viewpager2.widget.ViewPager2) host.top().findViewById(R.id.vp_container)).getCurrentItem());
    }

    @Test
    public void myBlindBoxesShowUnopenedAndOpened() {
        benefits(OWNER);
        RecyclerView rv = list(0);
        assertEquals("the seeded paid orders grant 1 + 3 + 1 + 3 boxes", 8, rv.getAdapter().getItemCount());
        for (int i = 0; i < 8; i++) {
            View r = row(rv, i);
            assertTrue(text(r, R.id.tv_time).startsWith("盲盒发放时间: "));
            String button = text(r, R.id.btn_open), state = text(r, R.id.tv_time_timer);
            // An unopened box offers the open button and the waiting state; an opened one offers
            // sharing and one of four delivery states.
            if (button.equals("拆盲盒")) assertEquals("待开启", state);
            else assertTrue(button + " " + state, button.equals("去分享") && state.matches("待领取|已领取|待发货|已发货"));
        }
    }

    @Test
    public void openBlindBoxShowsPrizeThenDetail() {
        benefits(OWNER);
        // Opens the first unopened box found in the list.
        click(rowWith(list(0), "拆盲盒").findViewById(R.id.btn_open));
        assertTrue(host.describe(), host.top() instanceof OpenAwardActivity);
        host.click(R.id.btn_open);
        String shown = host.describe();
        // Either a win or a near-miss message is accepted, since the prize drawn is not fixed
        // here.
        assertTrue(shown, shown.contains("恭喜你，抽中了") || shown.contains("就差那么一点点！"));
        host.click(R.id.v_check_detail);
        assertTrue(host.describe(), host.top() instanceof GiftDetailActivity);
    }

    @Test
    public void shareFromAwardDialogIsRecorded() throws Exception {
        benefits(OWNER);
        click(rowWith(list(0), "拆盲盒").findViewById(R.id.btn_open));
        // The box is read from the intent extra so its id and order can be used for the backend
        // count.
        com.jalnotor.orange.gift.bean.GiftBean box = host.top().getIntent().getParcelableExtra("param_gift_bean");
        host.click(R.id.btn_open);
        // Counted after opening and before sharing, so only the share can change it.
        int before = shareCount(Integer.parseInt(box.getId()), box.getOrderNo());
        host.click(R.id.v_share);
        assertTrue(host.describe(), host.describe().contains("微信"));
        wechatAnswersShare("blind_share1_1");
        // The simulated WeChat reply must add exactly one share to the backend count.
        assertEquals(before + 1, shareCount(Integer.parseInt(box.getId()), box.getOrderNo()));
    }

    @Test
    public void giftDetailShowsPrizeCountsAndTabs() throws Exception {
        JsonObject box;
        GiftDetailActivity a = giftDetail();
        box = firstOrderBox();
        String name = box.get("name").getAsString();
        // Type 3 prizes show their name alone; all others are prefixed with 获得.
        assertEquals(box.get("type").getAsInt() == 3 ? name : "获得" + name, text(a.getWindow().getDecorView(), R.id.tv_prize_name));
        // The first order holds a single box.
        assertEquals("1", text(a.getWindow().getDecorView(), R.id.tv_flow_all_box_num));
        assertNotNull(a.getSupportFragmentManager().findFragmentByTag("PrizeFragment"));
        StringBuilder prize = new StringBuilder();
        texts(a.getSupportFragmentManager().findFragmentByTag("PrizeFragment").getView(), prize);
        // The visible prize-tab text must include both the type and status names the backend
        // reports.
        assertTrue(prize.toString(), prize.indexOf(box.get("typeName").getAsString()) >= 0 && prize.indexOf(box.get("statusName").getAsString()) >= 0);
    }

    @Test
    public void giftDetailSecondTabShowsOrderInPlaceOfPrize() {
        loggedIn(host, OWNER);
        GiftDetailActivity a = detailOf(SHIPPED_ORDER);
        click(a.findViewById(R.id.tv_tab_two));
        Fragment prize = null, order = null;
        // Both fragments stay attached; the tab switch hides one and shows the other, and a
        // missing one makes the checks throw.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof PrizeFragment) prize = f;
            if (f instanceof OrderDetailsFragment) order = f;
        }
        assertTrue("the prize tab is hidden", prize.isHidden());
        assertTrue("the order tab is shown", order.isVisible());
    }

    @Test
    public void shippedPrizeShowsLogisticsAndCopiesTrackingNumber() {
        loggedIn(host, OWNER);
        View prize = prizeTab(detailOf(SHIPPED_ORDER));
        // The status is the right-hand text of the CommonItem row.
        assertEquals("已发货", ((com.obridor.baselib.common.view.CommonItem) prize.findViewById(R.id.item_prize_status)).rightText.getText().toString());
        assertEquals("测试车主", text(prize, R.id.tv_name));
        assertEquals("顺丰速运", text(prize, R.id.tv_logistic_company));
        assertEquals("SF1402217783510", text(prize, R.id.tv_logistic_num));
        assertEquals(View.GONE, prize.findViewById(R.id.tv_logistic_empty).getVisibility());
        java.util.List<com.jalnotor.orange.gift.bean.TimelineBean> line = ((com.jalnotor.orange.gift.adapter.TimelineRvAdapter) ((RecyclerView) prize.findViewById(R.id.rv_logistic)).getAdapter()).getData();
        // Four traces are shown; the check on index 3 having status 0 relies on this order.
        assertEquals(4, line.size());
        assertEquals("04-21", line.get(1).getDate());
        assertEquals("the newest trace is the current one", 0, (int) line.get(3).getStatus());
        // Copying puts the tracking number on the system clipboard and shows a toast.
        click(prize.findViewById(R.id.tv_copy));
        assertTrue(org.robolectric.shadows.ShadowToast.showedToast("复制成功"));
        android.content.ClipboardManager cm = (android.content.ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        assertEquals("SF1402217783510", cm.getPrimaryClip().getItemAt(0).getText().toString());
    }

    /** Opens the address list in select mode from the prize tab (its add-address dialog first) and returns the list screen. */
    private Activity addressPicker(View prize) {
        click(prize.findViewById(R.id.tv_add_address));
        // Passes the add-address dialog by tapping its button.
        tap("添加地址");
        assertTrue(host.describe(), host.top() instanceof com.jalnotor.orange.mine.activity.AddressManagerActivity);
        return host.top();
    }

    @Test
    public void bindDeliveryAddressPickedFromAddressList() throws Exception {
        loggedIn(host, OWNER);
        // A name unlikely to match rows created earlier, so the picker row can be found by it.
        String name = "收件人" + System.nanoTime() % 100000;
        // Every field is URL-encoded because the values go into the query string.
        http("POST", "rest/userDeliveryAddress/saveOrUpdate?username=" + java.net.URLEncoder.encode(name, "UTF-8") + "&phone=13900110008&province="
                + java.net.URLEncoder.encode("北京", "UTF-8") + "&city=" + java.net.URLEncoder.encode("北京市", "UTF-8") + "&addressDetail=" + java.net.URLEncoder.encode("长安街1号", "UTF-8"));
        GiftDetailActivity a = detailOf(UNSHIPPED_ORDER);
        View prize = prizeTab(a);
        assertEquals("待发货", ((com.obridor.baselib.common.view.CommonItem) prize.findViewById(R.id.item_prize_status)).rightText.getText().toString());
        // the picker left without a choice sends nothing
        Activity picker = addressPicker(prize);
        // Leaving by back sets no result data; the result is then delivered by hand through the
        // shadow, since the host does not pass it on here.
        picker.onBackPressed();
        host.settle();
        shadowOf(a).receiveResult(picker.getIntent(), Activity.RESULT_CANCELED, shadowOf(picker).getResultIntent());
        host.settle();
        String lotteryId = a.getIntent().<com.jalnotor.orange.gift.bean.GiftBean>getParcelableExtra("param_gift_bean").getLotteryId();
        String detail = "rest/blind/gift/v1.0/getGiftDetail?lotteryId=" + lotteryId + "&orderNo=" + UNSHIPPED_ORDER;
        // Without a choice the backend detail carries no addressId.
        assertFalse(data(http("GET", detail)).has("addressId"));
        // picking a row binds it to the prize
        picker = addressPicker(prize);
        RecyclerView rv = picker.findViewById(R.id.rv_address_info);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 5000);
        // Clicks the row with the new name; in pick mode this finishes the picker with the chosen
        // address.
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) if (text(row(rv, i), R.id.tv_name).equals(name)) row(rv, i).performClick();
        assertTrue(picker.isFinishing());
        // The picker's real result code and data are passed to the detail screen, which sends the
        // binding to the backend.
        shadowOf(a).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        host.settle();
        assertEquals(name, data(http("GET", detail)).get("addressUserName").getAsString());
        assertEquals(View.VISIBLE, prize.findViewById(R.id.tv_name).getVisibility());
        assertEquals(name, text(prize, R.id.tv_name));
        // The address line joins province, city and detail with no separator.
        assertEquals("北京北京市长安街1号", text(prize, R.id.tv_address_detail));
        assertEquals(View.GONE, prize.findViewById(R.id.tv_add_address).getVisibility());
        assertEquals("no tracking code yet", View.VISIBLE, prize.findViewById(R.id.tv_logistic_empty).getVisibility());
    }

    @Test
    public void shareFromGiftDetailCountsShares() throws Exception {
        GiftDetailActivity a = giftDetail();
        // The count shown before sharing, compared with the count the screen shows afterwards.
        int before = Integer.parseInt(text(a.getWindow().getDecorView(), R.id.tv_share_num));
        host.click(R.id.btn_share);
        assertTrue(host.describe(), host.describe().contains("微信"));
        wechatAnswersShare("blind_share1_0");
        assertEquals(String.valueOf(before + 1), text(a.getWindow().getDecorView(), R.id.tv_share_num));
    }

    @Test
    public void giftDetailCallsCustomerService() throws Exception {
        GiftDetailActivity a = giftDetail();
        a.findViewById(R.id.tv_contact_customer_service).performClick();
        // The customer-service tap starts a dial intent whose data is tel: followed by the app's
        // phone number string.
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + a.getString(R.string.phone_num), dial.getDataString());
    }

    @Test
    public void finalDrawsShowTimesAndOnlyPastOnesOpen() {
        benefits(OWNER);
        RecyclerView rv = list(1);
        View past = row(rv, 0), future = row(rv, 1);
        assertEquals("开奖时间: 2024-06-01 20:00:00", text(past, R.id.tv_time));
        // A draw whose time has passed shows as drawn with an enabled button; a future one is
        // disabled.
        assertEquals("已开奖", text(past, R.id.btn_open));
        assertTrue(past.findViewById(R.id.btn_open).isEnabled());
        assertEquals("待开奖", text(future, R.id.btn_open));
        assertFalse(future.findViewById(R.id.btn_open).isEnabled());
        // a tap before the draw time is refused (AwardFragment compares the time itself)
        click(future.findViewById(R.id.btn_open));
        assertTrue(host.top() instanceof PersonalProfitActivity);
    }

    @Test
    public void openFinalDrawShowsResult() throws Exception {
        // A different seeded account, whose first final draw is expected to be a loss.
        benefits("13900110012");
        click(row(list(1), 0).findViewById(R.id.btn_open));
        assertTrue(host.describe(), host.top() instanceof OpenBigAwardActivity);
        assertEquals(View.VISIBLE, host.top().findViewById(R.id.btn_open).getVisibility());
        host.click(R.id.btn_open);
        String shown = host.describe();
        assertTrue(shown, shown.contains("很遗憾"));
        assertEquals("未中奖", text(host.top().getWindow().getDecorView(), R.id.tv_open_result));
        // The winner line ends with the phone digits the backend reports for the draw.
        assertTrue(text(host.top().getWindow().getDecorView(), R.id.tv_win_man_desc).endsWith("手机尾号" + data(http("GET", "rest/blind/big/v1.0/getUltimateGiftUser?lotteryId=1")).get("phone").getAsString()));
    }

    @Test
    public void openingAfterPayWithoutUnopenedBoxSaysDataError() throws Exception {
        loggedIn(host, OWNER);
        // Opening the order's only box leaves it with no unopened box before the open screen is
        // started for that order.
        firstOrderBox();
        Intent i = new Intent().setClassName("com.jalnotor.orange", OpenAwardActivityRank.class.getName()).putExtra("param_order_no", FIRST_ORDER);
        host.start(i);
        host.settle();
        assertTrue(org.robolectric.shadows.ShadowToast.showedToast("数据异常"));
    }
}
