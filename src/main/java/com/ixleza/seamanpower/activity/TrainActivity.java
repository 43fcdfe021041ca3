/*
 * Training hub screen that shows the stored user's name and avatar at once, then fills in the VIP
 * badge and the follow and fan counts from one GET request tagged 16. initData calls requestInfo,
 * and the reply reaches success or failed, which handle only tag 16. Three text rows and the back
 * button share one onClick that either opens the matching screen or closes this one.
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
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.ixleza.seamanpower.R;
import com.ixleza.seamanpower.bean.PersonalAccountGsonBean;
import com.ixleza.seamanpower.common.BaseActivity;
import com.ixleza.seamanpower.utils.GlideUtils;
import com.ixleza.seamanpower.utils.GsonUtils;
import com.ixleza.seamanpower.utils.HttpConnectUtils;
import com.ixleza.seamanpower.utils.PreferencesUtils;
import com.ixleza.seamanpower.utils.ToastUtils;
import com.jaeger.library.StatusBarUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 培训中心
 * 1、我的学习课程
 * 2、培训申请记录
 * 3、学员申请
 */

public class TrainActivity extends BaseActivity {

    @Bind(R.id.subtitle_back)
    ImageView mIvBack;
    @Bind(R.id.subtitile_title)
    TextView mTvTitle;
    @Bind(R.id.iv_avater)
    ImageView mIvAvater;
    @Bind(R.id.tv_username)
    TextView mTvUsername;
    @Bind(R.id.tv_fs)
    TextView mTvFs;
    @Bind(R.id.tv_gz)
    TextView mTvGz;

    @Bind(R.id.tv_wdxy)
    TextView mTvWdxy;
    @Bind(R.id.tv_sqjl)
    TextView mTvSqjl;

    @Bind(R.id.tv_xysq)
    TextView mTvXysq;
    @Bind(R.id.iv_vip)
    ImageView mIvVip;
    /**
     * Copies of the stored identity, read in requestInfo; mUid and mToken are sent with the
     * request, and the other two are shown directly.
     */
    private long mUid;
    private String mToken;
    private String mUserheadurl;
    private String mUserName;

    @Override
    public int getLayoutID() {
        return R.layout.activity_train;
    }

    @Override
    public void initView() {
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.color_light_gray), 0);
        mTvTitle.setText("培训");
    }

    @Override
    public void initData() {
        requestInfo();
    }

    private void requestInfo() {
        // The default must be a Long (-1L) because the stored value is cast to Long; when no uid
        // is stored, the request sends "-1".
        mUid = (Long) PreferencesUtils.get(this, "uid", -1L);
        mToken = (String) PreferencesUtils.get(this, "token", "");
        mUserheadurl = (String) PreferencesUtils.get(this, "userhead", "");
        mUserName = (String) PreferencesUtils.get(this, "userName", "");
        showProgressDialog();
        // The cached name and avatar are shown before the request is sent, so they appear even if
        // the request fails.
        mTvUsername.setText(mUserName);
        GlideUtils.glideLoadRoundImage(this, mUserheadurl, mIvAvater, R.mipmap.avatar_load);
        Map<String, String> parms = new HashMap<>();
        parms.put("uid", String.valueOf(mUid));
        parms.put("token", mToken);
        HttpConnectUtils.getHttp("https://portal.crewapp.example/ticket/user", parms, this, this, 16);
    }

    @Override
    public void success(String response, int tag) {
        dismissProgressDialog();
        if (tag == 16) {
            PersonalAccountGsonBean personalAccountGsonBean = GsonUtils.fromJson(response, PersonalAccountGsonBean.class);
            // GONE, unlike INVISIBLE, frees the badge's space when vip is 0.
            if (personalAccountGsonBean.getVip() == 0) {
                mIvVip.setVisibility(View.GONE);
            } else {
                mIvVip.setVisibility(View.VISIBLE);
            }
            // One gray span serves both builders and covers indexes 0 to 2, exactly the
            // two-character label; with a follow count of 35, the label turns gray and "35" keeps
            // the view's own color.
            ForegroundColorSpan colorSpan = new
                    ForegroundColorSpan(Color.parseColor("#919191"));
            SpannableStringBuilder spannableString=new SpannableStringBuilder();
            spannableString.append("关注");
            spannableString.append(String.valueOf(personalAccountGsonBean.getFollow()));
            // SPAN_INCLUSIVE_EXCLUSIVE means text inserted at the start would take the gray color,
            // while text appended after the label would not.
            spannableString.setSpan(colorSpan,0,2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

            mTvGz.setText(spannableString);

            SpannableStringBuilder spannableString2=new SpannableStringBuilder();
            spannableString2.append("粉丝");
            spannableString2.append(String.valueOf(personalAccountGsonBean.getFans()));
            spannableString2.setSpan(colorSpan,0,2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

            mTvFs.setText(spannableString2);
        }
    }

    @Override
    public void failed(String errorTip, int tag) {
        dismissProgressDialog();
        // Errors from other tags are not shown, though the progress dialog is dismissed for every
        // tag.
        if (tag == 16) {
            ToastUtils.showShort(this, errorTip);
        }

    }

    @OnClick({R.id.subtitle_back, R.id.tv_wdxy, R.id.tv_sqjl, R.id.tv_xysq})
    public void onClick(View view) {
        // The view id picks the action: back finishes this screen, each of the other three ids
        // opens one screen, and any other id does nothing.
        switch (view.getId()) {
            case R.id.subtitle_back:
                finish();
                break;
            case R.id.tv_wdxy:
                startActivity(new Intent(this, MyCourseActivity.class));
                break;
            case R.id.tv_sqjl:
                startActivity(new Intent(this, TrainApplyRecordActivity.class));
                break;
            case R.id.tv_xysq:
                startActivity(new Intent(this, SeamanTrainWriteInfoActivity.class));
                break;
        }
    }
}
