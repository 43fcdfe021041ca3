/*
 * Shows the signed-in user's profile from stored preferences and lets the user change it. The
 * avatar is set by camera or gallery, then a crop and a multipart upload; the area comes from a
 * city picker and a form post; QQ or WeChat is bound through Umeng OAuth and a post of the
 * returned openid; logout is also offered. onActivityResult chains the photo steps: the camera or
 * gallery result goes to crop, and the crop result is saved and uploaded. bindType is written by
 * onClick before the OAuth dialog and read again in onComplete and in success for tag 2. On
 * EventBus, LoginSucessEvent reloads the page and a successful LogoutEvent closes it.
 */
package com.ixleza.seamanpower.activity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.ixleza.seamanpower.R;
import com.ixleza.seamanpower.bean.BaseGsonBean;
import com.ixleza.seamanpower.bean.UpdateAreaGsonBean;
import com.ixleza.seamanpower.common.BaseActivity;
import com.ixleza.seamanpower.event.LoginSucessEvent;
import com.ixleza.seamanpower.event.LogoutEvent;
import com.ixleza.seamanpower.utils.CacheUtil;
import com.ixleza.seamanpower.utils.GlideUtils;
import com.ixleza.seamanpower.utils.GsonUtils;
import com.ixleza.seamanpower.utils.HttpConnectUtils;
import com.ixleza.seamanpower.utils.PreferencesUtils;
import com.ixleza.seamanpower.utils.ToastUtils;
import com.jaeger.library.StatusBarUtil;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 个人资料
 */
public class MyInfoActivity extends BaseActivity implements UMAuthListener {

    /* 头像名称 */
    private static final String PHOTO_FILE_NAME = "temp_photo.jpg";
    /**
     * Camera output file, rebuilt in onActivityResult from the same external-storage name that
     * camera() passed as EXTRA_OUTPUT.
     */
    private File mTempFile;
    /**
     * File the cropped avatar is written to and uploaded from; its path is kept in avatarPath.
     */
    private File mFile;
    /* 请求识别码 */
    private static final int PHOTO_REQUEST_CAMERA = 1;// 拍照
    /**
     * These codes are matched in onActivityResult, where the city picker uses the literal 10, so
     * any new code must stay distinct from all four.
     */
    private static final int PHOTO_REQUEST_GALLERY = 2;// 从相册中选择
    private static final int PHOTO_REQUEST_CUT = 3;// 裁剪

    /**
     * Bitmap taken from the crop result's data extra; it only feeds saveToSdCard.
     */
    private Bitmap mBitmap;
    private String avatarPath;

    /**
     * Set by the binder. initPage shows the avatar in myinfo1, the name in myinfo2, the area in
     * myinfo3, the invite code in myinfo5, the QQ and WeChat binding state in myinfo6 and myinfo7,
     * and the masked phone in myinfo81.
     */
    @Bind(R.id.subtitile_title)TextView subtitileTitle;
    @Bind(R.id.myinfo_1) ImageView myinfo1;
    @Bind(R.id.myinfo_2) TextView myinfo2;
    @Bind(R.id.myinfo_3) TextView myinfo3;
    @Bind(R.id.myinfo_4) TextView myinfo4;
    @Bind(R.id.myinfo_5) TextView myinfo5;
    @Bind(R.id.myinfo_6) TextView myinfo6;
    @Bind(R.id.myinfo_7) TextView myinfo7;
    @Bind(R.id.myinfo_8_1) TextView myinfo81;
    @Bind(R.id.myinfo_8_2) TextView myinfo82;
    @Bind(R.id.ll_qqbind) LinearLayout mLlQqbind;
    @Bind(R.id.ll_wxbind) LinearLayout mLlWxbind;

