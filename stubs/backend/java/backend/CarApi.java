// Replacement for the app's backend, written for this project (not the real server).
// CarApi: the car list, car albums (pictures by group, videos), buying-knowledge menu, car banners,
// and the reservation / pre-order / cooperation-intent forms.
package backend;

import static backend.Store.*;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.*;

final class CarApi {
    private final Store st;
    private final List<Map<String, Object>> reservations = new ArrayList<>(), preOrders = new ArrayList<>(), cooperations = new ArrayList<>();

    CarApi(BackendServer s) {
        st = s.store;
        s.on("GET", "rest/car/getList", r -> st.arr("cars"));
        s.on("GET", "rest/car/getPictureVideoList", r -> {
            String channel = r.s("channelId", ""), type = r.s("type", "PICTURE").toUpperCase();
            check(type.equals("PICTURE") || type.equals("VIDEO"), ILLEGAL, "类型只能是PICTURE或VIDEO");
            boolean known = false;
            for (JsonElement c : st.arr("cars")) known |= channel.equals(str(c.getAsJsonObject(), "channelId"));
            check(known, NOT_FOUND, "车型不存在");
            List<Object> top = new ArrayList<>(), groups = new ArrayList<>();
            for (JsonElement e : st.arr("albums")) {
                JsonObject a = e.getAsJsonObject();
                if (!channel.equals(str(a, "channelId")) || !type.equals(str(a, "type"))) continue;
                top.addAll(details(a.getAsJsonArray("top"), type));
                for (JsonElement g : a.getAsJsonArray("groups")) {
                    JsonObject go = g.getAsJsonObject();
                    groups.add(m("groupName", str(go, "groupName"), "channelId", channel, "type", type, "detailList", details(go.getAsJsonArray("detailList"), type)));
                }
            }
            return m("topList", top, "detail", groups);
        });
        s.on("GET", "rest/buy/knowledge/v1.0/getBuyCarKnowledge", r -> {
            List<Object> out = new ArrayList<>();
            for (JsonElement e : st.arr("knowledge")) {
                JsonObject k = e.getAsJsonObject();
                PostApi.Post p = s.posts.posts.get(num(k, "postId"));
                if (p != null && !p.deleted) out.add(m("icon", str(k, "icon"), "title", str(k, "title"), "postId", p.id));
            }
            return out;
        });
        s.on("POST", "shop/homepage/getCar", r -> {
            List<Object> out = new ArrayList<>();
            for (JsonElement e : st.arr("cars")) {
                JsonObject c = e.getAsJsonObject();
                out.add(m("id", num(c, "id"), "image", str(c, "officialReleaseDrawing"), "path", str(c, "officialReleaseDrawing"),
                        "text1", str(c, "name"), "text2", str(c, "describes"), "linkType", "", "linkUrl", ""));
            }
            return out;
        });
        s.on("POST", "shop/reserve", r -> form(r, reservations, "type", "desc"));
        s.on("POST", "rest/reserve/add", r -> { check(!r.s("city", "").isEmpty(), EMPTY, "请选择城市"); return form(r, preOrders, "city"); });
        s.on("POST", "rest/cooperation/add", r -> {
            check(!r.s("city", "").isEmpty(), EMPTY, "请选择城市");
            check(!r.s("type", "").isEmpty(), EMPTY, "请选择合作类型");
            return form(r, cooperations, "city", "type", "remark");
        });
    }

    JsonObject car(int id) {
        for (JsonElement e : st.arr("cars")) if (num(e.getAsJsonObject(), "id") == id) return e.getAsJsonObject();
        throw new ApiError(NOT_FOUND, "车型不存在");
    }

    private static List<Object> details(com.google.gson.JsonArray l, String type) {
        List<Object> out = new ArrayList<>();
        if (l != null) for (JsonElement e : l) {
            JsonObject d = e.getAsJsonObject();
            out.add(m("title", str(d, "title"), "coverPhoto", str(d, "coverPhoto"), "resourcePath", str(d, "resourcePath"), "type", type));
        }
        return out;
    }

    /** Stores a contact form (name + 11-digit phone + the given extra fields) for the logged-in user (a cooperation intent: any caller, tourists too). */
    private Object form(Req r, List<Map<String, Object>> into, String... extra) {
        User u = into == cooperations ? r.caller() : r.me();
        String name = r.s("name", ""), phone = r.s("phone", "");
        check(!name.isEmpty(), EMPTY, "请填写姓名");
        check(phone.matches("1\\d{10}"), BAD, "请输入正确的手机号");
        Map<String, Object> x = m("id", st.nextId(), "userId", u.id, "name", name, "phone", phone, "createDate", fmt(now()));
        for (String k : extra) x.put(k, r.s(k, ""));
        into.add(x);
        return x;
    }
}
