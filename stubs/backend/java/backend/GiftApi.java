// Replacement for the app's backend, written for this project (not the real server).
// GiftApi: blind boxes granted by paid orders (open, prize detail, delivery address), share records and their
// rewards, the final draws (big awards), the car-owner rank, tasks and rewards, invite posters and the ranking.
package backend;

import static backend.Store.*;
import backend.MineApi.Order;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.*;
import java.util.stream.Collectors;

final class GiftApi {
    static final class Box {
        int id, orderType, status; String orderNo; long created = now(), openedAt; JsonObject prize;
        Map<String, Object> address, logistics;
    }
    private static final Set<String> SHARE_TYPES = Set.of("wx_friend", "wx_friend_circle", "QQ", "xl");

    private final BackendServer s;
    private final Store st;
    private final List<Box> boxes = new ArrayList<>();
    private final List<Map<String, Object>> shares = new ArrayList<>();
    private final Map<Integer, String> drawWinners = new HashMap<>();            // final draw id -> winning order number
    private final Map<Integer, Set<Integer>> drawOpened = new HashMap<>();
    private final Map<Integer, Set<Integer>> taskClaimed = new HashMap<>();      // user -> claimed task item ids (0 = new-user reward)
    private final Map<Integer, Integer> inviteShares = new HashMap<>();
    private final Map<Integer, Double> earned = new HashMap<>();