    /**
     * Province and city ids returned by the city picker; both are sent in the area update.
     */
    private String cvBirthCityID;
    private String cvBirthProvinceID;
    /**
     * -1 when no uid is stored, in which case every request here sends the string -1 as uid.
     */
    private long mUid;
    private String mToken;
    private String mArea;
    private String mUserRole;
    private String mUserName;
    private String mUserhead;
    private String mInvitecode;
    private String mMobile;
    private String mIsbindqq;
    private String mIsbindwx;
    /**
     * Becomes qq or wechat when a bind row is tapped and is empty before that. onComplete sends it
     * as type, and success for tag 2 uses it to pick which row to mark bound, so it must not
     * change between the tap and the server reply.
     */
    private String bindType = "";
    /**
     * Used to start OAuth in bindOpenId; onActivityResult calls UMShareAPI.get again rather than
     * reading this field.
     */
    private UMShareAPI umShareAPI;


    @Override
    public int getLayoutID() {
        return R.layout.activity_myinfo;
    }

    /**
     * Registration here is paired with unregister in onDestroy, because EventBus rejects
     * registering the same subscriber twice.
     */
    @Override
    public void initView() {
        EventBus.getDefault().register(this);
        StatusBarUtil.setColor(this, ContextCompat.getColor(this,R.color.color_light_gray),0);
        subtitileTitle.setText("个人信息");

        umShareAPI = UMShareAPI.get(this);
        initPage();

    }

    /**
     * 初始化数据
     */
    private void initPage() {
        // Re-run on every LoginSucessEvent, so it sets both the bound and unbound look of each row
        // instead of assuming the layout's starting state. Missing name and area fall back to a
        // not-set label, and a missing invite code falls back to a dash placeholder.
        mUserhead = (String) PreferencesUtils.get(this,"userhead","");
        mUserName = (String) PreferencesUtils.get(this,"userName","未设置");
        mToken = (String) PreferencesUtils.get(this,"token","");
        mUserRole = (String) PreferencesUtils.get(this,"userRole","");
        mArea = (String) PreferencesUtils.get(this,"area","未设置");
        mInvitecode = (String) PreferencesUtils.get(this, "invitecode", "- -");
        mMobile = (String) PreferencesUtils.get(this, "mobile", "");
        // The default -1L is a boxed Long, matching the cast to long.
        mUid = (long) PreferencesUtils.get(this,"uid",-1L);
        mIsbindwx = (String) PreferencesUtils.get(this, "isbindwx", "");
        mIsbindqq = (String) PreferencesUtils.get(this, "isbindqq", "");

        GlideUtils.glideLoadRoundImage(this,mUserhead,myinfo1, R.mipmap.avatar_load);
        myinfo2.setText(mUserName);
        myinfo3.setText(mArea);
        myinfo5.setText(mInvitecode);
        // Only an 11-character number is masked: 12345678901 becomes 123****8901, keeping the
        // first three and last four characters. Any other length leaves myinfo81 with the text it
        // already had.
        if (mMobile.length() == 11){
            myinfo81.setText(mMobile.substring(0,3)+"****"+mMobile.substring(7,mMobile.length()));
        }
        // Only the exact string 1 counts as bound. A bound row is disabled so it can no longer
        // start a bind, and it gets red text and the unbind background.
        if("1".equals(mIsbindqq)){
            myinfo6.setText("已绑定");
            mLlQqbind.setEnabled(false);
            myinfo6.setTextColor(ContextCompat.getColor(this,R.color.common_red));
            myinfo6.setBackgroundResource(R.mipmap.myinfo_unbind);
        }else{
            myinfo6.setText("未绑定");
            mLlQqbind.setEnabled(true);
            myinfo6.setTextColor(ContextCompat.getColor(this,R.color.color_light_gray));
            myinfo6.setBackgroundResource(R.mipmap.myinfo_bind);
        }
        // Same rule for WeChat as for QQ above.
        if("1".equals(mIsbindwx)){
            myinfo7.setText("已绑定");
            mLlWxbind.setEnabled(false);
            myinfo7.setTextColor(ContextCompat.getColor(this,R.color.common_red));
            myinfo7.setBackgroundResource(R.mipmap.myinfo_unbind);
        }else{
            myinfo7.setText("未绑定");
            mLlWxbind.setEnabled(true);
            myinfo7.setTextColor(ContextCompat.getColor(this,R.color.color_light_gray));
            myinfo7.setBackgroundResource(R.mipmap.myinfo_bind);
        }
    }

