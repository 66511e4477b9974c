/*
 * Tests the orders list, order details and the booking web page, run in Robolectric against the
 * backend through AppHost and a Steps helper. The booking page's JavaScript bridge, registered as
 * "callNative", is driven by calling its methods reflectively through call, so each bridge method
 * can be tested without running page scripts. List paging is driven by invoking
 * SmartRefreshLayout's private load-more and refresh listeners through the pull, field and rowView
 * helpers. Order status changes are confirmed by asking the backend for the order's status code.
 */
package com.jalnotor.orange;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import com.dorsavik.module_pay.PayMainActivity;
import com.jalnotor.orange.aicar.MangDingActivity;
import com.jalnotor.orange.mine.activity.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import host.AppHost;

/** My orders, their details and the booking page. */
@RunWith(RobolectricTestRunner.class)
public class OrderJobsTest {
    /**
     * JUnit builds a new test instance for each test method, so every test starts with its own
     * Steps.
     */
    private final Steps s = new Steps();

    @Test
    public void ordersListDetailsRulesRefundAndRevoke() throws Exception {
        s.mine("13800000001");
        s.tap("我的订单");
        s.on(MyOrderActivity.class);
        s.see("未支付");
        s.see("支付期限已过");
        s.see("支付成功");
        s.tap("重新预订");
        s.on(MangDingActivity.class);
        // Rebooking opens the booking web screen with type 5.
        assertEquals(5, s.host.top().getIntent().getIntExtra("type", 0));
        WebView web = s.host.view(R.id.web_view);
        assertTrue(shadowOf(web).getLastLoadedUrl().startsWith(AppHost.backend().baseUrl()));
        Object bridge = shadowOf(web).getJavascriptInterface("callNative");
        // callPhone starts a dialer intent with the given number as its tel: data.
        Intent dial = s.outside(() -> call(bridge, "callPhone", "10086"));
        assertEquals("tel:10086", dial.getDataString());
        // Input that is not JSON makes finishPayOrder show the data error toast instead of
        // failing.
        call(bridge, "finishPayOrder", "not json");
        assertTrue(org.robolectric.shadows.ShadowToast.showedToast("数据异常"));
        call(bridge, "share", "{\"title\":\"盲盒\",\"subTitle\":\"S\",\"url\":\"" + AppHost.backend().baseUrl() + "\",\"icon\":\"\"}");
        assertTrue(ShadowDialog.getLatestDialog() instanceof com.jalnotor.orange.common.ShareDialog);
        ShadowDialog.getLatestDialog().dismiss();
        // back takes no argument, so call uses the method without parameters. This returns to the
        // orders list.
        call(bridge, "back", null);
        s.host.settle();
        s.on(MyOrderActivity.class);
        // Taps the order-details button in the list's row at position 1.
        s.row(R.id.rv, 1, R.id.tv_order_details);
        s.on(OrderDetailsActivity.class);
        s.see("样车 B2");
        assertEquals("BX202405020002", s.host.<com.jalnotor.orange.widget.CommonItem2>view(R.id.tv_order_num).mTvMidle.getText().toString());
        s.see("¥ 4999.00");
        // The copy button is the right-hand view inside the order number item. Its text lands on
        // the system clipboard.
        s.host.view(R.id.tv_order_num).findViewById(R.id.tv_right).performClick();
        assertTrue(org.robolectric.shadows.ShadowToast.showedToast("复制成功"));
        ClipboardManager cm = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("BX202405020002", cm.getPrimaryClip().getItemAt(0).getText().toString());
        s.click(R.id.tv_yu_ding);
        s.see("预定规则");
        ShadowDialog.getLatestDialog().dismiss();
        s.click(R.id.tv_quan_yi);
        assertEquals(View.VISIBLE, s.host.view(R.id.tv_quan_yi_details).getVisibility());
        // A second tap on the benefits header hides its details again.
        s.click(R.id.tv_quan_yi);
        assertEquals(View.GONE, s.host.view(R.id.tv_quan_yi_details).getVisibility());
        s.tap("我要退订");
        s.tap("仍然退订");
        assertTrue(org.robolectric.shadows.ShadowToast.showedToast("退订成功"));
        // After unsubscribing, the backend holds status 3 for this order; revoking brings it to 2.
        assertEquals(Integer.valueOf(3), AppHost.backend().orderStatus("BX202405020002"));
        s.tap("撤销退定");
        s.see("已撤销");
        assertEquals(Integer.valueOf(2), AppHost.backend().orderStatus("BX202405020002"));
    }

