/*
 * Reuses VipPrivilege1Fragment's page and changes only getPrivilege's text.
 */
package com.ixleza.seamanpower.fragment;

/**
 * 会员特权：免费换证
 */
public class VipPrivilege2Fragment extends VipPrivilege1Fragment {

    @Override
    protected String getPrivilege() {
        return "VIP会员享有免费换证特权。";
    }
}
