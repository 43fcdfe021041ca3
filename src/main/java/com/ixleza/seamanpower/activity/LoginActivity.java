/*
 * Runs the login screen. The user picks password or SMS-code mode, can request a code while a
 * 60-second countdown runs on the button, or signs in through a social account via UMShareAPI.
 * Every server call goes through HttpConnectUtils.postHttp with this activity as callback and an
 * integer tag (1 login, 2 SMS code, 46 openid lookup, 48 openid binding), and success and failed
 * switch on that tag. The social path is a chain: onComplete keeps the auth map and asks the
 * server about the openid, an unlinked id opens LoginOpenActivity, and its result in
 * onActivityResult sends the bind request. Each successful login writes the profile into
 * preferences, posts LoginSucessEvent, opens MainActivity and finishes this screen.
 */
package com.ixleza.seamanpower.activity;

import android.content.Intent;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.ixleza.seamanpower.R;
import com.ixleza.seamanpower.bean.LoginResultBean;
import com.ixleza.seamanpower.bean.OpenLoginBean;
import com.ixleza.seamanpower.common.BaseActivity;
import com.ixleza.seamanpower.event.LoginSucessEvent;
import com.ixleza.seamanpower.utils.GsonUtils;
import com.ixleza.seamanpower.utils.HttpConnectUtils;
import com.ixleza.seamanpower.utils.PreferencesUtils;
import com.ixleza.seamanpower.utils.ToastUtils;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;

public class LoginActivity extends BaseActivity implements UMAuthListener, UMShareListener {


    @Bind(R.id.login_weibo)
    ImageView mLoginWeibo;
    @Bind(R.id.login_qq)
    ImageView mLoginQq;
    @Bind(R.id.login_weixin)
    ImageView mLoginWeixin;
    @Bind(R.id.login_regist)
    TextView mLoginRegist;
    /**
     * Static Handler through which each countdown tick reaches the code button, so the button
     * changes run through its looper instead of on the Timer's own thread.
     */
    private static Handler mHandler = new Handler();
    /**
     * Timer from the latest setTimer call. It is cancelled when the countdown ends, when the SMS
     * request fails, and in finish.
     */
    private Timer mTimer;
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
    private int loginMethod = 1;//1为密码登录，2为验证码登录
    private final String msgType = "login";
    /**
     * Seconds left on the code button. It counts down from 60 to 0 and is set back to 60 whenever
     * the countdown stops.
     */
    private int time = 60;
    private UMShareAPI umShareAPI;
    /**
     * Auth map from the last onComplete. Its access_token and openid are read again when
     * onActivityResult builds the bind request.
     */
    private Map<String, String> mData;
    /**
     * Set to "qq" or "wechat" in onComplete and sent again as the type of the bind request.
     */
    private String type;
    private OpenLoginBean openLoginBean;
    /**
     * Trimmed phone number last read from the input, set by the SMS request and the login
     * button, or the phone bound on LoginOpenActivity.
     */
    private String mobile;
    /**
     * Type value sent with a code login, in place of "password".
     */
    private final String loginType = "code";

    @Override
    public int getLayoutID() {
        return R.layout.activity_login;
    }

    /**
     * Bound only to the weibo image. It runs before onClick(View) on each tap and has an empty
     * body, so the weibo handling happens in onClick(View).
     */
    @OnClick(R.id.login_weibo)
    public void onClick() {

    }

    /**
     * Keeps the UMShareAPI instance used by the three social buttons.
     */
    @Override
    public void initView() {
        umShareAPI = UMShareAPI.get(this);
    }

