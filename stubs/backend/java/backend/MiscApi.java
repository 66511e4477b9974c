// Replacement for the app's backend, written for this project (not the real server).
// MiscApi: file uploads (stored and served back under /files/), app version, splash-screen settings,
// agreements and app usage statistics.
package backend;

import static backend.Store.*;
import com.google.gson.JsonObject;
import java.util.*;

final class MiscApi {
    static final long MAX_UPLOAD = 100L * 1024 * 1024;
    private final Store st;

    MiscApi(BackendServer s) {
        st = s.store;
        s.on("POST", "rest/user/upload", r -> {
            r.me();
            check(!r.files.isEmpty(), EMPTY, "请选择要上传的文件");
            Upload f = r.files.get(0);
            check(f.type == null || f.type.startsWith("image/") || f.type.startsWith("application/octet"), ILLEGAL, "头像只能是图片");
            return save(f);
        });
        s.on("POST", "rest/post/detail/upload", r -> uploads(r));
        s.on("GET", "blog/index.html", r -> new BackendServer.Raw("text/html; charset=utf-8", "<!doctype html><meta charset=utf-8><div id=app></div>")); // agreements and the booking page (hash routes)
        s.on("POST", "rest/report/upload", r -> uploads(r));
        s.on("POST", "base/upload/size", r -> {
            r.me();
            check(r.i("size", 0) <= MAX_UPLOAD, BAD, "文件大小不能超过" + MAX_UPLOAD / 1024 / 1024 + "M");
            return true;
        });
        s.on("GET", "rest/app/getApp", r -> {
            JsonObject v = st.obj("appVersion");
            boolean newer = v.has("versionCode") && num(v, "versionCode") > r.i("versionCode", 0)
                    && (r.s("packageName") == null || r.s("packageName").equals(str(v, "packageName")) || str(v, "packageName").isEmpty())
                    && r.s("type", "0").equals(str(v, "type"));
            return newer ? v : null;
        });
        s.on("GET", "rest/screen/getScreen", r -> {
            check(st.obj("splash").size() > 0, EMPTY, "暂无启动页");
            return st.obj("splash");
        });
        s.on("POST", "shop/homepage/start", r -> {
            JsonObject sp = st.obj("splash");
            boolean video = ".mp4".equals(str(sp, "type"));
            return m("status", sp.size() > 0, "start_img", video ? "" : str(sp, "path"), "start_video", video ? str(sp, "path") : "",
                    "countdown", str(sp, "skipTime"), "linkUrl", str(sp, "linkUrl"));
        });
        s.on("POST", "shop/homepage/getAgreement", r -> need(st.obj("agreements").get(String.valueOf(r.i("type", 1))), "协议"));
        s.on("POST", "shop/members/start", r -> { User u = r.caller(); u.lastStart = now(); return null; });
        s.on("POST", "shop/members/end", r -> { User u = r.caller(); u.aliveSeconds += Math.max(0, r.i("alive_time", 0)); return null; });
    }

    /** Every file part, whatever its field name ("file" or "files[0]", "files[1]"...), in order. */
    private Object uploads(Req r) {
        r.me();
        check(!r.files.isEmpty(), EMPTY, "请选择要上传的文件");
        List<Object> out = new ArrayList<>();
        for (Upload f : r.files) out.add(m("path", save(f), "name", nz(f.filename)));
        return out;
    }

    private String save(Upload f) {
        check(f.bytes.length <= MAX_UPLOAD, BAD, "文件大小不能超过" + MAX_UPLOAD / 1024 / 1024 + "M");
        return st.saveUpload(f.filename, f.type, f.bytes);
    }
}
