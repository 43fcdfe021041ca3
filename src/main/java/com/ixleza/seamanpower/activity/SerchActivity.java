/*
 * Search input screen meant to be started for a result. initView fills the EditText with the
 * caller's previous query from the "serch" extra. The search button sends the trimmed text back as
 * "result" with RESULT_OK. Back finishes without setting a result.
 */
package com.ixleza.seamanpower.activity;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.ixleza.seamanpower.R;
import com.ixleza.seamanpower.common.BaseActivity;
import com.jaeger.library.StatusBarUtil;

/**
 * 搜索: starts from the "serch" extra and returns the entered text as "result"; an empty text
 * clears the caller's search.
 */
public class SerchActivity extends BaseActivity {

    @Bind(R.id.subtitile_title)
    TextView mTvTitle;
    @Bind(R.id.et_serch)
    EditText mEtSerch;

    @Override
    public int getLayoutID() {
        return R.layout.activity_serch;
    }

    @Override
    public void initView() {
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.color_light_gray), 0);
        mTvTitle.setText("搜索");
        // A missing extra gives null, and setText shows null as an empty field.
        mEtSerch.setText(getIntent().getStringExtra("serch"));
    }

    @Override
    public void success(String response, int tag) {

    }

    @Override
    public void failed(String errorTip, int tag) {

    }

    @OnClick({R.id.subtitle_back, R.id.btn_serch})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.subtitle_back:
                // With no setResult call, the caller receives RESULT_CANCELED and no data.
                finish();
                break;
            case R.id.btn_serch:
                Intent intent = new Intent();
                // Trimmed, so "  ship  " comes back as "ship", and a blank field comes back as "".
                intent.putExtra("result", mEtSerch.getText().toString().trim());
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }
}
