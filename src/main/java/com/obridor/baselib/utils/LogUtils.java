/*
 * Logs under one tag, and only when ApplicationConfig.DEVELOP_DEBUG_MODE is on.
 */
package com.obridor.baselib.utils;

import android.util.Log;

import com.obridor.baselib.config.ApplicationConfig;

/**
 * 日志工具: logs only in developer mode.
 */
public class LogUtils {
    private static final String TAG = "obridor";

    public static boolean isDebug() {
        return ApplicationConfig.DEVELOP_DEBUG_MODE;
    }

    public static void e(String msg) {
        // String.valueOf turns a null message into the text "null".
        if (isDebug()) Log.e(TAG, String.valueOf(msg));
    }

    public static void e(String msg, Throwable tr) {
        if (isDebug()) Log.e(TAG, String.valueOf(msg), tr);
    }

    public static void d(String msg) {
        // Uses the shared tag, so it obeys the same debug switch.
        d(TAG, msg);
    }

    public static void d(String tag, String msg) {
        if (isDebug()) Log.d(tag, String.valueOf(msg));
    }
}
