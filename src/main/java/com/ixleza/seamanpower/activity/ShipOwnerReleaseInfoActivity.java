/*
 * Form for a ship owner to create or edit a job posting. initData reads "tag" and "id" from the
 * intent. With tag 1 it loads the company info; otherwise it loads the existing posting. success
 * then fills the form according to the request tag it is handed back. Tapping a picker field
 * starts SelectOptionActivity, CitySelectActivity or a date dialog, and onActivityResult or
 * onDateSet writes the chosen text into the field and keeps the matching ID in a private field.
 * save checks that every field has text, posts the texts and IDs, and finishes with RESULT_OK once
 * success gets request tag 0.
 */
package com.ixleza.seamanpower.activity;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.ixleza.seamanpower.R;
import com.ixleza.seamanpower.bean.GetBaseInfoBeforePublishJobGsonBean;
import com.ixleza.seamanpower.bean.ShipOwnerReleaseInfoGsonBean;
import com.ixleza.seamanpower.common.AppNetConfig;
import com.ixleza.seamanpower.common.BaseActivity;
import com.ixleza.seamanpower.utils.CommonPreUtils;
import com.ixleza.seamanpower.utils.GsonUtils;
import com.ixleza.seamanpower.utils.HttpConnectUtils;
import com.ixleza.seamanpower.utils.ToastUtils;
import com.jaeger.library.StatusBarUtil;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 *  船东填写招聘发布信息
 */
public class ShipOwnerReleaseInfoActivity extends BaseActivity implements DatePickerDialog.OnDateSetListener {

    @Bind(R.id.subtitile_title)
    TextView mTvTitle;
    @Bind(R.id.tv_company)
    TextView mTvCompany;//公司名称
    @Bind(R.id.et1)
    EditText mEt1;//招聘标题
    @Bind(R.id.et2)
    EditText mEt2;//职位
    @Bind(R.id.et3)
    EditText mEt3;//最低月薪
    @Bind(R.id.et4)
    EditText mEt4;//最高月薪
    @Bind(R.id.et5)
    EditText mEt5;//招聘人数
    @Bind(R.id.et16)
    EditText mEt16;//合同时长
    @Bind(R.id.et6)
    EditText mEt6;//上船日期
    @Bind(R.id.et7)
    EditText mEt7;//上船地点
    @Bind(R.id.et8)
    EditText mEt8;//船舶类型
    @Bind(R.id.et9)
    EditText mEt9;//船舶吨位
    @Bind(R.id.et10)
    EditText mEt10;//航线
    @Bind(R.id.et11)
    EditText mEt11;//证书等级
    @Bind(R.id.et12)
    EditText mEt12;//工作年限
    @Bind(R.id.et13)
    EditText mEt13;//学历要求
    @Bind(R.id.et14)
    EditText mEt14;//下水年份
    @Bind(R.id.et15)
    EditText mEt15;//职位描述

    /**
     * Picker IDs are sent by save in place of the displayed labels; each is set either from the
     * loaded posting in success or from a picker result.
     */
    private String zwId;//职位ID
    private String provinceId;
    private String cityId;
    private String lxId;//船舶类型ID
    private String dwId;//船舶吨位ID
    private String hxId;//航线ID
    private String zsId;//证书等级ID
    private String nxId;//工作年限ID
    private String xlId;//学历ID

    /**
     * Id of the posting being edited; it is -1 when the intent has no "id" extra.
     */
    private long id;
    private int tag;//为1时是新建发布，否则是修改已有发布

    @Override
    public int getLayoutID() {
        return R.layout.activity_shipownerreleaseinfo;
    }

