/*
 * Shows the activity_help layout and does nothing else: no views are set up and the network
 * callbacks are empty.
 */
package com.ixleza.seamanpower.activity;

import com.ixleza.seamanpower.R;
import com.ixleza.seamanpower.common.BaseActivity;

public class HelpActivity extends BaseActivity {



    @Override
    public int getLayoutID() {
        return R.layout.activity_help;
    }

    @Override
    public void initView() {

    }



    @Override
    public void success(String result, int  tag) {

    }

    @Override
    public void failed(String errorTip, int tag) {

    }
}
