// Replacement for the app's backend, written for this project (not the real server).
// Req: one parsed request (query, form, multipart and JSON bodies), its token and paging helpers.
package backend;

import static backend.Store.*;
import com.google.gson.*;
import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.*;
import java.util.function.Function;

final class Req {
    final String method, path;
    final Map<String, List<String>> params = new LinkedHashMap<>();
    final List<Upload> files = new ArrayList<>();
    final Store store;
    JsonObject json;
    String pathId;
    private final String token;

    Req(HttpExchange ex, String path, Store store) throws IOException {
        this.method = ex.getRequestMethod().toUpperCase();
        this.path = path;
        this.store = store;
        parseForm(ex.getRequestURI().getRawQuery());
        byte[] body = ex.getRequestBody().readAllBytes();
        String type = Objects.toString(ex.getRequestHeaders().getFirst("Content-Type"), "").toLowerCase();
        if (body.length > 0) {
            if (type.startsWith("multipart/")) parseMultipart(body, ex.getRequestHeaders().getFirst("Content-Type"));
            else if (type.contains("json")) {
                JsonElement e = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
                if (e.isJsonObject()) json = e.getAsJsonObject();
            } else parseForm(new String(body, StandardCharsets.UTF_8));
        }
        String t = ex.getRequestHeaders().getFirst("Authorization");
        if (empty(t)) t = ex.getRequestHeaders().getFirst("token");
        if (empty(t) && !path.startsWith("login/")) t = s("token");
        if (t != null && t.regionMatches(true, 0, "Bearer ", 0, 7)) t = t.substring(7);
        token = empty(t) ? null : t.trim();
    }

    private void add(String k, String v) { params.computeIfAbsent(k, x -> new ArrayList<>()).add(v); }

