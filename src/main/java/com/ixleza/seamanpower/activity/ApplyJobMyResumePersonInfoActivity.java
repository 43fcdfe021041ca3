/*
 * Lets the user create or edit the personal-information part of a job-seeking resume. initView
 * reads the saved token and uid and, when the intent carries a nonzero mResumeId, fetches the
 * existing data under tag 40 to prefill the form. Picker fields are filled through child
 * activities started for result and through a year wheel dialog, and each choice stores both its
 * display text and an ID. Saving validates the fields, then posts the form with the stored IDs
 * under tag 14; success returns the resume id to the caller and finishes. Replies reach success or
 * failed with the tag of the request that caused them.
 */
package com.ixleza.seamanpower.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnticipateOvershootInterpolator;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.ixleza.seamanpower.R;
import com.ixleza.seamanpower.adpater.StrericWheelAdapter;
import com.ixleza.seamanpower.bean.CVBaseInfoBean;
import com.ixleza.seamanpower.bean.CVBaseInfoBeanCreate;
import com.ixleza.seamanpower.bean.CvDetailBean;
import com.ixleza.seamanpower.common.BaseActivity;
import com.ixleza.seamanpower.utils.DateUtils;
import com.ixleza.seamanpower.utils.GsonUtils;
import com.ixleza.seamanpower.utils.HttpConnectUtils;
import com.ixleza.seamanpower.utils.PreferencesUtils;
import com.ixleza.seamanpower.utils.ToastUtils;
import com.ixleza.seamanpower.widget.WheelView;
import com.jaeger.library.StatusBarUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 我的简历(我要找工作)修改(新建)个人信息界面
 */

public class ApplyJobMyResumePersonInfoActivity extends BaseActivity {
    @Bind(R.id.subtitle_back)
    ImageView mIvBack;
    @Bind(R.id.subtitile_title)
    TextView mTvTitle;
    @Bind(R.id.et_username)
    EditText mEtUsername;
    @Bind(R.id.et_jg)
    EditText mEtJg;
    @Bind(R.id.et_birthdate)
    EditText mEtBirthdate;
    @Bind(R.id.et_education)
    EditText mEtEducation;
    @Bind(R.id.et_major)
    EditText mEtMajor;
    @Bind(R.id.et_zsgrade)
    EditText mEtZsgrade;
    @Bind(R.id.et_workmobile)
    EditText mEtWorkmobile;
    @Bind(R.id.btn_save)
    Button mBtnSave;
    @Bind(R.id.et_workyear)
    EditText mWorkYear;
    @Bind(R.id.tv_rz)
    TextView mTvRz;

    /**
     * Year wheel created in showYearPicker; the dialog's confirm handler reads its current item,
     * so it is the wheel built in the most recent call.
     */
    private WheelView wv;

    /**
     * Both values are read once in initView and sent with the load and the save requests; uid is
     * the long read with default 0L, turned into text.
     */
    private String token;
    private String uid;
    /**
     * 0 means a new resume: nothing is loaded on start, and the first successful save replaces it
     * with the id in the reply. Any other value is the resume being edited and is sent as id on
     * save.
     */
    private long mResumeId;

    /**
     * These IDs, not the displayed texts, are what the save request sends. They are set only from
     * the tag 40 reply or from picker results in onActivityResult, so each keeps whatever value
     * was last set on either path.
     */
    private String cvBirthCityID;//籍贯城市ID
    private String cvBirthProvinceID;//籍贯省ID
    private String cvCertificateLevelID;//证书等级ID
    private String cvEducationalBackgroundID;//学历ID
    private String cvWorkYearsID;//工作年限ID


    @Override
    public int getLayoutID() {
        return R.layout.activity_applyjobmyresumepersoninfo;
    }

