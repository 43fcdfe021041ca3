// Plain stand-in for the Umeng share and sign-in SDK (com.umeng.socialize): the platforms' sign-in
// is a service that is not rebuilt. A sign-in succeeds at once, with an open id and a token that
// the stand-in makes, so the app's own binding and login code runs.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Signs in on a platform.
 */
public class UMShareAPI {

    /**
     * The action code the listener gets for a sign-in.
     */
    public static final int ACTION_AUTH = 0;

    private static final UMShareAPI INSTANCE = new UMShareAPI();

    private final Handler mHandler = new Handler(Looper.getMainLooper());

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    /**
     * Answers on the main thread, as the platform's sign-in screen would on return. The open id
     * is the same for each sign-in on one platform within this app, so the account the app
     * binds to it is found again at the next login; the access token is new each time.
     */
    public void doOauthVerify(final Activity activity, final SHARE_MEDIA platform, final UMAuthListener listener) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                Map<String, String> data = new HashMap<>();
                data.put("openid", UUID.nameUUIDFromBytes((activity.getPackageName() + "/" + platform)
                        .getBytes()).toString().replace("-", ""));
                data.put("access_token", UUID.randomUUID().toString().replace("-", ""));
                listener.onComplete(platform, ACTION_AUTH, data);
            }
        });
    }

    /**
     * The SDK reads its sign-in screens' results here; the stand-in has none.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
