// Replacement for the app's backend, written for this project (not the real server).
// Store: the shared in-memory state (users, tokens, SMS codes, uploaded files, seed data) and small helpers.
package backend;

import com.google.gson.*;
import java.text.SimpleDateFormat;
import java.util.*;
import java.util.concurrent.ThreadLocalRandom;

final class Store {
    static final int OK = 200, BAD = 400, SERVER = 10000, EMPTY = 10001, EXISTS = 10002, NOT_FOUND = 10003,
            ILLEGAL = 10004, NO_AUTH = 20000, TOKEN_INVALID = 20001, USER_DELETED = 20003, OTHER_DEVICE = 201,
            SMS_LIMIT = 1025, CANT_UNREGISTER = 40001, CANT_UNFOLLOW = 40002, PHONE_BOUND = 40003,
            CODE_EMPTY = 40004, CODE_FORMAT = 40005, CODE_WRONG = 40006, CONTENT_ILLEGAL = 60000;
    static final long MIN = 60_000L, SMS_TTL = 5 * MIN, SMS_INTERVAL = MIN;

    static final class User {
        int id, status = 1, realNameAuthentication, bankCardBinding, wechatBinding, tickets;
        String phone = "", nickName, headPath, introduction = "", gender = "3", province = "", city = "",
                ageRange = "", hobby = "", industryType = "", jobType = "", birthday = "", openid, realName, idcard;
        double balance;
        boolean disabled;
        long created = System.currentTimeMillis(), oldPhoneVerifiedUntil, aliveSeconds, lastStart;
        boolean tourist() { return id == 0; }
    }

    static final class Sms { String code; long issued, expires; boolean used; }
    static final class Upload { String name, filename, type; byte[] bytes; }

    final JsonObject seed;
    final String host;
    final Map<Integer, User> users = new LinkedHashMap<>();
    final Map<String, Integer> tokens = new HashMap<>();
    final Set<String> kicked = new HashSet<>();
    final Map<String, String> touristTokens = new HashMap<>();
    final Map<String, Sms> sms = new HashMap<>();
    final Map<String, Upload> files = new HashMap<>();
    final User tourist = new User();
    private int nextUserId = 10001, nextId = 1000;

    Store(JsonObject seed, String host) {
        this.seed = seed;
        this.host = host;
        tourist.nickName = "游客";
        tourist.headPath = str(seed, "defaultAvatar");
        for (JsonElement e : arr("accounts")) {          // official accounts: authors of the seeded articles
            User u = GSON.fromJson(e, User.class);
            users.put(u.id, u);
        }
    }

