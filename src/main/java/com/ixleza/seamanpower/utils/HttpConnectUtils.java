/*
 * Sends GET, form POST and multipart POST requests through one shared OkHttpClient. Each request
 * is built from a parameter map and then passed to send. send enqueues the call, reads and parses
 * the body on OkHttp's thread, then gives deliver a code, an error text and the body. deliver
 * posts to the main looper. There, code 200 reaches success with the raw body. Any other code goes
 * first to ErrorFactory.Error and then to failed. Both callbacks receive the caller's tag, which
 * lets one listener tell its requests apart.
 */
package com.ixleza.seamanpower.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonParseException;
import com.ixleza.seamanpower.bean.BaseGsonBean;
import com.ixleza.seamanpower.common.Constant;
import com.ixleza.seamanpower.factory.ErrorFactory;
import com.ixleza.seamanpower.interfaces.HttpConnectResult;

import java.io.File;
import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 网络请求工具<br />
 * 1、GET、表单POST、带文件的POST，均为异步请求<br />
 * 2、返回code为200时回调success，其他code交给ErrorFactory处理后回调failed<br />
 * 3、连接失败按999处理，提示Constant.CONN_PUSHSTATUSTEXT<br />
 * 4、两个回调都在主线程执行<br />
 * A null parameter value is left out of the request.
 */
public class HttpConnectUtils {

    /**
     * One client serves every request, so its connection and thread pools are shared rather than
     * rebuilt per call.
     */
    private static final OkHttpClient client = new OkHttpClient();

    /**
     * GET请求，参数放在URL的查询串中
     */
    public static void getHttp(String url, Map<String, String> params, Context context, HttpConnectResult result, int tag) {
        // HttpUrl.Builder percent-encodes each name and value, so callers pass them unencoded;
        // params is iterated directly and must not be null.
        HttpUrl.Builder builder = HttpUrl.parse(url).newBuilder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            if (entry.getValue() != null) {
                builder.addQueryParameter(entry.getKey(), entry.getValue());
            }
        }
        send(new Request.Builder().url(builder.build()).build(), context, result, tag);
    }

    /**
     * 表单POST请求
     */
    public static void postHttp(String url, Map<String, String> params, Context context, HttpConnectResult result, int tag) {
        FormBody.Builder builder = new FormBody.Builder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            if (entry.getValue() != null) {
                builder.add(entry.getKey(), entry.getValue());
            }
        }
        send(new Request.Builder().url(url).post(builder.build()).build(), context, result, tag);
    }

    /**
     * multipart POST请求，File类型的值作为文件上传，其他值作为普通字段
     */
    public static void postHttpFile(String url, Map<String, Object> params, Context context, HttpConnectResult result, int tag) {
        // FORM type makes a multipart/form-data body; parts follow the map's iteration order.
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            Object value = entry.getValue();
            if (value instanceof File) {
                File file = (File) value;
                // The file's own name becomes the part's filename, and its bytes go up as
                // octet-stream whatever the file type.
                builder.addFormDataPart(entry.getKey(), file.getName(),
                        RequestBody.create(MediaType.parse("application/octet-stream"), file));
            } else if (value != null) {
                builder.addFormDataPart(entry.getKey(), value.toString());
            }
        }
        send(new Request.Builder().url(url).post(builder.build()).build(), context, result, tag);
    }

    /**
     * The body is read on OkHttp's thread and only the callbacks are posted to the main thread.
     * A reply that is not JSON counts as a failed connection.
     */
    private static void send(Request request, final Context context, final HttpConnectResult result, final int tag) {
        // Bound to the main looper rather than the calling thread, so callbacks land on the UI
        // thread even for requests started elsewhere.
        final Handler handler = new Handler(Looper.getMainLooper());
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliver(handler, context, result, tag, Constant.CONN_FAILED_STATUS, Constant.CONN_PUSHSTATUSTEXT, null);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The HTTP status is not checked; the body is read whatever it is, and only the
                // code field of the parsed JSON decides success.
                String body = response.body().string();
                BaseGsonBean bean = null;
                try {
                    // Malformed JSON throws a JsonParseException subtype, and an empty body makes
                    // Gson return null; both end in the null branch.
                    bean = GsonUtils.fromJson(body, BaseGsonBean.class);
                } catch (JsonParseException e) {
                    // handled below as a failed connection
                }
                if (bean == null) {
                    deliver(handler, context, result, tag, Constant.CONN_FAILED_STATUS, Constant.CONN_PUSHSTATUSTEXT, null);
                } else {
                    // The raw body, not the bean, goes on so each caller can parse it into its own
                    // type.
                    deliver(handler, context, result, tag, bean.getCode(), bean.getErrorTip(), body);
                }
            }
        });
    }

    private static void deliver(Handler handler, final Context context, final HttpConnectResult result, final int tag,
                                final int code, final String errorTip, final String body) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (code == 200) {
                    result.success(body, tag);
                } else {
                    // The error factory runs before failed, on the main thread, with the server's
                    // errorTip as its text.
                    ErrorFactory.Error(code, context, errorTip);
                    result.failed(errorTip, tag);
                }
            }
        });
    }
}
