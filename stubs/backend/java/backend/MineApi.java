// Replacement for the app's backend, written for this project (not the real server).
// MineApi: delivery addresses, the region tree of the address pickers, bank cards, balance withdrawals,
// feedback, and the blind-box orders (list, detail, cancel, refund and its revocation, delivery steps).
package backend;

import static backend.Store.*;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.math.BigDecimal;
import java.util.*;
import java.util.stream.Collectors;

final class MineApi {
    static final class Address {
        int id; transient int userId;
        String username, phone, province, city, region, street, addressDetail;
        boolean defaultAddress;
    }
    static final class Order {
        int id, userId, carId, status;
        String orderNo, phone, bookingPeople, orderType, priceType, referrerOrderNo = "", refundReason = "", channel, business, source;
        double amount;
        long created = now(), expires, paidAt;
        final List<Map<String, Object>> flow = new ArrayList<>();      // progress records, oldest first
    }
    static final int UNPAID = 0, PAID = 2, REFUNDING = 3, CLOSED = 6;

    private final BackendServer s;
    private final Store st;
    private final List<Address> addresses = new ArrayList<>();
    private final List<Map<String, Object>> regions = new ArrayList<>(), cards = new ArrayList<>(), withdrawals = new ArrayList<>(), feedback = new ArrayList<>();
    final List<Order> orders = new ArrayList<>();

