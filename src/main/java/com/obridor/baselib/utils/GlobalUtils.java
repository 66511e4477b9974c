/*
 * Reads app and device facts and measures or empties the app's internal and external cache
 * folders. Size and deletion walk the folder trees recursively. A null or missing folder, such as
 * an absent external cache, counts as 0 bytes and as already cleared.
 */
package com.obridor.baselib.utils;

import android.content.Context;
import android.os.Build;

import java.io.File;
import java.text.DecimalFormat;

/**
 * 设备与缓存信息
 */
public class GlobalUtils {

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            // Any failure looking up the package info yields an empty string.
            return "";
        }
    }

    public static String getPhoneBrand(Context context) {
        return Build.BRAND;
    }

    public static String getPhoneModel(Context context) {
        return Build.MODEL;
    }

    public static String getDeviceId(Context context) {
        return OpenUDID.getOpenUDID(context);
    }

    /** Size of the internal and external cache dirs in MB, e.g. "0.00M". */
    public static String getTotalCacheSize(Context context) throws Exception {
        long size = folderSize(context.getCacheDir()) + folderSize(context.getExternalCacheDir());
        // Example: 1572864 bytes gives 1.5 MB, formatted as "1.50M".
        return new DecimalFormat("0.00").format(size / 1024d / 1024d) + "M";
    }

    /** Deletes the content of both cache dirs; true when nothing is left. */
    public static boolean clearAllCache(Context context) {
        // Both folders are always emptied; the internal result is saved first so a failure there
        // does not skip the external one.
        boolean ok = deleteContent(context.getCacheDir());
        return deleteContent(context.getExternalCacheDir()) && ok;
    }

    private static long folderSize(File f) {
        if (f == null || !f.exists()) return 0;
        if (f.isFile()) return f.length();
        long size = 0;
        File[] files = f.listFiles();
        // listFiles can return null, for example on an I/O error, and that folder then adds
        // nothing.
        if (files != null) for (File c : files) size += folderSize(c);
        return size;
    }

    private static boolean deleteContent(File dir) {
        if (dir == null || !dir.exists()) return true;
        boolean ok = true;
        File[] files = dir.listFiles();
        if (files != null) for (File c : files) {
            // A subfolder is emptied first, since delete removes only empty folders. The top
            // folder itself is kept.
            if (c.isDirectory()) ok &= deleteContent(c);
            ok &= c.delete();
        }
        return ok;
    }
}
