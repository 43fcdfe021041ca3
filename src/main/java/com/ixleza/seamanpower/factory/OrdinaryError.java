/*
 * Handles an error by showing its tip as a short toast. A null or empty tip shows nothing, because
 * TextUtils.isEmpty is true for both.
 */
package com.ixleza.seamanpower.factory;

import android.content.Context;
import android.text.TextUtils;

import com.ixleza.seamanpower.interfaces.ErrorCode;
import com.ixleza.seamanpower.utils.ToastUtils;

public class OrdinaryError implements ErrorCode {
    @Override
    public void doSomething(Context context, String errorTip) {
        if (!TextUtils.isEmpty(errorTip)){
            ToastUtils.showShort(context, errorTip);
        }
    }
}