    MineApi(BackendServer s, JsonArray regionTree) {
        this.s = s;
        st = s.store;
        int[] ids = {1};
        for (JsonElement e : regionTree) regions.add(region(e.getAsJsonObject(), 0, ids));
        // addresses
        s.on("GET", "rest/userDeliveryAddress/list", r -> addressList(r.me()));
        s.on("POST", "rest/userDeliveryAddress/saveOrUpdate", r -> {
            User u = r.me();
            Address a;
            String id = r.s("id", "");
            if (id.isEmpty()) { a = new Address(); a.id = st.nextId(); a.userId = u.id; }
            else a = address(u, Integer.parseInt(id));
            String name = r.s("username", ""), phone = r.s("phone", ""), detail = r.s("addressDetail", "");
            check(!name.isEmpty(), EMPTY, "请填写收货人");
            check(phone.matches("1\\d{10}"), ILLEGAL, "请填写正确的手机号");
            check(!r.s("province", "").isEmpty() && !r.s("city", "").isEmpty(), EMPTY, "请选择所在地区");
            check(!detail.isEmpty(), EMPTY, "请填写详细地址");
            a.username = name; a.phone = phone; a.province = r.s("province", ""); a.city = r.s("city", "");
            a.region = r.s("region", ""); a.street = r.s("street", ""); a.addressDetail = detail;
            String def = r.s("defaultAddress", "0");
            boolean first = addresses.stream().noneMatch(x -> x.userId == u.id && x != a);
            a.defaultAddress = first || "1".equals(def) || "true".equals(def);
            if (a.defaultAddress) addresses.forEach(x -> { if (x.userId == u.id && x != a) x.defaultAddress = false; });
            if (!addresses.contains(a)) addresses.add(a);
            return addressList(u);
        });
        s.on("DELETE", "rest/userDeliveryAddress/delete", r -> {
            User u = r.me();
            Address a = address(u, r.need("id"));
            addresses.remove(a);
            if (a.defaultAddress) addresses.stream().filter(x -> x.userId == u.id).reduce((x, y) -> y).ifPresent(x -> x.defaultAddress = true);
            return null;
        });
        // regions: by name (the pickers ask for the children of the picked name; "中国" = the provinces) or by parent id
        s.on("GET", "rest/amap/queryRegion", r -> {
            String kw = r.s("keywords", "中国");
            Map<String, Object> n = "中国".equals(kw) ? null : find(regions, x -> kw.equals(x.get("name")));
            return List.of(m("name", kw, "id", n == null ? 0 : n.get("id"), "districts", children(n)));
        });
        s.on("GET", "rest/location/getByParentId", r -> {
            int pid = r.i("parentId", 0);
            Map<String, Object> n = pid == 0 ? null : need(find(regions, x -> x.get("id").equals(pid)), "地区");
            return List.of(m("name", n == null ? "中国" : n.get("name"), "id", pid, "districts", children(n)));
        });
        // bank cards
        s.on("POST", "shop/MembersBanks/memberBanksList", r -> { int me = r.me().id; return r.shopPage(mine(cards, me), x -> x); });
        s.on("POST", "shop/MembersBanks", r -> {
            User u = r.me();
            String card = r.s("bankCard", "").replace(" ", ""), bank = r.s("bankName", ""), holder = r.s("cardholder", "");
            check(card.matches("\\d{12,19}"), ILLEGAL, "请输入正确的银行卡号");
            check(!bank.isEmpty() && !holder.isEmpty(), EMPTY, "请填写开户银行和持卡人");
            check(mine(cards, u.id).stream().noneMatch(c -> card.equals(c.get("bankCard"))), EXISTS, "该银行卡已绑定");
            Map<String, Object> c = m("id", st.nextId(), "userId", u.id, "bankName", bank, "bankCard", card, "cardholder", holder,
                    "openingBank", r.s("openingBank", ""), "bankLogo", st.host + "/media/bank-" + Math.abs(bank.hashCode()) + ".png");
            cards.add(c);
            u.bankCardBinding = 1;
            return c;
        });
        s.on("POST", "shop/MembersBanks/delete", r -> {
            User u = r.me();
            int id = r.need("id");
            check(cards.removeIf(c -> c.get("id").equals(id) && c.get("userId").equals(u.id)), NOT_FOUND, "银行卡不存在");
            u.bankCardBinding = mine(cards, u.id).isEmpty() ? 0 : 1;
            return null;
        });
        // withdrawals
        s.on("POST", "shop/memberscash/setting", r -> st.obj("withdraw"));
        s.on("GET", "shop/memberscash", r -> { int me = r.me().id; List<Map<String, Object>> l = mine(withdrawals, me); Collections.reverse(l); return r.shopPage(l, x -> x); });
        s.on("POST", "shop/Memberscash/bindOpenId", r -> {
            User u = r.me();
            String openid = r.s("openid", null);
            check(openid != null, EMPTY, "微信授权失败");
            check(st.users.values().stream().noneMatch(o -> o != u && openid.equals(o.openid)), EXISTS, "该微信已绑定其他账号");
            u.openid = openid; u.wechatBinding = 1;
            return null;
        });
        s.on("POST", "shop/memberscash/cashWithdrawal", r -> {
            User u = r.me();
            JsonObject cfg = st.obj("withdraw");
            BigDecimal amount;
            try { amount = new BigDecimal(r.s("totalMoney", "")); } catch (NumberFormatException e) { throw new ApiError(BAD, "请输入正确的提现金额"); }
            int type = r.i("account_type", 3);
            check(amount.scale() <= 2 && amount.signum() > 0, BAD, "请输入正确的提现金额");
            check(amount.compareTo(new BigDecimal(str(cfg, "one_min"))) >= 0, BAD, "单笔最少提现" + str(cfg, "one_min") + "元");
            check(amount.compareTo(new BigDecimal(str(cfg, "one_max"))) <= 0, BAD, "单笔最多提现" + str(cfg, "one_max") + "元");
            check(amount.doubleValue() <= u.balance + 1e-9, BAD, "余额不足");
            long today = mine(withdrawals, u.id).stream().filter(w -> fmt(now()).substring(0, 10).equals(((String) w.get("created_time")).substring(0, 10))).count();
            check(today < Integer.parseInt(str(cfg, "max")), BAD, "今日提现次数已用完");
            check(type == 3 ? u.bankCardBinding == 1 : u.wechatBinding == 1, BAD, type == 3 ? "请先绑定银行卡" : "请先绑定微信");
            u.balance = new BigDecimal(String.valueOf(u.balance)).subtract(amount).doubleValue();
            Map<String, Object> w = m("id", st.nextId(), "userId", u.id, "account_type", String.valueOf(type), "totalMoney", amount.toPlainString(),
                    "status", 0, "created_time", fmt(now()), "reason", "");
            withdrawals.add(w);
            s.social.notifyBalance(u, "提现申请已提交，待审核", "-" + amount.toPlainString());
            return w;
        });
        s.on("POST", "shop/members/problem", r -> {
            User u = r.me();
            check(!r.s("content", "").isEmpty(), EMPTY, "请填写反馈内容");
            feedback.add(m("id", st.nextId(), "userId", u.id, "title", r.s("title", ""), "content", r.s("content", ""), "image", r.s("image", ""), "createDate", fmt(now())));
            return null;
        });
        // orders
        s.on("GET", "rest/blind/order/getBlindOrderPage", r -> {
            User u = r.me();
            Set<Integer> status = r.all("status").stream().filter(x -> x.matches("\\d+")).map(Integer::valueOf).collect(Collectors.toSet());
            List<Order> l = orders.stream().filter(o -> owns(u, o) && (status.isEmpty() || status.contains(o.status)))
                    .sorted(Comparator.comparingLong(o -> -o.created)).collect(Collectors.toList());
            return r.page(l, this::json);
        });
        s.on("GET", "rest/blind/order/getBlindOrderDetail/*", r -> json(order(r.me(), r.idFromPath())));
        s.on("GET", "rest/blind/order/v1.0/closeOrder", r -> {
            Order o = order(r.me(), r.need("id"));
            check(o.status == UNPAID, BAD, "只有待支付的订单可以取消");
            o.status = CLOSED;
            return null;
        });
        s.on("GET", "rest/blind/order/v1.0/refundOrder", r -> {
            Order o = order(r.me(), r.need("id"));
            check(o.status == PAID, BAD, "当前订单状态不可退订");
            check(s.gifts.openedBoxes(o.orderNo) == 0, BAD, "订单的盲盒已开启，无法在线退订，请联系客服处理");
            o.status = REFUNDING; o.refundReason = r.s("refundReason", "");
            return null;
        });
        s.on("GET", "rest/blind/order/v1.0/cancelRefundOrder", r -> {
            Order o = order(r.me(), r.need("id"));
            check(o.status == REFUNDING, BAD, "订单不在退订中");
            o.status = PAID; o.refundReason = "";
            return null;
        });
        s.on("GET", "rest/blind/flow/list", r -> st.arr("flowSteps"));
        s.on("GET", "rest/blind/order/flow/getOrderFlow", r -> {
            User u = r.me();
            Order o = need(orderByNo(r.s("orderNo", "")), "订单");
            check(owns(u, o), NOT_FOUND, "订单不存在");
            List<Map<String, Object>> l = new ArrayList<>(o.flow);
            Collections.reverse(l);
            return l;
        });
    }