    GiftApi(BackendServer s) {
        this.s = s;
        st = s.store;
        s.on("GET", "rest/blind/gift/getLotteryGiftNumber", r -> {
            User u = r.me();
            Order o = myOrder(u, r.s("orderNo", ""));
            Integer status = r.iOrNull("status");
            return boxes.stream().filter(b -> b.orderNo.equals(o.orderNo) && (status == null || (b.prize != null ? 1 : 0) == status))
                    .map(this::json).collect(Collectors.toList());
        });
        s.on("GET", "rest/blind/win/gift/v1.0/getLotteryGiftPage", r -> {
            User u = r.me();
            List<Box> l = boxes.stream().filter(b -> owns(u, b)).sorted(Comparator.comparingInt(b -> -b.id)).collect(Collectors.toList());
            return r.page(l, this::json);
        });
        s.on("GET", "rest/blind/win/gift/getLotteryGift", r -> json(open(box(r.me(), r.need("id")))));
        s.on("GET", "rest/blind/gift/v1.0/getGiftDetail", r -> {
            User u = r.me();
            Box b = box(u, r.need("lotteryId"));
            check(r.s("orderNo", b.orderNo).equals(b.orderNo), NOT_FOUND, "奖品不存在");
            Map<String, Object> j = json(b);
            Map<String, Object> a = b.address;
            j.putAll(m("shareCount", shareCount(u, b.orderNo), "referrerCount", referrals(b.orderNo),
                    "totalCount", boxes.stream().filter(x -> x.orderNo.equals(b.orderNo)).count(),
                    "orderVo", s.mine.json(s.mine.orderByNo(b.orderNo)), "addressId", a == null ? null : a.get("id"),
                    "addressUserName", a == null ? null : a.get("username"), "addressPhone", a == null ? null : a.get("phone"),
                    "addressDetail", a == null ? null : a.get("detail"), "logistics", b.logistics));
            return j;
        });
        s.on("POST", "rest/blind/gift/logistics/v1.0/bindGiftDeliveryAddress", r -> {
            User u = r.me();
            Box b = box(u, r.need("lotteryId"));
            check(b.prize != null && num(b.prize, "type") == 2, BAD, "该奖品无需收货地址");
            check(b.status == 0, BAD, "奖品已发货，不能修改地址");
            MineApi.Address a = s.mine.address(u, r.need("deliveryAddress"));
            b.address = m("id", a.id, "username", a.username, "phone", a.phone,
                    "detail", nz(a.province) + nz(a.city) + nz(a.region) + nz(a.street) + nz(a.addressDetail));
            b.logistics = m("logisticCode", "", "shipperCode", "", "traces",
                    List.of(m("acceptStation", "收货地址已确认，等待仓库发货", "acceptTime", fmt(now()))));
            return b.address;
        });
        s.on("POST", "rest/blind/share/addRecord", r -> {
            User u = r.me();
            String type = r.s("type", ""), orderNo = r.s("orderNo", "");
            check(SHARE_TYPES.contains(type), ILLEGAL, "分享渠道不正确");
            Order o = orderNo.isEmpty() ? null : myOrder(u, orderNo);
            shares.add(m("id", st.nextId(), "userId", u.id, "orderNo", orderNo, "type", type, "activityId", r.s("activityId", ""),
                    "deviceType", r.s("deviceType", ""), "content", r.s("content", ""), "createDate", fmt(now())));
            long n = shareCount(u, orderNo);
            if (o != null && (o.status == MineApi.PAID) && (n == 10 || n == 20 || n == 30)) grantBoxes(o, 1);   // share rewards
            return n;
        });
        // final draws
        s.on("GET", "rest/blind/big/v1.0/getBigGiftList", r -> {
            User u = r.me();
            int page = Math.max(1, r.i("current", 1)), size = Math.max(1, r.i("size", 10));
            List<JsonElement> all = new ArrayList<>();
            st.arr("finalDraws").forEach(all::add);
            return all.stream().skip((long) (page - 1) * size).limit(size).map(e -> {
                JsonObject d = e.getAsJsonObject();
                return m("id", num(d, "id"), "lotteryId", num(d, "id"), "name", str(d, "name"), "giftPath", str(d, "giftPath"),
                        "beginDate", str(d, "beginDate"), "status", drawn(d),
                        "ultimateStatus", drawOpened.getOrDefault(num(d, "id"), Set.of()).contains(u.id) ? 1 : 0);
            }).collect(Collectors.toList());
        });
        s.on("GET", "rest/blind/gift/v1.0/getUltimateBigGiftDetail", r -> {
            User u = r.me();
            JsonObject d = drawnDraw(r.need("lotteryId"));
            Order w = winner(d);
            return m("win", w != null && s.mine.owns(u, w), "giftPath", str(d, "giftPath"), "name", str(d, "name"), "lotteryId", num(d, "id"));
        });
        s.on("PUT", "rest/blind/big/v1.0/updateUltimateStatus", r -> {
            User u = r.me();
            drawOpened.computeIfAbsent(num(drawnDraw(r.need("lotteryId")), "id"), k -> new HashSet<>()).add(u.id);
            return null;
        });
        s.on("GET", "rest/blind/big/v1.0/getUltimateGiftUser", r -> {
            r.me();
            JsonObject d = drawnDraw(r.need("lotteryId"));
            Order w = winner(d);
            User wu = w == null ? null : w.userId != 0 ? st.user(w.userId) : st.byPhone(w.phone);
            return m("uid", wu == null ? "" : String.valueOf(wu.id), "nickname", wu != null ? wu.nickName : w != null ? w.bookingPeople : "",
                    "phone", w == null ? "" : tail4(w.phone), "giftPath", str(d, "giftPath"), "name", str(d, "name"));
        });
        s.on("GET", "rest/blind/big/v1.0/judgeLotteryBigGiftStatus", r -> {
            JsonObject latest = null;
            for (JsonElement e : st.arr("finalDraws"))
                if (latest == null || parse(str(e.getAsJsonObject(), "beginDate")) > parse(str(latest, "beginDate"))) latest = e.getAsJsonObject();
            return latest != null && drawn(latest) ? "1" : "0";
        });
        s.on("GET", "rest/blind/order/getCarMasterNameNumber", r -> {
            User u = r.me();
            List<Order> paid = paidOrders();
            for (int k = 0; k < paid.size(); k++) if (s.mine.owns(u, paid.get(k))) return k + 1;
            return 0;
        });
        s.on("GET", "rest/blind/poster/getPosterList", r -> st.arr("posters"));
        // tasks, invite, ranking
        s.on("GET", "shop/task/index", r -> task(r.viewer()));
        s.on("POST", "shop/task/receive", r -> {
            User u = r.me();
            int id = r.i("id", -1);
            JsonObject t = st.obj("task");
            check(now() < parse(str(t, "end")), BAD, "活动已结束");
            Set<Integer> claimed = taskClaimed.computeIfAbsent(u.id, k -> new HashSet<>());
            if (id == 0) {
                JsonObject idt = t.getAsJsonObject("identity");
                check(isNew(u) && !claimed.contains(0), BAD, "不满足领取条件");
                claimed.add(0);
                reward(u, num(idt, "type") == 1, num(idt, "num"), "新人奖励");
                return null;
            }
            for (JsonElement e : t.getAsJsonArray("items")) {
                JsonObject it = e.getAsJsonObject();
                if (num(it, "id") != id) continue;
                check(!claimed.contains(id), BAD, "奖励已领取");
                check(progress(u, str(it, "type")) >= num(it, "value"), BAD, "任务尚未完成");
                claimed.add(id);
                reward(u, num(it, "reward") == 1, num(it, "reward") == 1 ? it.get("cash").getAsDouble() : num(it, "ticket"), str(it, "name"));
                return null;
            }
            throw new ApiError(NOT_FOUND, "任务不存在");
        });
        s.on("POST", "shop/task/share", r -> { User u = r.me(); if ("INVITE".equals(r.s("page", "INVITE"))) inviteShares.merge(u.id, 1, Integer::sum); return null; });
        s.on("GET", "shop/BaseSetting/readData", r -> need(st.obj("settings").get(r.s("name", "")), "配置"));
        s.on("GET", "h5/share", r -> {                                       // the page a shared box link opens
            Order o = need(s.mine.orderByNo(r.s("orderNo", "")), "订单");
            return new BackendServer.Raw("text/html; charset=utf-8", "<!doctype html><meta charset=utf-8><h1>" + str(st.obj("share"), "title")
                    + "</h1><p>" + str(s.car.car(o.carId), "name") + " · " + boxes.stream().filter(b -> b.orderNo.equals(o.orderNo)).count() + "个盲盒</p>");
        });
        s.on("GET", "shop/ranking/index", r -> {
            JsonObject t = st.obj("task");
            List<Map.Entry<Integer, Double>> l = earned.entrySet().stream().sorted((a, b) -> Double.compare(b.getValue(), a.getValue())).collect(Collectors.toList());
            List<Object> list = new ArrayList<>();
            for (int k = 0; k < l.size(); k++) {
                User u = st.user(l.get(k).getKey());
                list.add(m("userId", u.id, "nickname", u.nickName, "headImg", u.headPath, "cash", String.format("%.2f", l.get(k).getValue()), "rank", k + 1));
            }
            return m("ranking", list.size() < 3 ? null : m("start", str(t, "start"), "end", str(t, "end")), "list", list);
        });
    }

