/*
 * initView puts the text from getPrivilege into the bound TextView. A privilege page therefore
 * only needs to override getPrivilege to show different wording with the same layout.
 */
package com.ixleza.seamanpower.fragment;

import android.widget.TextView;

import butterknife.Bind;

import com.ixleza.seamanpower.R;
import com.ixleza.seamanpower.common.BaseFragment;

/**
 * 会员特权：免费上船. The other privilege pages extend it with their own text.
 */
public class VipPrivilege1Fragment extends BaseFragment {

    @Bind(R.id.tv_privilege)
    TextView mTvPrivilege;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_vipprivilege;
    }

    @Override
    protected void initView() {
        mTvPrivilege.setText(getPrivilege());
    }

    /**
     * Called from initView after binding. Overrides return their own sentence.
     */
    protected String getPrivilege() {
        return "VIP会员享有免费上船特权。";
    }

    /**
     * This page sends no request, so both network callbacks are left empty.
     */
    @Override
    public void success(String response, int tag) {

    }

    @Override
    public void failed(String errorTip, int tag) {

    }
}
