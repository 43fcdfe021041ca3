/*
 * Looks up the handler registered for an error code in a shared SparseArray in Constant and passes
 * it the context and tip. A code with no registered handler is ignored silently.
 */
package com.ixleza.seamanpower.factory;

import android.content.Context;

import com.ixleza.seamanpower.common.Constant;
import com.ixleza.seamanpower.interfaces.ErrorCode;

public class ErrorFactory {
    public static void Error(int errorCode, Context context, String errotTip){
        ErrorCode errorCodeInterface = Constant.errorCodeInterfaceSparseArray.get(errorCode);
        if (errorCodeInterface != null){
            errorCodeInterface.doSomething(context, errotTip);
        }
    }
}
