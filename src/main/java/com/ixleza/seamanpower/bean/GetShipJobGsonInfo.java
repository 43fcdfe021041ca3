/*
 * Ship-owner summary counts as ints: the vip flag, follows, fans, jobCvCount and jobCount, with no
 * setters.
 */
package com.ixleza.seamanpower.bean;

/**
 * 船东招聘概况
 */
public class GetShipJobGsonInfo extends BaseGsonBean {
    private int vip;
    private int follow;
    private int fans;
    private int jobCvCount;
    private int jobCount;

    public int getVip() {
        return vip;
    }

    public int getFollow() {
        return follow;
    }

    public int getFans() {
        return fans;
    }

    public int getJobCvCount() {
        return jobCvCount;
    }

    public int getJobCount() {
        return jobCount;
    }
}
