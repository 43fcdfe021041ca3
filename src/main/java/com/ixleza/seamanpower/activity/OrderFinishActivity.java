package com.ixleza.seamanpower.activity;

import com.ixleza.seamanpower.R;
import com.ixleza.seamanpower.common.BaseActivity;

/**
 * 订单详情已完结
 */
public class OrderFinishActivity extends BaseActivity {
    @Override
    public int getLayoutID() {
        return R.layout.activity_orderfinish;
    }

    @Override
    public void initView() {

    }

    @Override
    public void success(String response, int tag) {

    }

    @Override
    public void failed(String errorTip, int tag) {

    }

}
