/*
 * Collects a port service request (name, phone, service date, service type, city, port and
 * address) and posts it to the server. Tapping the date, city and port fields opens a date picker,
 * CitySelectActivity and SelectOptionActivity2. Their results are kept in cvBirthCityID,
 * provinceId and portId. Commit needs the checkbox checked and checkNull to find every field
 * filled; requstData then posts the form with tag 60. success opens OderOkActivity and failed
 * shows the error.
 */
package com.ixleza.seamanpower.activity;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatCheckBox;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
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

public class ServiceInfoWriteActivity extends BaseActivity implements DatePickerDialog
        .OnDateSetListener {

    @Bind(R.id.subtitile_title)
    TextView subtitileTitle;
    @Bind(R.id.et1)
    EditText et1;
    @Bind(R.id.et2)
    EditText et2;
    @Bind(R.id.et3)
    EditText et3;
    @Bind(R.id.et4)
    Spinner et4;
    @Bind(R.id.et5)
    EditText et5;
    @Bind(R.id.et6)
    EditText et6;
    @Bind(R.id.et7)
    EditText et7;
    @Bind(R.id.acb)
    AppCompatCheckBox acb;

    /**
     * These are the spinner labels; position p maps to service id p+1, which the spinner listener
     * stores in mServiceSelectID.
     */
    private final String[] mService = {"港口签证", "配件采购", "物料储放", "送菜上船"};
    private final int[] mServiceId = {1, 2, 3, 4};
    /**
     * Stays 0 until the spinner reports a selection, and checkNull treats 0 as no service chosen.
     */
    private int mServiceSelectID;
    private long amid;
    private int integral;
    private String cvBirthCityID;
    private String provinceId;
    private String portId;

    @Override
    public int getLayoutID() {
        return R.layout.activity_integralinfowrite;
    }

    @Override
    public void initView() {
        subtitileTitle.setText("信息填写");
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.color_light_gray), 0);
        ArrayAdapter<String> mAdapter = new ArrayAdapter<>(this, android.R.layout
                .simple_spinner_item, mService);
        et4.setAdapter(mAdapter);
        et4.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Service ids start at 1
                mServiceSelectID = position + 1;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    @Override
    public void initData() {
        amid = getIntent().getLongExtra("amid", 0);
        // The "data" extra is used as a spinner position and defaults to 0, which selects the
        // first service.
        integral = getIntent().getIntExtra("data", 0);
        // Position 3, the fourth service, is shown and locked, while any other value leaves the
        // spinner editable; for example, data=1 preselects the second service, which is reported
        // as id 2.
        if (integral != 3) {
            et4.setSelection(integral);
            et4.setEnabled(true);
        } else {
            et4.setSelection(3);
            et4.setEnabled(false);
        }


    }

    @Override
    public void success(String response, int tag) {
        dismissProgressDialog();
        // The tag is not checked here; the only request this screen sends uses tag 60.
        startActivity(new Intent(this, OderOkActivity.class));
    }

    @Override
    public void failed(String errorTip, int tag) {
        // The form keeps its input.
        dismissProgressDialog();
        ToastUtils.showShort(this, errorTip);
    }

    @OnClick({R.id.subtitle_back, R.id.et3, R.id.et5, R.id.et6, R.id.btn_commit})
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.btn_commit:
                // The checkbox must be checked before validation runs; if it is not, a toast is
                // shown and nothing is sent.
                if (!acb.isChecked()) {
                    ToastUtils.showShort(this, "请开启手机号码保护");
                    break;
                }
                // checkNull returns true when something is missing, so the dialog and request
                // start only when it returns false.
                if (!checkNull()) {
                    showProgressDialog();
                    requstData();
                }

                break;
            case R.id.subtitle_back:
                finish();
                break;
            case R.id.et3:
                showDatePicker();
                break;
            case R.id.et5:
                intent = new Intent(this, CitySelectActivity.class);
                // Request code 0 tells onActivityResult that this is the city result.
                startActivityForResult(intent, 0);
                break;
            case R.id.et6:
                intent = new Intent(this, SelectOptionActivity2.class);
                intent.putExtra("title", "选择港口");
                intent.putExtra("type", "port");
                // Request code 1 marks the port result, and the "port" type becomes the type
                // parameter of SelectOptionActivity2's option request.
                startActivityForResult(intent, 1);

                break;
        }
    }

    private void showDatePicker() {
        // The picker starts at today's date.
        Calendar calendar = Calendar.getInstance(Locale.CHINA);
        Date date = new Date();
        calendar.setTime(date);
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog dpd = DatePickerDialog.newInstance(this, year, month, day);
        dpd.show(getFragmentManager(), "Datepickerdialog");
    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        String tag = view.getTag();
        // monthOfYear is zero-based, so a picked value of 2 is written as month 3.
        int month = monthOfYear + 1;
        // Only the dialog shown under the "Datepickerdialog" tag in showDatePicker writes to et3.
        if (tag.equals("Datepickerdialog")) {
            et3.setText(year + "-" + month + "-" + dayOfMonth);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled pick leaves the stored ids and the field texts as they were.
        if (resultCode == RESULT_OK) {
            if (requestCode == 0) {
                // City results carry both a city id and a province id, and checkNull needs both to
                // be non-empty and not "0".
                cvBirthCityID = data.getStringExtra("cvBirthCityID");
                provinceId = data.getStringExtra("cvBirthProvinceID");
                et5.setText(data.getStringExtra("result"));
            } else if (requestCode == 1) {
                // portId is stored before the clear check, so a cleared pick leaves it as "0" and
                // checkNull then asks for a port.
                portId = data.getStringExtra("id");
                // Id "0" means the selection was cleared
                if (portId.equals("0")) {
                    et6.setText("");
                    return;
                }
                et6.setText(data.getStringExtra("result"));
            }
        }
    }

    /**
     * Checks fields in a fixed order and shows a toast for the first missing one only, returning
     * true when something is missing.
     */
    private boolean checkNull() {
        boolean isNull = false;
        if (TextUtils.isEmpty(et1.getText().toString().trim())) {
            isNull = true;
            ToastUtils.showShort(this, "请填写您的姓名");
        } else if (TextUtils.isEmpty(et2.getText().toString().trim())) {
            isNull = true;
            ToastUtils.showShort(this, "请填写您的电话");
        } else if (TextUtils.isEmpty(et3.getText().toString().trim())) {
            isNull = true;
            ToastUtils.showShort(this, "请选择您需要的服务日期");
        } else if (TextUtils.isEmpty(et7.getText().toString().trim())) {
            isNull = true;
            ToastUtils.showShort(this, "请填写您需要接送的地点");
        } else if (mServiceSelectID == 0) {
            isNull = true;
            ToastUtils.showShort(this, "请选择您所需要的服务");
        } else if (TextUtils.isEmpty(provinceId) || provinceId.equals("0") || TextUtils
                .isEmpty(cvBirthCityID) || cvBirthCityID.equals("0")) {
            isNull = true;
            ToastUtils.showShort(this, "请选择您所在的城市");
        } else if (TextUtils.isEmpty(portId) || portId.equals("0")) {
            isNull = true;
            ToastUtils.showShort(this, "请选择您所在的港口");
        }

        return isNull;
    }

    /**
     * Builds the POST body from the trimmed field texts, the stored ids and the saved token and
     * uid; amid comes from the starting intent and defaults to 0.
     */
    private void requstData() {
        Map<String, String> params = new HashMap<>();
        params.put("address", et7.getText().toString().trim());
        params.put("amid", amid + "");
        params.put("apsid", mServiceSelectID + "");
        params.put("cityId", cvBirthCityID);
        params.put("mobile", et2.getText().toString().trim());
        params.put("portId", portId);
        params.put("provinceId", provinceId);
        params.put("realName", et1.getText().toString().trim());
        params.put("serviceDate", et3.getText().toString().trim());
        params.put("token", CommonPreUtils.getToken(this));
        params.put("uid", CommonPreUtils.getUid(this));
        // Tag 60 is handed back to success or failed.
        HttpConnectUtils.postHttp("https://portal.app.example/locale/port/apply", params, this, this,
                60);
    }
}
