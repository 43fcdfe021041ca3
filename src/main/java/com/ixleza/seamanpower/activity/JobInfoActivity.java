/*
 * Shows the logged-in user's recruiting summary. The name and avatar from saved preferences appear
 * at once. The follow and fan counts, received-resume count, posted-job count and VIP badge come
 * from one request tagged 8. initData opens a progress dialog before that request, and both
 * success and failed dismiss it. The three rows open other screens through onClick, and the back
 * button finishes the activity.
 */
package com.ixleza.seamanpower.activity;

import android.content.Intent;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.ixleza.seamanpower.R;
import com.ixleza.seamanpower.bean.GetShipJobGsonInfo;
import com.ixleza.seamanpower.common.BaseActivity;
import com.ixleza.seamanpower.utils.GlideUtils;
import com.ixleza.seamanpower.utils.GsonUtils;
import com.ixleza.seamanpower.utils.HttpConnectUtils;
import com.ixleza.seamanpower.utils.PreferencesUtils;
import com.jaeger.library.StatusBarUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 招聘信息页面
 */

public class JobInfoActivity extends BaseActivity {

    @Bind(R.id.subtitle_back)
    ImageView mIvBack;
    @Bind(R.id.subtitile_title)
    TextView mTvTitle;
    @Bind(R.id.iv_avater)
    ImageView mIvAvater;
    @Bind(R.id.tv_username)
    TextView mTvUsername;

    @Bind(R.id.tv_gz)
    TextView mTvGz;
    @Bind(R.id.tv_fs)
    TextView mTvFs;
    @Bind(R.id.rl_1)
    RelativeLayout mRl1;
    @Bind(R.id.tv_2)
    TextView mTv2;
    @Bind(R.id.rl_2)
    RelativeLayout mRl2;
    @Bind(R.id.tv_3)
    TextView mTv3;
    @Bind(R.id.rl_3)
    RelativeLayout mRl3;
    /**
     * Made visible only when the response's vip value is exactly 1; any other value hides it.
     */
    @Bind(R.id.iv_vip)
    ImageView mIvVip;
    private String mUserheadurl;
    private String mUserName;
    private long mUid;
    private String mToken;

    @Override
    public int getLayoutID() {
        return R.layout.activity_jobinfo;
    }

    @Override
    public void initView() {
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.color_light_gray), 0);
        mTvTitle.setText("招聘信息");
    }

    @Override
    public void initData() {
        // The cast requires the stored uid to be a Long; the -1 default is used when none is
        // saved.
        mUid = (Long) PreferencesUtils.get(this, "uid", (long) -1);
        mToken = (String) PreferencesUtils.get(this, "token", "");
        mUserheadurl = (String) PreferencesUtils.get(this, "userhead", "");
        mUserName = (String) PreferencesUtils.get(this, "userName", "");
        // The dialog stays up until success or failed runs for the request below.
        showProgressDialog();

        mTvUsername.setText(mUserName);
        // The placeholder image shows while the avatar loads, or when the stored address is empty.
        GlideUtils.glideLoadRoundImage(this, mUserheadurl, mIvAvater, R.mipmap.avatar_load);

        Map<String, String> parmas = new HashMap<>();
        parmas.put("token", mToken);
        parmas.put("uid", String.valueOf(mUid));
        // Tag 8 is the only case success handles, so responses with any other tag leave the views
        // unchanged.
        HttpConnectUtils.getHttp("https://portal.crewjobs.example/job/shipowner", parmas, this, this, 8);
    }

    @Override
    public void success(String response, int tag) {
        dismissProgressDialog();
        switch (tag) {
            case 8:
                GetShipJobGsonInfo bean = GsonUtils.fromJson(response, GetShipJobGsonInfo.class);
                // One gray span grays only the label in both strings; the appended counts keep the
                // text view's own color.
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#919191"));
                SpannableStringBuilder spannableString = new SpannableStringBuilder();
                spannableString.append("关注");
                spannableString.append(String.valueOf(bean.getFollow()));
                // The range 0 to 2 covers the two-character label, so "关注12" grays "关注" and leaves
                // "12" unstyled.
                spannableString.setSpan(colorSpan, 0, 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                mTvGz.setText(spannableString);

                SpannableStringBuilder spannableString2 = new SpannableStringBuilder();
                spannableString2.append("粉丝");
                spannableString2.append(String.valueOf(bean.getFans()));
                spannableString2.setSpan(colorSpan, 0, 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                mTvFs.setText(spannableString2);

                // The unit word follows the number, so a count of 5 shows as "5份".
                mTv2.setText(bean.getJobCvCount() + "份");
                mTv3.setText(bean.getJobCount() + "次");
                if (bean.getVip() == 1) {
                    mIvVip.setVisibility(View.VISIBLE);
                } else {
                    mIvVip.setVisibility(View.GONE);
                }
                break;
        }
    }

    @Override
    public void failed(String errorTip, final int tag) {
        dismissProgressDialog();
    }


    @OnClick({R.id.subtitle_back, R.id.rl_1, R.id.rl_2, R.id.rl_3})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.subtitle_back:
                finish();
                break;
            case R.id.rl_1:
                Intent intent = new Intent(this, ShipOwnerReleaseInfoActivity.class);
                // The release screen gets the extra "tag" set to 1; the other two rows start their
                // screens with no extras.
                intent.putExtra("tag", 1);
                startActivity(intent);
                break;
            case R.id.rl_2:
                Intent intent2 = new Intent(this, ReceiveResumeActivity.class);
                startActivity(intent2);
                break;
            case R.id.rl_3:
                Intent intent3 = new Intent(this, MyReleaseActivity.class);
                startActivity(intent3);
                break;
        }
    }

}
