// Replacement for the app's backend, written for this project (not the real server).
// BackendServer: the HTTP server, the router, the JSON envelope and the file serving; it owns one object per feature area.
package backend;

import static backend.Store.*;
import com.google.gson.*;
import com.sun.net.httpserver.*;
import java.awt.image.BufferedImage;
import java.io.*;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.concurrent.*;

public class BackendServer {
    interface Handler { Object handle(Req r) throws Exception; }
    /** A non-JSON answer (a share page). */
    static final class Raw {
        final String type; final byte[] body;
        Raw(String type, String body) { this.type = type; this.body = body.getBytes(StandardCharsets.UTF_8); }
    }

    private final int requestedPort;
    private final Path dataDir;
    private final Map<String, Handler> routes = new HashMap<>();
    private HttpServer http;
    private ExecutorService pool;
    private int port;
    Store store;
    AccountApi account; PostApi posts; SocialApi social; GiftApi gifts; MineApi mine; CarApi car; PayApi pay;
    UnregisterApi unregister; MiscApi misc;

    public BackendServer(int port) { this(port, "stubs/backend"); }
    /** dataDir holds seed.json and regions.json. */
    public BackendServer(int port, String dataDir) { this.requestedPort = port; this.dataDir = Paths.get(dataDir); }

    public synchronized void start() {
        try {
            String seedText = Files.readString(dataDir.resolve("seed.json"));
            JsonArray regions = JsonParser.parseString(Files.readString(dataDir.resolve("regions.json"))).getAsJsonObject().getAsJsonArray("regions");
            http = HttpServer.create(new InetSocketAddress("127.0.0.1", requestedPort), 0);
            port = http.getAddress().getPort();
            String host = "http://127.0.0.1:" + port;
            // "@/" in the seed stands for this server's own address (seeded media is served by /media/).
            store = new Store(JsonParser.parseString(seedText.replace("\"@/", "\"" + host + "/")).getAsJsonObject(), host);
            account = new AccountApi(this); posts = new PostApi(this); social = new SocialApi(this);
            mine = new MineApi(this, regions); gifts = new GiftApi(this); car = new CarApi(this); pay = new PayApi(this);
            unregister = new UnregisterApi(this); misc = new MiscApi(this);
            mine.loadSeedOrders();
            pool = Executors.newCachedThreadPool(r -> { Thread t = new Thread(r, "backend-http"); t.setDaemon(true); return t; });
            http.setExecutor(pool);
            http.createContext("/", this::serve);
            http.start();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public synchronized void stop() {
        if (http != null) http.stop(0);
        if (pool != null) pool.shutdownNow();
        http = null;
    }

    public int getPort() { return port; }
    public String baseUrl() { return "http://127.0.0.1:" + port + "/app/"; }

    // ---------- read-only accessors for tests ----------
    /** The last SMS code issued to that phone, or null. */
    public synchronized String lastSmsCode(String phone) { Sms s = store.sms.get(phone); return s == null ? null : s.code; }
    /** Lets the gateway's clock pass for that phone: its last code counts as issued that much earlier (resend limit, expiry). */
    public synchronized void ageSms(String phone, long ms) { Sms s = store.sms.get(phone); if (s != null) { s.issued -= ms; s.expires -= ms; } }
    /** The user id a token stands for ("0" for a tourist), or null when the token is unknown. */
    public synchronized String userIdOfToken(String token) { Integer id = store.tokens.get(token); return id == null ? null : String.valueOf(id); }
    /** The id of the user with that phone, or null. */
    public synchronized String userIdOfPhone(String phone) { User u = store.byPhone(phone); return u == null ? null : String.valueOf(u.id); }
    /** Unregister history of a user: entries "apply yyyy-MM-dd HH:mm:ss" / "revoke ...". */
    public synchronized List<String> unregisterHistory(String userId) { return unregister.history(Integer.parseInt(userId)); }
    /** Status of an order by its number (see api.md §4), or null. */
    public synchronized Integer orderStatus(String orderNo) { MineApi.Order o = mine.orderByNo(orderNo); return o == null ? null : o.status; }
    /** Sets the splash-screen setting (JSON as in the seed, "@/" for this server; null: none) and returns the one it replaces. */
    public synchronized String setSplash(String json) {
        JsonElement old = store.seed.remove("splash");
        if (json != null) store.seed.add("splash", JsonParser.parseString(json.replace("\"@/", "\"http://127.0.0.1:" + port + "/")));
        return old == null ? null : old.toString();
    }
    /** Sets the published app version (JSON as in the seed's appVersion, "@/" for this server) and returns the one it replaces. */
    public synchronized String setAppVersion(String json) {
        JsonElement old = store.seed.remove("appVersion");
        store.seed.add("appVersion", JsonParser.parseString(json.replace("\"@/", "\"http://127.0.0.1:" + port + "/")));
        return old == null ? "{}" : old.toString();
    }

    public static void main(String[] args) {
        BackendServer s = new BackendServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080, args.length > 1 ? args[1] : "stubs/backend");
        s.start();
        System.out.println("Backend listening, base URL " + s.baseUrl());
    }

    // ---------- routing ----------
    /** Registers a route; the path is matched case-insensitively, with or without the /app prefix; a trailing "*" takes a path id. */
    void on(String method, String path, Handler h) { routes.put(method + " " + path.toLowerCase(), h); }

    private void serve(HttpExchange ex) throws IOException {
        try (ex) {
            String path = URLDecoder.decode(ex.getRequestURI().getRawPath(), StandardCharsets.UTF_8);
            if (path.startsWith("/app/")) path = path.substring(4);
            path = path.replaceAll("^/+", "").replaceAll("/+$", "");
            if (path.startsWith("files/") || path.startsWith("media/")) { serveFile(ex, path); return; }
            Req r;
            try {
                r = new Req(ex, path, store);                                  // body read outside the state lock
            } catch (Exception e) {
                send(ex, "application/json; charset=utf-8", envelope(ILLEGAL, "请求格式不正确", null)); return;
            }
            Object out;
            synchronized (this) {                                              // one request at a time touches the state
                String key = r.method + " " + path.toLowerCase();
                Handler h = routes.get(key);
                if (h == null && key.contains("/")) {
                    h = routes.get(key.substring(0, key.lastIndexOf('/')) + "/*");
                    r.pathId = path.substring(path.lastIndexOf('/') + 1);
                }
                if (h == null) out = envelope(NOT_FOUND, "接口不存在: " + r.method + " /" + path, null);
                else {
                    try {
                        Object data = h.handle(r);
                        out = data instanceof Raw ? data : envelope(OK, "ok", data);
                    } catch (ApiError e) {
                        out = envelope(e.code, e.getMessage(), null);
                    } catch (Exception e) {
                        e.printStackTrace();
                        out = envelope(SERVER, "服务器异常，请稍后重试", null);
                    }
                }
            }
            if (out instanceof Raw) send(ex, ((Raw) out).type, ((Raw) out).body);
            else send(ex, "application/json; charset=utf-8", (String) out);
        }
    }

    static String envelope(int code, String msg, Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("message", msg);
        o.addProperty("msg", msg);
        String d = GSON.toJson(data);
        String head = GSON.toJson(o);
        return head.substring(0, head.length() - 1) + ",\"data\":" + d + "}";
    }

    private static void send(HttpExchange ex, String type, String body) throws IOException { send(ex, type, body.getBytes(StandardCharsets.UTF_8)); }
    private static void send(HttpExchange ex, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, body.length == 0 ? -1 : body.length);
        if (body.length > 0) ex.getResponseBody().write(body);
    }

    /** /files/<name>: uploads; /media/<name>: seeded media, drawn as a plain coloured picture. */
    private void serveFile(HttpExchange ex, String path) throws IOException {
        String name = path.substring(6);
        if (path.startsWith("files/")) {
            Upload f;
            synchronized (this) { f = store.files.get(name); }
            if (f == null) { ex.sendResponseHeaders(404, -1); return; }
            send(ex, f.type, f.bytes);
        } else if (name.matches(".*\\.(png|jpg|jpeg|gif|webp)")) {
            BufferedImage img = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
            int[] px = new int[96 * 96];
            Arrays.fill(px, 0x404040 | (name.hashCode() & 0xBFBFBF));
            img.setRGB(0, 0, 96, 96, px, 0, 96);
            ByteArrayOutputStream bo = new ByteArrayOutputStream();
            javax.imageio.ImageIO.write(img, "png", bo);
            send(ex, "image/png", bo.toByteArray());
        } else send(ex, name.endsWith(".mp4") ? "video/mp4" : "application/octet-stream", new byte[0]);
    }
}
