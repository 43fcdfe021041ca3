/*
 * Shows the details of one exchange record passed in through the intent extra "data". initData
 * loads the product image and fills in the title, formatted date, points, number and intro. It
 * also turns the status code into a label. A long press on the longclick view copies the record's
 * number to the clipboard. The screen makes no network calls, so success and failed are empty.
 */
package com.ixleza.seamanpower.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.ixleza.seamanpower.R;
import com.ixleza.seamanpower.bean.IntegralNotesBean;
import com.ixleza.seamanpower.common.BaseActivity;
import com.ixleza.seamanpower.utils.GlideUtils;
import com.ixleza.seamanpower.utils.TimerCalculateUtils;
import com.ixleza.seamanpower.utils.ToastUtils;
import com.jaeger.library.StatusBarUtil;

public class IntegralNotesInfoActivity extends BaseActivity {

    @Bind(R.id.subtitile_title)
    TextView subtitileTitle;
    @Bind(R.id.integral_notes_info_pImage)
    ImageView integralNotesInfoPImage;
    @Bind(R.id.integral_notes_info_pTitle)
    TextView integralNotesInfoPTitle;
    @Bind(R.id.integral_notes_info_date)
    TextView integralNotesInfoDate;
    @Bind(R.id.integral_notes_info_integral)
    TextView integralNotesInfoIntegral;
    @Bind(R.id.integral_notes_info_number)
    TextView integralNotesInfoNumber;
    @Bind(R.id.integral_notes_info_status)
    TextView integralNotesInfoStatus;
    @Bind(R.id.integral_notes_info_intro)
    TextView integralNotesInfoIntro;
    @Bind(R.id.longclick)
    View longclick;


    /**
     * Record read from the intent in initData; it is kept as a field because the long-press
     * handler reads its number later.
     */
    private IntegralNotesBean.Data mData;


    @Override
    public int getLayoutID() {
        return R.layout.activity_integralnotes_info;
    }

    @Override
    public void initView() {
        subtitileTitle.setText("兑换记录");
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.color_light_gray),
                0);

    }

    @Override
    public void success(String response, int tag) {

    }

    @Override
    public void failed(String errorTip, int tag) {

    }

    @Override
    public void initData() {
        // The extra must be the IntegralNotesBean.Data that IntegralNotesActivity put there,
        // because every following line reads from it.
        mData = (IntegralNotesBean.Data) getIntent().getSerializableExtra("data");
        GlideUtils.glideImage(this, mData.getpImage(), integralNotesInfoPImage, 0);
        integralNotesInfoPTitle.setText(mData.getpTitle());
        // The raw date value is passed through TimerCalculateUtils.stampToDate to get display
        // text.
        integralNotesInfoDate.setText(TimerCalculateUtils.stampToDate(mData.getDate()));
        // Appending an empty string turns the points value into a String, so setText shows it as
        // text; for example, 200 becomes "200".
        integralNotesInfoIntegral.setText(mData.getIntegral() + "");
        integralNotesInfoNumber.setText(mData.getNumber());
        integralNotesInfoIntro.setText(mData.getIntro());
        // Status 0 gets the not-shipped label and 1 the shipped label; any other value, including
        // unexpected codes, falls through to the received label.
        if (mData.getStatus() == 0) {
            integralNotesInfoStatus.setText("未发货");
        } else if (mData.getStatus() == 1) {
            integralNotesInfoStatus.setText("已发货");
        } else {
            integralNotesInfoStatus.setText("已收货");
        }

        // Long press copies the exchange code to the clipboard
        longclick.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData myClip = ClipData.newPlainText("text", mData.getNumber());
                cm.setPrimaryClip(myClip);
                ToastUtils.showShort(IntegralNotesInfoActivity.this,"兑换码已复制");
                // Returning true consumes the long press, so no click handling follows it.
                return true;
            }
        });
    }
@OnClick(R.id.subtitle_back)
    public void onClick() {
        finish();
    }
}
