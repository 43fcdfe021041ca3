/*
 * Phone-number login screen that collects a mobile number, an SMS code and a role, then hands them
 * back to its caller as an OK result instead of logging in itself. Tapping the code button checks
 * the number, posts an SMS request tagged 2 and starts a 60-second countdown on the button. The
 * Timer, the shared counter time and the button state form one cycle, which a tag-2 failure, the
 * countdown's own end and finish each reset or stop.
 */
package com.ixleza.seamanpower.activity;

import android.content.Intent;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.ixleza.seamanpower.R;
import com.ixleza.seamanpower.common.BaseActivity;
import com.ixleza.seamanpower.utils.HttpConnectUtils;
import com.ixleza.seamanpower.utils.ToastUtils;
import com.umeng.socialize.UMShareAPI;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class LoginOpenActivity extends BaseActivity {


    private String mobile;
    private String code;

    private UMShareAPI umShareAPI;

    @Bind(R.id.login_weibo)
    ImageView mLoginWeibo;
    @Bind(R.id.login_qq)
    ImageView mLoginQq;
    @Bind(R.id.login_weixin)
    ImageView mLoginWeixin;
    @Bind(R.id.login_regist)
    TextView mLoginRegist;
    @Bind(R.id.login_getyzm)
    Button mGetYzm;

    @Bind(R.id.login_password)
    EditText mCode;
    @Bind(R.id.login_phone)
    EditText mLoginphone;

    @Bind(R.id.tv_login_type1)
    TextView mTvLoginType1;
    @Bind(R.id.tv_login_type2)
    TextView mTvLoginType2;


    private Timer mTimer;
    /**
     * Static, so it is created once for the class; timer ticks are posted here so that button
     * updates run on the handler's thread instead of the Timer's background thread.
     */
    private static Handler mHandler = new Handler();

    private int loginMethod = 1;
    private final String msgType = "bindMobile";
    /**
     * Seconds left on the countdown; setTimer decrements it, and both the countdown end and a
     * tag-2 failure put it back to 60.
     */
    private int time = 60;
    private String role = "crew";


    @Override
    public int getLayoutID() {
        return R.layout.activity_login_open;
    }

    @Override
    public void initView() {
        umShareAPI = UMShareAPI.get(this);
    }

    @Override
    public void success(String response, int tag) {
        // Tag 2 is the SMS request; its success only dismisses the dialog and leaves the countdown
        // running, so the button stays disabled until the countdown ends.
        if (tag == 2) {
            dismissProgressDialog();
        } else if (tag == 46) {
            setResult(RESULT_OK, null);
        }

    }

    @Override
    public void failed(String errorTip, int tag) {
        if (tag == 2) {
            // Guarded because mTimer stays null until setTimer first runs.
            if (mTimer != null) {

                mTimer.cancel();
            }
            time = 60;
            mGetYzm.setBackgroundResource(R.drawable.radius_bg);
            mGetYzm.setEnabled(true);
            mGetYzm.setText("获取手机验证码");
            dismissProgressDialog();
        } else if (tag == 48) {
            dismissProgressDialog();
        }
    }


    @OnClick(R.id.login_weibo)
    public void onClick() {


    }

    @OnClick({R.id.login_forgetpassword, R.id.login_regist,
            R.id.login_getyzm, R.id.login_weixin, R.id.login_qq, R.id.login_weibo,
            R.id.login_login, R.id.tv_login_type1, R.id.tv_login_type2})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_login_type1://乘务员
                mTvLoginType1.setTextColor(ContextCompat.getColor(this, R.color.common_blue));
                mTvLoginType2.setTextColor(ContextCompat.getColor(this, R.color.color_mid_gray));
                role = "crew";
                break;
            case R.id.tv_login_type2://船公司
                mTvLoginType1.setTextColor(ContextCompat.getColor(this, R.color.color_mid_gray));
                mTvLoginType2.setTextColor(ContextCompat.getColor(this, R.color.common_blue));
                role = "shipowner";
                break;
            case R.id.login_getyzm://获取手机验证码
                mobile = mLoginphone.getText().toString().trim();
                // Only the length is checked, so any trimmed input of 11 characters passes; 10 or
                // 12 characters show a toast and send nothing.
                if (mobile.length() == 11) {
                    /*发送验证码网络请求*/
                    showProgressDialog();
                    mGetYzm.setEnabled(false);
                    mGetYzm.setBackgroundResource(R.drawable.radius_dark_bg);
                    // The button is disabled and the countdown started before the request is
                    // posted, so further taps cannot send a second request while one is pending.
                    setTimer();
                    Map<String, String> map = new HashMap<>();
                    map.put("mobile", mobile);
                    map.put("type", msgType);
                    HttpConnectUtils.postHttp("http://portal.crewapp.example/message/getSmsCode", map, this, this, 2);
                } else {
                    ToastUtils.showShort(this, "请输入正确的手机号码");
                }

                break;

            case R.id.login_login://点击手机登录
                mobile = mLoginphone.getText().toString().trim();
                code = mCode.getText().toString().trim();
                // The empty checks come first so the toast can name the missing field; when both
                // are empty, the mobile is reported rather than the code.
                if (!TextUtils.isEmpty(mobile) && !TextUtils.isEmpty(code)) {
                    if (mobile.length() == 11 && code.length() > 0) {
                        showProgressDialog();
                        Intent intent = new Intent();
                        intent.putExtra("mobile", mobile);
                        intent.putExtra("code", code);
                        intent.putExtra("role", role);
                        // The caller receives mobile, code and role as extras and performs the
                        // actual login; this activity sends no login request itself.
                        setResult(RESULT_OK, intent);
                        finish();
                    } else {
                        ToastUtils.showShort(this, "请输入正确的手机号");
                    }

                } else {
                    if (TextUtils.isEmpty(mobile)) {
                        ToastUtils.showShort(this, "请输入手机号");
                    } else {
                        ToastUtils.showShort(this, "请输入验证码");
                    }

                }

                break;

            case R.id.login_regist:
                startActivity(new Intent(this, RegisterActivity.class));
                break;

            case R.id.login_forgetpassword:
                startActivity(new Intent(this, ForgetPassWordActivity.class));
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    /**
     * 使用计时器进行获取手机验证码的倒计时
     */

    private void setTimer() {
        mTimer = new Timer();

        // Runs every 1000 ms starting immediately. The first tick shows "60s", the counter reaches
        // 0 after the tick that shows "1s", and the next tick, about 60 s after the tap,
        // re-enables the button, resets the counter to 60 and cancels the timer.
        mTimer.schedule(new TimerTask() {
            @Override
            public void run() {

                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (time == 0) {
                            mGetYzm.setBackgroundResource(R.drawable.radius_bg);
                            mGetYzm.setEnabled(true);
                            mGetYzm.setText("获取手机验证码");
                            time = 60;
                            mTimer.cancel();
                        } else {
                            mGetYzm.setText(time + "s");
                            time--;
                        }
                    }
                });

            }
        }, 0, 1000);
    }

    @Override
    public void finish() {
        // Cancelling here stops the Timer thread, so no tick posts button updates after the screen
        // closes.
        if (mTimer != null) {
            mTimer.cancel();
        }
        super.finish();
    }
}
