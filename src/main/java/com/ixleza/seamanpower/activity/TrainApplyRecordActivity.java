/*
 * Training application record screen that tints the status bar, sets its title and finishes when
 * the back button is tapped.
 */
package com.ixleza.seamanpower.activity;

import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.ixleza.seamanpower.R;
import com.ixleza.seamanpower.common.BaseActivity;
import com.jaeger.library.StatusBarUtil;

/**
 * 培训申请记录
 */

public class TrainApplyRecordActivity extends BaseActivity {
    LRecyclerViewAdapter recyclerViewAdapter;
    @Bind(R.id.subtitile_title)
    TextView mTvTitle;
    @Bind(R.id.subtitle_back)
    ImageView mIvBack;
    @Bind(R.id.message_lrecycleView)
    LRecyclerView mRecycleView;

    @Override
    public int getLayoutID() {
        return R.layout.activity_trainapplyrecord;
    }

    @Override
    public void initView() {
        // The third argument, 0, is the status-bar alpha passed to StatusBarUtil, so the light
        // gray is applied with no translucent overlay on top.
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.color_light_gray), 0);
        mTvTitle.setText("培训申请记录");
    }



    @Override
    public void success(String response, int tag) {


    }

    @Override
    public void failed(String errorTip, int tag) {

    }

    @OnClick(R.id.subtitle_back)
    public void onClick(View v) {
        // finish closes only this screen and returns to the activity that started it, such as
        // TrainActivity, which opens it from its record row.
        finish();
    }
}
