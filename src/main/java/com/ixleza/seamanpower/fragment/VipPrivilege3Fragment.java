/*
 * Same page as VipPrivilege1Fragment, with only its own getPrivilege text.
 */
package com.ixleza.seamanpower.fragment;

/**
 * 会员特权：零差价培训
 */
public class VipPrivilege3Fragment extends VipPrivilege1Fragment {

    @Override
    protected String getPrivilege() {
        return "VIP会员享有零差价培训特权。";
    }
}
