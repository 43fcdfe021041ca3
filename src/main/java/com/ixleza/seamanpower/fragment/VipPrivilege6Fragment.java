/*
 * Reuses VipPrivilege1Fragment's page and changes only getPrivilege's text.
 */
package com.ixleza.seamanpower.fragment;

/**
 * 会员特权：享受兑换
 */
public class VipPrivilege6Fragment extends VipPrivilege1Fragment {

    @Override
    protected String getPrivilege() {
        return "VIP会员享受兑换特权。";
    }
}
