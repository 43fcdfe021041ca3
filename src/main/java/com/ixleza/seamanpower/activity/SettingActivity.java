/*
 * Runs the settings screen: going back, clearing cached data after confirmation, checking for a
 * newer app version, and opening the feedback and about screens. The version check sends the
 * platform and the installed version with tag 0. success parses the reply into CheckUpdateGsonBean
 * and, when the update flag is 1, offers a dialog that opens the download link in another app.
 * Both success and failed close the progress dialog that the check opened.
 */
package com.ixleza.seamanpower.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.ixleza.seamanpower.R;
import com.ixleza.seamanpower.bean.CheckUpdateGsonBean;
import com.ixleza.seamanpower.common.BaseActivity;
import com.ixleza.seamanpower.utils.DataCleanUtils;
import com.ixleza.seamanpower.utils.GsonUtils;
import com.ixleza.seamanpower.utils.HttpConnectUtils;
import com.ixleza.seamanpower.utils.SysUtils;
import com.ixleza.seamanpower.utils.ToastUtils;
import com.jaeger.library.StatusBarUtil;

import java.util.HashMap;
import java.util.Map;

// 【设置】
public class SettingActivity extends BaseActivity {

    //region [声明空间]
    @Bind(R.id.subtitle_back)
    ImageView mIvBack;
    @Bind(R.id.subtitile_title)
    TextView mTvTitle;


    //endregion

    //region [请填写布局ID]
    @Override
    public int getLayoutID() {
        return R.layout.activity_setting;
    }
    //endregion

    //region [初始化View]
    @Override
    public void initView() {
        StatusBarUtil.setColor(this, ContextCompat
                .getColor(this, R.color.color_light_gray), 0);

        mTvTitle.setText("设置");
    }
    //endregion

    //region [成功回调]
    @Override
    public void success(String response, int tag) {
        // 关闭界面动画
        dismissProgressDialog();
        // Tag 0 is the version check sent by getServerAppVersion.
        switch (tag) {
            case 0: // 检查更新
                CheckUpdateGsonBean checkUpdateGsonBean = GsonUtils.fromJson(response, CheckUpdateGsonBean.class);
                // Update flag 0 means the app is current and 1 offers an update; any other value
                // shows nothing beyond closing the progress dialog.
                if (checkUpdateGsonBean.getUpdate() == 0) {
                    ToastUtils.showShort(this, "已经是最新版本！");
                } else if (checkUpdateGsonBean.getUpdate() == 1) {
                    // Read into a final local so that the button's listener can still use it after
                    // this method returns.
                    final String downloadUrl = checkUpdateGsonBean.getVersion().getDownloadUrl();
                    AlertDialog.Builder builder = new AlertDialog.Builder(SettingActivity.this); // 先得到构造器
                    builder.setTitle("版本更新提示"); // 设置标题
                    builder.setMessage("检测到最新版本：" + checkUpdateGsonBean.getVersion().getAgentVersion() + " !"); // 设置内容
                    // With a null listener the negative button only dismisses the dialog.
                    builder.setNegativeButton("下次再说", null);
                    builder.setPositiveButton("立即更新", new DialogInterface.OnClickListener() { // 设置确定按钮
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // A VIEW intent with the download URI lets the system choose an app,
                            // such as a browser, to open the link.
                            Intent intent = new Intent();
                            intent.setAction("android.intent.action.VIEW");
                            Uri content_url = Uri.parse(downloadUrl);
                            intent.setData(content_url);
                            startActivity(intent);
                        }
                    });
                    builder.show(); // 使用builder创建出对话框对象并显示
                }
                break;
        }
    }
    //endregion

    //region [失败回调]
    @Override
    public void failed(String errorTip, int tag) {
        // 关闭界面动画
        dismissProgressDialog();
        switch (tag) {
            case 0:
                ToastUtils.showShort(this, errorTip);
                break;
        }
    }
    //endregion

    //region [控件点击事件 ButterKnife 方式]
    @OnClick({R.id.subtitle_back, R.id.tv_clearcache, R.id.tv_checkversion, R.id.tv_feedback, R.id.tv_about})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.subtitle_back:
                finish();
                break;
            case R.id.tv_clearcache:
                AlertDialog.Builder cacheBuilder = new AlertDialog.Builder(SettingActivity.this); // 先得到构造器
                cacheBuilder.setTitle("提示"); // 设置标题
                cacheBuilder.setMessage("确定清除缓存？"); // 设置内容
                cacheBuilder.setNegativeButton("取消", null);
                cacheBuilder.setPositiveButton("确定", new DialogInterface.OnClickListener() { // 设置确定按钮
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The cache is cleared only after the user confirms. Any exception from
                        // clearAllCache is caught and shown as a failure toast instead of ending
                        // the activity.
                        try {
                            DataCleanUtils.clearAllCache(SettingActivity.this);
                            ToastUtils.showShort(SettingActivity.this, "清除缓存成功！");
                        } catch (Exception e) {
                            ToastUtils.showShort(SettingActivity.this, "清除缓存失败！");
                        }
                    }
                });
                cacheBuilder.show(); // 使用builder创建出对话框对象并显示
                break;
            case R.id.tv_checkversion:
                // Sends the installed version read by SysUtils so the server can compare it with
                // its latest.
                getServerAppVersion("android", SysUtils.appVersion(this));
                break;
            case R.id.tv_feedback:
                startActivity(new Intent(SettingActivity.this, FeedBackActivity.class));
                break;
            case R.id.tv_about:
                startActivity(new Intent(SettingActivity.this, AboutActivity.class));
                break;
        }
    }

    //endregion

    //region [检测服务器APPversion]
    //platform String	类型，android/ios
    private void getServerAppVersion(String platform, String appVersion) {
        // The progress dialog shown here is closed by success or failed when the tag 0 reply
        // arrives.
        showProgressDialog();
        Map<String, String> parms = new HashMap<>();
        parms.put("platform", platform);
        parms.put("version", appVersion);
        HttpConnectUtils.getHttp("https://portal.app.example/check/update", parms, SettingActivity.this, SettingActivity.this, 0);
    }
    //endregion
}
