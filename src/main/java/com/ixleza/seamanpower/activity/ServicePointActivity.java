/*
 * Collects a service request form (name, phone, date, city, port and pickup address) and posts it
 * to the server. The city and port are chosen on child screens started for result, and those
 * screens also supply the province, city and port IDs that are kept in fields. The date comes from
 * a picker dialog whose callback writes it into the date view. onClick handles every tapped view
 * and checks all six values before sending with tag 0. success and failed switch on that tag to
 * close the progress dialog and then either finish the screen or show the error.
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

/**
 * Implementing OnDateSetListener lets showDatePicker pass this activity to
 * DatePickerDialog.newInstance, so the chosen date comes back through onDateSet.
 */
public class ServicePointActivity extends BaseActivity implements DatePickerDialog.OnDateSetListener {

    //region [声明空间]
    @Bind(R.id.subtitle_back)
    ImageView mIvBack;
    @Bind(R.id.subtitile_title)
    TextView mTvTitle;
    @Bind(R.id.et_name)
    EditText mEtName;
    @Bind(R.id.et_mobile)
    EditText mEtMobile;
    @Bind(R.id.tv_date)
    TextView mTvDate;
    @Bind(R.id.tv_city)
    TextView mTvCity;
    @Bind(R.id.tv_port)
    TextView mTvPort;
    @Bind(R.id.tv_address)
    TextView mTvAddress;
    @Bind(R.id.btn_commit)
    Button mBtnCommit;

    /**
     * These are set only from the city picker's result in onActivityResult and stay null until a
     * city is chosen; the commit request sends them as cityId and provinceId.
     */
    private String cvBirthCityID; // 城市ID
    private String cvBirthProvinceID; // 省份ID
    /**
     * Filled from the port picker's "id" extra and sent as portId.
     */
    private String gkId; // 港口ID
    //endregion

    //region [请填写布局ID]
    @Override
    public int getLayoutID() {
        return R.layout.activity_servicepoint;
    }
    //endregion

    //region [初始化View]
    @Override
    public void initView() {
        // Tints the status bar light gray for this screen.
        StatusBarUtil.setColor(this, ContextCompat
                .getColor(this, R.color.color_light_gray), 0);

        mTvTitle.setText("信息填写");
    }
    //endregion

    //region [成功回调]
    @Override
    public void success(String response, int tag) {
        // 关闭界面动画
        dismissProgressDialog();
        // Only tag 0, the submit request from onClick, is handled here; after a successful submit
        // the user sees a toast and the screen closes, so the form is never reused.
        switch (tag) {
            case 0:
                ToastUtils.showShort(this, "提交成功");
                finish();
                break;
        }
    }
    //endregion

    //region [失败回调]
    @Override
    public void failed(String errorTip, int tag) {
        // 关闭界面动画
        dismissProgressDialog();
        // On failure the screen stays open with its entered values so the user can submit again,
        // and the error text passed in is shown unchanged.
        switch (tag) {
            case 0:
                ToastUtils.showShort(this, errorTip);
                break;
        }
    }
    //endregion

