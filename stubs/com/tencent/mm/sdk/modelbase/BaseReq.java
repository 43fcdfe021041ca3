// Plain stand-in for the WeChat SDK (com.tencent.mm.sdk).
package com.tencent.mm.sdk.modelbase;

/**
 * A request to WeChat.
 */
public abstract class BaseReq {
}
