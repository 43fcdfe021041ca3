/*
 * Shows the user's job-seeking summary screen. initView reads the saved uid, token, avatar and
 * name from preferences, shows the name and avatar, and requests the CV summary with tag 8.
 * success fills the resume and application counts, the follow and fan labels, the VIP badge and
 * the privacy value. The privacy screen is opened for a result, and a RESULT_OK return sends the
 * same request again to refresh the screen.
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
import com.ixleza.seamanpower.bean.CvBean;
import com.ixleza.seamanpower.common.BaseActivity;
import com.ixleza.seamanpower.utils.GlideUtils;
import com.ixleza.seamanpower.utils.GsonUtils;
import com.ixleza.seamanpower.utils.HttpConnectUtils;
import com.ixleza.seamanpower.utils.PreferencesUtils;
import com.jaeger.library.StatusBarUtil;

import java.util.HashMap;
import java.util.Map;

public class ApplyJobActivity extends BaseActivity
{
    @Bind(R.id.subtitle_back)
    ImageView mIvBack;//返回按钮
    @Bind(R.id.subtitile_title)
    TextView mTvTitle;//标题
    @Bind(R.id.iv_avater)
    ImageView mIvAvater;//头像
    @Bind(R.id.tv_username)
    TextView mTvUsername;//名字
    @Bind(R.id.tv_gz)
    TextView mTvGz;//关注
    @Bind(R.id.tv_fs)
    TextView mTvFs;//粉丝
    @Bind(R.id.tv_1)
    TextView mTv1;//我的简历
    @Bind(R.id.tv_2)
    TextView mTv2;//求职记录
    @Bind(R.id.rl_1)
    RelativeLayout mRl1;
    @Bind(R.id.rl_2)
    RelativeLayout mRl2;
    @Bind(R.id.rl_3)
    RelativeLayout mRl3;
    @Bind(R.id.iv_vip)
    ImageView mVip;
    /**
     * Read once in initView and reused unchanged when the request is repeated in onActivityResult.
     */
    private long mUid;
    private String mToken;
    /**
     * Holds "private" or "public" from the last successful response. It is null until then, so
     * opening the privacy screen earlier passes a null extra.
     */
    private String auth;


    @Override
    public int getLayoutID()
    {
        return R.layout.activity_applyjob;
    }
    private String mUserheadurl;
    private String mUserName;
    @Override
    public void initView()
    {
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.color_light_gray), 0);
        mTvTitle.setText("我的求职");
        // Falls back to -1 when no uid is stored. The long default keeps the cast to long valid.
        mUid = (long) PreferencesUtils.get(this, "uid", -1l);
        mToken = (String) PreferencesUtils.get(this, "token", "");
        mUserheadurl = (String) PreferencesUtils.get(this,"userhead","");
        mUserName = (String) PreferencesUtils.get(this,"userName","");
        // The dialog stays up until success or failed runs, and both callbacks dismiss it.
        showProgressDialog();

        mTvUsername.setText(mUserName);
        GlideUtils.glideLoadRoundImage(this,mUserheadurl,mIvAvater,R.mipmap.avatar_load);
        Map<String, String> parmas = new HashMap<>();
        parmas.put("token", mToken);
        parmas.put("uid", String.valueOf(mUid));
        // Tag 8 is the only case that success handles. onActivityResult sends the request with the
        // same tag so the same code refreshes the screen.
        HttpConnectUtils.getHttp("https://portal.jobs.example/cv", parmas, this, this, 8);
    }

    @Override
    public void success(String response, int tag)
    {
        // The dialog is dismissed before the switch, so a response with any tag closes it.
        dismissProgressDialog();
        switch (tag) {
            case 8:
                CvBean cvBean = GsonUtils.fromJson(response, CvBean.class);
                mTv1.setText(cvBean.getCvCount()+"份");
                mTv2.setText(cvBean.getJobApplyCount()+"次");
                // The range 0 to 2 covers only the two-character label. For "关注12", the label is
                // gray and "12" keeps the default color.
                int start = 0;
                int end = 2;
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#919191"));
                SpannableStringBuilder builder = new SpannableStringBuilder();
                builder.append("关注");
                builder.append(String.valueOf(cvBean.getFollow()));
                builder.setSpan(colorSpan,start,end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                mTvGz.setText(builder);

                SpannableStringBuilder builder1 = new SpannableStringBuilder();
                builder1.append("粉丝");
                builder1.append(String.valueOf(cvBean.getFans()));
                builder1.setSpan(colorSpan,start,end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                mTvFs.setText(builder1);
                // Only a value of exactly 1 shows the badge, and any other value hides it.
                if (cvBean.getVip()==1)
                {
                    mVip.setVisibility(View.VISIBLE);
                }else
                {
                    mVip.setVisibility(View.GONE);
                }
                // This string is handed to the privacy screen as the "auth" extra.
                if (cvBean.getAuth()==1)
                {
                    auth="private";
                } else {
                    auth="public";
                }
                break;
        }
    }

    @Override
    public void failed(String errorTip, int tag)
    {
        // On failure the counts keep their layout values, but the name and avatar set in initView
        // stay shown.
        dismissProgressDialog();
    }

    @OnClick({R.id.subtitle_back, R.id.rl_1, R.id.rl_2, R.id.rl_3})
    public void onClick(View view)
    {
        switch (view.getId()) {
            case R.id.subtitle_back:
                finish();
                break;
            case R.id.rl_1://我的简历
                startActivity(new Intent(this, ApplyJobMyResumeActivity.class));
                break;
            case R.id.rl_2://求职记录
                startActivity(new Intent(this, ApplyJobRecordActivity.class));
                break;
            case R.id.rl_3://求职隐私
                // Request code 0 is not checked on return; onActivityResult reacts only to the
                // result code.
                startActivityForResult(new Intent(this, ApplyJobPrivateActivity.class).putExtra("auth",auth),0);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        // Any RESULT_OK refetches the summary so a changed privacy setting shows here. No progress
        // dialog is shown for this request, although success still dismisses it.
        if (resultCode==RESULT_OK)
        {
            Map<String, String> parmas = new HashMap<>();
            parmas.put("token", mToken);
            parmas.put("uid", String.valueOf(mUid));
            HttpConnectUtils.getHttp("https://portal.jobs.example/cv", parmas, this, this, 8);
        }

    }
}
