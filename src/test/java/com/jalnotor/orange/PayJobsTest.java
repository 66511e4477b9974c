/*
 * Drives the pay screen end to end in a Robolectric-hosted app. Each test logs in, books an order
 * over the backend API as the web booking page would, walks 我的订单 into PayMainActivity, and then
 * plays out a payment choice. WeChat's side is simulated by handing a PayResp to the pay entry
 * activity, while the backend's paid state is changed through reflection in paymentConfirmed. This
 * keeps what the app is told apart from what the backend holds. The order booked by payScreen is
 * kept in a field so assertions can look up its orderNo on the backend.
 */
package com.jalnotor.orange;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;
import android.widget.CompoundButton;
import android.widget.TextView;
import com.dorsavik.module_pay.PayMainActivity;
import com.google.gson.JsonObject;
import com.jalnotor.orange.aicar.MangDingActivity;
import com.jalnotor.orange.gift.activity.OpenAwardActivityRank;
import com.obridor.baselib.utils.SpUtil;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import java.lang.reflect.Method;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import host.AppHost;

/** The pay module and opening the box right after paying. No payment service confirms a payment. */
@RunWith(RobolectricTestRunner.class)
public class PayJobsTest {
    /**
     * A fresh host for each test, because JUnit builds a new instance per test method; all
     * navigation, clicks and backend calls go through it.
     */
    private final AppHost host = new AppHost();
    private JsonObject order;

    private void tap(String text) {
        // Lets 600 ms pass on the host before tapping, the same gap back() leaves. The assertion
        // message carries host.describe(), so a missing label shows what was on screen instead.
        host.run(Duration.ofMillis(600));
        assertTrue("no " + text + " on " + host.describe(), host.tap(text));
        host.settle();
    }

    private void back() {
        host.run(Duration.ofMillis(600));
        host.top().onBackPressed();
        host.settle();
    }

    /** Books an order the way the H5 booking page does: POST rest/blind/order/create with the user's token. */
    private static JsonObject book(String phone) throws Exception {
        // The token is read from SpUtil under "authorization", so a login must have stored it
        // first. This body (carId 1, priceType "1") is the order that payScreenShowsPrice expects
        // at ￥99.0.
        return BenefitJobsTest.data(AppHost.call("POST", "rest/blind/order/create", SpUtil.getString("authorization"), "application/json",
                "{\"carId\":1,\"phone\":\"" + phone + "\",\"bookingPeople\":\"测试\",\"priceType\":\"1\"}"));
    }

    /** From the start: login, an order booked on the web, 我的 → 我的订单 → 立即支付 (the pay screen's way in). */
    private Activity payScreen(String phone) throws Exception {
        // Login comes before book because book needs the stored token. The order is booked before
        // 我的订单 is opened, so the list already holds it when it loads.
        BenefitJobsTest.loggedIn(host, phone);
        order = book(phone);
        tap("我的订单");
        tap("立即支付");
        assertTrue(host.describe(), host.top() instanceof PayMainActivity);
        return host.top();
    }

    /** WeChat answers a payment the way it does on a phone: it starts the app's pay entry activity with the response. */
    private void wechatAnswersPay(int errCode) {
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        host.wechatAnswers(resp, "com.jalnotor.orange.wxapi.WXPayEntryActivity");
    }

    /** Test-only stand-in for a payment service's confirmation: the backend marks the order paid. */
    private static void paymentConfirmed(String orderNo) throws Exception {
        // Reaches the backend's field "mine" and its methods orderByNo and markPaid by reflection,
        // opening each with setAccessible. getDeclaredMethod needs markPaid's exact parameter
        // type, which is taken from the runtime class of the order just looked up.
        Object server = AppHost.backend();
        java.lang.reflect.Field f = server.getClass().getDeclaredField("mine");
        f.setAccessible(true);
        Object mine = f.get(server);
        Method byNo = mine.getClass().getDeclaredMethod("orderByNo", String.class);
        byNo.setAccessible(true);
        Object o = byNo.invoke(mine, orderNo);
        Method paid = mine.getClass().getDeclaredMethod("markPaid", o.getClass());
        paid.setAccessible(true);
        // markPaid runs while holding the server object's monitor, so it does not interleave with
        // other code that synchronizes on the server.
        synchronized (server) { paid.invoke(mine, o); }
    }

    private String text(int id) {
        return ((TextView) host.view(id)).getText().toString();
    }

    @Test
    public void payScreenShowsPrice() throws Exception {
        payScreen("13900110101");
        assertEquals("￥99.0", text(com.dorsavik.module_pay.R.id.tv_price));
    }

    @Test
    public void payWithAlipayStaysUnpaid() throws Exception {
        payScreen("13900110102");
        // Choosing flow_ali ticks cb_ali. Even after 10 s the screen shows only the in-progress
        // status, and the backend keeps the order at status 0.
        host.click(com.dorsavik.module_pay.R.id.flow_ali);
        assertTrue(host.<CompoundButton>view(com.dorsavik.module_pay.R.id.cb_ali).isChecked());
        host.run(Duration.ofSeconds(10));
        host.settle();
        assertEquals("支付中...", text(com.dorsavik.module_pay.R.id.tv_pay_status));
        assertEquals(Integer.valueOf(0), AppHost.backend().orderStatus(order.get("orderNo").getAsString()));
    }

