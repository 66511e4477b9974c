/*
 * Stores key-value settings in one MMKV store named "orange_car", through static setters and
 * getters that each look that store up by its ID. initSP must run first, because it sets up MMKV
 * and moves any values left in the SharedPreferences file of the same name into the store. The
 * getters return false, "" or 0 when a key is absent.
 */
package com.obridor.baselib.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.tencent.mmkv.MMKV;

public class SpUtil {

    private static Context mContext;

    public static void initSP(Context applicationContext) {
        mContext = applicationContext.getApplicationContext();
        // MMKV.mmkvWithID cannot work before this initialize call, so every other method here
        // depends on initSP having run once.
        MMKV.initialize(applicationContext);
        MMKV hd_preferences = MMKV.mmkvWithID("orange_car");
        SharedPreferences old_man = mContext.getSharedPreferences("orange_car", Context.MODE_PRIVATE);
        //移植旧数据
        hd_preferences.importFromSharedPreferences(old_man);
        // commit clears the old file synchronously, so on later launches it has nothing left to
        // import and cannot overwrite values written since.
        old_man.edit().clear().commit();
    }

    private static SharedPreferences.Editor getSharePreferences() {
        return MMKV.mmkvWithID("orange_car").edit();
    }

    private static MMKV getKV() {
        return MMKV.mmkvWithID("orange_car");
    }

    /**
     * Opens a store separate from "orange_car", and values written there are not seen by the other
     * getters in this class.
     */
    public static MMKV getKV(String fileName) {
        return MMKV.mmkvWithID(fileName);
    }

    public static void setBoolean(String key, boolean value) {
        // MMKV writes each put at once, so the setters need no apply or commit call after it.
        SharedPreferences.Editor sp = getSharePreferences();
        sp.putBoolean(key, value);
    }

    public static boolean getBoolean(String key) {
        return getKV().getBoolean(key, false);
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return getKV().getBoolean(key, defValue);
    }

    public static void setString(String key, String value) {
        SharedPreferences.Editor sp = getSharePreferences();
        sp.putString(key, value);
    }

    public static String getString(String key) {
        return getKV().getString(key, "");
    }

    public static String getString(String key, String defaultValue) {
        return getKV().getString(key, defaultValue);
    }

    public static void setInt(String key, int value) {
        SharedPreferences.Editor sp = getSharePreferences();
        sp.putInt(key, value);
    }

    public static int getInt(String key) {
        return getKV().getInt(key, 0);
    }

    public static void setLong(String key, long value) {
        SharedPreferences.Editor sp = getSharePreferences();
        sp.putLong(key, value);
    }

    public static long getLong(String key) {
        return getKV().getLong(key, 0);
    }

    public static void remove(String k) {
        SharedPreferences.Editor sp = getSharePreferences();
        sp.remove(k);
    }
}
