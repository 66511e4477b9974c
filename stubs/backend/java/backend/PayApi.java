// Replacement for the app's backend, written for this project (not the real server).
// PayApi: creating blind-box orders and starting their payment. No payment service stands behind this server,
// so nothing ever confirms a payment: a started payment stays pending and the order stays unpaid.
package backend;

import static backend.Store.*;
import backend.MineApi.Order;
import com.google.gson.JsonObject;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.*;

final class PayApi {
    private final Store st;
    private final Map<String, Map<String, Object>> payments = new LinkedHashMap<>();     // prepay id -> pending payment

    PayApi(BackendServer s) {
        st = s.store;
        s.on("POST", "rest/blind/order/create", r -> {
            User u = r.me();
            String phone = r.s("phone", u.phone), people = r.s("bookingPeople", "");
            checkPhone(phone);
            check(!people.isEmpty(), EMPTY, "请填写预订人");
            String ref = r.s("referrerOrderNo", "");
            Order refOrder = ref.isEmpty() ? null : s.mine.orderByNo(ref);
            check(ref.isEmpty() || refOrder != null, NOT_FOUND, "推荐订单不存在");
            check(refOrder == null || refOrder.userId != u.id, ILLEGAL, "不能使用自己的订单作为推荐");
            Order o = s.mine.create(u.id, r.need("carId"), phone, people, r.s("priceType", "1"));
            o.referrerOrderNo = ref; o.channel = r.s("orderChannel", ""); o.business = r.s("orderBusiness", ""); o.source = r.s("originSource", "");
            return m("id", String.valueOf(o.id), "orderNo", o.orderNo, "price", o.amount);
        });
        s.on("POST", "rest/blind/order/payOrder", r -> {
            Order o = s.mine.order(r.me(), r.need("id"));
            String src = r.s("paySource", "");
            check(src.equals("wx") || src.equals("ali"), ILLEGAL, "支付方式不正确");
            check(o.status == MineApi.UNPAID, BAD, "订单当前状态不能支付");
            check(now() < o.expires, BAD, "订单已超时，请重新下单");
            JsonObject cfg = st.obj("pay");
            String prepay = (src.equals("wx") ? "wx" : "ali") + newToken().substring(0, 24);
            payments.put(prepay, m("orderId", o.id, "orderNo", o.orderNo, "paySource", src, "payType", r.s("payType", "app"), "createDate", fmt(now())));
            if (src.equals("wx")) return prepay;
            String biz = "{\"out_trade_no\":\"" + o.orderNo + "\",\"total_amount\":\"" + String.format("%.2f", o.amount) + "\",\"subject\":\"" + str(cfg, "subject") + "\"}";
            String info = "app_id=" + str(cfg, "aliAppId") + "&biz_content=" + biz + "&charset=utf-8&method=alipay.trade.app.pay&sign_type=RSA2&timestamp=" + fmt(now()) + "&version=1.0";
            // This stub appends a plain SHA-256 hex digest of the parameter string as the sign,
            // whereas Alipay's RSA2 sign type means an RSA signature over SHA-256 made with the
            // merchant's private key.
            return info + "&sign=" + sha256(info);
        });
        s.on("GET", "rest/blind/order/v1.0/clientSign", r -> {
            r.me();
            String prepay = r.s("prePayId", "");
            check(payments.containsKey(prepay) && prepay.startsWith("wx"), NOT_FOUND, "预支付单不存在");
            String appId = str(st.obj("pay"), "wxAppId"), nonce = newToken().substring(0, 16), ts = String.valueOf(now() / 1000);
            return m("appId", appId, "prePayId", prepay, "nonce", nonce, "timestamp", ts, "sign", sha256(appId + "&" + nonce + "&" + prepay + "&" + ts));
        });
        s.on("GET", "rest/blind/order/getTradeOrderResult", r -> {
            Order o = s.mine.order(r.me(), r.need("id"));
            String status = o.status == MineApi.PAID || o.status == MineApi.REFUNDING ? "SUCCESS" : o.status == MineApi.UNPAID ? "NOTPAY" : "CLOSED";
            return m("tradeStatus", status, "id", String.valueOf(o.id), "orderNo", o.orderNo, "status", o.status);
        });
    }

    private static String sha256(String s) {
        try {
            StringBuilder b = new StringBuilder();
            for (byte x : MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8))) b.append(String.format("%02x", x));
            return b.toString();
        } catch (Exception e) { throw new IllegalStateException(e); }
    }
}
