// Plain stand-in for the WeChat SDK (com.tencent.mm.sdk): a payment service is not rebuilt, and
// the stand-in always answers unpaid.
package com.tencent.mm.sdk.openapi;

import android.content.Context;

import com.tencent.mm.sdk.modelbase.BaseReq;

/**
 * Makes the link to WeChat; it reaches no WeChat app, so nothing is registered or sent.
 */
public class WXAPIFactory {

    public static IWXAPI createWXAPI(Context context, String appId) {
        return new IWXAPI() {
            @Override
            public boolean registerApp(String appId) {
                return false;
            }

            @Override
            public boolean sendReq(BaseReq req) {
                return false;
            }
        };
    }
}
