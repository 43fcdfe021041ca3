/*
 * Entry screen for applying for a certificate: it shows a gray status bar, a title and an apply
 * button. Pressing apply starts WriteInfoActivity and back closes the screen. It sends no
 * requests, so the success and failed callbacks are left empty.
 */
package com.ixleza.seamanpower.activity;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.ixleza.seamanpower.R;
import com.ixleza.seamanpower.common.BaseActivity;
import com.jaeger.library.StatusBarUtil;

/**
 * 办证: leads to the application form, WriteInfoActivity.
 */
public class BanZhengActivity extends BaseActivity {

    @Bind(R.id.subtitile_title)
    TextView mTvTitle;

    @Override
    public int getLayoutID() {
        return R.layout.activity_banzheng;
    }

    @Override
    public void initView() {
        // The last argument is the status bar alpha for StatusBarUtil, so the gray is drawn with
        // no translucent overlay.
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.color_light_gray), 0);
        mTvTitle.setText("办证");
    }

    @Override
    public void success(String response, int tag) {

    }

    @Override
    public void failed(String errorTip, int tag) {

    }

    @OnClick({R.id.subtitle_back, R.id.btn_apply})
    public void onClick(View view) {
        // Only the two ids listed in @OnClick reach this switch; any other id would fall through
        // with no effect.
        switch (view.getId()) {
            case R.id.btn_apply:
                // This screen is not finished here, so it stays beneath the form on the back
                // stack.
                startActivity(new Intent(this, WriteInfoActivity.class));
                break;
            case R.id.subtitle_back:
                finish();
                break;
        }
    }
}
