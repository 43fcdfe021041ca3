/*
 * Minimal BaseActivity subclass with layout id 0, an empty initView, and network callbacks that
 * ignore every response and error.
 */
package com.ixleza.seamanpower.activity;

import com.ixleza.seamanpower.common.BaseActivity;

public class ShoppingInfoActivity extends BaseActivity {

    @Override
    public int getLayoutID() {
        return 0;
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
