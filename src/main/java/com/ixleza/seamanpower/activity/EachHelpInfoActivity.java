/*
 * Shows the current user's name, avatar, follow and fan counts, VIP badge and three activity
 * counts, and links four rows to other screens. initView styles the status bar, sets the title and
 * then calls requestInfo. requestInfo reads the stored uid, token, avatar URL and name, fills the
 * name and avatar at once, shows a progress dialog and sends a GET tagged 0. The reply lands in
 * success or failed, and both dismiss the dialog. success parses the JSON and fills the remaining
 * views, so the views must already be bound when initView runs.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.ixleza.seamanpower.R;
import com.ixleza.seamanpower.bean.MyEachHelpGsonBean;
import com.ixleza.seamanpower.common.BaseActivity;
import com.ixleza.seamanpower.utils.GlideUtils;
import com.ixleza.seamanpower.utils.GsonUtils;
import com.ixleza.seamanpower.utils.HttpConnectUtils;
import com.ixleza.seamanpower.utils.PreferencesUtils;
import com.ixleza.seamanpower.utils.ToastUtils;
import com.jaeger.library.StatusBarUtil;

import java.util.HashMap;
import java.util.Map;

public class EachHelpInfoActivity extends BaseActivity {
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
	@Bind(R.id.tv_1)
	TextView mTv1;
	@Bind(R.id.rl_2)
	RelativeLayout mRl2;
	@Bind(R.id.tv_2)
	TextView mTv2;
	@Bind(R.id.rl_3)
	RelativeLayout mRl3;
	@Bind(R.id.tv_3)
	TextView mTv3;
	@Bind(R.id.rl_4)
	RelativeLayout mRl4;
	@Bind(R.id.iv_vip)
	ImageView mIvVip;

	/**
	 * Filled from preferences on each requestInfo call. uid and token go into the request, while
	 * the name and avatar URL go straight to the views.
	 */
	private long mUid;
	private String mToken;
	private String mUserName;
	private String mUserheadurl;
	@Override
	public int getLayoutID() {
		return R.layout.activity_eachhelpinfo;
	}

	@Override
	public void initView() {
		StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.color_light_gray), 0);
		mTvTitle.setText("互助信息");
		requestInfo();
	}

	private void requestInfo() {
		showProgressDialog();
		// A missing uid falls back to -1, which String.valueOf sends as the text "-1". Missing
		// strings fall back to empty.
		mUid = (long) PreferencesUtils.get(this, "uid", -1l);
		mToken = (String) PreferencesUtils.get(this, "token", "");
		mUserheadurl = (String) PreferencesUtils.get(this, "userhead", "");
		mUserName = (String) PreferencesUtils.get(this, "userName", "");
		mTvUsername.setText(mUserName);
		GlideUtils.glideLoadRoundImage(this, mUserheadurl, mIvAvater, R.mipmap.avatar_load);
		Map<String, String> parms = new HashMap<>();
		parms.put("uid", String.valueOf(mUid));
		parms.put("token", mToken);
		// Tag 0 is the only case success handles. A reply for any other tag just dismisses the
		// dialog and leaves the views as they were.
		HttpConnectUtils.getHttp("http://portal.crewapp.example/disembark", parms, this, this, 0);
	}

	@Override
	public void success(String response, int tag) {
		dismissProgressDialog();
		switch (tag) {
			case 0:
				MyEachHelpGsonBean myEachHelpGsonBean = GsonUtils.fromJson(response, MyEachHelpGsonBean.class);
				// Only a vip value of 0 hides the badge. Any other number, including a negative
				// one, shows it.
				if (myEachHelpGsonBean.getVip() == 0) {
					mIvVip.setVisibility(View.GONE);
				} else {
					mIvVip.setVisibility(View.VISIBLE);
				}
				ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#919191"));
				SpannableStringBuilder spannableString = new SpannableStringBuilder();
				spannableString.append("关注");
				spannableString.append(String.valueOf(myEachHelpGsonBean.getFollow()));
				// The range 0..2 covers exactly the two-character prefix. For getFollow() = 12 the
				// text is "关注12": the first two characters are grey #919191 and "12" keeps the
				// view's own color. With SPAN_INCLUSIVE_EXCLUSIVE, text later inserted at the
				// start would join the span, but text at the end would not.
				spannableString.setSpan(colorSpan, 0, 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
				mTvGz.setText(spannableString);
				SpannableStringBuilder spannableString2 = new SpannableStringBuilder();
				spannableString2.append("粉丝");
				spannableString2.append(String.valueOf(myEachHelpGsonBean.getFans()));
				spannableString2.setSpan(colorSpan, 0, 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
				mTvFs.setText(spannableString2);
				// Each count is joined to a unit suffix by string concatenation. An apply count of
				// 3 shows as "3次", and a receive count of 7 as "7份".
				mTv1.setText(myEachHelpGsonBean.getApply()+"次");
				mTv2.setText(myEachHelpGsonBean.getDisembark()+"次");
				mTv3.setText(myEachHelpGsonBean.getReceiveApply()+"份");
				break;
		}
	}

	@Override
	public void failed(String errorTip, int tag) {
		dismissProgressDialog();
		ToastUtils.showShort(this, errorTip);
	}

	@OnClick({R.id.subtitle_back, R.id.rl_1, R.id.rl_2, R.id.rl_3, R.id.rl_4})
	public void onClick(View view) {
		// Back closes this screen, and each row opens another activity with a bare intent. The
		// target screens get no extras from here.
		switch (view.getId()) {
			case R.id.subtitle_back:
				finish();
				break;
			case R.id.rl_1:
				Intent myreleaseintent = new Intent(this, MyReleaseActivity.class);
				startActivity(myreleaseintent);
				break;
			case R.id.rl_2:
				Intent jobapplyintent = new Intent(this, JobApplyRecordActivity.class);
				startActivity(jobapplyintent);
				break;
			case R.id.rl_3:
				Intent myhelpintent = new Intent(this, MyReleaseActivity.class);
				startActivity(myhelpintent);
				break;
			case R.id.rl_4:
				Intent receiveintent = new Intent(this, ReceiveResumeActivity.class);
				startActivity(receiveintent);
				break;
			default:
				break;
		}
	}
}
