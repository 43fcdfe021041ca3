/*
 * Converts dp to whole pixels, rounding half up: 3dp at density 1.5 is 4.5, giving 5.
 */
package com.ixleza.seamanpower.utils;

import android.content.Context;

/**
 * dp与px换算
 */
public class DpPxUtils {

    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
