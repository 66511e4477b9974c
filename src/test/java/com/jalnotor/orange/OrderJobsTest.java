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

/** Jobs J22–J30 and O3 (jobs.md §J, §O): my orders, their details and the booking page. */
@RunWith(RobolectricTestRunner.class)
public class OrderJobsTest {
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
        assertEquals(5, s.host.top().getIntent().getIntExtra("type", 0));
        WebView web = s.host.view(R.id.web_view);
        assertTrue(shadowOf(web).getLastLoadedUrl().startsWith(AppHost.backend().baseUrl()));
        Object bridge = shadowOf(web).getJavascriptInterface("callNative");
        Intent dial = s.outside(() -> call(bridge, "callPhone", "10086"));
        assertEquals("tel:10086", dial.getDataString());
        call(bridge, "finishPayOrder", "not json");
        assertTrue(org.robolectric.shadows.ShadowToast.showedToast("数据异常"));
        call(bridge, "share", "{\"title\":\"盲盒\",\"subTitle\":\"S\",\"url\":\"" + AppHost.backend().baseUrl() + "\",\"icon\":\"\"}");
        assertTrue(ShadowDialog.getLatestDialog() instanceof com.jalnotor.orange.common.ShareDialog);
        ShadowDialog.getLatestDialog().dismiss();
        call(bridge, "back", null);
        s.host.settle();
        s.on(MyOrderActivity.class);
        s.row(R.id.rv, 1, R.id.tv_order_details);
        s.on(OrderDetailsActivity.class);
        s.see("样车 B2");
        assertEquals("BX202405020002", s.host.<com.jalnotor.orange.widget.CommonItem2>view(R.id.tv_order_num).mTvMidle.getText().toString());
        s.see("¥ 4999.00");
        s.host.view(R.id.tv_order_num).findViewById(R.id.tv_right).performClick();
        assertTrue(org.robolectric.shadows.ShadowToast.showedToast("复制成功"));
        ClipboardManager cm = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("BX202405020002", cm.getPrimaryClip().getItemAt(0).getText().toString());
        s.click(R.id.tv_yu_ding);
        s.see("预定规则");
        ShadowDialog.getLatestDialog().dismiss();
        s.click(R.id.tv_quan_yi);
        assertEquals(View.VISIBLE, s.host.view(R.id.tv_quan_yi_details).getVisibility());
        s.click(R.id.tv_quan_yi);
        assertEquals(View.GONE, s.host.view(R.id.tv_quan_yi_details).getVisibility());
        s.tap("我要退订");
        s.tap("仍然退订");
        assertTrue(org.robolectric.shadows.ShadowToast.showedToast("退订成功"));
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
        String orderNo = reply.replaceAll("(?s).*\"orderNo\":\"([^\"]+)\".*", "$1");
        s.tap("我的订单");
        s.see("待支付");
        s.tap("立即支付");
        s.on(PayMainActivity.class);
        leavePay();
        s.tap("订单详情");
        s.on(OrderDetailsActivity.class);
        s.click(R.id.tv_pay);
        s.on(PayMainActivity.class);
        leavePay();
        s.tap("取消订单");
        s.tap("确认");
        assertTrue(org.robolectric.shadows.ShadowToast.showedToast("取消订单成功"));
        assertEquals(Integer.valueOf(6), AppHost.backend().orderStatus(orderNo));
    }

    /** Leaves the pay screen through its "leave the cashier?" dialog (its window goes with the screen). */
    private void leavePay() {
        s.back();
        s.tap("确认");
        if (ShadowDialog.getLatestDialog().isShowing()) ShadowDialog.getLatestDialog().dismiss();
        s.host.settle();
    }

    private static void call(Object bridge, String method, String arg) {
        try {
            if (arg == null) bridge.getClass().getMethod(method).invoke(bridge);
            else bridge.getClass().getMethod(method, String.class).invoke(bridge, arg);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
