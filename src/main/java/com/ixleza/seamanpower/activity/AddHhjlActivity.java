/*
 * Lets the user add or edit one sailing-experience entry on a resume. initView picks the mode from
 * the "data" extra: an existing entry fills the form and shows delete, while no entry leaves the
 * form blank. Dates come from a date picker, and rank, ship type, tonnage and route come from
 * SelectOptionActivity started for a result; onActivityResult stores each returned value in the
 * cq* fields that save sends. Save posts the form once checkup passes, delete posts the entry id,
 * and success matches the request tag, shows a toast, returns RESULT_OK and closes.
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
import com.ixleza.seamanpower.event.QualificationBean;
import com.ixleza.seamanpower.utils.CommonPreUtils;
import com.ixleza.seamanpower.utils.HttpConnectUtils;
import com.ixleza.seamanpower.utils.ToastUtils;
import com.jaeger.library.StatusBarUtil;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class AddHhjlActivity extends BaseActivity implements DatePickerDialog.OnDateSetListener {

    @Bind(R.id.subtitle_back)
    ImageView mIvBack;
    @Bind(R.id.subtitile_title)
    TextView mTvTitle;
    @Bind(R.id.et_1)
    EditText mEt1;
    @Bind(R.id.et_2)
    EditText mEt2;
    @Bind(R.id.et_3)
    EditText mEt3;
    @Bind(R.id.et_4)
    EditText mEt4;
    @Bind(R.id.et_5)
    EditText mEt5;
    @Bind(R.id.et_6)
    EditText mEt6;
    @Bind(R.id.et_7)
    EditText mEt7;
    @Bind(R.id.et_8)
    EditText mEt8;
    @Bind(R.id.btn_save)
    Button mBtnSave;
    @Bind(R.id.btn_delete)
    Button mBtnDelete;

    /**
     * Request codes for SelectOptionActivity. onActivityResult switches on them to know which
     * field a returned choice belongs to, so they must stay distinct.
     */
    private final int requestCodeRank = 1;
    private final int requestCodeShipType = 2;
    private final int requestCodeShipTonnage = 3;
    private final int requestCodeShipRoute = 4;

    /**
     * Entry being edited, read from the "data" extra. It is null in add mode.
     */
    private QualificationBean.Qualification mData;
    private long mResumeId;
    /**
     * Stays 0 for a new entry and holds the existing entry's id when editing. success reads it to
     * pick the add or edit message, and save sends it as qid.
     */
    private long mQid;
    /**
     * The cq* fields hold the option values sent with save, kept apart from the visible text of
     * the fields.
     */
    private String cqRankID;
    private String cqShipRouteID;
    private String cqShipTonnage;
    private String cqShipTypeID;

    @Override
    public int getLayoutID() {
        return R.layout.activity_addhhjl;
    }

    @Override
    public void initView() {
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.color_light_gray), 0);
        // Defaults to 0 when the caller passes no resume id. Save sends this value as "id".
        mResumeId = getIntent().getLongExtra("mResumeId", 0);
        mData = (QualificationBean.Qualification) getIntent().getSerializableExtra("data");
        if (mData != null) {
            mTvTitle.setText("修改航海经历");
            mQid = mData.getId();
            mBtnDelete.setVisibility(View.VISIBLE);
            showProgressDialog();
            setData();
        } else {
            mTvTitle.setText("添加航海经历");
            mBtnDelete.setVisibility(View.INVISIBLE);
        }
    }

    private void setData() {
        mEt1.setText(mData.getCqJobStartDate());
        mEt2.setText(mData.getCqJobEndDate());
        mEt3.setText(mData.getCqRank());
        mEt4.setText(mData.getCqShipName());
        mEt5.setText(mData.getCqShipType());
        mEt6.setText(mData.getCqShipTonnage());
        mEt7.setText(mData.getCqShipRoute());
        mEt8.setText(mData.getCqCompanyName());
        // Copying the stored values means a save without reopening any picker still sends the
        // original selections.
        cqRankID = mData.getCqRankID();
        cqShipRouteID = mData.getCqShipRouteID();
        cqShipTonnage = mData.getCqShipTonnage();
        cqShipTypeID = mData.getCqShipTypeID();
        dismissProgressDialog();
    }


    @Override
    public void success(String response, int tag) {

        // Tag 20 is the save request and 43 the delete request issued in onClick. Any other tag is
        // ignored.
        switch (tag) {
            case 20:
                if (mQid == 0) {
                    ToastUtils.showShort(this, "添加航海经历成功");
                } else {
                    ToastUtils.showShort(this, "修改航海经历成功");
                }
                // Returns RESULT_OK with no data so the launching screen can see that the save
                // went through.
                setResult(RESULT_OK, null);
                finish();
                break;
            case 43:
                ToastUtils.showShort(this, "删除航海经历成功");
                setResult(RESULT_OK, null);
                finish();
                break;
        }
    }

    @Override
    public void failed(String errorTip, int tag) {

    }

    @OnClick({R.id.subtitle_back, R.id.et_1, R.id.et_2, R.id.et_3, R.id.et_5, R.id.et_6, R.id.et_7, R.id.btn_save, R.id.btn_delete})
    public void onClick(View view) {
        // The intent is built on every click but only started for the four picker fields. Each
        // adds a "type" key that selects the option list and a title for that screen.
        Intent intent = new Intent(this, SelectOptionActivity.class);
        switch (view.getId()) {
            case R.id.subtitle_back:
                finish();
                break;
            case R.id.et_1:
                showStartDatePicker();
                break;
            case R.id.et_2:
                showEndDatePicker();
                break;
            case R.id.et_3:
                intent.putExtra("type", "rank");
                intent.putExtra("title", "选择职位");
                startActivityForResult(intent, requestCodeRank);
                break;
            case R.id.et_5:
                intent.putExtra("type", "ship_type");
                intent.putExtra("title", "船舶类型");
                startActivityForResult(intent, requestCodeShipType);
                break;
            case R.id.et_6:
                intent.putExtra("type", "ship_tonnage");
                intent.putExtra("title", "船舶吨位");
                startActivityForResult(intent, requestCodeShipTonnage);
                break;
            case R.id.et_7:
                intent.putExtra("type", "ship_route");
                intent.putExtra("title", "船舶航线");
                startActivityForResult(intent, requestCodeShipRoute);
                break;
            case R.id.btn_save:
                // checkup stops at the first empty field with a toast, so nothing is posted until
                // all eight fields have text.
                if (checkup()) {
                    Map<String, String> map = new HashMap<>();
                    map.put("cqCompanyName", mEt8.getText().toString().trim());
                    map.put("cqRankID", cqRankID);
                    map.put("cqShipName", mEt4.getText().toString().trim());
                    map.put("cqShipRouteID", cqShipRouteID);
                    map.put("cqShipTonnage", cqShipTonnage);
                    map.put("cqShipTypeID", cqShipTypeID);
                    map.put("endDate", mEt2.getText().toString().trim());
                    // "id" carries the resume id and "qid" the entry id, which is 0 for a new
                    // entry. Both are turned into strings by concatenation.
                    map.put("id", mResumeId + "");
                    map.put("startDate", mEt1.getText().toString().trim());
                    map.put("token", CommonPreUtils.getToken(this));
                    map.put("uid", CommonPreUtils.getUid(this));
                    map.put("qid", mQid + "");
                    // Tag 20 is what success matches to treat the reply as a completed save.
                    HttpConnectUtils.postHttp("https://portal.service.example/cv/create/experience", map, this, this, 20);
                }
                break;

            case R.id.btn_delete:
                // Delete sends only the entry id with the user credentials. The button is visible
                // only in edit mode, where mQid has been set.
                Map<String, String> map2 = new HashMap<>();
                map2.put("id", mQid + "");
                map2.put("token", CommonPreUtils.getToken(this));
                map2.put("uid", CommonPreUtils.getUid(this));
                HttpConnectUtils.postHttp("https://portal.service.example/cv/deleteExperience", map2, this, this, 43);
                break;
        }
    }

    /**
     * 展示开始时间的datapicker
     */
    private void showStartDatePicker() {
        Calendar calendar = Calendar.getInstance(Locale.CHINA);
        Date date = new Date();
        calendar.setTime(date);
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);//java.util.Calendar.MONTH中得到的月数为数组下标，所以实际月份为"Month + 1"。
        int day = calendar.get(Calendar.DATE);
        // Both pickers open on today's date. The fragment tag passed to show, "start" or "end", is
        // how onDateSet tells which field to fill.
        DatePickerDialog dp = DatePickerDialog.newInstance(this, year, month, day);
        dp.show(getFragmentManager(), "start");
    }

    /**
     * 展示结束时间的datapicker
     */
    private void showEndDatePicker() {
        Calendar calendar = Calendar.getInstance(Locale.CHINA);
        Date date = new Date();
        calendar.setTime(date);
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);//java.util.Calendar.MONTH中得到的月数为数组下标，所以实际月份为"Month + 1"。
        int day = calendar.get(Calendar.DATE);
        DatePickerDialog dp = DatePickerDialog.newInstance(this, year, month, day);
        dp.show(getFragmentManager(), "end");
    }

    /**
     * DatePickerDialog回调接口方法
     * 当输入完日期点击确定按钮后调用此方法
     */
    @Override
    public void onDateSet(DatePickerDialog datePickerDialog, int year, int monthOfYear, int dayOfMonth) {
        String tag = datePickerDialog.getTag();
        String date = "";
        // Calendar months start at 0, so one is added and single-digit months get a leading zero:
        // monthOfYear 2 gives "-03" and 11 gives "-12". The day is not included in the text.
        if (monthOfYear + 1 < 10) {
            date = year + "-0" + (monthOfYear + 1);
        } else {
            date = year + "-" + (monthOfYear + 1);
        }
        // Any tag other than "start" writes the end-date field.
        if (tag.equals("start")) {
            mEt1.setText(date);
        } else {
            mEt2.setText(date);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A picker that is cancelled returns a result code other than RESULT_OK and leaves the
        // form unchanged.
        if (resultCode == RESULT_OK) {

            switch (requestCode) {
                case requestCodeRank:
                    cqRankID = data.getStringExtra("id");
                    mEt3.setText(data.getStringExtra("result"));
                    break;
                case requestCodeShipType:
                    cqShipTypeID = data.getStringExtra("id");
                    mEt5.setText(data.getStringExtra("result"));
                    break;
                // For tonnage, the displayed result itself is stored as the value sent on save,
                // not a returned id.
                case requestCodeShipTonnage:
                    cqShipTonnage = data.getStringExtra("result");
                    mEt6.setText(data.getStringExtra("result"));
                    break;
                case requestCodeShipRoute:
                    cqShipRouteID = data.getStringExtra("id");
                    mEt7.setText(data.getStringExtra("result"));
                    break;
            }
        }
    }

    /**
     * 对提交数据进行检查
     * 不能为空
     */
    private boolean checkup() {
        // Checks run in form order, so the toast names the first empty field. Trimming makes
        // whitespace-only input count as empty.
        if (TextUtils.isEmpty(mEt1.getText().toString().trim())) {
            ToastUtils.showShort(this, "请选择开始时间");
            return false;
        }

        if (TextUtils.isEmpty(mEt2.getText().toString().trim())) {
            ToastUtils.showShort(this, "请选择结束时间");
            return false;
        }

        if (TextUtils.isEmpty(mEt3.getText().toString().trim())) {
            ToastUtils.showShort(this, "请选择您的职位");
            return false;
        }

        if (TextUtils.isEmpty(mEt4.getText().toString().trim())) {
            ToastUtils.showShort(this, "清闲些您的船舶名称");
            return false;
        }

        if (TextUtils.isEmpty(mEt5.getText().toString().trim())) {
            ToastUtils.showShort(this, "请选择您的船舶类型");
            return false;
        }
        if (TextUtils.isEmpty(mEt6.getText().toString().trim())) {
            ToastUtils.showShort(this, "请选择您的船舶总吨");
            return false;
        }
        if (TextUtils.isEmpty(mEt7.getText().toString().trim())) {
            ToastUtils.showShort(this, "请选择您的航线");
            return false;
        }

        if (TextUtils.isEmpty(mEt8.getText().toString().trim())) {
            ToastUtils.showShort(this, "请填写您的船东公司");
            return false;
        }
        // Reached only when all eight fields have text. The cq* values are not checked, only the
        // visible text.
        return true;
    }
}
