/*
 * Shows and changes whether the user's resume is public or private. initView checks one radio
 * button based on the "auth" extra. Commit turns the checked button back into "public" or
 * "private" and posts it with the saved token and uid under tag 59, and success closes the screen
 * with RESULT_OK.
 */
package com.ixleza.seamanpower.activity;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatRadioButton;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.ixleza.seamanpower.R;
import com.ixleza.seamanpower.common.BaseActivity;
import com.ixleza.seamanpower.utils.CommonPreUtils;
import com.ixleza.seamanpower.utils.HttpConnectUtils;
import com.ixleza.seamanpower.utils.ToastUtils;
import com.jaeger.library.StatusBarUtil;

import java.util.HashMap;
import java.util.Map;

public class ApplyJobPrivateActivity extends BaseActivity {

    @Bind(R.id.subtitle_back)
    ImageView mIvBack;
    @Bind(R.id.subtitile_title)
    TextView mTvTitle;
    @Bind(R.id.arbtn_qz)
    AppCompatRadioButton mArbtnQz;
    @Bind(R.id.arbtn_yzd)
    AppCompatRadioButton mArbtnYzd;
    @Bind(R.id.btn_commit)
    Button mBtnCommit;

    /**
     * Holds the value from the intent until commit overwrites it with the choice to send.
     */
    private String auth;

    @Override
    public int getLayoutID() {
        return R.layout.activity_applyjobprivate;
    }

    @Override
    public void initView() {
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.color_light_gray), 0);
        mTvTitle.setText("求职隐私设置");
        auth = getIntent().getStringExtra("auth");
        // Any value other than "private" checks the qz button, which commit maps to "public".
        if (!auth.equals("private")) {
            mArbtnQz.setChecked(true);
        } else {
            mArbtnYzd.setChecked(true);
        }
    }

    @Override
    public void success(String response, int tag) {
        switch (tag) {
            case 59:
                ToastUtils.showShort(this, "设置成功");
                dismissProgressDialog();
                // No data is returned; RESULT_OK alone tells the caller the setting was saved.
                setResult(RESULT_OK, null);
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void failed(String errorTip, int tag) {

    }

    @OnClick({R.id.subtitle_back, R.id.btn_commit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.subtitle_back:
                finish();
                break;
            case R.id.btn_commit://修改
                // Only the qz button is tested, so whenever it is unchecked the value sent is
                // "private".
                if (mArbtnQz.isChecked()) {
                    auth = "public";
                } else {
                    auth = "private";
                }
                changeAuth();
                break;
            default:
                break;
        }
    }

    private void changeAuth() {
        Map<String, String> params = new HashMap<>();
        params.put("auth", auth);
        params.put("token", CommonPreUtils.getToken(this));
        params.put("uid", CommonPreUtils.getUid(this));
        HttpConnectUtils.postHttp("https://portal.jobsite.example/cv/setCvAuth", params, this, this, 59);
    }
}
