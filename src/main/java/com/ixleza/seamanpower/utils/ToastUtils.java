/*
 * Shows a short toast; like any Toast.makeText call it needs a looper thread.
 */
package com.ixleza.seamanpower.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * Toast工具
 */
public class ToastUtils {

    public static void showShort(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
