/*
 * Shows the current user's name, avatar, follow and fan counts and VIP badge, with two entries
 * leading to company and ship screens. initView only styles the status bar and sets the title.
 * initData reads the uid, token, avatar URL and name from preferences, fills the name and avatar,
 * shows a progress dialog and sends a GET tagged 0. success parses the reply as a
 * PersonalAccountGsonBean and fills the counts and badge. failed only closes the dialog, so the
 * user sees no message and the count views are left untouched.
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
import com.jaeger.library.StatusBarUtil;

import java.util.HashMap;
import java.util.Map;

public class EnterpriseInfoActivity extends BaseActivity  {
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
	@Bind(R.id.tv_companyinfo)
	TextView mTvCompanyInfo;
	@Bind(R.id.tv_cbinfo)
	TextView mTvCbinfo;

	/**
	 * Set in initData from preferences. uid and token form the request, while the name and avatar
	 * URL go straight to the views.
	 */
	private long mUid;
	private String mToken;
	private String mUserheadurl;
	private String mUserName;
	@Bind(R.id.iv_vip)
	ImageView mVip;

	@Override
	public int getLayoutID() {
		return R.layout.activity_enterpriseinfo;
	}

	@Override
	public void initView() {
		StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.color_light_gray), 0);
		mTvTitle.setText("企业信息");
	}

	@Override
	public void initData() {
		// When nothing is stored, uid defaults to -1 and the strings to empty, so the request
		// still goes out with uid "-1".
		mUid = (long) PreferencesUtils.get(this, "uid", -1l);
		mToken = (String) PreferencesUtils.get(this, "token", "");
		mUserheadurl = (String) PreferencesUtils.get(this, "userhead", "");
		mUserName = (String) PreferencesUtils.get(this, "userName", "");
		showProgressDialog();
		mTvUsername.setText(mUserName);
		GlideUtils.glideLoadRoundImage(this, mUserheadurl, mIvAvater, R.mipmap.avatar_load);
		Map<String, String> parmas = new HashMap<>();
		parmas.put("token", mToken);
		parmas.put("uid", String.valueOf(mUid));
		// The request is tagged 0, and success reads the response only for that tag.
		HttpConnectUtils.getHttp("http://portal.crewapp.example/user/shipOwner", parmas, this, this, 0);
	}

	@Override
	public void success(String response, int tag) {
		dismissProgressDialog();
		switch (tag) {
			case 0:
				PersonalAccountGsonBean personalAccountGsonBean = GsonUtils.fromJson(response, PersonalAccountGsonBean.class);
				ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#919191"));
				SpannableStringBuilder spannableString = new SpannableStringBuilder();
				spannableString.append("关注");
				spannableString.append(String.valueOf(personalAccountGsonBean.getFollow()));
				// 0..2 covers only the two prefix characters. With getFollow() = 8 the label is
				// the grey prefix followed by "8" in the normal color.
				spannableString.setSpan(colorSpan, 0, 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
				mTvGz.setText(spannableString);
				SpannableStringBuilder spannableString2 = new SpannableStringBuilder();
				spannableString2.append("粉丝");
				spannableString2.append(String.valueOf(personalAccountGsonBean.getFans()));
				spannableString2.setSpan(colorSpan, 0, 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
				mTvFs.setText(spannableString2);

				// Only a vip value of exactly 1 shows the badge, and 0, 2 or any other value hides
				// it. EachHelpInfoActivity, by contrast, hides the badge only for 0.
				if (personalAccountGsonBean.getVip()==1) {
					mVip.setVisibility(View.VISIBLE);
				}else {
					mVip.setVisibility(View.GONE);
				}
				break;
		}
	}

	@Override
	public void failed(String errorTip, int tag) {
		// errorTip and tag are ignored here. Nothing is shown beyond closing the dialog.
		dismissProgressDialog();
	}

	@OnClick({R.id.subtitle_back, R.id.tv_companyinfo, R.id.tv_cbinfo})
	public void onClick(View view) {
		// Each entry opens its screen with a bare intent, and back finishes this activity.
		switch (view.getId()) {
			case R.id.subtitle_back:
				finish();
				break;
			case R.id.tv_companyinfo:
				Intent companyintent = new Intent(this, CompanyIntroductionActivity.class);
				startActivity(companyintent);
				break;
			case R.id.tv_cbinfo:
				Intent shipinfointent = new Intent(this, ShipInfoActivity.class);
				startActivity(shipinfointent);
				break;
			default:
				break;
		}
	}
}