    @Test
    public void payFromTheListAndDetailsThenCancel() throws Exception {
        s.mine("13900120030");
        s.tap("我的订单");
        s.see("这里空空如也");
        s.back();
        String reply = Steps.api("POST", "rest/blind/order/create?carId=1&priceType=1&bookingPeople=Tom");
        // Pulls the orderNo value out of the create reply. (?s) lets the pattern span line breaks.
        // If there is no match, the whole reply is returned unchanged and the final status check
        // fails.
        String orderNo = reply.replaceAll("(?s).*\"orderNo\":\"([^\"]+)\".*", "$1");
        s.tap("我的订单");
        s.see("待支付");
        s.tap("立即支付");
        s.on(PayMainActivity.class);
        // Each pay screen has to be left through its confirm dialog before the next step can be
        // tapped.
        leavePay();
        s.tap("订单详情");
        s.on(OrderDetailsActivity.class);
        s.click(R.id.tv_pay);
        s.on(PayMainActivity.class);
        leavePay();
        s.tap("取消订单");
        s.tap("确认");
        assertTrue(org.robolectric.shadows.ShadowToast.showedToast("取消订单成功"));
        // Cancelling leaves the created order at status 6 on the backend.
        assertEquals(Integer.valueOf(6), AppHost.backend().orderStatus(orderNo));
    }

