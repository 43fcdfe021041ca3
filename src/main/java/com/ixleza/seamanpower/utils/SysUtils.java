/*
 * Reads this app's versionName from the package manager and returns an empty string if the checked
 * lookup exception is thrown.
 */
package com.ixleza.seamanpower.utils;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * 系统信息工具
 */
public class SysUtils {

    /**
     * 当前应用的版本名（versionName）
     */
    public static String appVersion(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // the app's own package is always installed
            return "";
        }
    }
}
