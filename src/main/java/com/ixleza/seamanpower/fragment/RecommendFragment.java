/*
 * Shows a web page in a WebView whose loading waits for a location fix. initView sets up the
 * WebView, and initData starts the application's shared location client with this fragment's
 * listener. On a good fix the listener builds a token from uid, stored token and the day, posts
 * the page load to the handler, saves the city in the application and stops locating. It also
 * keeps the coordinates as a javascript: URL in locationResultUrl, which page script pulls by
 * calling getLocation on the AndroidClient bridge. onDestroyView stops the client.
 */
package com.ixleza.seamanpower.fragment;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.ixleza.seamanpower.R;
import com.ixleza.seamanpower.common.BaseFragment;
import com.ixleza.seamanpower.common.MyApplication;
import com.ixleza.seamanpower.utils.CommonPreUtils;
import com.ixleza.seamanpower.utils.EncryptUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class RecommendFragment extends BaseFragment {


    /**
     * A default option object, handed to the shared client on every startLocation call.
     */
    private AMapLocationClientOption locationOption = new AMapLocationClientOption();
    /**
     * Null until the first successful fix sets it, and then overwritten by each later fix.
     */
    private String locationResultUrl;
    /**
     * Static and created once for the class; runnables posted here run on the looper of the thread
     * that created it.
     */
    private static Handler mHandler = new Handler();
    @Bind(R.id.recommend_web)
    WebView recommendWeb;

    @Bind(R.id.subtitle_back)
    ImageView mIvBack;
    @Bind(R.id.subtitile_title)
    TextView mTvTitle;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_recommend;
    }

    @Override
    protected void initView() {
        mIvBack.setVisibility(View.GONE);
        mTvTitle.setText("推荐");
        // Page script needs JavaScript and DOM storage enabled to call the bridge, and the user
        // agent is replaced outright by a fixed string rather than appended to.
        recommendWeb.getSettings().setJavaScriptEnabled(true);
        recommendWeb.getSettings().setDomStorageEnabled(true);
        recommendWeb.getSettings().setUserAgentString("SeamanPowerAPP");
        recommendWeb.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Only the car service site gets the AndroidClient bridge; other links open outside.
                if (!"www.crewjobs.example".equals(Uri.parse(url).getHost())) {
                    // Links to any other host go to the system as ACTION_VIEW, and returning true
                    // keeps the WebView from loading them itself.
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    } catch (ActivityNotFoundException e) {
                        // no app on the device opens this link
                    }
                    return true;
                }
                // Links on the matching host load in this same WebView, and the method still
                // returns true because it did the load itself.
                view.loadUrl(url);
                System.out.println("url" + url);

                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                System.out.println(url);
                System.out.println("finish");
                // Runs after every finished page, so the bridge is added again each time and gives
                // whichever page just loaded access to this fragment's @JavascriptInterface
                // methods under the name AndroidClient.
                recommendWeb.addJavascriptInterface(RecommendFragment.this, "AndroidClient");
            }
        });
        recommendWeb.setWebChromeClient(new WebChromeClient() {
            // Console output from the page is printed, and returning true marks the message as
            // handled.
            @Override
            public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                System.out.println(consoleMessage.message());
                System.out.println("consoleMessage:" + consoleMessage);
                return true;
            }

            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                System.out.println("message:" + message);
                return super.onJsAlert(view, url, message, result);
            }
        });
    }

    @Override
    public void initData() {
        // No page loads here; the first load comes from the location listener once a fix succeeds.
        startLocation();
    }

    @Override
    public void success(String response, int tag) {

    }

    @Override
    public void failed(String errorTip, int tag) {

    }

    /**
     * 定位监听
     */
    private AMapLocationListener locationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation loc) {
            // A null fix is ignored and the client keeps running.
            if (null != loc) {
                if (loc.getErrorCode() == 0) {
                    Date currentTime = new Date();
                    SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMdd");
                    String dateString = formatter.format(currentTime);
                    // The hashed input is uid, stored token and the date digits joined with no
                    // separator, e.g. uid 42 and token abc give 42abc followed by the eight
                    // yyyyMMdd digits, so the value changes each day.
                    String token = EncryptUtils.SHA256(CommonPreUtils.getUid(getActivity()) + CommonPreUtils.getToken(getActivity()) + dateString);
                    // Longitude is passed before latitude, and the first argument is always the
                    // string '1'.
                    locationResultUrl = "javascript:AppClient.getLocationResult('1','" + loc.getLongitude() + "','" + loc.getLatitude() + "')";
                    final String url = "https://www.crewjobs.example/wechat_car/index/?user_id=" + CommonPreUtils.getUid(getActivity()) + "&token=" + token;
                    // The load goes through the handler so that recommendWeb is only used on the
                    // handler's thread, whatever thread delivers the fix.
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            recommendWeb.loadUrl(url);
                        }
                    });
                    ((MyApplication) getActivity().getApplication()).setCity(loc.getCity());
                    // Locating stops after the first good fix, so each startLocation loads the
                    // page at most once.
                    stopLocation();
                } else {
                    //定位失败
                    ((MyApplication) getActivity().getApplication()).setCity("");
                    // On an error code the city is cleared and locating stops, so no page is
                    // loaded in this run.
                    stopLocation();
                }
            }

        }
    };

    /**
     * 开始定位
     */
    private void startLocation() {
        ((MyApplication) getActivity().getApplication()).getLocationClient().setLocationListener(locationListener);
        ((MyApplication) getActivity().getApplication()).getLocationClient().setLocationOption(locationOption);
        ((MyApplication) getActivity().getApplication()).getLocationClient().startLocation();
    }

    /**
     * 停止定位
     */
    private void stopLocation() {
        ((MyApplication) getActivity().getApplication()).getLocationClient().stopLocation();
    }

    /**
     * A fix still to come would find no activity and no views.
     */
    @Override
    public void onDestroyView() {
        // This has to come before super.onDestroyView because stopLocation itself calls
        // getActivity().
        stopLocation();
        super.onDestroyView();
    }

    /**
     * Page script calls this as AndroidClient.getLocation(); the reply is the stored javascript:
     * URL, which runs AppClient.getLocationResult in the page with the saved coordinates.
     */
    @JavascriptInterface
    public void getLocation() {
        System.out.println("开始测试");
        // Called on the bridge's thread; the WebView is used on the main thread only.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                recommendWeb.loadUrl(locationResultUrl);
            }
        });
    }
}
