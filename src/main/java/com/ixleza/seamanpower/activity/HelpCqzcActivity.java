/*
 * Static help page for another service, built the same way as HelpBzActivity: it shows its own
 * layout, colours the status bar and sets its own title. Tapping back finishes the activity, and
 * the network callbacks are empty.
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

public class HelpCqzcActivity extends BaseActivity {


    @Bind(R.id.subtitle_back)
    ImageView mIvBack;
    @Bind(R.id.subtitile_title)
    TextView mTvTitle;


    @Override
    public int getLayoutID() {

        // The layout resource is activity_helpzqzc, and the name differs from the class name, so a
        // search by class name will not find it.
        return R.layout.activity_helpzqzc;
    }

    @Override
    public void initView() {
        StatusBarUtil.setColor(this, ContextCompat.getColor(this,R.color.color_light_gray),0);
        mTvTitle.setText("船企专车");

    }




    @Override
    public void success(String result, int tag) {

    }

    @Override
    public void failed(String errorTip, int tag) {

    }


    @OnClick(R.id.subtitle_back)
    public void onClick() {
        finish();
    }
}
