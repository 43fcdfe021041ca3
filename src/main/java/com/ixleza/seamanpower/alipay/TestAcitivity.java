/*
 * Starts an Alipay payment from a button and reports the outcome in a toast. btnzfbpay runs
 * PayTask.payV2 on a new thread, wraps the returned map in a Message with what 0 and posts it to
 * mHandler. The handler is tied to the main thread's looper because the activity creates it there,
 * so it can show toasts; it turns the map into a PayResult and picks the toast from its status.
 * onCreate loads the pay_main layout and builds the WeChat API object held in wxApi.
 */
package com.ixleza.seamanpower.alipay;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.ixleza.seamanpower.R;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import java.util.Map;

public class TestAcitivity extends FragmentActivity{

    private IWXAPI wxApi;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pay_main);
        wxApi= WXAPIFactory.createWXAPI(this,"");

    }


    public void btnwxpay(View view){

    }



    /**
     * Public with a single View argument, the form an android:onClick layout attribute binds to,
     * so renaming it or changing its parameters breaks such a binding.
     */
    public void btnzfbpay(View view){
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(TestAcitivity.this);
                // payV2 blocks until the pay flow returns, which is why it runs on the worker
                // thread; the order string is sent exactly as written, and nothing here encodes or
                // signs it.
                Map<String, String> result = alipay.payV2("app_id=YOUR_APP_ID&biz_content=%7B%22subject%22%3A%22%E8%88%B9%E4%BC%81%E5%8A%A8%E5%8A%9BVIP%E4%BC%9A%E5%91%98%22%2C%22out_trade_no%22%3A%221111111111onadawdwad%22%2C%22total_amount%22%3A%2299%22%2C%22product_code%22%3A%22QUICK_MSECURITY_PAY%22%7D&charset=utf-8&format=JSON&method=alipay.trade.app.pay&notify_url=http%3A%2F%2Fshop.example%2Fpay%2Fnotify%2Falipay&sign=lXZv%2B0uMSe2LIlUQk0CyiFuf0aYlweV85M3wWkidSEl973xaG9mjHtFuQXnDvbJJkHh4DchjnIK3dzGghCT%2FbpYNS%2BGmh84Tq0S0ng7RfVVs34K0q2U%2BxHc8jjSJ1jmWcF5U4%2FoqUdDLPCxiDmmfVxoSYolFaeNzF0gDnXHFg5c%3D&sign_type=RSA&timestamp=2016-12-22%2018%3A35%3A36&version=1.0",true);
                Log.i("zfbresult",result.toString());
                Message msg = new Message();
                // 0 is the only what value handleMessage acts on; any other value falls to the
                // empty default branch.
                msg.what = 0;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }


    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0: {
                    // The cast assumes msg.obj is the map that btnzfbpay posted with what 0.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        Toast.makeText(TestAcitivity.this, "支付成功", Toast.LENGTH_SHORT).show();
                    } else {
                        // Any other status, including null, which TextUtils.equals never matches
                        // to a non-null string, shows the failure toast.
                        Toast.makeText(TestAcitivity.this, "支付失败", Toast.LENGTH_SHORT).show();
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

}
