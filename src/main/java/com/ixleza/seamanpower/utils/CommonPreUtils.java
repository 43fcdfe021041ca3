package com.ixleza.seamanpower.utils;

import android.content.Context;

/**
 * 常用的登录信息，用作请求参数
 */
public class CommonPreUtils {

    public static String getToken(Context context) {
        return (String) PreferencesUtils.get(context, "token", "");
    }

    /**
     * The uid is stored as a long; -1 when nobody is logged in.
     */
    public static String getUid(Context context) {
        return String.valueOf(PreferencesUtils.get(context, "uid", -1L));
    }
}
