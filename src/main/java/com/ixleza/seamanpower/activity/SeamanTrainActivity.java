/*
 * Shows the crew-training screen. initView colours the status bar and sets the title, and onClick
 * dispatches the four bound controls by view id. The message button opens a chat URL through an
 * implicit intent, share opens a share board limited to QQ and WeChat, apply starts
 * SeamanTrainWriteInfoActivity, and back finishes. Share outcomes arrive at umShareListener, which
 * reports each one in a toast.
 */
package com.ixleza.seamanpower.activity;

import android.content.Intent;
import android.net.Uri;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.ixleza.seamanpower.R;
import com.ixleza.seamanpower.common.BaseActivity;
import com.ixleza.seamanpower.utils.ToastUtils;
import com.jaeger.library.StatusBarUtil;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.shareboard.ShareBoardConfig;

public class SeamanTrainActivity extends BaseActivity {

    /**
     * These fields are filled by the view binder; initView reads mTvTitle, so binding must happen
     * before initView runs.
     */
    @Bind(R.id.subtitle_back)
    ImageView mIvBack;
    @Bind(R.id.subtitile_title)
    TextView mTvTitle;
    @Bind(R.id.ibtn_train_msg)
    ImageButton mIbtnTrainMsg;
    @Bind(R.id.ibtn_train_share)
    ImageButton mIbtnTrainShare;
    @Bind(R.id.btn_train_apply)
    Button mBtnTrainApply;

    @Override
    public int getLayoutID() {
        return R.layout.activity_seamantrain;
    }

    @Override
    public void initView() {
        // The last argument is the alpha of the overlay StatusBarUtil draws; 0 leaves the colour
        // as given.
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.color_light_gray),0);

        // The title reads "Crew training".
        mTvTitle.setText("船员培训");
    }

    @Override
    public void success(String response, int tag) {

    }

    @Override
    public void failed(String errorTip, int tag) {

    }

    /**
     * This id list matches the four views the binder attaches listeners to; a case in the switch
     * whose id is not listed here is never reached.
     */
    @OnClick({R.id.ibtn_train_msg, R.id.ibtn_train_share, R.id.btn_train_apply, R.id.subtitle_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ibtn_train_msg:
                // 通过手机QQ打开临时会话
                String url = "mqqwpa://im/chat?chat_type=wpa&uin=123456789";

                try {
                    // If no installed app handles this URL scheme, startActivity throws
                    // ActivityNotFoundException. The catch turns it into a toast saying mobile QQ
                    // is not installed. Because the catch takes any Exception, every other launch
                    // failure shows the same toast.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                } catch (Exception e) {
                    ToastUtils.showShort(this, "您未安装手机QQ！");
                }

                break;
            case R.id.ibtn_train_share:
                // The board hides its title, draws each platform as a circular item and shows a
                // cancel button.
                ShareBoardConfig config = new ShareBoardConfig();
                config.setTitleVisibility(false);
                config.setMenuItemBackgroundShape(ShareBoardConfig.BG_SHAPE_CIRCULAR);
                config.setCancelButtonVisibility(true);

                // Only the two listed platforms appear on the board. The outcome of the share goes
                // to umShareListener, not back to this method.
                new ShareAction(this)
                        .withTitle("船企之家")
                        .withText("船企动力运用云计算和大数据技术，整合船员资源、船东资源，实现证书、培训、管理互联网化，同时实现了船员上船最后一公里和下船一公里的管家式服务。")
                        .withTargetUrl("http://a.app.qq.com/o/simple.jsp?pkgname=com.ixleza.seamanpower")
                        .setDisplayList(SHARE_MEDIA.QQ, SHARE_MEDIA.WEIXIN)
                        .setCallback(umShareListener)
                        .open(config);
                break;
            case R.id.btn_train_apply:
                // The form screen is opened with no extras; it reads uid and token from
                // preferences itself.
                startActivity(new Intent(this, SeamanTrainWriteInfoActivity.class));
                break;
            case R.id.subtitle_back:
                finish();
                break;
        }
    }

    /**
     * The field initialiser runs when the activity is constructed, so the listener exists before
     * any click can use it. Each callback toasts the platform name followed by success, failure or
     * cancelled.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onResult(SHARE_MEDIA platform) {
            Toast.makeText(SeamanTrainActivity.this, platform + " 分享成功啦", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Toast.makeText(SeamanTrainActivity.this, platform + " 分享失败啦", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Toast.makeText(SeamanTrainActivity.this, platform + " 分享取消了", Toast.LENGTH_SHORT).show();
        }
    };
}
