/*
 * Lets the user type feedback and submit it. onClick handles both buttons: back finishes the
 * screen, and submit sends the trimmed text with the stored uid and token as a POST tagged 0 while
 * a progress dialog shows. success closes the dialog, finishes the activity and shows a success
 * toast. failed closes the dialog and shows a failure toast, leaving the screen and the typed text
 * in place.
 */
package com.ixleza.seamanpower.activity;

import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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

public class FeedBackActivity extends BaseActivity {
	@Bind(R.id.subtitle_back)
	ImageView mIvback;
	@Bind(R.id.subtitile_title)
	TextView mTvTitle;
	@Bind(R.id.btn_commit_feedback)
	Button mBtnCommitFeedback;
	@Bind(R.id.et_feedback)
	EditText mEtFeedBack;


	@Override
	public int getLayoutID() {
		return R.layout.activity_feedback;
	}

	@Override
	public void initView() {
		StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.color_light_gray), 0);
		mTvTitle.setText("用户反馈");
	}

	/**
	 * No data is loaded for this screen.
	 */
	@Override
	public void initData() {

	}

	@OnClick({R.id.subtitle_back, R.id.btn_commit_feedback})
	public void onClick(View view) {
		// The text is read and trimmed on every click, including back, where it goes unused.
		// Because of the trim, input of only spaces such as "   " becomes empty and is rejected
		// below.
		String strFeedBack = mEtFeedBack.getText().toString().trim();
		switch (view.getId()) {
			case R.id.subtitle_back:
				finish();
				break;
			case R.id.btn_commit_feedback:
				if (!TextUtils.isEmpty(strFeedBack)) {
					showProgressDialog();
					Map<String, String> parms = new HashMap<>();
					// uid and token are read through CommonPreUtils on each submit rather than
					// cached in fields.
					parms.put("uid", CommonPreUtils.getUid(this));
					parms.put("token", CommonPreUtils.getToken(this));
					parms.put("content", strFeedBack);
					HttpConnectUtils.postHttp("http://portal.crewapp.example/feedback", parms, this, this, 0);
				} else {
					ToastUtils.showShort(this, "输入不能为空");
				}
				break;
			default:
				break;
		}
	}

	@Override
	public void success(String response, int tag) {
		dismissProgressDialog();
		// tag is ignored, so any successful response closes the screen.
		finish();
		ToastUtils.showShort(FeedBackActivity.this, "反馈成功");
	}

	@Override
	public void failed(String errorTip, int tag) {
		dismissProgressDialog();
		ToastUtils.showShort(FeedBackActivity.this, "反馈失败");
	}
}