    /**
     * Any non-null event reloads the page, including the one posted after an avatar upload, which
     * is how the new userhead stored in preferences reaches myinfo1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void UserInfoChangeEvent(LoginSucessEvent event) {
        if (event != null) {
            initPage();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Tag 1 is the area update and tag 2 the account bind; other tags do nothing.
     */
    @Override
    public void success(String response, int tag) {
        switch (tag) {
            case 1:
                // The province from the reply is both stored and shown; if it is null, the old
                // area stays, but the success toast is still shown.
                UpdateAreaGsonBean updateAreaGsonBean = GsonUtils.fromJson(response, UpdateAreaGsonBean.class);
                String province = updateAreaGsonBean.getProvince();
                if (province != null) {
                    PreferencesUtils.put(this, "area", province);
                    myinfo3.setText(province);
                }
                ToastUtils.showShort(this, "修改成功");
                break;
            // Closes the progress dialog opened in onComplete, then writes 1 to isbindqq or
            // isbindwx and draws the row exactly as initPage would for that stored value.
            case 2:
                dismissProgressDialog();
                if ("qq".equals(bindType)){
                    PreferencesUtils.put(this, "isbindqq", "1");
                    myinfo6.setText("已绑定");
                    mLlQqbind.setEnabled(false);
                    myinfo6.setTextColor(ContextCompat.getColor(this,R.color.common_red));
                    myinfo6.setBackgroundResource(R.mipmap.myinfo_unbind);
                }
                if ("wechat".equals(bindType)){
                    PreferencesUtils.put(this, "isbindwx", "1");
                    myinfo7.setText("已绑定");
                    mLlWxbind.setEnabled(false);
                    myinfo7.setTextColor(ContextCompat.getColor(this,R.color.common_red));
                    myinfo7.setBackgroundResource(R.mipmap.myinfo_unbind);
                }
                break;
        }
    }

    /**
     * Tag 1 shows the error text; tag 2 only closes the progress dialog.
     */
    @Override
    public void failed(String errorTip, int tag) {
        switch (tag) {
            case 1:
                ToastUtils.showShort(this, errorTip);
                break;
            case 2:
                dismissProgressDialog();
                break;
        }
    }