    // ---------- boxes ----------
    void grantBoxes(Order o, int n) {
        long existing = boxes.stream().filter(b -> b.orderNo.equals(o.orderNo)).count();
        JsonArray seeded = new JsonArray();
        for (JsonElement e : st.arr("orders"))
            if (existing == 0 && str(e.getAsJsonObject(), "orderNo").equals(o.orderNo) && e.getAsJsonObject().has("boxes")) seeded = e.getAsJsonObject().getAsJsonArray("boxes");
        for (int k = 0; k < n; k++) {
            Box b = new Box();
            b.id = st.nextId(); b.orderNo = o.orderNo; b.orderType = existing + n > 1 ? 2 : 1;
            if (k < seeded.size()) seed(b, seeded.get(k).getAsJsonObject());
            boxes.add(b);
        }
    }
    /** A seeded order's box as the seed left it: opened, its delivery status, the bound address and the carrier's tracking. */
    @SuppressWarnings("unchecked")
    private void seed(Box b, JsonObject j) {
        for (JsonElement e : st.arr("prizes")) if (num(e.getAsJsonObject(), "id") == num(j, "prize")) b.prize = e.getAsJsonObject();
        b.openedAt = parse(str(j, "openDate"));
        b.status = num(j, "status");
        if (j.has("address")) { b.address = GSON.fromJson(j.get("address"), Map.class); b.address.put("id", st.nextId()); }
        if (j.has("logistics")) b.logistics = GSON.fromJson(j.get("logistics"), Map.class);
    }
    long openedBoxes(String orderNo) { return boxes.stream().filter(b -> b.orderNo.equals(orderNo) && b.prize != null).count(); }

