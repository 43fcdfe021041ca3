/*
 * Order-finished screen that shows its layout. When it is started with a VipOrderBean under
 * "payInfo", it immediately starts PayActivity with the same bean. It makes no requests, so both
 * network callbacks are empty.
 */
package com.ixleza.seamanpower.activity;

import android.content.Intent;

import com.ixleza.seamanpower.R;
import com.ixleza.seamanpower.bean.VipOrderBean;
import com.ixleza.seamanpower.common.BaseActivity;

/**
 * 订单详情已完结
 */
public class OderOkActivity extends BaseActivity {
    @Override
    public int getLayoutID() {
        return R.layout.activity_orderfinish;
    }

    @Override
    public void initView() {
        // An order to pay ("payInfo") goes on to PayActivity; this screen stays beneath it.
        VipOrderBean vipOrderBean = (VipOrderBean) getIntent().getSerializableExtra("payInfo");
        if (vipOrderBean != null) {
            Intent intent = new Intent(this, PayActivity.class);
            // The bean is passed on under the same key it arrived with, as a Serializable extra.
            intent.putExtra("payInfo", vipOrderBean);
            startActivity(intent);
        }
    }

    @Override
    public void success(String response, int tag) {

    }

    @Override
    public void failed(String errorTip, int tag) {

    }

}
