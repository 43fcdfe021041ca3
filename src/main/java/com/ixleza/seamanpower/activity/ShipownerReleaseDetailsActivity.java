/*
 * Shows one shipowner release record, fetched from the server by the id passed in the launching
 * intent. initData reads the stored uid and token, shows a progress dialog and sends a GET request
 * with tag 0. The result arrives in success or failed, and both dismiss the dialog. success parses
 * the JSON into ShipownerReleaseDetGsonBean and fills the title and ship tonnage fields. The back
 * button closes the screen.
 */
package com.ixleza.seamanpower.activity;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.ixleza.seamanpower.R;
import com.ixleza.seamanpower.bean.ShipownerReleaseDetGsonBean;
import com.ixleza.seamanpower.common.BaseActivity;
import com.ixleza.seamanpower.utils.GsonUtils;
import com.ixleza.seamanpower.utils.HttpConnectUtils;
import com.ixleza.seamanpower.utils.PreferencesUtils;
import com.ixleza.seamanpower.utils.ToastUtils;
import com.ixleza.seamanpower.widget.MoreTextView;
import com.jaeger.library.StatusBarUtil;

import java.util.HashMap;
import java.util.Map;

public class ShipownerReleaseDetailsActivity extends BaseActivity {


    @Bind(R.id.subtitle_back)
    ImageView mIvBack;
    @Bind(R.id.subtitile_title)
    TextView mTvTitle;
    @Bind(R.id.tv1)
    TextView tv1;
    @Bind(R.id.tv2)
    TextView tv2;
    @Bind(R.id.tv3)
    TextView tv3;
    @Bind(R.id.tv4)
    TextView tv4;
    @Bind(R.id.tv5)
    TextView tv5;
    @Bind(R.id.tv6)
    TextView tv6;
    @Bind(R.id.tv7)
    TextView tv7;
    @Bind(R.id.tv8)
    TextView tv8;
    @Bind(R.id.tv9)
    TextView tv9;
    @Bind(R.id.tv10)
    TextView tv10;
    @Bind(R.id.tv11)
    TextView tv11;
    @Bind(R.id.tv12)
    MoreTextView tv12;
    @Bind(R.id.iv_fm)
    ImageView ivFm;
    /**
     * Session credentials, read from preferences in initData and sent with the request.
     */
    private String mToken;
    private long mUid;

    @Override
    public int getLayoutID() {
        return R.layout.activity_shipownerreleasedetails;
    }

    @Override
    public void initView() {
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.color_light_gray), 0);
        mTvTitle.setText("详情");
    }


    @Override
    public void initData() {
        mToken = (String) PreferencesUtils.get(this, "token", "");
        // The cast unboxes a Long, so the default must be given as -1L. An int default would fail
        // the cast.
        mUid = (long) PreferencesUtils.get(this, "uid", -1L);
        Intent intent = getIntent();
        if (intent != null) {
            // A missing id extra yields -1, and that value is still sent as the id parameter.
            long id = intent.getLongExtra("id", -1);
            showProgressDialog();
            Map<String, String> parms = new HashMap();
            parms.put("uid", String.valueOf(mUid));
            parms.put("token", mToken);
            parms.put("id", String.valueOf(id));
            // Tag 0 routes the response to case 0 in success or failed, with this activity passed
            // as the callback.
            HttpConnectUtils.getHttp("http://portal.app.example/disembark/crew/my/detail", parms, this, ShipownerReleaseDetailsActivity.this, 0);
        }
    }

    @Override
    public void success(String response, int tag) {
        dismissProgressDialog();
        switch (tag) {
            case 0:
                ShipownerReleaseDetGsonBean shipownerReleaseDetGsonBean = GsonUtils.fromJson(response, ShipownerReleaseDetGsonBean.class);
                ShipownerReleaseDetGsonBean.DisembarkBean disembark = shipownerReleaseDetGsonBean.getDisembark();
                // Views are updated only when the response holds a disembark object. Otherwise the
                // text views keep their layout defaults.
                if(disembark!=null){
                    tv1.setText(disembark.getDisembarkTitle());
                    tv2.setText(disembark.getDisembarkShipTonnage());
                }
                break;
        }
    }

    @Override
    public void failed(String errorTip, int tag) {
        // The dialog is dismissed before the tag check, so it closes for any tag.
        dismissProgressDialog();
        switch (tag) {
            case 0:
                ToastUtils.showShort(this, errorTip);
                break;
        }
    }

    /**
     * Only the back view is registered, so the switch has a single case.
     */
    @OnClick(R.id.subtitle_back)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.subtitle_back:
                finish();
                break;
        }
    }
}