    /**
     * Tag 1 and a linked tag 46 or 48 reply all store the same profile keys. When the server
     * leaves a value null, a default is stored instead: an empty head, "未设置" for name and area,
     * and "- -" for the invite code. Each then posts the login event, opens MainActivity and
     * finishes.
     */
    @Override
    public void success(String response, int tag) {
        switch (tag) {
            case 1:
                LoginResultBean loginBean = GsonUtils.fromJson(response, LoginResultBean.class);
                //保存个人信息到preference
                if (loginBean.getUserHead() != null) {
                    PreferencesUtils.put(LoginActivity.this, "userhead", loginBean.getUserHead());
                } else {
                    PreferencesUtils.put(LoginActivity.this, "userhead", "");
                }
                if (loginBean.getUserName() != null) {
                    PreferencesUtils.put(LoginActivity.this, "userName", loginBean.getUserName());
                } else {
                    PreferencesUtils.put(LoginActivity.this, "userName", "未设置");
                }
                if (loginBean.getArea() != null) {
                    // Only the area's name is stored, not the area object.
                    PreferencesUtils.put(LoginActivity.this, "area", loginBean.getArea().getAreaName());
                } else {
                    PreferencesUtils.put(LoginActivity.this, "area", "未设置");
                }
                if (loginBean.getInviteCode() != null) {
                    PreferencesUtils.put(LoginActivity.this, "invitecode", loginBean.getInviteCode());
                } else {
                    PreferencesUtils.put(LoginActivity.this, "invitecode", "- -");
                }
                // mobile, token, uid and role are stored as returned, with no null fallback. The
                // two bind flags are turned into strings.
                PreferencesUtils.put(LoginActivity.this, "mobile", loginBean.getUserMobile());
                PreferencesUtils.put(LoginActivity.this, "token", loginBean.getToken());
                PreferencesUtils.put(LoginActivity.this, "uid", loginBean.getUid());
                PreferencesUtils.put(LoginActivity.this, "userRole", loginBean.getUserRole());
                PreferencesUtils.put(LoginActivity.this, "isbindwx", String.valueOf(loginBean.getWebchat()));
                PreferencesUtils.put(LoginActivity.this, "isbindqq", String.valueOf(loginBean.getQq()));
                //发送登陆成功的事件
                EventBus.getDefault().post(new LoginSucessEvent(true));
                startActivity(new Intent(LoginActivity.this, MainActivity.class));
                dismissProgressDialog();
                finish();
                break;
            // Tag 2 means the SMS code was sent. Only the dialog closes; the countdown started in
            // onClick keeps running.
            case 2:
                dismissProgressDialog();
                break;
            // Tag 46 answers the openid lookup sent from onComplete. A bindFlag of 0 means no
            // account is linked yet, so LoginOpenActivity is opened with request code 0 and its
            // answer comes back in onActivityResult.
            case 46:
                openLoginBean = GsonUtils.fromJson(response, OpenLoginBean.class);
                if (openLoginBean.getBindFlag() == 0) {
                    //用户登录,跳转至绑定手机号码界面
                    startActivityForResult(new Intent(this, LoginOpenActivity.class), 0);

                } else {
                    //保存个人信息到preference
                    if (openLoginBean.getUserHead() != null) {
                        PreferencesUtils.put(LoginActivity.this, "userhead", openLoginBean.getUserHead());
                    } else {
                        PreferencesUtils.put(LoginActivity.this, "userhead", "");
                    }
                    if (openLoginBean.getUserName() != null) {
                        PreferencesUtils.put(LoginActivity.this, "userName", openLoginBean.getUserName());
                    } else {
                        PreferencesUtils.put(LoginActivity.this, "userName", "未设置");
                    }
                    if (openLoginBean.getArea() != null) {
                        PreferencesUtils.put(LoginActivity.this, "area", openLoginBean.getArea().getAreaName());
                    } else {
                        PreferencesUtils.put(LoginActivity.this, "area", "未设置");
                    }
                    if (openLoginBean.getInviteCode() != null) {
                        PreferencesUtils.put(LoginActivity.this, "invitecode", openLoginBean.getInviteCode());
                    } else {
                        PreferencesUtils.put(LoginActivity.this, "invitecode", "- -");
                    }
                    PreferencesUtils.put(LoginActivity.this, "mobile", openLoginBean.getUserMobile());
                    PreferencesUtils.put(LoginActivity.this, "token", openLoginBean.getToken());
                    PreferencesUtils.put(LoginActivity.this, "uid", openLoginBean.getUid());
                    PreferencesUtils.put(LoginActivity.this, "userRole", openLoginBean.getUserRole());
                    // Appending "" gives the same text as the String.valueOf calls in tag 1.
                    PreferencesUtils.put(LoginActivity.this, "isbindwx", openLoginBean.getWebchat() + "");
                    PreferencesUtils.put(LoginActivity.this, "isbindqq", openLoginBean.getQq() + "");
                    //发送登陆成功的事件
                    EventBus.getDefault().post(new LoginSucessEvent(true));
                    startActivity(new Intent(LoginActivity.this, MainActivity.class));
                    dismissProgressDialog();
                    finish();

                }
                break;
            // Tag 48 answers the bind request from onActivityResult. A bindFlag of 0 keeps the
            // user on this screen with a toast; any other value logs in as in tag 46.
            case 48:
                openLoginBean = GsonUtils.fromJson(response, OpenLoginBean.class);
                if (openLoginBean.getBindFlag() == 0) {
                    //绑定失败
                    ToastUtils.showShort(this, "绑定失败请重试");
                } else {
                    //用户绑定 开始登录
                    //保存个人信息到preference
                    if (openLoginBean.getUserHead() != null) {
                        PreferencesUtils.put(LoginActivity.this, "userhead", openLoginBean.getUserHead());
                    } else {
                        PreferencesUtils.put(LoginActivity.this, "userhead", "");
                    }
                    if (openLoginBean.getUserName() != null) {
                        PreferencesUtils.put(LoginActivity.this, "userName", openLoginBean.getUserName());
                    } else {
                        PreferencesUtils.put(LoginActivity.this, "userName", "未设置");
                    }
                    if (openLoginBean.getArea() != null) {
                        PreferencesUtils.put(LoginActivity.this, "area", openLoginBean.getArea().getAreaName());
                    } else {
                        PreferencesUtils.put(LoginActivity.this, "area", "未设置");
                    }
                    if (openLoginBean.getInviteCode() != null) {
                        PreferencesUtils.put(LoginActivity.this, "invitecode", openLoginBean.getInviteCode());
                    } else {
                        PreferencesUtils.put(LoginActivity.this, "invitecode", "- -");
                    }
                    // Stores the mobile field, which holds the phone just bound on LoginOpenActivity.
                    PreferencesUtils.put(LoginActivity.this, "mobile", mobile);
                    PreferencesUtils.put(LoginActivity.this, "token", openLoginBean.getToken());
                    PreferencesUtils.put(LoginActivity.this, "uid", openLoginBean.getUid());
                    PreferencesUtils.put(LoginActivity.this, "userRole", openLoginBean.getUserRole());
                    PreferencesUtils.put(LoginActivity.this, "isbindwx", openLoginBean.getWebchat() + "");
                    PreferencesUtils.put(LoginActivity.this, "isbindqq", openLoginBean.getQq() + "");
                    //发送登陆成功的事件
                    EventBus.getDefault().post(new LoginSucessEvent(true));
                    startActivity(new Intent(LoginActivity.this, MainActivity.class));
                    finish();
                }
                // The dialog closes after the branch, so it closes whether or not the binding
                // worked.
                dismissProgressDialog();
                break;
        }
    }