    // ---------- orders ----------
    /** Orders placed on the web page before the user had an account are matched to the account by phone. */
    boolean owns(User u, Order o) {
        if (o.userId == 0 && !u.tourist() && u.phone.equals(o.phone)) o.userId = u.id;
        return o.userId == u.id && !u.tourist();
    }
    Order order(User u, int id) {
        for (Order o : orders) if (o.id == id && owns(u, o)) return o;
        throw new ApiError(NOT_FOUND, "订单不存在");
    }
    Order orderByNo(String no) { return orders.stream().filter(o -> o.orderNo.equals(no)).findFirst().orElse(null); }

    /** A new unpaid order (the pay module's create call and the seed use it). */
    Order create(int userId, int carId, String phone, String people, String priceType) {
        JsonObject price = st.obj("priceTypes").getAsJsonObject(priceType);
        check(price != null, ILLEGAL, "价格类型不正确");
        s.car.car(carId);
        Order o = new Order();
        o.id = st.nextId(); o.userId = userId; o.carId = carId; o.phone = phone; o.bookingPeople = people; o.priceType = priceType;
        o.orderType = str(price, "orderType"); o.amount = price.get("price").getAsDouble();
        o.orderNo = "BX" + new java.text.SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + o.id;
        o.expires = o.created + num(st.seed, "orderExpireMinutes") * MIN;
        orders.add(o);
        return o;
    }

