/*
 * Collects a training application and posts it. initData loads uid and token from preferences.
 * When commit is clicked, onClick trims the four text fields; if all are filled it shows a
 * progress dialog and posts them together with uid and token. The reply comes back through
 * success, which dismisses the dialog, toasts and closes the screen, or through failed, which
 * dismisses the dialog and shows the error text. If any field is empty, a prompt names the first
 * missing one instead.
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
import com.ixleza.seamanpower.utils.HttpConnectUtils;
import com.ixleza.seamanpower.utils.PreferencesUtils;
import com.ixleza.seamanpower.utils.ToastUtils;
import com.jaeger.library.StatusBarUtil;

import java.util.HashMap;
import java.util.Map;

public class SeamanTrainWriteInfoActivity extends BaseActivity {

    @Bind(R.id.subtitle_back)
    ImageView mIvBack;
    @Bind(R.id.subtitile_title)
    TextView mTvTitle;
    @Bind(R.id.et_name)
    EditText mEtName;
    @Bind(R.id.et_mobile)
    EditText mEtMobile;
    @Bind(R.id.et_cardid)
    EditText mEtCardId;
    @Bind(R.id.et_address)
    EditText mEtAddress;
    @Bind(R.id.btn_commit)
    Button mBtnCommit;

    /**
     * Holds -1 when no uid is stored, and is then sent as "-1".
     */
    private long mUid;
    /**
     * Holds an empty string when no token is stored.
     */
    private String mToken;

    @Override
    public int getLayoutID() {
        return R.layout.activity_seamantrainwriteinfo;
    }

    @Override
    public void initView() {
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.color_light_gray),0);
        mTvTitle.setText("信息填写");
    }

    @Override
    public void initData() {
        // The default is a Long, so the unboxing cast also works when nothing is stored.
        mUid = (long) PreferencesUtils.get(this, "uid", -1L);
        mToken = (String) PreferencesUtils.get(this, "token", "");

    }

    @Override
    public void success(String response, int tag) {
        // The tag is not checked because this class posts only one request, tagged 0.
        dismissProgressDialog();
        ToastUtils.showShort(this, "报名成功");
        finish();
    }

    @Override
    public void failed(String errorTip, int tag) {
        // The form stays open with its contents so the user can correct it and submit again.
        dismissProgressDialog();
        ToastUtils.showShort(this, errorTip);
    }

    @OnClick({R.id.subtitle_back, R.id.btn_commit})
    public void onClick(View view) {
        // Trimming means a field that holds only spaces counts as empty.
        String strName = mEtName.getText().toString().trim();
        String strAddress = mEtAddress.getText().toString().trim();
        String strCardId = mEtCardId.getText().toString().trim();
        String strMobile = mEtMobile.getText().toString().trim();

        switch (view.getId()) {
            case R.id.btn_commit:
                // The request is sent only when all four trimmed fields are non-empty.
                if (!TextUtils.isEmpty(strName) && !TextUtils.isEmpty(strAddress) && !TextUtils.isEmpty(strCardId) && !TextUtils.isEmpty(strMobile)) {
                    showProgressDialog();

                    // "idCard" carries the card-id field's text; the other keys match their
                    // fields.
                    Map<String, String> parms = new HashMap<>();
                    parms.put("uid", String.valueOf(mUid));
                    parms.put("token", mToken);
                    parms.put("name", strName);
                    parms.put("address", strAddress);
                    parms.put("idCard", strCardId);
                    parms.put("mobile", strMobile);

                    // The trailing 0 is the request tag that comes back to success or failed.
                    HttpConnectUtils.postHttp("http://portal.crewapp.example/train/apply",
                            parms, this, this, 0);
                } else {
                    // Fields are checked in the order name, mobile, card id, and the first empty
                    // one is reported. For example, with the name filled and both mobile and
                    // address empty, only the phone prompt appears. Reaching the last toast means
                    // the first three fields are filled, so the address must be the empty one.
                    if (TextUtils.isEmpty(strName)) {
                        ToastUtils.showShort(this, "请填写您的姓名");
                        return;
                    }
                    if (TextUtils.isEmpty(strMobile)) {
                        ToastUtils.showShort(this, "请填写您的电话");
                        return;
                    }
                    if (TextUtils.isEmpty(strCardId)) {
                        ToastUtils.showShort(this, "请填写您的身份证号");
                        return;
                    }
                    ToastUtils.showShort(this, "请填写您的常住地址");
                }
                break;
            case R.id.subtitle_back:
                finish();
                break;
        }
    }
}
