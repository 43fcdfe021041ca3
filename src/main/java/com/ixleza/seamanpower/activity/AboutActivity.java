/*
 * Shows a plain about screen. getLayoutID supplies the layout, and initView tints the status bar,
 * sets the title and shows the app version prefixed with "V". The back button closes the screen.
 */
package com.ixleza.seamanpower.activity;

import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.ixleza.seamanpower.R;
import com.ixleza.seamanpower.common.BaseActivity;
import com.ixleza.seamanpower.utils.SysUtils;
import com.jaeger.library.StatusBarUtil;

public class AboutActivity extends BaseActivity {

    @Bind(R.id.subtitle_back)
    ImageView mIvBtnback;
    @Bind(R.id.subtitile_title)
    TextView mTvTitle;
    @Bind(R.id.tv_appversion)
    TextView mTvAppversion;

    @Override
    public int getLayoutID() {
        return R.layout.activity_about;
    }

    @Override
    public void initView() {
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.color_light_gray), 0);
        mTvTitle.setText("关于");
        // The text is built by concatenation, so a SysUtils.appVersion result of 1.2 is shown as
        // "V1.2".
        mTvAppversion.setText("V" + SysUtils.appVersion(this));
    }

    /**
     * Both network callbacks are empty because nothing in this screen sends a request.
     */
    @Override
    public void success(String response, int tag) {

    }

    @Override
    public void failed(String errorTip, int tag) {

    }

    @OnClick(R.id.subtitle_back)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.subtitle_back:
                finish();
                break;
        }
    }
}