    // ---------- ids, time ----------
    synchronized int nextId() { return nextId++; }
    static long now() { return System.currentTimeMillis(); }
    static String fmt(long t) { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(t)); }
    static long parse(String s) {
        try { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(s).getTime(); }
        catch (Exception e) { return now(); }
    }
    /** Display text for a past time, as a feed shows it. */
    static String ago(long t) {
        long d = now() - t;
        if (d < MIN) return "刚刚";
        if (d < 60 * MIN) return d / MIN + "分钟前";
        if (d < 24 * 60 * MIN) return d / (60 * MIN) + "小时前";
        return new SimpleDateFormat(d < 365L * 24 * 60 * MIN ? "MM-dd" : "yyyy-MM-dd").format(new Date(t));
    }
    static String countStr(int n) { return n >= 10000 ? String.format("%.1fw", n / 10000.0) : String.valueOf(n); }

    // ---------- users & tokens ----------
    User user(int id) { return id == 0 ? tourist : users.get(id); }
    User byPhone(String phone) {
        for (User u : users.values()) if (phone.equals(u.phone)) return u;
        return null;
    }
    User findOrCreate(String phone) {
        User u = byPhone(phone);
        if (u != null) return u;
        u = new User();
        u.id = nextUserId++;
        u.phone = phone;
        u.nickName = "用户" + u.id;
        u.headPath = str(seed, "defaultAvatar");
        users.put(u.id, u);
        return u;
    }
    static String newToken() { return UUID.randomUUID().toString().replace("-", ""); }
    /** A fresh login: earlier sessions of the same user now answer "logged in on another device". */
    String login(User u) {
        if (u.disabled) throw new ApiError(USER_DELETED, "该账号已注销，无法登录");
        tokens.entrySet().removeIf(e -> { if (e.getValue() == u.id) { kicked.add(e.getKey()); return true; } return false; });
        return issue(u);
    }
    String issue(User u) { String t = newToken(); tokens.put(t, u.id); return t; }
    void dropTokens(User u) { tokens.values().removeIf(id -> id == u.id); }
    String touristToken(String device) {
        return touristTokens.computeIfAbsent(device, d -> { String t = "tourist-" + newToken(); tokens.put(t, 0); return t; });
    }

    // ---------- SMS ----------
    String sendSms(String phone) {
        Sms old = sms.get(phone);
        if (old != null && !old.used && now() - old.issued < SMS_INTERVAL)
            throw new ApiError(SMS_LIMIT, "验证码已发送，请" + ((SMS_INTERVAL - (now() - old.issued)) / 1000 + 1) + "秒后再试");
        Sms s = new Sms();
        s.code = String.format("%04d", ThreadLocalRandom.current().nextInt(10000));
        s.issued = now();
        s.expires = s.issued + SMS_TTL;
        sms.put(phone, s);
        System.out.println("[sms-gateway] SMS to " + phone + ": code " + s.code + " (valid " + SMS_TTL / MIN + " min)");
        return s.code;
    }
    void checkSms(String phone, String code) {
        if (code == null || code.isEmpty()) throw new ApiError(CODE_EMPTY, "请输入验证码");
        if (!code.matches("\\d{4}")) throw new ApiError(CODE_FORMAT, "验证码格式不正确");
        Sms s = sms.get(phone);
        if (s == null || s.used || !s.code.equals(code)) throw new ApiError(CODE_WRONG, "验证码错误");
        if (now() > s.expires) throw new ApiError(CODE_WRONG, "验证码已过期，请重新获取");
        s.used = true;
    }
    static void checkPhone(String phone) {
        if (phone == null || !phone.matches("1\\d{10}")) throw new ApiError(ILLEGAL, "请输入有效手机号");
    }

    // ---------- uploads ----------
    String saveUpload(String filename, String type, byte[] bytes) {
        Upload f = new Upload();
        String ext = filename != null && filename.contains(".") ? filename.substring(filename.lastIndexOf('.')).toLowerCase() : "";
        f.name = nextId() + "-" + newToken().substring(0, 8) + ext.replaceAll("[^.a-z0-9]", "");
        f.type = type == null ? "application/octet-stream" : type;
        f.bytes = bytes;
        files.put(f.name, f);
        return host + "/files/" + f.name;
    }

    // ---------- seed & JSON helpers ----------
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    JsonArray arr(String key) { return seed.has(key) ? seed.getAsJsonArray(key) : new JsonArray(); }
    JsonObject obj(String key) { return seed.has(key) ? seed.getAsJsonObject(key) : new JsonObject(); }
    static String str(JsonObject o, String k) { return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : ""; }
    static int num(JsonObject o, String k) { return o.has(k) ? o.get(k).getAsInt() : 0; }
    static List<String> strings(JsonElement a) {
        List<String> l = new ArrayList<>();
        if (a != null && a.isJsonArray()) for (JsonElement e : a.getAsJsonArray()) l.add(e.getAsString());
        return l;
    }
    /** Ordered map literal: m("k1", v1, "k2", v2...). */
    static Map<String, Object> m(Object... kv) {
        Map<String, Object> r = new LinkedHashMap<>();
        for (int i = 0; i + 1 < kv.length; i += 2) r.put((String) kv[i], kv[i + 1]);
        return r;
    }
    static boolean empty(String s) { return s == null || s.trim().isEmpty(); }
    static String nz(String s) { return s == null ? "" : s; }
    static String tail4(String phone) { return phone == null || phone.length() < 4 ? nz(phone) : phone.substring(phone.length() - 4); }
    static <T> T need(T v, String what) {
        if (v == null) throw new ApiError(NOT_FOUND, what + "不存在");
        return v;
    }
    static void check(boolean ok, int code, String msg) { if (!ok) throw new ApiError(code, msg); }

    static final class ApiError extends RuntimeException {
        final int code;
        ApiError(int code, String msg) { super(msg); this.code = code; }
    }
}
