/*
 * Decides whether a given dotted version string is newer than the installed app's versionName by
 * comparing their first three numeric parts in order.
 */
package com.obridor.baselib.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

public class VersionUtils {

    // 按照约定第一位较大则大，前位相等则比第二位,如果都相等则比第三位
    // true 表示需要升级，false表示不需要升级

    public static boolean calcVersion(String androidversion, Context context) {
        // Malformed input throws inside this block and the method returns false: fewer than three
        // parts, a non-numeric part, or an empty installed name. For example, "2.1.0" against
        // installed "2.0.5" has equal majors, then 1 > 0 on the minor part, so the method returns
        // true. "2.0.5" against "2.0.5" falls through to false.
        try {
            String outlineVersion = getAppVersionName(context);
            String aryAndroidVersion[] = androidversion.split("\\.");
            String outVersion[] = outlineVersion.split("\\.");
            if (Integer.parseInt(aryAndroidVersion[0]) < Integer.parseInt(outVersion[0])) {
                return false;
            } else if (Integer.parseInt(aryAndroidVersion[0]) != Integer.parseInt(outVersion[0])) {
                return true;
            } else if (Integer.parseInt(aryAndroidVersion[1]) < Integer.parseInt(outVersion[1])) {
                return false;
            } else if (Integer.parseInt(aryAndroidVersion[1]) != Integer.parseInt(outVersion[1])) {
                return true;
            } else if (Integer.parseInt(aryAndroidVersion[2]) > Integer.parseInt(outVersion[2])) {
                return true;
            } else {
                return false;
            }
        } catch (Exception e) {
        }

        return false;
    }

    //获取本地版本号
    public static String getAppVersionName(Context context) {
        // Starts as "", so a failed package lookup also returns "".
        String versionName = "";
        try {
            // 获取软件版本号，对应AndroidManifest.xml下android:versionName
            PackageManager pm = context.getPackageManager();

            PackageInfo pi = pm.getPackageInfo(context.getPackageName(), 0);

            versionName = pi.versionName;

            if (versionName == null || versionName.length() <= 0) {
                return "";
            }
        } catch (Exception e) {
            Log.e("VersionInfo", "Exception", e);
        }
        return versionName;
    }


}
