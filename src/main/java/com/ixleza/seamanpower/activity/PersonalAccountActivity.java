/*
 * Shows the signed-in user's account: the stored name and avatar appear at once, then a network
 * request fetches VIP status and follow and fan counts. The request starts from initView, and its
 * answer comes back through success or failed with tag 16, each of which first closes the progress
 * dialog opened before the call. Clicks open the ticket-buying screen or the voucher screen, or
 * close this one.
 */
package com.ixleza.seamanpower.activity;

import android.content.Intent;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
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

public class PersonalAccountActivity extends BaseActivity {
    @Bind(R.id.subtitle_back)
    ImageView mIvBack;
    @Bind(R.id.subtitile_title)
    TextView mTvTitle;
    @Bind(R.id.iv_avater)
    ImageView mIvAvater;
    @Bind(R.id.tv_username)
    TextView mTvUsername;
    @Bind(R.id.iv_vip)
    ImageView mIvVip;
    @Bind(R.id.tv_fs)
    TextView mTvFs;
    @Bind(R.id.tv_gz)
    TextView mTvGz;
    @Bind(R.id.tv_gmdq)
    TextView mTvGmdq;
    @Bind(R.id.tv_dkq)
    TextView mTvDkq;
    private long mUid;
    private String mToken;
    private String mUserheadurl;
    private String mUserName;


    @Override
    public int getLayoutID() {
        return R.layout.activity_personalaccount;
    }

    @Override
    public void initView() {
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.color_light_gray), 0);
        mTvTitle.setText("个人账户");
        requestInfo();
    }

    private void requestInfo() {
        // Identity and profile values are read from stored preferences with fallback values; a
        // missing uid is sent to the server as "-1" and a missing token as an empty string.
        mUid = (Long) PreferencesUtils.get(this, "uid", -1L);
        mToken = (String) PreferencesUtils.get(this, "token", "");
        mUserheadurl = (String) PreferencesUtils.get(this, "userhead", "");
        mUserName = (String) PreferencesUtils.get(this, "userName", "");
        showProgressDialog();
        // Name and avatar are filled from the stored values before the response arrives.
        mTvUsername.setText(mUserName);
        GlideUtils.glideLoadRoundImage(this, mUserheadurl, mIvAvater, R.mipmap.avatar_load);
        Map<String, String> parms = new HashMap<>();
        parms.put("uid", String.valueOf(mUid));
        parms.put("token", mToken);
        // Tag 16 lets success and failed tell this request's reply apart from other requests.
        HttpConnectUtils.getHttp("https://portal.crewapp.example/ticket/user", parms, this, this, 16);

    }

    @Override
    public void success(String response, int tag) {
        dismissProgressDialog();
        if (tag == 16) {
            PersonalAccountGsonBean personalAccountGsonBean = GsonUtils.fromJson(response, PersonalAccountGsonBean.class);
            // A vip value of 0 hides the badge; any other value shows it.
            if (personalAccountGsonBean.getVip() == 0) {
                mIvVip.setVisibility(View.GONE);
            } else {
                mIvVip.setVisibility(View.VISIBLE);
            }
            // The same gray span is set on both texts over characters 0 to 2, which is the
            // two-character label; with 12 follows the text is the label then "12", with only the
            // label gray and the count in the view's own color.
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#919191"));
            SpannableStringBuilder spannableString = new SpannableStringBuilder();
            spannableString.append("关注");
            spannableString.append(String.valueOf(personalAccountGsonBean.getFollow()));
            spannableString.setSpan(colorSpan, 0, 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            mTvGz.setText(spannableString);
            SpannableStringBuilder spannableString2 = new SpannableStringBuilder();
            spannableString2.append("粉丝");
            spannableString2.append(String.valueOf(personalAccountGsonBean.getFans()));
            spannableString2.setSpan(colorSpan, 0, 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            mTvFs.setText(spannableString2);


        }
    }

    @Override
    public void failed(String errorTip, int tag) {
        dismissProgressDialog();
        // Only a failure of the account request shows its error message.
        if (tag == 16) {
            ToastUtils.showShort(this, errorTip);
        }
    }


    @OnClick({R.id.subtitle_back, R.id.tv_gmdq, R.id.tv_dkq})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.subtitle_back:
                finish();
                break;
            case R.id.tv_gmdq:
                Intent intent = new Intent(this, TicketBuyActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_dkq:
                //领代金券
                startActivity(new Intent(this, ReceiveTicketActivity.class));


                break;
        }

    }
}