    @Override
    public void initView() {
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.color_light_gray), 0);
        mTvTitle.setText("个人信息");

        token = PreferencesUtils.get(this, "token", "") + "";
        uid = PreferencesUtils.get(this, "uid", 0L) + "";
        // A launch without the extra gets the default 0 and behaves as creating a new resume.
        mResumeId = getIntent().getLongExtra("mResumeId", 0);
        if (mResumeId != 0) {
            // The dialog opened here is closed by the tag 40 branch of success or by failed.
            showProgressDialog();
            request();
        }

        mEtWorkmobile.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Each edit hides the tv_rz label first; onTextChanged then shows it again only
                // for an 11-character number starting with 1. An 11-digit value beginning with 1
                // shows it, while a 10-digit value hides it.
                mTvRz.setVisibility(View.GONE);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reads the trimmed field text rather than s, so leading and trailing spaces do
                // not count toward the 11 characters.
                String phone = mEtWorkmobile.getText().toString().trim();
                if (phone.length() == 11 && phone.startsWith("1")) {
                    mTvRz.setVisibility(View.VISIBLE);
                } else {
                    mTvRz.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void success(String response, int tag) {
        CVBaseInfoBeanCreate baseInfoBean;
        CvDetailBean cvDetailBean;
        switch (tag) {
            // Save reply: for a new resume the returned id becomes mResumeId and the toast reports
            // a save; otherwise the toast reports an update.
            case 14://编辑个人信息
                baseInfoBean = GsonUtils.fromJson(response, CVBaseInfoBeanCreate.class);
                if (mResumeId == 0) {
                    mResumeId = baseInfoBean.getId();
                    ToastUtils.showShort(this, "保存个人信息成功");
                } else {
                    ToastUtils.showShort(this, "更新个人信息成功");
                }
                dismissProgressDialog();
                // The caller receives the resume id under "id" together with RESULT_OK.
                Intent intent = new Intent();
                intent.putExtra("id", mResumeId);
                setResult(RESULT_OK, intent);
                finish();
                break;
            // Fills name, native place, birth date and education from a detail response; the birth
            // text is DateUtils.getdate applied to the negated age.
            case 15://获取简历信息
                cvDetailBean = GsonUtils.fromJson(response, CvDetailBean.class);
                mEtUsername.setText(cvDetailBean.getDetail().getCvRealname());
                mEtJg.setText(cvDetailBean.getDetail().getBirthArea());
                mEtBirthdate.setText(DateUtils.getdate(0 - cvDetailBean.getDetail().getCvAge()));
                mEtEducation.setText(cvDetailBean.getDetail().getEducationalBackground());
                break;
            // Reply to request(). The five IDs are stored first, so a save without touching the
            // pickers resends the loaded values; then the matching texts are shown. Native place
            // is province and city joined by a space, and the birth year gets the 年 suffix that
            // validate strips off again.
            case 40://获取简历基本信息
                CVBaseInfoBean cvBaseInfoBean = GsonUtils.fromJson(response, CVBaseInfoBean.class);
                cvBirthCityID = cvBaseInfoBean.getCvBirthCityID();
                cvBirthProvinceID = cvBaseInfoBean.getCvBirthProvinceID();
                cvCertificateLevelID = cvBaseInfoBean.getCvCertificateLevelID();
                cvEducationalBackgroundID = cvBaseInfoBean.getCvEducationalBackgroundID();
                cvWorkYearsID = cvBaseInfoBean.getCvWorkYearsID();

                mEtUsername.setText(cvBaseInfoBean.getCvRealname());
                mEtJg.setText(cvBaseInfoBean.getProvince() + " " + cvBaseInfoBean.getCity());
                mEtBirthdate.setText(cvBaseInfoBean.getBirthYear() + "年");
                mEtEducation.setText(cvBaseInfoBean.getCvEducationalBackground());
                mEtMajor.setText(cvBaseInfoBean.getCvMajor());
                mEtZsgrade.setText(cvBaseInfoBean.getCvCertificateLevel());
                mWorkYear.setText(cvBaseInfoBean.getCvWorkYears());
                mEtWorkmobile.setText(cvBaseInfoBean.getCvMobile());
                dismissProgressDialog();
                break;
            default:
                break;
        }
    }

    @Override
    public void failed(String errorTip, int tag) {
        dismissProgressDialog();
    }

    @OnClick({R.id.subtitle_back, R.id.et_jg, R.id.et_birthdate, R.id.et_education, R.id.et_zsgrade, R.id.btn_save, R.id.et_workyear})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.subtitle_back:
                finish();
                break;
            case R.id.btn_save://点击保存按钮
                validate();
                break;
            case R.id.et_jg://选择城市
                // Request code 1: the city picker returns the display text under "result", plus
                // province and city IDs.
                startActivityForResult(new Intent(this, CitySelectActivity.class), 1);
                break;
            case R.id.et_birthdate://选择出生日期
                showYearPicker();
                break;
            case R.id.et_education://选择学历
                // SelectOptionActivity serves three lists chosen by "type"; each reply carries the
                // label in "result" and its id in "id", told apart by request codes 2, 3 and 4.
                Intent education = new Intent(this, SelectOptionActivity.class);
                education.putExtra("title", "选择学历");
                education.putExtra("type", "educational_background");
                startActivityForResult(education, 2);
                break;
            case R.id.et_zsgrade://选择证书等级
                Intent certificate = new Intent(this, SelectOptionActivity.class);
                certificate.putExtra("title", "证书等级");
                certificate.putExtra("type", "certificate_level");
                startActivityForResult(certificate, 3);
                break;
            case R.id.et_workyear://工作年限
                Intent workyear = new Intent(this, SelectOptionActivity.class);
                workyear.putExtra("title", "工作年限");
                workyear.putExtra("type", "work_years");
                startActivityForResult(workyear, 4);
                break;
            default:
                break;
        }
    }

    //选择年份
    private String[] content;

    /**
     * Builds a cyclic wheel of the years 1950 through 2000 inclusive (51 entries), starting at
     * 1950, inside an alert dialog. Confirming writes the chosen year with a trailing 年 into the
     * birth date field; cancelling leaves it unchanged.
     */
    private void showYearPicker() {
        View main = LayoutInflater.from(this).inflate(R.layout.lay_dateyearpickerdialog, null);
        wv = (WheelView) main.findViewById(R.id.wheelview);
        ArrayList<String> list = new ArrayList<>();
        for (int i = 1950; i <= 2000; i++) {
            list.add(String.valueOf(i));
        }
        // Copies the list into the content array, which is what the adapter takes.
        content = new String[list.size()];
        list.toArray(content);
        wv.setAdapter(new StrericWheelAdapter(content));
        wv.setCurrentItem(0);
        wv.setCyclic(true);
        wv.setInterpolator(new AnticipateOvershootInterpolator());
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("请选择年份");
        builder.setView(main);//这里可以设置自定义view
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // The value is read when the button is pressed, so it is the year the wheel
                // stopped on.
                String result = wv.getCurrentItemValue();
                mEtBirthdate.setText(result + "年");
            }
        });
        builder.setNegativeButton("取消", null);
        builder.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled picker changes nothing; data is read only after RESULT_OK.
        if (resultCode != RESULT_OK) {
            return;
        }
        String result;
        switch (requestCode) {
            case 1:
                result = data.getStringExtra("result");
                // An empty or missing label leaves both the field text and its ID untouched, so
                // each text stays paired with its ID.
                if (result == null || TextUtils.isEmpty(result)) {
                } else {
                    mEtJg.setText(result);
                    cvBirthCityID = data.getStringExtra("cvBirthCityID");
                    cvBirthProvinceID = data.getStringExtra("cvBirthProvinceID");
                }
                break;
            case 2:
                result = data.getStringExtra("result");
                if (result == null || TextUtils.isEmpty(result)) {
                } else {
                    mEtEducation.setText(result);
                    cvEducationalBackgroundID = data.getStringExtra("id");
                }
                break;
            case 3:
                result = data.getStringExtra("result");
                if (result == null || TextUtils.isEmpty(result)) {
                } else {
                    mEtZsgrade.setText(result);
                    cvCertificateLevelID = data.getStringExtra("id");
                }
                break;
            case 4:
                result = data.getStringExtra("result");
                if (result == null || TextUtils.isEmpty(result)) {
                } else {
                    mWorkYear.setText(result);
                    cvWorkYearsID = data.getStringExtra("id");
                }
                break;
            default:
                break;
        }
    }

    /**
     * Checks the fields in form order and toasts only for the first empty one. When all are
     * filled, it posts the form under tag 14 and returns true. Only the displayed texts are
     * checked; the ID fields are sent as they were last set.
     */
    private boolean validate() {
        boolean valid = false;
        if (TextUtils.isEmpty(mEtUsername.getText())) {
            ToastUtils.showShort(this, "请输入姓名");
        } else if (TextUtils.isEmpty(mEtJg.getText())) {
            ToastUtils.showShort(this, "请选择籍贯");
        } else if (TextUtils.isEmpty(mEtBirthdate.getText())) {
            ToastUtils.showShort(this, "请选择您的出生年份");
        } else if (TextUtils.isEmpty(mEtEducation.getText())) {
            ToastUtils.showShort(this, "请选择您的最高学历");
        } else if (TextUtils.isEmpty(mEtMajor.getText())) {
            ToastUtils.showShort(this, "请填写您的专业");
        } else if (TextUtils.isEmpty(mEtZsgrade.getText())) {
            ToastUtils.showShort(this, "请选择您的证书等级");
        } else if (TextUtils.isEmpty(mEtWorkmobile.getText())) {
            ToastUtils.showShort(this, "请输入您的工作号码");
        } else if (TextUtils.isEmpty(mWorkYear.getText())) {
            ToastUtils.showShort(this, "请选择您的工作年限");
        } else {
            valid = true;
        }
        if (valid) {
            showProgressDialog();
            String birthdate = mEtBirthdate.getText().toString();
            // Drops the last character, the 年 appended by both the year picker and the tag 40
            // branch, so "1985年" becomes "1985".
            String birthYear = birthdate.substring(0, birthdate.length() - 1);//把‘年’去掉；

            Map<String, String> params = new HashMap<>();
            params.put("birthYear", birthYear);
            params.put("cvBirthCityID", cvBirthCityID);
            params.put("cvBirthProvinceID", cvBirthProvinceID);
            params.put("cvCertificateLevelID", cvCertificateLevelID);
            params.put("cvEducationalBackgroundID", cvEducationalBackgroundID);
            params.put("cvMajor", mEtMajor.getText().toString().trim());
            params.put("cvMobile", mEtWorkmobile.getText().toString().trim());
            params.put("cvRealname", mEtUsername.getText().toString().trim());
            params.put("token", token);
            params.put("cvWorkYearsID", cvWorkYearsID);
            params.put("uid", uid);
            // Sends 0 when no resume exists yet; success then adopts the id from the reply.
            params.put("id", mResumeId + "");
            HttpConnectUtils.postHttp("https://portal.jobsite.example/cv/create/baseInfo", params, this, this, 14);
        }
        return valid;
    }

    /**
     * Loads the saved base info for mResumeId; the reply arrives in success under tag 40.
     */
    private void request() {
        Map<String, String> parmas = new HashMap<>();
        parmas.put("id", mResumeId + "");
        parmas.put("token", token);
        parmas.put("uid", uid + "");
        HttpConnectUtils.getHttp("https://portal.jobsite.example/cv/getCvBaseInfo", parmas, this, this, 40);
    }
}
