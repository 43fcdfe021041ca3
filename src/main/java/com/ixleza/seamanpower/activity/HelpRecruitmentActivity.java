/*
 * Shows a static help page with a light gray status bar, a fixed title and a back icon that closes
 * the screen. The matching view binder fills mIvBack and mTvTitle and wires the back tap to
 * onClick, so initView depends on binding having already run.
 */
package com.ixleza.seamanpower.activity;

import android.support.v4.content.ContextCompat;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.ixleza.seamanpower.R;
import com.ixleza.seamanpower.common.BaseActivity;
import com.jaeger.library.StatusBarUtil;

public class HelpRecruitmentActivity extends BaseActivity {


    @Bind(R.id.subtitle_back)
    ImageView mIvBack;
    @Bind(R.id.subtitile_title)
    TextView mTvTitle;

    @Override
    public int getLayoutID() {
        return R.layout.activity_helprecruitment;
    }

    @Override
    public void initView() {
        StatusBarUtil.setColor(this, ContextCompat.getColor(this,R.color.color_light_gray), 0);
        mTvTitle.setText("求职招聘");
    }

    /**
     * This class makes no request, so the network callbacks are left empty.
     */
    @Override
    public void success(String response, int tag) {

    }

    @Override
    public void failed(String errorTip, int tag) {

    }

    @OnClick(R.id.subtitle_back)
    public void onClick() {
        finish();
    }
}