    @Test
    public void payWithWechatFetchesResultUnpaid() throws Exception {
        payScreen("13900110103");
        host.click(com.dorsavik.module_pay.R.id.flow_wx);
        // With no WeChat app in the test environment, the click ends in the install toast. A
        // cancel answer delivered afterwards still leaves the screen at 支付中... and the order
        // unpaid.
        assertEquals("请先安装微信", AppHost.lastToast());
        wechatAnswersPay(BaseResp.ErrCode.ERR_USER_CANCEL);
        assertEquals("支付中...", text(com.dorsavik.module_pay.R.id.tv_pay_status));
        assertEquals(Integer.valueOf(0), AppHost.backend().orderStatus(order.get("orderNo").getAsString()));
    }

    @Test
    public void unpaidResultOffersContinuePay() throws Exception {
        payScreen("13900110104");
        host.click(com.dorsavik.module_pay.R.id.flow_wx);
        // ERR_OK alone is not enough: the backend still holds the order unpaid, so btn_success
        // shows can_not_find_order_info, and 继续支付 goes back to choosing a payment method.
        wechatAnswersPay(BaseResp.ErrCode.ERR_OK);
        host.click(com.dorsavik.module_pay.R.id.btn_success);
        assertTrue(host.describe(), host.describe().contains(host.top().getString(com.dorsavik.module_pay.R.string.can_not_find_order_info)));
        tap("继续支付");
        assertTrue(host.describe(), host.describe().contains("选择支付方式"));
        host.click(com.dorsavik.module_pay.R.id.flow_wx); // a second try on the same screen shows the result again
        wechatAnswersPay(BaseResp.ErrCode.ERR_USER_CANCEL);
        assertTrue(host.describe(), host.describe().contains("支付中..."));
    }

    @Test
    public void paidOrderOpensItsBoxRightAfterPaying() throws Exception {
        payScreen("13900110105");
        host.click(com.dorsavik.module_pay.R.id.flow_wx);
        // The order is marked paid on the backend before ERR_OK arrives, and the answer then lands
        // on OpenAwardActivityRank instead of the pay result.
        paymentConfirmed(order.get("orderNo").getAsString());
        wechatAnswersPay(BaseResp.ErrCode.ERR_OK);
        assertTrue(host.describe(), host.top() instanceof OpenAwardActivityRank);
        assertTrue(text(R.id.tv_rank).matches("恭喜您成为示例车企第\\d+名车主"));
        // For this order, getLotteryGiftNumber with status=1 has no lotteryStatus until btn_open
        // is clicked; after that it reports lotteryStatus 1.
        String opened = "rest/blind/gift/getLotteryGiftNumber?status=1&orderNo=" + order.get("orderNo").getAsString();
        assertFalse(BenefitJobsTest.http("GET", opened).contains("lotteryStatus"));
        host.click(R.id.btn_open);
        assertTrue(BenefitJobsTest.http("GET", opened).contains("\"lotteryStatus\":1"));
    }

    @Test
    public void leavingUnpaidPayScreenAsksFirst() throws Exception {
        Activity pay = payScreen("13900110106");
        // Back on the unpaid pay screen opens the leave dialog. 再看看 keeps the activity alive,
        // while a second back followed by 确认 finishes it.
        back();
        assertTrue(host.describe(), host.describe().contains("确定要离开收银台吗？"));
        tap("再看看");
        assertFalse(pay.isFinishing());
        back();
        tap("确认");
        assertTrue(pay.isFinishing());
    }

    @Test
    public void payFromBookingPageBridge() throws Exception {
        BenefitJobsTest.loggedIn(host, BenefitJobsTest.OWNER);
        tap("我的订单");
        tap("重新预订");
        assertTrue(host.describe(), host.top() instanceof MangDingActivity);
        // The object registered as "callNative" on the page's WebView is read through the
        // WebView's shadow. Its pay(String) method is then called by reflection with the JSON a
        // page script would pass; getMethod finds it only if it is public.
        Object bridge = shadowOf((WebView) host.top().findViewById(R.id.web_view)).getJavascriptInterface("callNative");
        JsonObject o = book(BenefitJobsTest.OWNER);
        bridge.getClass().getMethod("pay", String.class).invoke(bridge, "{\"id\":\"" + o.get("id").getAsString() + "\",\"payType\":\"app\",\"paySource\":\"wx\"}");
        host.settle();
        assertEquals("请先安装微信", AppHost.lastToast());
        // An id of 0 matches no booked order, and the bridge answers with the 订单不存在 toast.
        bridge.getClass().getMethod("pay", String.class).invoke(bridge, "{\"id\":\"0\",\"payType\":\"app\",\"paySource\":\"wx\"}");
        host.settle();
        assertEquals("订单不存在", AppHost.lastToast());
    }
}