    @Test
    public void ordersPageByFiveWithEachStateAndItsRowAction() {
        s.mine("13900120040");
        s.tap("我的订单");
        androidx.recyclerview.widget.RecyclerView rv = s.host.view(R.id.rv);
        // The first page holds five orders, one in each state listed below, in that order.
        assertEquals(5, rv.getAdapter().getItemCount());
        String[] states = {"未支付", "退订成功", "已退订", "退订异常", "退订中"};
        for (int i = 0; i < 5; i++) assertEquals(states[i], rowText(i, R.id.tv_order_state));
        assertEquals("支付期限已过", rowText(0, R.id.tv_remaining_time));
        assertEquals("¥ 4999.00", rowText(3, R.id.tv_money));
        assertEquals("创建时间:2024-06-06 10:00:00", rowText(1, R.id.tv_cerate_time));
        // The first load-more adds one order, for six in all. The next keeps six, after which the
        // layout reports no more data and pull returns false.
        assertTrue(pull(true));
        assertEquals(6, rv.getAdapter().getItemCount());
        assertEquals("已取消", rowText(5, R.id.tv_order_state));
        assertFalse(rowView(5, R.id.tv_action).isShown());
        assertTrue(pull(true));
        assertEquals(6, rv.getAdapter().getItemCount());
        assertFalse("all loaded", pull(true));
        // A refresh resets the list to the first page of five.
        assertTrue(pull(false));
        assertEquals(5, rv.getAdapter().getItemCount());
        assertEquals("联系客服", rowText(2, R.id.tv_action));
        Intent dial = s.outside(() -> rowView(2, R.id.tv_action).performClick());
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + Steps.str(R.string.phone_num), dial.getDataString());
        assertEquals("撤销退订", rowText(4, R.id.tv_action));
        rowView(4, R.id.tv_action).performClick();
        // The revoke action on a row that is being unsubscribed is turned away with a toast, and
        // the orders screen stays on top.
        assertTrue(org.robolectric.shadows.ShadowToast.showedToast("该订单不是待支付状态"));
        s.on(MyOrderActivity.class);
    }

    @Test
    public void bookingPageSavesAnImageOnceStorageIsAllowed() {
        s.mine("13900120040");
        s.tap("我的订单");
        s.tap("重新预订");
        android.app.Activity booking = s.on(MangDingActivity.class);
        Object bridge = shadowOf((WebView) s.host.view(R.id.web_view)).getJavascriptInterface("callNative");
        call(bridge, "saveImage", AppHost.backend().baseUrl() + "media/poster-1.png");
        // saveImage asks for storage permission with request code 100 before saving anything.
        org.robolectric.shadows.ShadowActivity.PermissionsRequest asked = shadowOf(booking).getLastRequestedPermission();
        assertEquals(100, asked.requestCode);
        assertArrayEquals(new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, asked.requestedPermissions);
        // The permission is granted at app level before the result reaches the activity, so a
        // later check by the screen also sees it as granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        booking.onRequestPermissionsResult(100, asked.requestedPermissions, new int[]{android.content.pm.PackageManager.PERMISSION_GRANTED});
        // Saving runs asynchronously, so this polls up to 400 times 100 ms of simulated time for
        // the saved toast.
        for (int i = 0; i < 400 && !org.robolectric.shadows.ShadowToast.showedToast("图片已保存到相册"); i++) s.host.run(java.time.Duration.ofMillis(100));
        assertEquals("图片已保存到相册", AppHost.lastToast());
        // The first insert on the content resolver is the image, in MediaStore's external images
        // with the JPEG MIME type.
        org.robolectric.shadows.ShadowContentResolver.InsertStatement saved = shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).getInsertStatements().get(0);
        assertEquals(android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI, saved.getUri());
        assertEquals("image/jpeg", saved.getContentValues().getAsString(android.provider.MediaStore.MediaColumns.MIME_TYPE));
    }

    @Test
    public void bookingPageSharedFromTheWebViewThreadShowsTheShareSheet() throws Exception {
        s.mine("13900120040");
        s.tap("我的订单");
        s.tap("重新预订");
        s.on(MangDingActivity.class);
        Object bridge = shadowOf((WebView) s.host.view(R.id.web_view)).getJavascriptInterface("callNative");
        // Calls share from a separate thread. join makes sure the call has returned before the
        // main looper is settled and the sheet is checked.
        Thread web = new Thread(() -> call(bridge, "share", "{\"title\":\"盲盒\",\"subTitle\":\"S\",\"url\":\"" + AppHost.backend().baseUrl() + "\",\"icon\":\"\"}"));
        web.start();
        web.join();
        s.host.settle();
        assertTrue(s.host.describe(), ShadowDialog.getLatestDialog() instanceof com.jalnotor.orange.common.ShareDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    /** The pull-up (load more) or pull-down (refresh) the list's refresh layout reports to the screen, if it still allows it. */
    private boolean pull(boolean up) {
        com.scwang.smart.refresh.layout.SmartRefreshLayout srl = s.host.view(R.id.refresh);
        // Lets 600 ms of simulated time pass before the layout's state is read.
        s.host.run(java.time.Duration.ofMillis(600));
        try {
            // Load-more is refused once the footer reports no more data. Refresh is always
            // allowed.
            if (up && (boolean) field(srl, "mFooterNoMoreData")) return false;
            // Calls the listener the screen installed, just as a finished pull gesture would.
            if (up) ((com.scwang.smart.refresh.layout.listener.OnLoadMoreListener) field(srl, "mLoadMoreListener")).onLoadMore(srl);
            else ((com.scwang.smart.refresh.layout.listener.OnRefreshListener) field(srl, "mRefreshListener")).onRefresh(srl);
        } catch (ReflectiveOperationException e) {
            // Reflection failures become assertion errors, so a renamed private field fails the
            // test with its cause.
            throw new AssertionError(e);
        }
        s.host.settle();
        return true;
    }

    private static Object field(Object o, String name) throws ReflectiveOperationException {
        // Looks the field up on SmartRefreshLayout itself, so only fields declared by that class
        // are found.
        java.lang.reflect.Field f = com.scwang.smart.refresh.layout.SmartRefreshLayout.class.getDeclaredField(name);
        f.setAccessible(true);
        return f.get(o);
    }

    /** The view in the row at this position, scrolled into sight as a user would. */
    private View rowView(int position, int id) {
        androidx.recyclerview.widget.RecyclerView rv = s.host.view(R.id.rv);
        // Scrolls first and lets 600 ms pass, so the row is laid out and has a view holder.
        // Otherwise findViewHolderForAdapterPosition would find none.
        rv.scrollToPosition(position);
        s.host.run(java.time.Duration.ofMillis(600));
        return rv.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    private String rowText(int position, int id) {
        // The view must be a TextView; other views fail the cast.
        return ((android.widget.TextView) rowView(position, id)).getText().toString();
    }

    /** Leaves the pay screen through its "leave the cashier?" dialog (its window goes with the screen). */
    private void leavePay() {
        s.back();
        s.tap("确认");
        // The latest dialog is dismissed if it is still showing after the confirm tap.
        if (ShadowDialog.getLatestDialog().isShowing()) ShadowDialog.getLatestDialog().dismiss();
        s.host.settle();
    }

    private static void call(Object bridge, String method, String arg) {
        try {
            // A null argument selects the public method without parameters, and any other value
            // selects the one taking a single String. Exceptions thrown inside the bridge method
            // also arrive as ReflectiveOperationException and fail the test.
            if (arg == null) bridge.getClass().getMethod(method).invoke(bridge);
            else bridge.getClass().getMethod(method, String.class).invoke(bridge, arg);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