    /**
     * Dispatches clicks by view id. The bind rows set bindType before calling bindOpenId because
     * both the dialog choice and the later OAuth callback read it.
     */
    @OnClick({R.id.subtitle_back,R.id.myinfo_layout_1,R.id.myinfo_layout_2,R.id.myinfo_layout_3,R.id.myinfo_layout_4,R.id.myinfo_9,
            R.id.myinfo_6,R.id.ll_qqbind,R.id.myinfo_7,R.id.ll_wxbind,R.id.myinfo_8_2})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.subtitle_back:
                finish();
                break;
            case R.id.myinfo_layout_1:
                showTakePhotoDialog();
                break;
            case R.id.myinfo_layout_2:
                Intent updateNameIntpent = new Intent(this, UpdateNameActivity.class);
                startActivity(updateNameIntpent);
                break;
            case R.id.myinfo_layout_3:
                Intent selectAreaIntent = new Intent(this, CitySelectActivity.class);
                // Request code 10 brings the picked city back to onActivityResult, which posts it.
                startActivityForResult(selectAreaIntent, 10);
                break;
            case R.id.myinfo_layout_4:
                Intent modifyPwdIntpent = new Intent(this, ModifyPwdActivity.class);
                startActivity(modifyPwdIntpent);
                break;
            case R.id.ll_qqbind:
                bindType = "qq";
                bindOpenId();
                break;
            case R.id.ll_wxbind:
                bindType = "wechat";
                bindOpenId();
                break;
            case R.id.myinfo_9:
                showExitDialog();
                break;
        }
    }

    /**
     * Closes this screen when a logout reports success, including the one that showExitDialog
     * posts.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void logOutEvent(LogoutEvent event) {
        if (event != null && event.isSucess()) {
            finish();
        }
    }

    /**
     * Asks for confirmation, then starts Umeng OAuth for WeChat when bindType is wechat and for QQ
     * otherwise. This activity is the UMAuthListener, so the result arrives in onComplete, onError
     * or onCancel.
     */
    private void bindOpenId() {
        if (bindType.equals("wechat")){
            AlertDialog.Builder dialog = new AlertDialog.Builder(this);
            dialog.setTitle("提示");
            dialog.setMessage("是否去绑定微信？");
            dialog.setNegativeButton("取消",null);
            dialog.setPositiveButton("立即绑定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    umShareAPI.doOauthVerify(MyInfoActivity.this, SHARE_MEDIA.WEIXIN,MyInfoActivity.this);
                }
            });
            dialog.show();
        }else{
            AlertDialog.Builder dialog = new AlertDialog.Builder(this);
            dialog.setTitle("提示");
            dialog.setMessage("是否去绑定QQ？");
            dialog.setNegativeButton("取消",null);
            dialog.setPositiveButton("立即绑定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    umShareAPI.doOauthVerify(MyInfoActivity.this, SHARE_MEDIA.QQ,MyInfoActivity.this);
                }
            });
            dialog.show();
        }
    }

    /**
     * On confirm, clears every stored preference, posts a successful LogoutEvent, opens
     * LoginActivity and closes this screen; cancel only dismisses the dialog.
     */
    private void showExitDialog() {
        AlertDialog.Builder exitDialog = new AlertDialog.Builder(this);
        exitDialog.setTitle("提示");
        exitDialog.setMessage("确定退出当前账号？");
        exitDialog.setNegativeButton("取消",null);
        exitDialog.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                PreferencesUtils.clear(MyInfoActivity.this);
                /* 退出登录成功 */
                EventBus.getDefault().post(new LogoutEvent(true));
                Intent intent = new Intent(MyInfoActivity.this,LoginActivity.class);
                startActivity(intent);
                finish();
            }
        });
        exitDialog.show();
    }

    /**
     * Builds a full-width dialog from a custom layout with camera, gallery and cancel buttons.
     * Each button dismisses it, and a touch outside cancels it.
     */
    private void showTakePhotoDialog() {
        View mView = this.getLayoutInflater().inflate(R.layout.lay_photochoisedialog,null);
        Button btn_takephoto = (Button) mView.findViewById(R.id.btn_take_photo);
        Button btn_startgallery = (Button) mView.findViewById(R.id.btn_start_gallery);
        Button btn_cancel = (Button) mView.findViewById(R.id.btn_cancel);
        final Dialog dialog = new Dialog(this,R.style.transparentFrameWindowStyle);
        dialog.setContentView(mView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        Window mWindow = dialog.getWindow();
        mWindow.setWindowAnimations(R.style.main_menu_animstyle);
        WindowManager.LayoutParams lp = mWindow.getAttributes();
        lp.x = 0;
        lp.y = getWindowManager().getDefaultDisplay().getHeight();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.onWindowAttributesChanged(lp);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();

        btn_takephoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                camera();
                dialog.dismiss();
            }
        });
        btn_startgallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gallery();
                dialog.dismiss();
            }
        });
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /*
     * 从相册获取
     */
    private void gallery() {
        // Any image type may be picked; the image Uri comes back in data under
        // PHOTO_REQUEST_GALLERY.
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        startActivityForResult(intent, PHOTO_REQUEST_GALLERY);
    }

    /*
     * 打开照相机
     */
    private void camera() {
        // With external storage mounted, the camera is told to write temp_photo.jpg in the storage
        // root, which onActivityResult rebuilds by the same name. Without it, no output file is
        // set, and the result branch shows an SD card missing toast instead of cropping.
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (MyInfoActivity.hasSdcard()) {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(Environment.getExternalStorageDirectory(), PHOTO_FILE_NAME)));
        }
        startActivityForResult(intent, PHOTO_REQUEST_CAMERA);
    }

    /**
     * 检查设备是否存在SDCard的工具方法
     */
    public static boolean hasSdcard() {
        // True only when the state equals MEDIA_MOUNTED, so a read-only mount and every other
        // state give false.
        String state = Environment.getExternalStorageState();
        if (state.equals(Environment.MEDIA_MOUNTED)) {
            // 有存储的SDCard
            return true;
        } else {
            return false;
        }
    }

    /**
     * Results are handled only when resultCode is RESULT_OK, so a cancelled camera, gallery, crop
     * or city pick changes nothing here.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            if (requestCode == PHOTO_REQUEST_GALLERY) {
                if (data != null) { // 得到图片的Uri
                    Uri uri = data.getData();
                    crop(uri);
                }
            } else if (requestCode == PHOTO_REQUEST_CAMERA) {
                // The camera result does not read data; it reopens the file given as EXTRA_OUTPUT,
                // so this path must match the one in camera().
                if (hasSdcard()) {// 设置文件保存路径
                    mTempFile = new File(Environment.getExternalStorageDirectory(), PHOTO_FILE_NAME);
                    crop(Uri.fromFile(mTempFile));// 裁剪
                } else {
                    ToastUtils.showShort(this, "SD卡不存在");
                }
            } else if (requestCode == PHOTO_REQUEST_CUT) {
                // The crop was asked for return-data, so the bitmap arrives inline in the data
                // extra; any exception while reading or saving is only printed.
                try {
                    // 拿到剪切数据
                    mBitmap = data.getParcelableExtra("data");

                    // 保存并上传头像
                    if (mBitmap != null) {
                        saveToSdCard(mBitmap);

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (requestCode == 10) {
                /* 城市选择返回 */
                String strCvBirthCity = data.getStringExtra("result");
                // The two ids are kept in fields and sent as cityId and provinceId, together with
                // uid and token.
                cvBirthCityID = data.getStringExtra("cvBirthCityID");
                cvBirthProvinceID = data.getStringExtra("cvBirthProvinceID");
                Map<String, String> parms = new HashMap<>();
                parms.put("uid", String.valueOf(mUid));
                parms.put("token", mToken);
                parms.put("cityId", cvBirthCityID);
                parms.put("provinceId", cvBirthProvinceID);
                // Tag 1 sends the reply to the area branch of success or failed.
                HttpConnectUtils.postHttp("https://portal.app.example/user/updateArea", parms, this, this, 1);
            }
        }
        // Runs for every result, OK or not, so that Umeng can finish the QQ or WeChat
        // authorization started in bindOpenId.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 裁剪图片
     */
    private void crop(Uri uri) {
        // Sends the image to the crop action with a 1:1 frame, scaled to 300 by 300, and asks for
        // the result inline rather than as a file; the reply comes back as PHOTO_REQUEST_CUT.
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);// 裁剪框比例
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 300);
        intent.putExtra("outputY", 300);
        intent.putExtra("outputFormat", "JPEG");// 返回格式
        intent.putExtra("noFaceDetection", true); // no face detection
        intent.putExtra("return-data", true);
        startActivityForResult(intent, PHOTO_REQUEST_CUT);
    }

    /***
     * 保存到SDCard
     */
    public void saveToSdCard(Bitmap bitmap) {
        // The file name is the current time in milliseconds, so a value of 1234567 gives
        // 1234567.JPG appended directly to the cache directory string, and each upload gets a new
        // file.
        Date date = new Date(System.currentTimeMillis());
        String filename = String.valueOf(date.getTime());
        avatarPath = CacheUtil.getCacheDirectory(this, true, "cqavatar") + filename + ".JPG";
        mFile = new File(avatarPath);
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(mFile);
            // JPEG quality 100 keeps full quality. The progress dialog and the upload start only
            // if compression reports success; otherwise the method ends with no message.
            if (bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) {
                showProgressDialog();
                OkHttpUtils.post()
                        .url("https://portal.app.example/user/updateAvatar")
                        .addParams("uid", String.valueOf(mUid))
                        .addParams("token", mToken)
                        .addFile("avatar", avatarPath, mFile)
                        .tag(this)
                        .build()
                        .execute(new StringCallback() {
                            // A network failure closes the progress dialog and shows a generic
                            // connection error.
                            @Override
                            public void onError(Call call, Exception e, int id) {
                                dismissProgressDialog();
                                Log.i("avatar", String.valueOf(e.getMessage()));
                                ToastUtils.showShort(MyInfoActivity.this, "连接异常");
                            }

                            @Override
                            public void onResponse(String response, int id) {
                                dismissProgressDialog();
                                if (response != null) {
                                    Log.i("avatar", response);
                                    BaseGsonBean baseGsonBean = GsonUtils.fromJson(response, BaseGsonBean.class);
                                    // Code 200 means success: the returned URL becomes the stored
                                    // userhead, and the LoginSucessEvent makes initPage reload the
                                    // avatar. Any other code shows the server's errorTip.
                                    if (baseGsonBean.getCode() == 200) {
                                        ToastUtils.showShort(MyInfoActivity.this, "上传成功");
                                        /* 存储头像地址 */
                                        PreferencesUtils.put(MyInfoActivity.this, "userhead", baseGsonBean.getUrl());
                                        /* 头像修改成功 */
                                        EventBus.getDefault().post(new LoginSucessEvent(true));
                                    } else {
                                        ToastUtils.showShort(MyInfoActivity.this, baseGsonBean.getErrorTip());
                                    }
                                }

                            }
                        });
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } finally {
            // Flushes and closes the stream whether or not the write succeeded; errors from
            // closing are ignored.
            if (out != null) {
                try {
                    out.flush();
                    out.close();
                } catch (IOException e) {
                }
            }
        }
    }


    /**
     * 授权完成，提交第三方账号绑定
     */
    @Override
    public void onComplete(SHARE_MEDIA share_media, int action, Map<String, String> map) {
        // Runs after a QQ or WeChat OAuth succeeds. It opens a progress dialog that success or
        // failed closes for tag 2, or that the empty-value check below closes at once.
        Log.i("友盟第三方登录", "openid:" + map.get("openid"));
        showProgressDialog();
        String access_openid = map.get("openid");
        String access_token = map.get("access_token");
        // Both openid and access_token must be non-empty; otherwise the bind fails here and no
        // request is sent.
        if (TextUtils.isEmpty(access_openid) || TextUtils.isEmpty(access_token)) {
            ToastUtils.showShort(this, "绑定失败");
            dismissProgressDialog();
            return;
        }
        Map<String, String> parms = new HashMap<>();
        parms.put("uid", String.valueOf(mUid));
        parms.put("token", mToken);
        // type carries bindType, qq or wechat, so the request tells which platform the openID
        // comes from; tag 2 routes the reply to the bind branch.
        parms.put("type", bindType);
        parms.put("openID", access_openid);
        parms.put("accessToken", access_token);
        HttpConnectUtils.postHttp("https://portal.app.example/user/bindOpenId", parms, this, this, 2);
    }

    @Override
    public void onError(SHARE_MEDIA share_media, int action, Throwable throwable) {
    }

    @Override
    public void onCancel(SHARE_MEDIA share_media, int action) {
    }


}
