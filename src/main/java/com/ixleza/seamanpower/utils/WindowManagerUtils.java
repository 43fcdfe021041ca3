/*
 * Reads the default display's metrics through the window service and returns its width and height
 * in pixels, which trade places when the screen rotates.
 */
package com.ixleza.seamanpower.utils;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

/**
 * 屏幕尺寸工具
 */
public class WindowManagerUtils {

    /**
     * 返回屏幕宽高（px），[0]为宽，[1]为高
     */
    public static int[] getWindowHW(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(metrics);
        return new int[]{metrics.widthPixels, metrics.heightPixels};
    }
}
