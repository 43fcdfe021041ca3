package com.ixleza.seamanpower.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences工具<br />
 * Long值按long保存，其他值按字符串保存，取出时按保存时的类型返回
 */
public class PreferencesUtils {

    private static final String FILE_NAME = "seamanpower";

    private static SharedPreferences getSharedPreferences(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * A null value removes the key, so a later get returns the default.
     */
    public static void put(Context context, String key, Object value) {
        SharedPreferences.Editor editor = getSharedPreferences(context).edit();
        if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else {
            editor.putString(key, value == null ? null : value.toString());
        }
        editor.apply();
    }

    /**
     * Returns the value as it was stored (a Long for long values), or defaultValue when the key
     * is absent.
     */
    public static Object get(Context context, String key, Object defaultValue) {
        Object value = getSharedPreferences(context).getAll().get(key);
        return value == null ? defaultValue : value;
    }

    public static void remove(Context context, String key) {
        getSharedPreferences(context).edit().remove(key).apply();
    }

    public static void clear(Context context) {
        getSharedPreferences(context).edit().clear().apply();
    }
}
