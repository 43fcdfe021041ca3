/*
 * One handler per error code, given a Context and the error text to act on.
 */
package com.ixleza.seamanpower.interfaces;

import android.content.Context;

/**
 * 通用错误处理，按错误码登记在Constant.errorCodeInterfaceSparseArray中，由ErrorFactory调用
 */
public interface ErrorCode {

    void doSomething(Context context, String errorTip);
}
