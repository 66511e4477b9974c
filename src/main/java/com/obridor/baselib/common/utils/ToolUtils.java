package com.obridor.baselib.common.utils;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.WindowManager;

import com.google.gson.Gson;
import com.luck.picture.lib.entity.LocalMedia;
import com.obridor.baselib.utils.CToast;
import com.obridor.baselib.utils.LogUtils;

import java.lang.reflect.Type;

/**
 * Small helpers: response JSON to beans, repeat-tap guard, dialer, clipboard, gallery, masking.
 */
public class ToolUtils {
    private static final int MIN_CLICK_DELAY = 500;
    private static long lastClickTime = -MIN_CLICK_DELAY;
    private static final Gson GSON = new Gson();

    /** The JSON text (a response's data) as a bean of class c, or null when it can't be read. */
    public static <T> T returnObj(Object json, Class<T> c) {
        if (c.isInstance(json)) return c.cast(json);
        return returnObj(json, (Type) c);
    }

    public static <T> T returnObj(Object json, Type type) {
        if (json == null) return null;
        try {
            return GSON.fromJson(json.toString(), type);
        } catch (Exception e) {
            LogUtils.e(e.toString());
            return null;
        }
    }

    /** True for a tap within 500 ms of the last accepted one. */
    public static boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClickTime < MIN_CLICK_DELAY) return true;
        lastClickTime = now;
        return false;
    }

    public static void resetClickTime() {
        lastClickTime = SystemClock.elapsedRealtime();
    }

    public static void callPhone(Context context, String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** A file path of the picked media: cropped, else compressed, else sandbox copy, else real path. */
    public static String getMediaPath(LocalMedia media) {
        if (media.isCut() && !TextUtils.isEmpty(media.getCutPath())) return media.getCutPath();
        if (media.isCompressed() && !TextUtils.isEmpty(media.getCompressPath())) return media.getCompressPath();
        if (!TextUtils.isEmpty(media.getSandboxPath())) return media.getSandboxPath();
        if (!TextUtils.isEmpty(media.getRealPath())) return media.getRealPath();
        return media.getPath();
    }

    public static void setBackgroundAlpha(Activity activity, float alpha) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = alpha;
        activity.getWindow().setAttributes(lp);
    }

    /** Masks all but the last keepLast characters with '*'. */
    public static String hideStr(String str, int keepLast) {
        if (str == null || str.length() <= keepLast) return str;
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < str.length() - keepLast; i++) sb.append('*');
        return sb.append(str.substring(str.length() - keepLast)).toString();
    }

    /** Saves the picture to the gallery. */
    public static void saveBitmap(Bitmap bitmap, String fileName, Context context) {
        String uri = MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap, fileName, null);
        CToast.showShort(context, uri != null ? "已保存到相册" : "保存失败");
    }

    /** Copies the text to the clipboard; true when done. */
    public static boolean copy(Context context, String text) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm == null) return false;
        cm.setPrimaryClip(ClipData.newPlainText("text", text));
        return true;
    }
}
