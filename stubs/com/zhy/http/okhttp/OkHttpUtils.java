// Replacement of okhttputils (com.zhy.http.okhttp), written from the app's calls: the requests go
// to an okhttp3 client and the callbacks come back on the main thread.
package com.zhy.http.okhttp;

import android.os.Handler;
import android.os.Looper;

import okhttp3.OkHttpClient;

/**
 * Entry point of the request builders. One OkHttpClient serves all requests, and one Handler
 * brings their callbacks to the main thread.
 */
public class OkHttpUtils {

    static final OkHttpClient CLIENT = new OkHttpClient();
    static final Handler DELIVERY = new Handler(Looper.getMainLooper());

    /**
     * Starts a form POST: text parameters, plus file parts when any are added.
     */
    public static PostFormBuilder post() {
        return new PostFormBuilder();
    }
}
