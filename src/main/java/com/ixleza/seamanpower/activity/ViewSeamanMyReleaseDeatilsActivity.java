/*
 * Shows a read-only preview of a release. initView tints the status bar and titles the page.
 * initData copies values from the launching intent's extras into the bound text views, then loads
 * an image through GlideUtils. The network callbacks do nothing, and the back button only finishes
 * the screen.
 */
package com.ixleza.seamanpower.activity;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.ixleza.seamanpower.R;
import com.ixleza.seamanpower.common.BaseActivity;
import com.ixleza.seamanpower.utils.GlideUtils;
import com.ixleza.seamanpower.widget.MoreTextView;
import com.jaeger.library.StatusBarUtil;

public class ViewSeamanMyReleaseDeatilsActivity extends BaseActivity {


    @Bind(R.id.subtitle_back)
    ImageView mIvBack;
    @Bind(R.id.subtitile_title)
    TextView mTvTitle;
    @Bind(R.id.tv1)
    TextView tv1;
    @Bind(R.id.tv2)
    TextView tv2;
    @Bind(R.id.tv3)
    TextView tv3;
    @Bind(R.id.tv4)
    TextView tv4;
    @Bind(R.id.tv5)
    TextView tv5;
    @Bind(R.id.tv6)
    TextView tv6;
    @Bind(R.id.tv7)
    TextView tv7;
    @Bind(R.id.tv8)
    TextView tv8;
    @Bind(R.id.tv9)
    TextView tv9;
    @Bind(R.id.tv10)
    TextView tv10;
    @Bind(R.id.tv11)
    TextView tv11;
    @Bind(R.id.tv12)
    MoreTextView tv12;
    @Bind(R.id.iv_fm)
    ImageView ivFm;



    @Override
    public int getLayoutID() {
        return R.layout.activity_viewseamanmyreleasedeatils;
    }

    @Override
    public void initView() {
        StatusBarUtil.setColor(this, ContextCompat
                .getColor(this, R.color.color_light_gray),0);
        mTvTitle.setText("预览");
    }

    @Override
    public void initData() {
        Bundle extras = getIntent().getExtras();
        // Without extras the views keep their layout text. With extras, each missing key falls
        // back to the dash placeholder, except key 8 and the image key.
        if (extras != null) {
            tv1.setText(extras.getString("1","- - "));
            // tv2 joins key 7, the unit 吨 and key 8. For example, values 5000 and A give 5000吨A.
            tv2.setText(extras.getString("7","- - ")+"吨"+extras.getString("8",""));
            tv5.setText(extras.getString("2","- - "));
            tv6.setText(extras.getString("3","- - "));
            // tv7 and tv9 get fixed text rather than values from the extras.
            tv7.setText("1");
            tv8.setText(extras.getString("5","- - "));
            tv9.setText("- -");
            tv10.setText(extras.getString("6","- - "));
            tv11.setText(extras.getString("4","- - "));
            tv12.setText(extras.getString("10","- - "));
            // The image url comes from key iv. R.mipmap.iv_load is passed as the placeholder
            // drawable.
            GlideUtils.glideImage(this,extras.getString("iv",""),ivFm,R.mipmap.iv_load);
        }
    }

    /**
     * Both callbacks are empty because this screen sends no requests.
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
