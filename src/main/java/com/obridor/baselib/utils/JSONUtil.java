/*
 * Converts between JSON and objects through one shared Gson instance.
 */
package com.obridor.baselib.utils;

import com.google.gson.Gson;

/**
 * JSON 转换 (Gson both ways)
 */
public class JSONUtil {
    private static final Gson GSON = new Gson();

    public static <T> T jsonToObject(String json, Class<T> cls) {
        return GSON.fromJson(json, cls);
    }

    public static String objectToJSON(Object o) {
        return GSON.toJson(o);
    }
}
