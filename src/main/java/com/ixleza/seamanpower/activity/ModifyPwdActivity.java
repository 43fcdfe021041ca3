/*
 * Lets the user change the password with an SMS code. The get-code button checks the phone number,
 * disables itself, starts a 60-second countdown and posts a code request (tag 0). The confirm
 * button posts phone, code and new password (tag 1). success and failed dispatch on the same tags:
 * a successful change clears all stored preferences, posts a LogoutEvent, opens LoginActivity and
 * finishes. A failed code request undoes the countdown, and finish cancels the Timer so ticks stop
 * touching the button.
 */
package com.ixleza.seamanpower.activity;

import android.content.Intent;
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
import com.ixleza.seamanpower.event.LogoutEvent;
import com.ixleza.seamanpower.utils.HttpConnectUtils;
import com.ixleza.seamanpower.utils.PreferencesUtils;
import com.ixleza.seamanpower.utils.ToastUtils;
import com.ixleza.seamanpower.widget.ClearEditText;
import com.jaeger.library.StatusBarUtil;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;

public class ModifyPwdActivity extends BaseActivity {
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

    private String phone;
    /**
     * Sent as the type field of every code request from this screen.
     */
    private final String msgType = "changePwd";

    private static Handler mHandler = new Handler();
    private Timer mTimer;
    /**
     * Seconds left on the countdown; reset to 60 when the countdown ends or the code request
     * fails, so the next press starts from the top.
     */
    private int time = 60;


    @Override
    public int getLayoutID() {
        return R.layout.activity_modifypwd;
    }

    @Override
    public void initView() {
        mTitle.setText("修改密码");
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.color_light_gray),0);
    }

    @Override
    public void success(String response, int tag) {
        dismissProgressDialog();
        // Tag 0 is the code request and tag 1 the password change, matching the tags passed in
        // onClick.
        switch (tag) {
            case 0:
                ToastUtils.showShort(this, "验证码发送成功");
                break;
            case 1:
                // Clearing all preferences drops the stored login together with everything else,
                // so the user signs in again with the new password.
                PreferencesUtils.clear(this);
                EventBus.getDefault().post(new LogoutEvent(true));
                ToastUtils.showShort(this, "修改成功");
                startActivity(new Intent(this, LoginActivity.class));
                finish();
        }
    }

    @Override
    public void failed(String errorTip, int tag) {
        dismissProgressDialog();
        switch (tag) {
            case 0:
                ToastUtils.showShort(this, errorTip);
                // The countdown started when the request was sent, so a failure cancels it and
                // restores the button at once.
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
        }
    }
    @OnClick({R.id.subtitle_back, R.id.forget_getyzm, R.id.forget_ok})
    public void onClick(View view) {
        // All three inputs are read on every click, including back, so phone always holds the
        // latest trimmed text.
        phone = forgetPhone.getText().toString().trim();
        String code = forgetCode.getText().toString().trim();
        String newPwd = forgetNewps.getText().toString().trim();
        switch (view.getId()) {
            case R.id.subtitle_back:
                finish();
                break;
            case R.id.forget_getyzm:
                // Only the length is checked: any trimmed input of 11 characters is accepted.
                if (phone.length() != 11) {
                    ToastUtils.showShort(this, "请输入正确的手机号码");
                } else {
                    showProgressDialog();
                    // The button is disabled before the request, so repeated taps cannot start a
                    // second countdown or a second request.
                    mBtnGetCode.setEnabled(false);
                    mBtnGetCode.setBackgroundResource(R.drawable.radius_dark_bg);
                    setTimer();
                    Map<String,String> map = new HashMap<>();
                    map.put("mobile",phone);
                    map.put("type",msgType);
                    HttpConnectUtils.postHttp("http://api.example/message/getSmsCode",map, this,this, 0);
                }
                break;
            case R.id.forget_ok:
                // When any field is empty, the else-if chain reports only the first empty one,
                // checked in the order phone, code, password.
                if (!TextUtils.isEmpty(phone) && !TextUtils.isEmpty(code) && !TextUtils.isEmpty(newPwd)) {
                    showProgressDialog();
                    Map<String,String> prams = new HashMap<>();
                    prams.put("mobile",phone);
                    prams.put("code",code);
                    prams.put("password",newPwd);
                    HttpConnectUtils.postHttp("https://api.example/user/changePassword",prams ,this,this, 1);
                } else if (TextUtils.isEmpty(phone)) {
                    ToastUtils.showShort(this, "请输入手机号");
                } else if (TextUtils.isEmpty(code)) {
                    ToastUtils.showShort(this, "请输入验证码");
                } else if (TextUtils.isEmpty(newPwd)) {
                    ToastUtils.showShort(this, "请输入新密码");
                }
                break;
        }
    }
    /**
     * TimerTask runs on the Timer's background thread, so each tick posts to mHandler to change
     * the button. With no delay and a 1000 ms period, the first tick shows "60s" and the text
     * counts down to "1s". On the next tick time is 0, so the button is restored, time is reset to
     * 60 and the timer is cancelled.
     */
    private void setTimer() {
        mTimer = new Timer();
        mTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (time == 0) {
                            mBtnGetCode.setBackgroundResource(R.drawable.radius_bg);
                            mBtnGetCode.setEnabled(true);
                            mBtnGetCode.setText("获取验证码");
                            time = 60;
                            mTimer.cancel();
                        } else {
                            mBtnGetCode.setText(time + "s");
                            time--;
                        }
                    }
                });
            }
        }, 0, 1000);
    }
    /**
     * mTimer is null if no code was ever requested; otherwise cancelling stops ticks that would
     * keep posting button updates after the activity closes.
     */
    @Override
    public void finish() {
        if (mTimer != null) {
            mTimer.cancel();
        }
        super.finish();
    }
}
