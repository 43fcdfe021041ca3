/*
 * Shows the job-posting form in one of two modes chosen by the "type" intent extra. Type 1 is a
 * new posting with a single save button; any other value is an edit, which shows the modify button
 * group. Network callbacks are empty, and clicks only handle closing the screen.
 */
package com.ixleza.seamanpower.activity;

import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.ixleza.seamanpower.R;
import com.ixleza.seamanpower.common.BaseActivity;
import com.jaeger.library.StatusBarUtil;

public class ReleaseJobActivity extends BaseActivity{

    @Bind(R.id.btn_save)
    Button mBtnSave;
    @Bind(R.id.subtitle_back)
    ImageView mIvBack;
    @Bind(R.id.subtitile_title)
    TextView mTvTitle;
    @Bind(R.id.btn_modify_save)
    Button mBtnModifySave;
    @Bind(R.id.btn_modify_view)
    Button mBtnModifyView;
    @Bind(R.id.ll_modifyinfo)
    LinearLayout mLlModifyinfo;
    @Override
    public int getLayoutID() {
        return R.layout.activity_releasejob;
    }

    @Override
    public void initView() {
        // Tints the status bar light gray; the final 0 is passed as the alpha argument.
        StatusBarUtil.setColor(this, ContextCompat.getColor(this,R.color.color_light_gray),0);
        // The extra defaults to 0 when absent, so a launch without "type" opens in edit mode.
        int type = getIntent().getIntExtra("type", 0);
        if (type==1){
            mTvTitle.setText("填写发布信息");
            mBtnSave.setVisibility(View.VISIBLE);
        }else {
            mTvTitle.setText("编辑发布信息");
            mLlModifyinfo.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void success(String response, int tag) {

    }

    @Override
    public void failed(String errorTip, int tag) {

    }

    /**
     * All five bound views reach this method, but only the back icon has a case; taps on the save
     * and modify views do nothing yet.
     */
    @OnClick({R.id.subtitle_back,R.id.btn_save,R.id.btn_modify_save, R.id.btn_modify_view,R.id.ll_modifyinfo})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.subtitle_back:
                finish();
                break;
        }
    }
}
