/*
 * Routes all JSON parsing and writing through one Gson instance, which the network code also calls
 * from OkHttp's worker thread.
 */
package com.ixleza.seamanpower.utils;

import com.google.gson.Gson;

/**
 * Gson解析工具，全局共用一个Gson实例
 */
public class GsonUtils {

    private static final Gson gson = new Gson();

    public static <T> T fromJson(String json, Class<T> cls) {
        return gson.fromJson(json, cls);
    }

    public static String toJson(Object object) {
        return gson.toJson(object);
    }
}
