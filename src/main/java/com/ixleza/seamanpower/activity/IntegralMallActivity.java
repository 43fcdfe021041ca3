/*
 * Shows the points mall screen with a gray status bar and a fixed title, and the back button
 * closes it. Both network callbacks are empty, and nothing in this class sends a request.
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

public class IntegralMallActivity extends BaseActivity {

    @Bind(R.id.subtitile_title)
    TextView mTvTitle;
    @Bind(R.id.subtitle_back)
    ImageView mIvBack;


    @Override
    public int getLayoutID() {
        return R.layout.activity_integralmall;
    }

    /**
     * The title view must already be bound when this runs, because it is written directly.
     */
    @Override
    public void initView() {
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.color_light_gray),
                0);
        mTvTitle.setText("积分商城");

    }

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