    //region [控件点击事件 ButterKnife 方式]
    @OnClick({R.id.subtitle_back, R.id.tv_date, R.id.tv_city, R.id.tv_port, R.id.btn_commit})
    public void onClick(View view) {
        // All six values are read and trimmed on every click, even for back or picker taps, so
        // input made only of spaces counts as empty in the commit check.
        String strName = mEtName.getText().toString().trim();
        String strMobile = mEtMobile.getText().toString().trim();
        String strDate = mTvDate.getText().toString().trim();
        String strAddress = mTvAddress.getText().toString().trim();
        String strCity = mTvCity.getText().toString().trim();
        String strPort = mTvPort.getText().toString().trim();


        switch (view.getId()) {
            case R.id.subtitle_back:
                finish();
                break;
            case R.id.tv_date:
                showDatePicker();
                break;
            case R.id.tv_city:
                Intent intent01 = new Intent(ServicePointActivity.this, CitySelectActivity.class);
                // Request code 1 selects the onActivityResult branch that reads the city name and
                // the province and city IDs.
                startActivityForResult(intent01, 1);
                break;
            case R.id.tv_port:
                Intent intent02 = new Intent(ServicePointActivity.this, SelectOptionActivity.class);
                intent02.putExtra("title", "选择所在港口");
                intent02.putExtra("type", "port");
                // Request code 2 selects the port branch; the screen is given a title and the type
                // value "port".
                startActivityForResult(intent02, 2);
                break;
            case R.id.btn_commit:
                // The outer test only decides whether any field is blank. The inner checks then
                // report the first blank one in the order name, phone, date, city, port, address,
                // and return without sending. For example, a filled name with an empty phone and
                // an empty address shows only the phone prompt.
                if (TextUtils.isEmpty(strName) || TextUtils.isEmpty(strMobile)
                        || TextUtils.isEmpty(strDate) || TextUtils.isEmpty(strAddress)
                        || TextUtils.isEmpty(strCity) || TextUtils.isEmpty(strPort)) {
                    if (TextUtils.isEmpty(strName)) {
                        ToastUtils.showShort(this, "请填写您的姓名");
                        return;
                    }
                    if (TextUtils.isEmpty(strMobile)) {
                        ToastUtils.showShort(this, "请填写您的电话");
                        return;
                    }
                    if (TextUtils.isEmpty(strDate)) {
                        ToastUtils.showShort(this, "请选择您需要服务日期");
                        return;
                    }
                    if (TextUtils.isEmpty(strCity)) {
                        ToastUtils.showShort(this, "请选择您所在城市");
                        return;
                    }
                    if (TextUtils.isEmpty(strPort)) {
                        ToastUtils.showShort(this, "请选择您所在港口");
                        return;
                    }
                    if (TextUtils.isEmpty(strAddress)) {
                        ToastUtils.showShort(this, "请填写您的接送地点");
                        return;
                    }
                }
                // The progress dialog opens before the request and is dismissed in success or
                // failed.
                showProgressDialog(); // 启动进度条
                // The request carries the stored uid and token plus the form values; province,
                // city and port go as the IDs from the pickers, not as the displayed names.
                Map<String, String> parms = new HashMap<>();
                parms.put("uid", CommonPreUtils.getUid(this));
                parms.put("token", CommonPreUtils.getToken(this));
                parms.put("realName", strName); // String realName 姓名
                parms.put("mobile", strMobile); // 电话
                parms.put("serviceDate", strDate); // 日期
                parms.put("provinceId", cvBirthProvinceID); // 省
                parms.put("cityId", cvBirthCityID); // 城市
                parms.put("cityId", cvBirthCityID); // 城市
                parms.put("portId", gkId); // 港口
                parms.put("address", strAddress); // 接送地址
                // Tag 0 ties this response to the case 0 branches of success and failed.
                HttpConnectUtils.postHttp("http://portal.app.example/locale/port/apply", parms, ServicePointActivity.this, ServicePointActivity.this, 0);
                break;
        }
    }

    //endregion

    //region [onActivityResult]
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker leaves the previous text and IDs untouched.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1:
                    // The "result" extra holds the text shown in the view, while the ID extras go
                    // to the fields that the commit request reads.
                    String result1 = data.getStringExtra("result");
                    cvBirthCityID = data.getStringExtra("cvBirthCityID");
                    cvBirthProvinceID = data.getStringExtra("cvBirthProvinceID");
                    mTvCity.setText(result1);
                    break;
                case 2:
                    String result2 = data.getStringExtra("result");
                    gkId = data.getStringExtra("id");
                    mTvPort.setText(result2);
                    break;
            }
        }
    }
    //endregion

    //region [显示日期选择器]
    private void showDatePicker() {
        // The picker opens on the current date as read by this calendar.
        Calendar calendar = Calendar.getInstance(Locale.CHINA);
        Date w_nowDate = new Date();
        calendar.setTime(w_nowDate);
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(this,
                year,
                month,
                day
        );
        // The tag given here is the one onDateSet compares, so the two strings must change
        // together.
        datePickerDialog.show(getFragmentManager(), "Datepickerdialog");
    }
    //endregion

    //region [日期选择器选择事件]
    @Override
    public void onDateSet(DatePickerDialog datePickerDialog, int year, int monthOfYear, int dayOfMonth) {
        // 日期选择器监听

        String strTag = datePickerDialog.getTag();
        // The picker reports months counted from 0, so 1 is added. For example, monthOfYear 2 with
        // dayOfMonth 7 gives "year-3-7", with no zero padding.
        int intMonth = monthOfYear + 1;

        // 如果是 日期选择器
        if (strTag.equals("Datepickerdialog")) {
            mTvDate.setText(year + "-" + intMonth + "-" + dayOfMonth);
        }
    }
    //endregion
}