    @Override
    public void initView() {
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.color_light_gray), 0);
    }

    @Override
    public void initData() {
        // tag defaults to 0 when the extra is absent, and 0 takes the edit branch below.
        tag = getIntent().getIntExtra("tag", 0);
        id = getIntent().getLongExtra("id", -1L);
        Map<String, String> parms = new HashMap<>();
        // The token and uid from CommonPreUtils identify the user in both load requests.
        parms.put("token", CommonPreUtils.getToken(this));
        parms.put("uid", CommonPreUtils.getUid(this));
        if (tag == 1) {
            mTvTitle.setText("填写发布信息");
            // The last argument is the request tag handed back to success or failed: 2 is company
            // info, 1 is posting details and 0 is the save post.
            HttpConnectUtils.getHttp(AppNetConfig.GETBASEINFOBEFOREPUBLISHJOB, parms, this, this, 2);
        } else {
            mTvTitle.setText("编辑发布信息");
            // Only the edit request carries the posting id.
            parms.put("id", String.valueOf(id));
            HttpConnectUtils.getHttp(AppNetConfig.GET_SHIPRELEASE_DETAILS, parms, this, this, 1);
        }
    }

    @Override
    public void success(String response, int tag) {
        // The dialog is dismissed for every request tag, including the loads from initData.
        dismissProgressDialog();
        // The parameter tag shadows the field tag, so this switch tests the request tag, not the
        // new or edit mode.
        switch (tag) {
            case 0://发布信息
                ToastUtils.showShort(this, "提交成功");
                setResult(RESULT_OK, null);
                finish();
                break;
            case 1://修改信息详情
                // Fills each EditText from the loaded job and, for picker fields, also the ID
                // field, so save sends the same IDs if the user changes nothing.
                ShipOwnerReleaseInfoGsonBean.JobBean job = GsonUtils.fromJson(response, ShipOwnerReleaseInfoGsonBean.class).getJob();
                mTvCompany.setText(job.getCompanyName());
                mEt1.setText(job.getJobTitle());
                mEt2.setText(job.getJobRank());
                zwId = job.getJobRankID();
                mEt3.setText(job.getJobStartWages());
                mEt4.setText(job.getJobEndWages());
                mEt5.setText(job.getJobPeopleNum());
                mEt16.setText(job.getJobContractTime());
                mEt6.setText(job.getJobBoardDate());
                // Province and city are shown joined by two spaces, while their IDs are kept in
                // provinceId and cityId.
                mEt7.setText(job.getJobProvince() + "  " + job.getJobCity());
                provinceId = job.getJobProvinceID();
                cityId = job.getJobCityId();
                mEt8.setText(job.getJobShipType());
                lxId = job.getJobShipTypeID();
                mEt9.setText(job.getJobShipTonnage());
                dwId = job.getJobShipTonnageID();
                mEt10.setText(job.getJobShipRoute());
                hxId = job.getJobShipRouteID();
                mEt11.setText(job.getJobCertificateLevel());
                zsId = job.getJobCertificateLevelID();
                mEt12.setText(job.getJobWorkYears());
                nxId = job.getJobWorkYearsID();
                mEt13.setText(job.getJobEducationalBackground());
                xlId = job.getJobEducationalBackgroundID();
                mEt14.setText(job.getJobShipAge());
                mEt15.setText(job.getJobDesc());
                break;
            case 2://公司信息
                GetBaseInfoBeforePublishJobGsonBean baseInfo = GsonUtils.fromJson(response, GetBaseInfoBeforePublishJobGsonBean.class);
                // For a new posting only the company name is filled; the other fields and IDs stay
                // empty until they are typed or picked.
                mTvCompany.setText(baseInfo.getCompanyName());
                break;
        }
    }

    @Override
    public void failed(String errorTip, int tag) {
        // On any failure, including the first load, the form stays open and the error tip is
        // shown.
        dismissProgressDialog();
        ToastUtils.showShort(this, errorTip);
    }

    @OnClick({R.id.subtitle_back, R.id.et2, R.id.et6, R.id.et7, R.id.et8, R.id.et9, R.id.et10, R.id.et11,
            R.id.et12, R.id.et13, R.id.btn_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.subtitle_back:
                finish();
                break;
            case R.id.et2:
                // Request codes 1 and 3 to 8 from selectOption match the cases in
                // onActivityResult; 2 is used by the city picker.
                selectOption("职位选择", "rank", 1);
                break;
            case R.id.et6://选择上船日期
                // Calendar.MONTH is zero-based, as DatePickerDialog.newInstance expects, so the
                // dialog opens on today's date.
                Calendar calendar = Calendar.getInstance(Locale.CHINA);
                DatePickerDialog.newInstance(this, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                        calendar.get(Calendar.DAY_OF_MONTH)).show(getFragmentManager(), "Datepickerdialog");
                break;
            case R.id.et7://选择上船地点
                // The result comes back as request code 2, with province and city IDs in their own
                // extras.
                startActivityForResult(new Intent(this, CitySelectActivity.class), 2);
                break;
            case R.id.et8:
                selectOption("船舶类型", "ship_type", 3);
                break;
            case R.id.et9:
                selectOption("船舶吨位", "ship_tonnage", 4);
                break;
            case R.id.et10:
                selectOption("航线选择", "ship_route", 5);
                break;
            case R.id.et11:
                selectOption("证书等级", "certificate_level", 6);
                break;
            case R.id.et12:
                selectOption("工作年限", "work_years", 7);
                break;
            case R.id.et13:
                selectOption("学历要求", "educational_background", 8);
                break;
            case R.id.btn_save:
                save();
                break;
        }
    }

    /**
     * Starts SelectOptionActivity with a dialog title and an option type key; onActivityResult
     * reads the chosen label from "result" and its id from "id".
     */
    private void selectOption(String title, String type, int requestCode) {
        Intent intent = new Intent(this, SelectOptionActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("type", type);
        startActivityForResult(intent, requestCode);
    }

    /**
     * 检查并提交发布信息，新建发布提交到JOB_ADD，修改发布带id提交到JOB_UPDATE
     */
    private void save() {
        // ets and tips are parallel arrays: tips[i] is the message for ets[i], so both must keep
        // the same order. For example, if only mEt6 is blank the loop stops at i = 6 and shows
        // "请选择上船日期".
        EditText[] ets = {mEt1, mEt2, mEt3, mEt4, mEt5, mEt16, mEt6, mEt7, mEt8, mEt9, mEt10, mEt11, mEt12, mEt13, mEt14, mEt15};
        String[] tips = {"请填写招聘标题", "请选择招聘职位", "请填写最低月薪", "请填写最高月薪", "请填写招聘人数", "请填写合同时长", "请选择上船日期",
                "请选择上船地点", "请选择船舶类型", "请选择船舶吨位", "请选择航线", "请选择证书等级", "请选择工作年限",
                "请选择学历要求", "请填写下水年份", "请填写职位描述"};
        for (int i = 0; i < ets.length; i++) {
            // The text is trimmed, so a field of only spaces counts as empty; only the texts are
            // checked here, not the ID fields.
            if (TextUtils.isEmpty(ets[i].getText().toString().trim())) {
                ToastUtils.showShort(this, tips[i]);
                return;
            }
        }
        // The progress dialog is dismissed in success or failed, whichever answers the post.
        showProgressDialog();
        Map<String, String> parms = new HashMap<>();
        parms.put("uid", CommonPreUtils.getUid(this));
        parms.put("token", CommonPreUtils.getToken(this));
        // Typed fields send their trimmed text; picker fields send the ID kept beside them instead
        // of their label.
        parms.put("jobTitle", mEt1.getText().toString().trim());
        parms.put("jobRankID", zwId);
        parms.put("jobStartWages", mEt3.getText().toString().trim());
        parms.put("jobEndWages", mEt4.getText().toString().trim());
        parms.put("jobPeopleNum", mEt5.getText().toString().trim());
        parms.put("jobContractTime", mEt16.getText().toString().trim());
        parms.put("jobBoardDate", mEt6.getText().toString().trim());
        parms.put("jobProvinceID", provinceId);
        parms.put("jobCityId", cityId);
        parms.put("jobShipTypeID", lxId);
        parms.put("jobShipTonnageID", dwId);
        parms.put("jobShipRouteID", hxId);
        parms.put("jobCertificateLevelID", zsId);
        parms.put("jobWorkYearsID", nxId);
        parms.put("jobEducationalBackgroundID", xlId);
        parms.put("jobShipAge", mEt14.getText().toString().trim());
        parms.put("jobDesc", mEt15.getText().toString().trim());
        // Only tag 2 adds the id and posts to JOB_UPDATE; every other tag value posts to JOB_ADD.
        // Both use request tag 0, which success answers by finishing.
        if (tag == 2) {
            parms.put("id", String.valueOf(id));
            HttpConnectUtils.postHttp(AppNetConfig.JOB_UPDATE, parms, this, this, 0);
        } else {
            HttpConnectUtils.postHttp(AppNetConfig.JOB_ADD, parms, this, this, 0);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A canceled picker changes nothing, so the field keeps its earlier text and ID.
        if (resultCode == RESULT_OK) {
            // Every picker returns its label in "result"; the "id" extra is used by every case
            // except the city picker.
            String result = data.getStringExtra("result");
            String resultId = data.getStringExtra("id");
            switch (requestCode) {
                case 1:
                    mEt2.setText(result);
                    zwId = resultId;
                    break;
                case 2:
                    mEt7.setText(result);
                    // The city picker returns its IDs as "cvBirthProvinceID" and "cvBirthCityID",
                    // so resultId is not used here.
                    provinceId = data.getStringExtra("cvBirthProvinceID");
                    cityId = data.getStringExtra("cvBirthCityID");
                    break;
                case 3:
                    mEt8.setText(result);
                    lxId = resultId;
                    break;
                case 4:
                    mEt9.setText(result);
                    dwId = resultId;
                    break;
                case 5:
                    mEt10.setText(result);
                    hxId = resultId;
                    break;
                case 6:
                    mEt11.setText(result);
                    zsId = resultId;
                    break;
                case 7:
                    mEt12.setText(result);
                    nxId = resultId;
                    break;
                case 8:
                    mEt13.setText(result);
                    xlId = resultId;
                    break;
            }
        }
    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        // monthOfYear is zero-based, so one is added. The parts are not zero-padded: month index 2
        // and day 5 give "...-3-5".
        mEt6.setText(year + "-" + (monthOfYear + 1) + "-" + dayOfMonth);
    }
}