    /** Opens a box once: a prize drawn by weight (the same box always draws the same prize); virtual prizes are credited at once. */
    private Box open(Box b) {
        if (b.prize != null) return b;
        List<JsonObject> pool = new ArrayList<>();
        int total = 0;
        for (JsonElement e : st.arr("prizes")) { pool.add(e.getAsJsonObject()); total += num(e.getAsJsonObject(), "weight"); }
        int pick = new Random(b.id * 7919L).nextInt(Math.max(1, total));
        for (JsonObject p : pool) { pick -= num(p, "weight"); if (pick < 0) { b.prize = p; break; } }
        b.openedAt = now();
        if (num(b.prize, "type") == 1) {
            b.status = 1;
            Order o = s.mine.orderByNo(b.orderNo);
            User u = o.userId == 0 ? null : st.user(o.userId);
            if (u != null && b.prize.has("cash")) reward(u, true, b.prize.get("cash").getAsDouble(), "盲盒奖品：" + str(b.prize, "name"));
        }
        return b;
    }

    private Map<String, Object> json(Box b) {
        JsonObject p = b.prize, sh = st.obj("share");
        int type = p == null ? 0 : num(p, "type");
        String statusName = type == 1 ? (b.status == 1 ? "已领取" : "待领取") : type == 2 ? (b.status == 1 ? "已发货" : "待发货") : type == 3 ? "未中奖" : "待开启";
        return m("id", b.id, "lotteryId", b.id, "orderNo", b.orderNo, "orderType", b.orderType, "lotteryStatus", p == null ? 0 : 1,
                "createDate", fmt(b.created), "openDate", b.openedAt == 0 ? "" : fmt(b.openedAt), "giftId", p == null ? null : num(p, "id"),
                "name", p == null ? "盲盒" : str(p, "name"), "giftPath", p == null ? str(st.seed, "boxIcon") : str(p, "giftPath"),
                "icon", p == null ? str(st.seed, "boxIcon") : str(p, "icon"), "type", type,
                "typeName", type == 1 ? "虚拟奖品" : type == 2 ? "实物奖品" : type == 3 ? "未中奖" : "", "status", b.status, "statusName", statusName,
                "share", m("id", num(sh, "id"), "title", str(sh, "title"), "subtitle", str(sh, "subtitle"),
                        "path", str(sh, "path") + "?orderNo=" + b.orderNo, "picture", str(sh, "picture")));
    }

    private boolean owns(User u, Box b) { return s.mine.owns(u, s.mine.orderByNo(b.orderNo)); }
    private Box box(User u, int id) {
        for (Box b : boxes) if (b.id == id && owns(u, b)) return b;
        throw new ApiError(NOT_FOUND, "盲盒不存在");
    }
    private Order myOrder(User u, String orderNo) {
        Order o = s.mine.orderByNo(orderNo);
        check(o != null && s.mine.owns(u, o), NOT_FOUND, "订单不存在");
        return o;
    }
    private long shareCount(User u, String orderNo) { return shares.stream().filter(x -> x.get("userId").equals(u.id) && orderNo.equals(x.get("orderNo"))).count(); }
    private long referrals(String orderNo) {
        return s.mine.orders.stream().filter(o -> orderNo.equals(o.referrerOrderNo) && o.paidAt > 0).count();
    }

