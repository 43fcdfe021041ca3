/*
 * Screen for resetting a password with an SMS code. onClick checks the input and sends one of two
 * POSTs, tag 0 for the code request and tag 1 for the reset, and success and failed switch on that
 * tag. Requesting a code disables the button and starts a one-second Timer whose ticks are posted
 * through mHandler to rewrite the button text. The timer ends when the countdown reaches zero, a
 * code request fails, the reset succeeds, or finish runs.
 */
package com.ixleza.seamanpower.activity;

import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.ixleza.seamanpower.R;
import com.ixleza.seamanpower.common.BaseActivity;
import com.ixleza.seamanpower.utils.HttpConnectUtils;
import com.ixleza.seamanpower.utils.ToastUtils;
import com.ixleza.seamanpower.widget.ClearEditText;
import com.jaeger.library.StatusBarUtil;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class ForgetPassWordActivity extends BaseActivity {


    @Bind(R.id.subtitile_title)
    TextView mTitle;
    @Bind(R.id.forget_phone)
    ClearEditText forgetPhone;
    @Bind(R.id.forget_code)
    ClearEditText forgetCode;
    @Bind(R.id.forget_newps)
    ClearEditText forgetNewps;
    @Bind(R.id.forget_getyzm)
    Button mBtnGetCode;


    /**
     * Sent as the "type" field of the code request alongside the mobile number.
     */
    private final String msgType = "forgetPwd";
    /**
     * Seconds left on the countdown; the timer and failed both put it back to 60 when they
     * re-enable the button.
     */
    private int time = 60;
    /**
     * The Timer runs its task on its own thread, so each tick is posted through this Handler
     * before it touches the button.
     */
    private static Handler mHandler = new Handler();
    /**
     * Only the latest timer is kept here; it stays non-null after cancel, so the cancel calls in
     * success, failed and finish may run on a timer that has already stopped.
     */
    private Timer mTimer;
    private String phone;//手机号


    @Override
    public int getLayoutID() {
        return R.layout.activity_forgetpassword;
    }


    @Override
    public void initView() {
        mTitle.setText("忘记密码");
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.color_light_gray), 0);
    }

    /**
     * Tag 0 only confirms the code was sent and leaves the countdown running; tag 1 stops the
     * timer and closes the screen, and finish cancels the timer again.
     */
    @Override
    public void success(String result, int tag) {
        dismissProgressDialog();
        switch (tag) {
            case 0:
                ToastUtils.showShort(this, "验证码发送成功");
                break;
            case 1:
                ToastUtils.showShort(this, "修改成功");
                if (mTimer != null) {
                    mTimer.cancel();
                }
                finish();
                break;
        }

    }

    /**
     * On tag 0 the code request failed, so the countdown is stopped and the button is restored at
     * once rather than after 60 seconds; a failed reset (tag 1) leaves the button as it is.
     */
    @Override
    public void failed(String errorTip, int tag) {
        dismissProgressDialog();
        switch (tag) {
            case 0:
                ToastUtils.showShort(this, errorTip);
                if (mTimer != null) {
                    mTimer.cancel();
                }
                time = 60;
                mBtnGetCode.setBackgroundResource(R.drawable.radius_bg);
                mBtnGetCode.setEnabled(true);
                mBtnGetCode.setText("获取验证码");
                break;
            case 1:
                ToastUtils.showShort(this, errorTip);
                break;
        }

    }

    @OnClick({R.id.subtitle_back, R.id.forget_ok, R.id.forget_getyzm})
    public void onClick(View view) {
        // All three fields are read on every click, including back, and the trimmed phone number
        // is stored in a field.
        phone = forgetPhone.getText().toString().trim();
        String smsCode = forgetCode.getText().toString().trim();
        String password = forgetNewps.getText().toString().trim();
        switch (view.getId()) {
            case R.id.subtitle_back:
                finish();
                break;
            case R.id.forget_getyzm:
                // Only the length is checked: "1381234567" (10 digits) is rejected, while any 11
                // characters, digits or not, are sent.
                if (phone.length() != 11) {
                    ToastUtils.showShort(ForgetPassWordActivity.this, "请输入正确的手机号码");
                    return;
                }
                showProgressDialog();
                // The button is disabled before the request goes out, so it cannot be tapped again
                // while the countdown runs.
                mBtnGetCode.setEnabled(false);
                mBtnGetCode.setBackgroundResource(R.drawable.radius_dark_bg);
                setTimer();
                Map<String, String> map = new HashMap<String, String>();
                map.put("mobile", phone);
                map.put("type", msgType);
                HttpConnectUtils.postHttp("http://host.example/message/getSmsCode", map, ForgetPassWordActivity.this, ForgetPassWordActivity.this, 0);

                break;
            case R.id.forget_ok:
                // The first empty field in the order phone, code, password decides which prompt is
                // shown, and nothing is sent until all three are filled.
                if (TextUtils.isEmpty(phone) ||
                        TextUtils.isEmpty(smsCode) ||
                        TextUtils.isEmpty(password)) {
                    if (TextUtils.isEmpty(phone)) {
                        ToastUtils.showShort(this, "请输入手机号");
                    } else if (TextUtils.isEmpty(smsCode)) {
                        ToastUtils.showShort(this, "请输入验证码");
                    } else if (TextUtils.isEmpty(password)) {
                        ToastUtils.showShort(this, "请输入新密码");
                    }
                } else {
                    showProgressDialog();
                    Map<String, String> prams = new HashMap<String, String>();
                    prams.put("mobile", phone);
                    prams.put("code", smsCode);
                    prams.put("password", password);
                    HttpConnectUtils.postHttp("https://host.example/user/forgetPassword", prams, ForgetPassWordActivity.this, ForgetPassWordActivity.this, 1);
                }
                break;

        }
    }


    /*
    * 验证码计时器
    * */
    private void setTimer() {
        // Schedules a tick at once and then every 1000 ms. The first tick shows "60s", and each
        // later tick shows one second less until "1s". The next tick finds time at 0, so about 60
        // seconds after the tap it re-enables the button and cancels the timer.
        mTimer = new Timer();
        mTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // The zero check comes before the decrement, so the button never shows
                        // "0s".
                        if (time == 0) {
                            mBtnGetCode.setBackgroundResource(R.drawable.radius_bg);
                            mBtnGetCode.setEnabled(true);
                            mBtnGetCode.setText("获取手机验证码");
                            time = 60;
                            mTimer.cancel();
                        } else {
                            mBtnGetCode.setText(time + "s");
                            time = time - 1;

                        }
                    }
                });
            }
        }, 0, 1000);
    }


    @Override
    public void finish() {
        // Stops the countdown whenever the screen closes, whether through the back button or a
        // successful reset, so no tick is left posting updates to a finished activity.
        if (mTimer != null) {
            mTimer.cancel();
        }
        super.finish();
    }
}