    private void parseForm(String q) {
        if (empty(q)) return;
        for (String kv : q.split("&")) {
            if (kv.isEmpty()) continue;
            int i = kv.indexOf('=');
            String k = i < 0 ? kv : kv.substring(0, i), v = i < 0 ? "" : kv.substring(i + 1);
            add(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    /** Parts without a filename are text fields, whatever their own content type says; parts with one are uploads. */
    private void parseMultipart(byte[] body, String contentType) {
        String boundary = null;
        for (String p : contentType.split(";")) {
            p = p.trim();
            if (p.toLowerCase().startsWith("boundary=")) boundary = p.substring(9).replace("\"", "");
        }
        if (boundary == null) return;
        String all = new String(body, StandardCharsets.ISO_8859_1);          // 1 byte = 1 char, reversible
        for (String part : all.split("--" + java.util.regex.Pattern.quote(boundary))) {
            int h = part.indexOf("\r\n\r\n");
            if (h < 0) continue;
            String head = part.substring(0, h), data = part.substring(h + 4);
            if (data.endsWith("\r\n")) data = data.substring(0, data.length() - 2);
            String name = attr(head, "name"), filename = attr(head, "filename"), ctype = null;
            for (String line : head.split("\r\n"))
                if (line.toLowerCase().startsWith("content-type:")) ctype = line.substring(13).trim();
            if (name == null) continue;
            byte[] bytes = data.getBytes(StandardCharsets.ISO_8859_1);
            if (filename != null) {
                Upload u = new Upload();
                u.name = name; u.filename = filename; u.type = ctype; u.bytes = bytes;
                files.add(u);
            } else add(name, new String(bytes, StandardCharsets.UTF_8));
        }
    }

    private static String attr(String head, String key) {
        java.util.regex.Matcher mt = java.util.regex.Pattern.compile("(?i)[; ]" + key + "=\"([^\"]*)\"").matcher(head);
        return mt.find() ? mt.group(1) : null;
    }

    // ---------- parameters ----------
    /** First value of a parameter from the JSON body, the form/multipart body or the query; null if absent. */
    String s(String k) {
        if (json != null && json.has(k) && !json.get(k).isJsonNull()) {
            JsonElement e = json.get(k);
            return e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }
        List<String> l = params.get(k);
        return l == null || l.isEmpty() ? null : l.get(0);
    }
    String s(String k, String def) { String v = s(k); return empty(v) || "null".equals(v) ? def : v.trim(); }
    List<String> all(String k) {
        if (json != null && json.has(k)) {
            JsonElement e = json.get(k);
            if (e.isJsonArray()) { List<String> l = new ArrayList<>(); e.getAsJsonArray().forEach(x -> l.add(x.isJsonNull() ? "" : x.getAsString())); return l; }
            return List.of(e.getAsString());
        }
        return params.getOrDefault(k, List.of());
    }
    Integer iOrNull(String k) {
        String v = s(k, null);
        if (v == null) return null;
        try { return (int) Double.parseDouble(v); } catch (NumberFormatException e) { throw new ApiError(ILLEGAL, "参数" + k + "格式不正确"); }
    }
    int i(String k, int def) { Integer v = iOrNull(k); return v == null ? def : v; }
    int need(String k) { Integer v = iOrNull(k); if (v == null) throw new ApiError(EMPTY, "参数" + k + "不能为空"); return v; }
    int idFromPath() {
        try { return Integer.parseInt(pathId); } catch (Exception e) { throw new ApiError(ILLEGAL, "id格式不正确"); }
    }

    // ---------- auth ----------
    String token() { return token; }
    /** The caller: a user, or the tourist user for a tourist token. Unknown tokens are refused. */
    User caller() {
        if (token == null) throw new ApiError(TOKEN_INVALID, "登录已失效，请重新登录");
        if (store.kicked.contains(token)) throw new ApiError(OTHER_DEVICE, "您的账号在其他设备登录");
        Integer id = store.tokens.get(token);
        User u = id == null ? null : store.user(id);
        if (u == null) throw new ApiError(TOKEN_INVALID, "登录已失效，请重新登录");
        if (u.disabled) throw new ApiError(USER_DELETED, "该账号已注销");
        return u;
    }
    /** The logged-in (non-tourist) caller; tourists get the auth error code. */
    User me() {
        User u = caller();
        if (u.tourist()) throw new ApiError(NO_AUTH, "请先登录");
        return u;
    }
    /** The viewer for per-viewer flags: a logged-in user, or null (no token, tourist or stale token). */
    User viewer() {
        try { User u = caller(); return u.tourist() ? null : u; } catch (ApiError e) { return null; }
    }

    // ---------- paging ----------
    /** rest/* paging: current (0 or less reads as 1) and size. */
    <T> Map<String, Object> page(List<T> items, Function<T, Object> f) {
        List<String> cur = all("current");
        int current = Math.max(1, cur.isEmpty() ? 1 : parseInt(cur.get(0), 1));
        int size = i("size", cur.size() > 1 ? parseInt(cur.get(1), 10) : 10);
        return page(items, f, current, size);
    }
    /** shop/* paging: page (1-based) and limit; the page also carries the list as "list". */
    <T> Map<String, Object> shopPage(List<T> items, Function<T, Object> f) {
        Map<String, Object> p = page(items, f, Math.max(1, i("page", 1)), i("limit", 10));
        p.put("list", p.get("records"));
        return p;
    }
    static <T> Map<String, Object> page(List<T> items, Function<T, Object> f, int current, int size) {
        if (size < 1) size = 10;
        List<Object> recs = new ArrayList<>();
        for (int k = (current - 1) * size; k < Math.min(items.size(), current * size); k++) recs.add(f.apply(items.get(k)));
        return m("records", recs, "total", items.size(), "size", size, "current", current,
                "pages", (items.size() + size - 1) / size);
    }
    private static int parseInt(String s, int def) { try { return Integer.parseInt(s.trim()); } catch (Exception e) { return def; } }
}
