/*
 * Same page as VipPrivilege1Fragment, with only its own getPrivilege text.
 */
package com.ixleza.seamanpower.fragment;

/**
 * 会员特权：专车接送
 */
public class VipPrivilege5Fragment extends VipPrivilege1Fragment {

    @Override
    protected String getPrivilege() {
        return "VIP会员享有专车接送特权。";
    }
}