    // ---------- final draws ----------
    private static boolean drawn(JsonObject d) { return now() >= parse(str(d, "beginDate")); }
    private JsonObject drawnDraw(int id) {
        for (JsonElement e : st.arr("finalDraws")) {
            JsonObject d = e.getAsJsonObject();
            if (num(d, "id") == id) { check(drawn(d), BAD, "尚未开奖，请耐心等待"); return d; }
        }
        throw new ApiError(NOT_FOUND, "抽奖不存在");
    }
    private List<Order> paidOrders() {
        return s.mine.orders.stream().filter(o -> o.paidAt > 0 && (o.status == MineApi.PAID || o.status == MineApi.REFUNDING))
                .sorted(Comparator.comparingLong((Order o) -> o.paidAt).thenComparingInt(o -> o.id)).collect(Collectors.toList());
    }
    /** Every order paid before the draw takes part; the winner is picked once, the first time anyone asks after the draw time. */
    private Order winner(JsonObject d) {
        int id = num(d, "id");
        if (!drawWinners.containsKey(id)) {
            long at = parse(str(d, "beginDate"));
            List<Order> in = paidOrders().stream().filter(o -> o.paidAt <= at).collect(Collectors.toList());
            drawWinners.put(id, in.isEmpty() ? null : in.get(new Random(id * 104729L).nextInt(in.size())).orderNo);
        }
        String no = drawWinners.get(id);
        return no == null ? null : s.mine.orderByNo(no);
    }

    // ---------- tasks ----------
    private boolean isNew(User u) { return now() - u.created < 7L * 24 * 60 * MIN; }
    private void reward(User u, boolean cash, double value, String why) {
        if (cash) {
            u.balance = Math.round((u.balance + value) * 100) / 100.0;
            earned.merge(u.id, value, Double::sum);
            s.social.notifyBalance(u, why, "+" + String.format("%.2f", value));
        } else u.tickets += (int) value;
    }
    private int progress(User u, String type) {
        switch (type) {
            case "login": return 1;
            case "publish": return s.posts.visible(p -> p.userId == u.id).size();
            case "best": return s.posts.visible(p -> p.userId == u.id && p.choice).size();
            case "top": return s.posts.visible(p -> p.userId == u.id && p.top).size();
            case "invite": return inviteShares.getOrDefault(u.id, 0);
            case "luckdraw": return (int) boxes.stream().filter(b -> b.prize != null && owns(u, b)).count();
            case "cashout": return s.mine.withdrawCount(u);
            default: return 0;
        }
    }
    private Object task(User u) {
        JsonObject t = st.obj("task");
        if (t.size() == 0 || now() > parse(str(t, "end"))) return null;
        Set<Integer> claimed = u == null ? Set.of() : taskClaimed.getOrDefault(u.id, Set.of());
        List<Object> items = new ArrayList<>();
        for (JsonElement e : t.getAsJsonArray("items")) {
            JsonObject it = e.getAsJsonObject();
            int value = num(it, "value"), done = u == null ? 0 : Math.min(value, progress(u, str(it, "type")));
            Map<String, Object> j = m("status", claimed.contains(num(it, "id")) ? 2 : done >= value ? 1 : 0, "done", done);
            for (String k : it.keySet()) j.putIfAbsent(k, it.get(k));
            items.add(j);
        }
        JsonObject idt = t.getAsJsonObject("identity");
        return m("id", str(t, "id"), "name", str(t, "name"), "rule", str(t, "rule"), "jackpot", str(t, "jackpot"), "start", str(t, "start"),
                "end", str(t, "end"), "balance", u == null ? 0 : u.balance, "tickets", u == null ? 0 : u.tickets,
                "identity", u != null && isNew(u) ? 0 : 1,
                "identityInfo", m("status", claimed.contains(0), "num", num(idt, "num"), "type", num(idt, "type")), "items", items);
    }
}
