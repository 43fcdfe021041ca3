/*
 * Reuses VipPrivilege1Fragment's page and changes only getPrivilege's text.
 */
package com.ixleza.seamanpower.fragment;

/**
 * 会员特权：优惠住宿
 */
public class VipPrivilege4Fragment extends VipPrivilege1Fragment {

    @Override
    protected String getPrivilege() {
        return "VIP会员享有优惠住宿特权。";
    }
}
