/*
 * Collects a name, phone, service date and pickup address, then hands them with the incoming
 * baLocaleID to CqzjxzfwActivity. The date field et3 is filled by a date picker opened when it is
 * tapped, and onDateSet writes the picked date back into it. On commit, onClick trims all four
 * fields and moves on only when none is empty; otherwise it shows a toast for the first empty one.
 * No network call is made here, so success and failed do nothing.
 */
package com.ixleza.seamanpower.activity;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatCheckBox;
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
import com.ixleza.seamanpower.utils.ToastUtils;
import com.jaeger.library.StatusBarUtil;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 信息填写
 */

public class CqzjWriteInfoActivity extends BaseActivity implements DatePickerDialog.OnDateSetListener {
    @Bind(R.id.subtitle_back)
    ImageView mIvBack;
    @Bind(R.id.subtitile_title)
    TextView mTvTitle;
    @Bind(R.id.et1)
    EditText et1;
    @Bind(R.id.et2)
    EditText et2;
    @Bind(R.id.et3)
    EditText et3;
    @Bind(R.id.et4)
    EditText et4;
    @Bind(R.id.acb)
    AppCompatCheckBox acb;
    @Bind(R.id.btn_commit)
    Button btnCommit;
    /**
     * Read from the launching intent in initView, defaulting to 0 when absent, and only forwarded
     * to the next screen.
     */
    private long baLocaleID;

    @Override
    public int getLayoutID() {
        return R.layout.activity_cqzjinfowrite;
    }

    @Override
    public void initView() {
        StatusBarUtil.setColor(this, ContextCompat.getColor(this,R.color.color_light_gray),0);
        mTvTitle.setText("信息填写");
        baLocaleID = getIntent().getLongExtra("baLocaleID", 0);
    }

    @Override
    public void success(String response, int tag) {

    }

    @Override
    public void failed(String errorTip, int tag) {

    }

    private void showDatePicker(){
        // The picker opens on today's date; Calendar.MONTH is zero-based, which is why onDateSet
        // adds one.
        Calendar now = Calendar.getInstance(Locale.CHINA);
        Date date = new Date(System.currentTimeMillis());
        now.setTime(date);
        int year = now.get(Calendar.YEAR);
        int monthOfYear = now.get(Calendar.MONTH);
        int dayOfMonth = now.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog dpd = DatePickerDialog.newInstance(this,year, monthOfYear, dayOfMonth);
        // This tag is what onDateSet checks before writing into et3.
        dpd.show(getFragmentManager(), "Datepickerdialog");
    }


    @Override
    public void onDateSet(DatePickerDialog view, int year, int month, int day) {
        String str = view.getTag();
        // Converts the zero-based month to calendar numbering with no zero padding: day 5 of month
        // index 2 gives text ending in "-3-5".
        month+=1;
        if (str.equals("Datepickerdialog")) {
            et3.setText(year + "-" + month + "-" + day);
        }
    }


    @OnClick({R.id.btn_commit,R.id.subtitle_back,R.id.et3,R.id.acb})
    public void onClick(View v) {
      switch (v.getId()) {
        case R.id.subtitle_back:
          finish();
          break;
        case R.id.et3:
          showDatePicker();
          break;
        case R.id.btn_commit:
          String et1Text = et1.getText().toString().trim();
          String et2Text = et2.getText().toString().trim();
          String et3Text = et3.getText().toString().trim();
          String et4Text = et4.getText().toString().trim();
          // Fields are trimmed first, so input of only spaces counts as empty.
          if (!TextUtils.isEmpty(et1Text) && !TextUtils.isEmpty(et2Text) && !TextUtils.isEmpty(et3Text) && !TextUtils.isEmpty(et4Text)) {
              Intent intent = new Intent(CqzjWriteInfoActivity.this,CqzjxzfwActivity.class);
              intent.putExtra("baLocaleID", baLocaleID);
              intent.putExtra("baRealName", et1Text);
              intent.putExtra("baMobile", et2Text);
              intent.putExtra("baServiceDate", et3Text);
              intent.putExtra("address", et4Text);
              startActivity(intent);
          }else{
              // The else-if chain reports only the first empty field in the order et1, et2, et3,
              // et4; with et2 and et3 both blank, only et2's message appears.
              if (TextUtils.isEmpty(et1Text)){
                  ToastUtils.showShort(CqzjWriteInfoActivity.this, "请填写您的姓名");
              }else
              if (TextUtils.isEmpty(et2Text)){
                  ToastUtils.showShort(CqzjWriteInfoActivity.this, "请填写您的电话");
              }else
              if (TextUtils.isEmpty(et3Text)){
                  ToastUtils.showShort(CqzjWriteInfoActivity.this, "请选择您需要服务的日期");
              }else
              if (TextUtils.isEmpty(et4Text)){
                  ToastUtils.showShort(CqzjWriteInfoActivity.this, "请填写您需要接送的地点");
              }
          }
          break;
      }
    }
}
