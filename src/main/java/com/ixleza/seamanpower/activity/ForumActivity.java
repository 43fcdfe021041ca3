/*
 * Shows a web forum page in a WebView. initView sets up JavaScript, DOM storage and a tagged user
 * agent, then builds the forum URL from the stored uid and a daily SHA-256 value. The network
 * callbacks are empty, and back simply finishes the activity.
 */
package com.ixleza.seamanpower.activity;

import android.os.Handler;
import android.webkit.ConsoleMessage;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.ixleza.seamanpower.R;
import com.ixleza.seamanpower.common.BaseActivity;
import com.ixleza.seamanpower.utils.CommonPreUtils;
import com.ixleza.seamanpower.utils.EncryptUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class ForumActivity extends BaseActivity {

    @Bind(R.id.subtitile_title)
    TextView subtitileTitle;
    @Bind(R.id.recommend_web)
    WebView recommendWeb;


    private String url;
    private static Handler mHandler = new Handler();
    @Override
    public int getLayoutID() {
        return R.layout.activity_forum;
    }

    @Override
    public void initView() {
        subtitileTitle.setText("");

        recommendWeb.getSettings().setJavaScriptEnabled(true);
        recommendWeb.getSettings().setDomStorageEnabled(true);
        recommendWeb.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        // Loads an empty HTML page before the forum URL is built.
        recommendWeb.loadData("", "text/html", null);
        String  userAgent = recommendWeb.getSettings().getUserAgentString();
        // Appends a marker to the default user agent so the server can tell requests that come
        // from this app.
        recommendWeb.getSettings().setUserAgentString(userAgent+":SeamanPowerAPP");
        recommendWeb.setWebViewClient(new WebViewClient() {

            // Loads each followed link in this same WebView and returns true, so navigation stays
            // inside the app.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // 使用WebView加载显示url
                view.loadUrl(url);
                // 返回true
                return true;
            }
        });

        recommendWeb.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                System.out.println(consoleMessage.message());
                System.out.println("consoleMessage:" + consoleMessage);
                // Returning false leaves the WebView's default console handling in place after
                // printing.
                return false;
            }

            @Override
            public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
                System.out.println("message:" + message);
                // Returning false lets the WebView show its default alert dialog after the message
                // is printed.
                return false;
            }
        });

        //传递uid和token作为url参数
        Date currentTime = new Date();

        // The digest covers uid + token + today's date as yyyyMMdd on the device clock. For uid
        // "7", token "abc" and a date of 20240101, the input is "7abc20240101", so the "token"
        // parameter changes each calendar day.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMdd");
        String dateString = formatter.format(currentTime);
        String  originalStr = CommonPreUtils.getUid(this) + CommonPreUtils.getToken(this)+dateString;
        String  mysha256 = EncryptUtils.SHA256(originalStr);

        // The uid goes in the query as it is, while the stored token is sent only inside the
        // digest.
        url = "https://host.example/forum-portal/forum/threads?uid="+CommonPreUtils.getUid(this)+"&token="+ mysha256;
        recommendWeb.loadUrl(url);
    }


    @Override
    public void success(String result, int tag) {

    }

    @Override
    public void failed(String errorTip, int tag) {

    }


    @OnClick(R.id.subtitle_back)
    public void onClick() {
        finish();
    }
}
