/*
 * Same page as VipPrivilege1Fragment, with only its own getPrivilege text.
 */
package com.ixleza.seamanpower.fragment;

/**
 * 会员特权：包裹寄存
 */
public class VipPrivilege7Fragment extends VipPrivilege1Fragment {

    @Override
    protected String getPrivilege() {
        return "VIP会员享有包裹寄存特权。";
    }
}
