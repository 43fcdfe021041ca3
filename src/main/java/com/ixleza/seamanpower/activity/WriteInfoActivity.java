/*
 * Collects a certificate application form and posts it to the server. Three fields are filled by
 * other screens: tapping rank, certificate or region starts a picker with request code 1, 2 or 3.
 * onActivityResult then writes the chosen label into the TextView and keeps the matching id in a
 * field. On submit, onClick checks the required inputs and sends those ids with the typed text,
 * uid and token. The success and failed callbacks close the dialog, then either finish the screen
 * or show the error.
 */
package com.ixleza.seamanpower.activity;

import android.content.Intent;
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

/**
 * 填写新的信息
 */
public class WriteInfoActivity extends BaseActivity {
    @Bind(R.id.subtitle_back)
    ImageView mIvBack;
    @Bind(R.id.subtitile_title)
    TextView mTvTitle;
    @Bind(R.id.et1)
    EditText mEt1;
    @Bind(R.id.tv2)
    TextView mTv2;
    @Bind(R.id.tv3)
    TextView mTv3;
    @Bind(R.id.tv4)
    TextView mTv4;
    @Bind(R.id.et5)
    EditText mEt5;
    @Bind(R.id.et6)
    EditText mEt6;
    @Bind(R.id.et7)
    EditText mEt7;
    @Bind(R.id.et8)
    EditText mEt8;
    @Bind(R.id.btn_commit)
    Button mBtnCommit;
    /**
     * Read from preferences in initData; it is -1 when no uid is stored.
     */
    private long mUid;
    private String mToken;
    /**
     * zsId and zwId hold the certificate and rank ids returned by the pickers, while the TextViews
     * show only the labels.
     */
    private String zsId;
    private String zwId;
    /**
     * Set together by the city picker's result and sent as cityId and provinceId.
     */
    private String cvBirthCityID;
    private String cvBirthProvinceID;

    @Override
    public int getLayoutID() {
        return R.layout.activity_banzhenginfo;
    }

    @Override
    public void initView() {
        StatusBarUtil.setColor(this, ContextCompat.getColor(this,R.color.color_light_gray),0);
        mTvTitle.setText("信息填写");

    }

    @Override
    public void initData() {
        // The default is a Long so that the cast unboxes. A missing uid becomes -1, and a missing
        // token becomes an empty string, which is sent as such.
        mUid = (long) PreferencesUtils.get(this, "uid", -1L);
        mToken = (String) PreferencesUtils.get(this, "token", "");
    }

    @Override
    public void success(String response, int tag) {
        // The tag is ignored because the form sends only one request, with tag 0.
        dismissProgressDialog();
        ToastUtils.showShort(this, "报名成功");
        finish();
    }

    @Override
    public void failed(String errorTip, int tag) {
        dismissProgressDialog();
        ToastUtils.showShort(this, errorTip);
    }


    @OnClick({R.id.subtitle_back, R.id.tv2, R.id.tv3, R.id.tv4, R.id.btn_commit})
    public void onClick(View view) {
        // All inputs are read on every tap, even back, though only the submit branch uses them.
        String name = mEt1.getText().toString().trim();
        String zw = mTv2.getText().toString().trim();
        String zs = mTv3.getText().toString().trim();
        String dq = mTv4.getText().toString().trim();
        String address = mEt5.getText().toString().trim();
        String iphone = mEt6.getText().toString().trim();
        String email = mEt7.getText().toString().trim();
        String remark = mEt8.getText().toString().trim();

        // Shared by the rank and certificate branches, which differ only in title, type and
        // request code; the region branch uses its own city selector intent.
        Intent intent = new Intent(WriteInfoActivity.this, SelectOptionActivity.class);

        switch (view.getId()) {
            case R.id.subtitle_back:
                finish();
                break;
            case R.id.tv2:
                intent.putExtra("title", "职务选择");
                intent.putExtra("type", "rank");
                startActivityForResult(intent, 1);
                break;
            case R.id.tv3:
                intent.putExtra("title", "证书选择");
                intent.putExtra("type", "certificate");
                startActivityForResult(intent, 2);
                break;
            case R.id.tv4:
                Intent intent1 = new Intent(WriteInfoActivity.this, CitySelectActivity.class);
                startActivityForResult(intent1, 3);
                break;
            case R.id.btn_commit:
                // Remark is the only input not checked, so it may be sent empty. Picker fields are
                // checked by their shown text, which onActivityResult sets along with the id.
                if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(zw) && !TextUtils.isEmpty(zs) && !TextUtils.isEmpty(zs) && !TextUtils.isEmpty(dq) &&
                        !TextUtils.isEmpty(address) && !TextUtils.isEmpty(iphone) && !TextUtils.isEmpty(email)) {
                    showProgressDialog();
                    Map<String, String> parms = new HashMap<String, String>();
                    parms.put("uid", String.valueOf(mUid));
                    parms.put("token", mToken);
                    parms.put("name", name);
                    // These ids stay null unless the matching picker returned RESULT_OK.
                    parms.put("rankId", zwId);
                    parms.put("certificateId", zsId);
                    parms.put("provinceId", cvBirthProvinceID);
                    parms.put("cityId", cvBirthCityID);
                    parms.put("address", address);
                    parms.put("mobile", iphone);
                    parms.put("email", email);
                    parms.put("remark", remark);

                    // success and failed both dismiss the dialog shown above, and success also
                    // closes the form.
                    HttpConnectUtils.postHttp("https://portal.example/certificate/apply", parms, this, this, 0);
                } else {
                    // Reports only the first empty field, in form order: with a blank name and a
                    // blank email, only the name prompt appears.
                    if (TextUtils.isEmpty(name)) {
                        ToastUtils.showShort(this, "请填写您的姓名");
                    } else if (TextUtils.isEmpty(zw)) {
                        ToastUtils.showShort(this, "请选择您的职务");
                    } else if (TextUtils.isEmpty(zs)) {
                        ToastUtils.showShort(this, "请选择您需要办的证书");
                    } else if (TextUtils.isEmpty(dq)) {
                        ToastUtils.showShort(this, "请选择您所在的地区");
                    } else if (TextUtils.isEmpty(address)) {
                        ToastUtils.showShort(this, "请填写您的详细地址");
                    } else if (TextUtils.isEmpty(iphone)) {
                        ToastUtils.showShort(this, "请选择您的手机号");
                    } else if (TextUtils.isEmpty(email)) {
                        ToastUtils.showShort(this, "请选择您的邮箱地址");
                    }
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled picker changes nothing, so earlier choices stay.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1:
                    String result = data.getStringExtra("result");
                    zwId = data.getStringExtra("id");
                    mTv2.setText(result);
                    break;
                case 2:
                    String zsResult = data.getStringExtra("result");
                    zsId = data.getStringExtra("id");
                    mTv3.setText(zsResult);
                    break;
                case 3:
                    String city = data.getStringExtra("result");
                    // The city picker returns both ids, and only the label fills mTv4.
                    cvBirthCityID = data.getStringExtra("cvBirthCityID");
                    cvBirthProvinceID = data.getStringExtra("cvBirthProvinceID");
                    mTv4.setText(city);

                    break;
            }
        }
    }
}
