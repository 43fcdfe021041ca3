/*
 * Account summary of three ints, vip, follow and fans, with no setters.
 */
package com.ixleza.seamanpower.bean;

/**
 * 个人账户：vip为0表示不是会员
 */
public class PersonalAccountGsonBean extends BaseGsonBean {
    private int vip;
    private int follow;
    private int fans;

    public int getVip() {
        return vip;
    }

    public int getFollow() {
        return follow;
    }

    public int getFans() {
        return fans;
    }
}
