/*
 * Drives the sign-up screen: the user enters a phone number, requests an SMS code, picks a crew or
 * shipowner role and submits the form. Both requests go through HttpConnectUtils with this
 * activity as callback, and the tag passed (2 for the code, 0 for sign-up) decides what success
 * and failed do. Requesting a code disables its button and starts a one-second Timer that counts
 * the shared field time down from 60 on the button text, then restores it. The failed callback and
 * finish both cancel that timer, so the button and the timer must be reset together.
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
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class RegisterActivity extends BaseActivity implements UMAuthListener {
    @Bind(R.id.register_phone)
    ClearEditText registerPhone;
    @Bind(R.id.register_yzm)
    ClearEditText registerYzm;
    @Bind(R.id.login_getyzm)
    Button loginGetyzm;
    @Bind(R.id.register_password)
    ClearEditText registerPassword;
    @Bind(R.id.register_confirmpassword)
    ClearEditText registerConfirmpassword;
    @Bind(R.id.register_register)
    Button registerRegister;
    private final String msgType = "signup";
    /**
     * The Timer runs on its own thread, so each tick is posted through this Handler to update the
     * button on the Handler's looper.
     */
    private static Handler mHandler = new Handler();
    @Bind(R.id.tv_register_type1)
    TextView mTvRegiste1;
    @Bind(R.id.tv_register_type2)
    TextView mTvRegiste2;

    private Timer mTimer; // 计时器
    private int time = 60; // 获取验证码的倒计时秒数
    private String role = "crew"; //这里身份为船员

    private UMShareAPI umShareAPI;

    @Override
    public int getLayoutID() {
        return R.layout.activity_register;
    }

    @Override
    public void initView() {
        // Kept for the third-party OAuth calls in onClick; their results arrive in this activity's
        // UMAuthListener methods.
        umShareAPI = UMShareAPI.get(this);
    }

    /**
     * Only tag 0, the sign-up request, reacts: it shows a success toast and closes the screen. A
     * successful code request (tag 2) falls through and leaves the countdown running.
     */
    @Override
    public void success(String response, int tag) {
        switch (tag) {
            case 0:
                ToastUtils.showShort(this, "注册成功");
                finish();
                break;
        }
    }

    /**
     * Runs for a failure of either request tag, so a failed sign-up also re-enables the code
     * button and stops any countdown. time goes back to 60 so the next request starts a full
     * minute again.
     */
    @Override
    public void failed(String errorTip, int tag) {
        //出错时调用
        loginGetyzm.setBackgroundResource(R.drawable.radius_bg);
        loginGetyzm.setEnabled(true);
        loginGetyzm.setText("获取手机验证码");
        time = 60;
        if (mTimer != null) {
            mTimer.cancel();
        }
    }

    @OnClick({R.id.login_getyzm, R.id.login_weibo, R.id.login_qq, R.id.login_weixin, R.id.tv_register_type1,
            R.id.tv_register_type2, R.id.register_register, R.id.register_login})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.login_getyzm:
                String phone = registerPhone.getText().toString().trim();
                // Only the trimmed length is checked; any 11-character input passes, and anything
                // else just shows a toast and sends nothing.
                if (phone.length() == 11) {
                    // The button is disabled and the countdown started before the request is sent,
                    // so repeated taps cannot queue a second code request while the first is in
                    // flight.
                    loginGetyzm.setEnabled(false);
                    loginGetyzm.setBackgroundResource(R.drawable.radius_dark_bg);
                    setTimer(); //开始倒计时
                    Map<String, String> maps = new HashMap<String, String>();
                    maps.put("mobile", phone);
                    maps.put("type", "signup");
                    // Tag 2 marks this as the code request, so success ignores it and failed
                    // resets the button.
                    HttpConnectUtils.postHttp("https://portal.example/message/getSmsCode", maps, this, this, 2);
                } else {
                    ToastUtils.showShort(this, "请输入正确的手机号码");
                }
                break;
            case R.id.login_weibo: //weibo登录
                // The three social logins differ only in the SHARE_MEDIA platform passed; the
                // results come back to onComplete, onError or onCancel below.
                umShareAPI.doOauthVerify(RegisterActivity.this, SHARE_MEDIA.SINA, this);
                break;
            case R.id.login_qq://qq登录
                umShareAPI.doOauthVerify(RegisterActivity.this, SHARE_MEDIA.QQ, this);
                break;
            case R.id.login_weixin://微信登录
                umShareAPI.doOauthVerify(RegisterActivity.this, SHARE_MEDIA.WEIXIN, this);
                break;
            // The two role labels act as a toggle: the chosen one turns blue, the other grey, and
            // role holds the value sent on sign-up.
            case R.id.tv_register_type1:
                mTvRegiste1.setTextColor(ContextCompat.getColor(this, R.color.common_blue)); //船员
                mTvRegiste2.setTextColor(ContextCompat.getColor(this, R.color.color_mid_gray)); //船东
                role = "crew";
                break;
            case R.id.tv_register_type2:
                mTvRegiste1.setTextColor(ContextCompat.getColor(this, R.color.color_mid_gray)); //船员
                mTvRegiste2.setTextColor(ContextCompat.getColor(this, R.color.common_blue)); //船东
                role = "shipowner";
                break;
            case R.id.register_register:
                // Nothing is sent unless checkup passes; checkup has already shown a toast for the
                // first problem it found.
                if (checkup()) {
                    Map<String, String> maps = new HashMap<String, String>();
                    maps.put("code", registerYzm.getText().toString().trim());
                    maps.put("confirmPassword", registerConfirmpassword.getText().toString().trim());
                    maps.put("mobile", registerPhone.getText().toString().trim());
                    maps.put("role", role);
                    maps.put("password", registerPassword.getText().toString().trim());
                    HttpConnectUtils.postHttp("https://portal.example/user/signUp", maps, this, this, 0);
                }
                break;
            case R.id.register_login:
                finish();
                break;
        }
    }

    /**
     * 友盟库步骤
     */
    @Override
    public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {

    }

    @Override
    public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {

    }

    @Override
    public void onCancel(SHARE_MEDIA share_media, int i) {

    }

    /**
     * The checks run in order and only the first failure is reported. For example, a 10-digit
     * phone with an empty code shows only the phone message. Passwords must be non-empty after
     * trimming and equal to the confirmation.
     */
    private boolean checkup() {
        boolean isright = false;
        if (registerPhone.getText().toString().trim().length() != 11) {
            ToastUtils.showShort(this, "请输入正确的手机号码");
        } else if (TextUtils.isEmpty(registerYzm.getText().toString().trim())) {
            ToastUtils.showShort(this, "验证码不能为空");
        } else if (registerPassword.getText().toString().trim().length() == 0
                || !registerPassword.getText().toString().trim().equals(registerConfirmpassword.getText().toString().trim())) {
            ToastUtils.showShort(this, "密码不能为空并且要和确认密码相同");
        } else {
            isright = true;
        }
        return isright;
    }

    /**
     * 每秒刷新获取验证码按钮上的倒计时
     */
    private void setTimer() {
        // A new Timer is created on every call and replaces the old reference. The schedule is
        // delay 0 and period 1000 ms, so the first tick fires at once.
        mTimer = new Timer();
        mTimer.schedule(new TimerTask() {

            @Override
            public void run() {
                mHandler.post(new Runnable() {
                    public void run() {
                        // Trace: the first tick shows "60s" and lowers time to 59. The tick at 59
                        // s shows "1s", and the tick at 60 s finds time at 0, restores the button
                        // and cancels the timer.
                        if (time == 0) {
                            loginGetyzm.setBackgroundResource(R.drawable.radius_bg);
                            loginGetyzm.setEnabled(true);
                            loginGetyzm.setText("获取手机验证码");
                            time = 60;
                            mTimer.cancel();
                        } else {
                            loginGetyzm.setText(time + "s");
                            time--;
                        }
                    }
                });
            }
        }, 0, 1000);
    }

    /**
     * The timer is cancelled before closing so no further ticks post text updates to a finished
     * screen. This covers every finish call, including the one after a successful sign-up.
     */
    @Override
    public void finish() {
        if (mTimer != null) {
            mTimer.cancel();
        }
        super.finish();

    }
}