    /**
     * Only tags 1, 2 and 48 are handled here, so a failed tag 46 lookup changes nothing on screen.
     */
    @Override
    public void failed(String errorTip, int tag) {
        switch (tag) {
            case 1:
            case 48:
                dismissProgressDialog();
                break;
            // A failed SMS request undoes what the code button did before sending: it stops the
            // countdown, restores 60 seconds, and re-enables the button with its first background
            // and text.
            case 2:
                if (mTimer != null) {
                    mTimer.cancel();
                }
                time = 60;
                mGetYzm.setBackgroundResource(R.drawable.radius_bg);
                mGetYzm.setEnabled(true);
                mGetYzm.setText("获取手机验证码");
                dismissProgressDialog();
                break;
        }
    }

    /**
     * Handles every tappable view on the screen. For login_weibo, the empty onClick() runs before
     * this method on each tap.
     */
    @OnClick({R.id.login_login, R.id.login_regist, R.id.login_forgetpassword, R.id.login_weibo, R.id.login_qq, R.id.login_weixin, R.id.login_getyzm
            , R.id.tv_login_type1, R.id.tv_login_type2
    })
    public void onClick(View view) {
        switch (view.getId()) {
            // Password mode uses hidden text input capped at 20 characters and hides the code
            // button.
            case R.id.tv_login_type1://密码登录
                mTvLoginType1.setTextColor(ContextCompat.getColor(this, R.color.common_blue));
                mTvLoginType2.setTextColor(ContextCompat.getColor(this, R.color.color_mid_gray));
                loginMethod = 1;
                mCode.setHint("输入密码");
                mCode.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                mGetYzm.setVisibility(View.GONE);
                mCode.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
                break;
            // Code mode uses numeric input capped at 6 digits and shows the code button.
            // loginMethod 2 makes the login button send "code" and loginType in place of a
            // password.
            case R.id.tv_login_type2://验证码登录
                mTvLoginType1.setTextColor(ContextCompat.getColor(this, R.color.color_mid_gray));
                mTvLoginType2.setTextColor(ContextCompat.getColor(this, R.color.common_blue));
                loginMethod = 2;

                mCode.setInputType(InputType.TYPE_CLASS_NUMBER);
                mCode.setHint("动态密码");
                mGetYzm.setVisibility(View.VISIBLE);
                mCode.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
                break;
            case R.id.login_getyzm://获取验证码
                mobile = mLoginphone.getText().toString().trim();
                // Only the length is checked, and only after trim. A 10-character entry gets the
                // toast, while 11 digits with spaces around them pass.
                if (mobile.length() == 11) {
                    showProgressDialog();
                    // The button is disabled and the countdown started before the request is sent,
                    // so repeat taps cannot send again. failed with tag 2 reverts all of this.
                    mGetYzm.setEnabled(false);
                    mGetYzm.setBackgroundResource(R.drawable.radius_dark_bg);
                    setTimer();
                    //发送获取验证码请求
                    Map<String, String> params = new HashMap<>();
                    params.put("mobile", mobile);
                    params.put("type", msgType);
                    HttpConnectUtils.postHttp(
                            "https://portal.crewapp.example/message/getSmsCode",
                            params, this, this, 2);
                } else {
                    ToastUtils.showShort(this, "请输入正确的手机号码");
                }
                break;
            case R.id.login_login://登录
                //检查参数合理性，发送登录请求

                mobile = mLoginphone.getText().toString().trim();
                String smscode = mCode.getText().toString().trim();
                //如果是密码登录
                if (loginMethod == 1) {
                    // When both fields are empty, the missing phone is reported first.
                    if (TextUtils.isEmpty(mobile) || TextUtils.isEmpty(smscode)) {//手机号密码任意一个为空的情况下
                        if (TextUtils.isEmpty(mobile)) {
                            ToastUtils.showShort(LoginActivity.this, "请输入手机号");
                        } else {
                            ToastUtils.showShort(LoginActivity.this, "请输入密码");

                        }
                    } else {//手机和密码都已经输入则判断手机号的格式是否准确
                        // smscode is already known to be non-empty here, so only a phone length
                        // other than 11 can fail this check.
                        if (mobile.length() == 11 && smscode.length() > 0) {
                            //发送
                            showProgressDialog();
                            // Both modes post to the same login endpoint with tag 1. They differ
                            // only in the key of the secret (password or code) and in the type
                            // value.
                            Map<String, String> params = new HashMap<>();
                            params.put("password", smscode);
                            params.put("mobile", mobile);
                            params.put("type", "password");
                            HttpConnectUtils.postHttp("https://portal.crewapp.example/user/login",
                                    params, this, this, 1);
                        } else {
                            ToastUtils.showShort(LoginActivity.this, "请输入正确的手机号");
                        }
                    }
                } else {//验证码登录
                    if (TextUtils.isEmpty(mobile) || TextUtils.isEmpty(smscode)) {//手机号验证码任意一个为空的情况下
                        if (TextUtils.isEmpty(mobile)) {
                            ToastUtils.showShort(LoginActivity.this, "请输入手机号");
                        } else {
                            ToastUtils.showShort(LoginActivity.this, "请输入动态码");

                        }
                    } else {//手机和验证码都已经输入则判断手机号的格式是否准确
                        if (mobile.length() == 11 && smscode.length() > 0) {
                            //发送
                            showProgressDialog();
                            Map<String, String> params = new HashMap<>();
                            params.put("code", smscode);
                            params.put("mobile", mobile);
                            params.put("type", loginType);
                            HttpConnectUtils.postHttp("https://portal.crewapp.example/user/login",
                                    params, this, this, 1);
                        } else {
                            ToastUtils.showShort(LoginActivity.this, "请输入正确的手机号");
                        }
                    }
                }


                break;

            case R.id.login_regist://注册
                Intent intent = new Intent(this, RegisterActivity.class);
                startActivity(intent);
                break;

            case R.id.login_forgetpassword://忘记密码
                startActivity(new Intent(this, ForgetPassWordActivity.class));
                break;

            case R.id.login_weibo://微博的第三方登录
                // All three media report back through this activity's onComplete, onError and
                // onCancel.
                umShareAPI.doOauthVerify(LoginActivity.this, SHARE_MEDIA.SINA, this);
                break;
            case R.id.login_qq://qq的第三方登录
                umShareAPI.doOauthVerify(LoginActivity.this, SHARE_MEDIA.QQ, this);
                break;
            case R.id.login_weixin://微信的第三方登录
                umShareAPI.doOauthVerify(LoginActivity.this, SHARE_MEDIA.WEIXIN, this);
                break;
        }
    }

