/*
 * Mutual-help summary counts as ints: the vip flag, follows, fans, apply, disembark and
 * receiveApply.
 */
package com.ixleza.seamanpower.bean;

/**
 * 船员互助概况
 */
public class MyEachHelpGsonBean extends BaseGsonBean {
    private int vip;
    private int follow;
    private int fans;
    private int apply;
    private int disembark;
    private int receiveApply;

    public int getVip() {
        return vip;
    }

    public int getFollow() {
        return follow;
    }

    public int getFans() {
        return fans;
    }

    public int getApply() {
        return apply;
    }

    public int getDisembark() {
        return disembark;
    }

    public int getReceiveApply() {
        return receiveApply;
    }
}
