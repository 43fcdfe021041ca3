/*
 * Lets the user pay for a VIP order handed over by the launching screen, through either Alipay or
 * WeChat Pay. initView fills the price, name and image from the order, starts a fifteen-minute
 * countdown whose expiry closes the screen, and defaults the choice to Alipay, while
 * onCheckedChanged keeps the two check boxes mutually exclusive. Tapping confirm passes the
 * order's prebuilt request to the chosen SDK: Alipay runs on a worker thread and reports back on
 * the UI thread, while the WeChat request is only sent off.
 */
package com.ixleza.seamanpower.activity;

import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.ixleza.seamanpower.R;
import com.ixleza.seamanpower.alipay.PayResult;
import com.ixleza.seamanpower.bean.VipOrderBean;
import com.ixleza.seamanpower.common.BaseActivity;
import com.ixleza.seamanpower.interfaces.OnTimeFinish;
import com.ixleza.seamanpower.utils.GlideUtils;
import com.ixleza.seamanpower.utils.ToastUtils;
import com.ixleza.seamanpower.widget.TimeDownView;
import com.jaeger.library.StatusBarUtil;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import java.util.Map;

public class PayActivity extends BaseActivity implements OnTimeFinish, CompoundButton.OnCheckedChangeListener {

    @Bind(R.id.pay_t2)
    TimeDownView payT2;
    @Bind(R.id.subtitile_title)
    TextView subtitileTitle;
    @Bind(R.id.pay_icon)
    ImageView payIcon;
    @Bind(R.id.pay_money)
    TextView payMoney;
    @Bind(R.id.pay_name)
    TextView payName;
    @Bind(R.id.pay_money2)
    TextView payMoney2;
    @Bind(R.id.pay_checkali)
    CheckBox mCheckAli;
    @Bind(R.id.pay_checkweixin)
    CheckBox mCheckWeixin;
    @Bind(R.id.pay_ok)
    LinearLayout mLlPayOk;
    private IWXAPI api;
    private static Handler mHandler = new Handler();

    private VipOrderBean vipOrderBean;

    @Override
    public int getLayoutID() {
        return R.layout.activity_pay;
    }

    @Override
    public void initView() {
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.color_light_gray), 0);
        subtitileTitle.setText("支付订单");
        // The order arrives as a serializable extra; if it is absent the screen shows an error
        // toast and closes before any payment control is set up.
        vipOrderBean = (VipOrderBean) getIntent().getSerializableExtra(("payInfo"));
        if (vipOrderBean == null) {
            ToastUtils.showShort(this, "获取订单信息失败");
            finish();
        } else {
            // Both amount fields show the Alipay price; the WeChat part of the order is read only
            // when paying that way.
            payMoney.setText(vipOrderBean.getAli().getPrice());
            payMoney2.setText(vipOrderBean.getAli().getPrice());
            payName.setText(vipOrderBean.getAli().getText());
            GlideUtils.glideLoadRoundImage(this, vipOrderBean.getImage(), payIcon, 0);
            payT2.setText("15:00");
            payT2.setRun(true);
            // Alipay is checked before the listeners are attached, so this default does not run
            // onCheckedChanged.
            mCheckAli.setChecked(true);
            mCheckAli.setOnCheckedChangeListener(this);
            mCheckWeixin.setOnCheckedChangeListener(this);
        }

    }

    @Override
    public void success(String response, int tag) {

    }

    @Override
    public void failed(String errorTip, int tag) {

    }

    /**
     * Callback of the OnTimeFinish interface; when the countdown ends the order is treated as
     * expired and the screen closes.
     */
    @Override
    public void timeFinish() {
        ToastUtils.showShort(this, "订单已过期");
        finish();
    }

    @OnClick({R.id.subtitle_back, R.id.pay_ok})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.subtitle_back:
                finish();
                break;
            case R.id.pay_ok:
                // Only the Alipay box decides: whenever it is unchecked, including when both boxes
                // have been cleared, the WeChat path runs.
                if (mCheckAli.isChecked()) {
                    alipay();
                } else {
                    wxpay();
                }

                break;
        }
    }

    /**
     * Fills a PayReq field by field from the server-provided WeChat request inside the order and
     * passes it to the WeChat app through the registered API; the payment outcome is not received
     * in this method.
     */
    private void wxpay() {
        mLlPayOk.setEnabled(false);
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        api.registerApp("YOUR_WECHAT_APP_ID");
        VipOrderBean.Request request = vipOrderBean.getWx().getRequest();
        PayReq req = new PayReq();
        req.appId = request.getAppid();
        req.partnerId = request.getPartnerid();
        req.prepayId = request.getPrepayid();
        req.nonceStr = request.getNoncestr();
        req.timeStamp = request.getTimestamp();
        req.sign = request.getSign();
        req.packageValue = request.getmPackage();
        Log.i("pagevalue", req.toString());
        api.sendReq(req);
        mLlPayOk.setEnabled(true);
    }

    private void alipay() {
        // payV2 blocks until the Alipay flow ends, so the whole exchange runs on a new thread
        // instead of the main thread.
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(PayActivity.this);
                String request = vipOrderBean.getAli().getRequest();
                Map<String, String> result = alipay.payV2(request, true);
                // PayResult wraps the raw result map so the status code can be read from it.
                PayResult payResult = new PayResult(result);
                payResult.getResult();
                String resultStatus = payResult.getResultStatus();

                // 判断resultStatus 为9000则代表支付成功
                if (TextUtils.equals(resultStatus, "9000")) {
                    // Toasts and finish must run on the UI thread, hence the hop back from the
                    // worker thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(PayActivity.this, "支付成功", Toast.LENGTH_SHORT).show();
                            finish();
                        }
                    });

                } else {
                    // On any other status the screen stays open so the user can try again.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(PayActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
                        }
                    });

                }
            }
        };

        new Thread(payRunnable).start();
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Checking one box clears the other; the cleared box calls back here with isChecked false,
        // which changes nothing, so the two calls do not loop.
        switch (buttonView.getId()) {
            case R.id.pay_checkali:
                if (isChecked) {
                    mCheckWeixin.setChecked(false);
                }
                break;
            case R.id.pay_checkweixin:
                if (isChecked) {
                    mCheckAli.setChecked(false);
                }
                break;
        }
    }
}