    /**
     * For QQ and WEIXIN, the openid becomes uid and type is recorded. For any other media, params
     * stay empty and type keeps its earlier value. The whole map is kept in mData for the bind
     * step, and the lookup is sent with tag 46 without opening the progress dialog.
     */
    @Override
    public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {

        //友盟登录成功后将数据放入到map中传回来
        Map<String, String> params = new HashMap<>();
        //QQ和微信才进行数据的处理
        if (share_media == SHARE_MEDIA.QQ) {
            params.put("uid", map.get("openid"));
            params.put("type", "qq");
            type = "qq";
        } else if (share_media == SHARE_MEDIA.WEIXIN) {
            params.put("uid", map.get("openid"));
            params.put("type", "wechat");
            type = "wechat";
        }
        mData = map;
        HttpConnectUtils.postHttp("https://portal.crewapp.example/user/queryOpenId", params,
                this, this, 46);
    }

    @Override
    public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {

    }

    @Override
    public void onCancel(SHARE_MEDIA share_media, int i) {

    }

    /**
     * The result is passed to UMShareAPI first so the platform auth flow can deliver its
     * callbacks. After that, only a RESULT_OK answer to request 0, which is LoginOpenActivity, is
     * acted on.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 0:
                    //从账号绑定返回  则再次发送一个请求  保存个人信息并跳转到正确的界面
                    //从返回的数据中拿到相关的参数  开始发送绑定参数
                    showProgressDialog();
                    // accessToken and uid are read from mData, so onComplete must have run before
                    // LoginOpenActivity was opened. The bind answer arrives in success or failed
                    // as tag 48.
                    mobile = data.getStringExtra("mobile");
                    Map<String, String> params = new HashMap<>();
                    params.put("accessToken", mData.get("access_token"));
                    params.put("code", data.getStringExtra("code"));
                    params.put("mobile", data.getStringExtra("mobile"));
                    // The icon URL and the name are sent empty.
                    params.put("iconurl", "");
                    params.put("name", "");//微信的名称
                    params.put("role", data.getStringExtra("role"));
                    params.put("type", type);
                    params.put("uid", mData.get("openid"));
                    HttpConnectUtils.postHttp("https://portal.crewapp.example/user/openIdBindUser", params,
                            this, this, 48);
                    break;
            }
        }
    }

    /**
     * Share callbacks from UMShareListener. Only onResult does anything: it prints the media to
     * standard output.
     */
    @Override
    public void onResult(SHARE_MEDIA share_media) {
        System.out.println(share_media);

    }

    @Override
    public void onError(SHARE_MEDIA share_media, Throwable throwable) {

    }

    @Override
    public void onCancel(SHARE_MEDIA share_media) {

    }

    /**
     * Schedules a tick every 1000 ms, starting at once. Starting from time 60, the button shows
     * 60s, 59s and so on down to 1s. The 61st tick sees 0, restores the button, sets time back to
     * 60 and cancels the timer.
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

    /**
     * Cancels the countdown so no tick touches the button after the screen closes. The successful
     * logins in success also close the screen through this method.
     */
    @Override
    public void finish() {
        if (mTimer != null) {
            mTimer.cancel();
        }
        super.finish();
    }
}