    /** Payment confirmed: the order is paid, enters the first delivery step and grants its blind boxes. */
    void markPaid(Order o) {
        o.status = PAID;
        o.paidAt = now();
        advance(o, 1);
        s.gifts.grantBoxes(o, num(st.obj("priceTypes").getAsJsonObject(o.priceType), "boxes"));
    }
    private void advance(Order o, int sort) {
        for (JsonElement e : st.arr("flowSteps")) {
            JsonObject f = e.getAsJsonObject();
            if (num(f, "sort") == sort)
                o.flow.add(m("orderNo", o.orderNo, "flowId", num(f, "id"), "flowName", str(f, "name"), "sort", sort, "createDate", fmt(now())));
        }
    }

    void loadSeedOrders() {
        for (JsonElement e : st.arr("orders")) {
            JsonObject j = e.getAsJsonObject();
            Order o = create(0, num(j, "carId"), str(j, "phone"), str(j, "bookingPeople"), str(j, "priceType"));
            o.created = parse(str(j, "createDate"));
            o.expires = o.created + num(st.seed, "orderExpireMinutes") * MIN;
            o.orderNo = str(j, "orderNo");
            if (num(j, "status") == PAID) {
                markPaid(o);
                o.paidAt = o.created;
                for (int k = 2; k <= num(j, "step"); k++) advance(o, k);
            } else o.status = num(j, "status");
        }
    }

    Map<String, Object> json(Order o) {
        JsonObject car = s.car.car(o.carId), price = st.obj("priceTypes").getAsJsonObject(o.priceType);
        return m("id", String.valueOf(o.id), "orderNo", o.orderNo, "carId", o.carId, "carName", str(car, "name"), "subtitle", str(car, "describes"),
                "remark", str(price, "remark"), "picPathList", List.of(str(car, "officialReleaseDrawing"), str(car, "preReleaseDrawing")),
                "status", o.status, "totalAmount", o.amount, "createDate", fmt(o.created), "expireDate", fmt(o.expires),
                "payDate", o.paidAt == 0 ? "" : fmt(o.paidAt), "bookingPeople", o.bookingPeople, "phone", o.phone,
                "orderType", o.orderType, "priceType", o.priceType, "referrerOrderNo", o.referrerOrderNo, "refundReason", o.refundReason);
    }

    int withdrawCount(User u) { return mine(withdrawals, u.id).size(); }

    // ---------- addresses ----------
    Address address(User u, int id) {
        for (Address a : addresses) if (a.id == id && a.userId == u.id) return a;
        throw new ApiError(NOT_FOUND, "地址不存在");
    }
    private List<Address> addressList(User u) {
        return addresses.stream().filter(a -> a.userId == u.id)
                .sorted(Comparator.comparing((Address a) -> !a.defaultAddress).thenComparingInt(a -> -a.id)).collect(Collectors.toList());
    }

    // ---------- regions ----------
    private static Map<String, Object> region(JsonObject o, int parent, int[] ids) {
        Map<String, Object> n = m("id", ids[0]++, "parentId", parent, "name", str(o, "name"));
        List<Map<String, Object>> kids = new ArrayList<>();
        if (o.has("districts")) for (JsonElement e : o.getAsJsonArray("districts")) kids.add(region(e.getAsJsonObject(), (Integer) n.get("id"), ids));
        n.put("districts", kids);
        return n;
    }
    @SuppressWarnings("unchecked")
    private static Map<String, Object> find(List<Map<String, Object>> l, java.util.function.Predicate<Map<String, Object>> f) {
        for (Map<String, Object> n : l) {
            if (f.test(n)) return n;
            Map<String, Object> x = find((List<Map<String, Object>>) n.get("districts"), f);
            if (x != null) return x;
        }
        return null;
    }
    @SuppressWarnings("unchecked")
    private List<Object> children(Map<String, Object> n) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> c : n == null ? regions : (List<Map<String, Object>>) n.get("districts"))
            out.add(m("id", c.get("id"), "parentId", c.get("parentId"), "name", c.get("name"), "districts", List.of()));
        return out;
    }

    private static List<Map<String, Object>> mine(List<Map<String, Object>> l, int userId) {
        return l.stream().filter(x -> x.get("userId").equals(userId)).collect(Collectors.toList());
    }
}
