/*
 * Counts for the CV page: numbers of CVs, job applications, follows and fans, plus the vip and
 * auth flags, all as ints with no setters.
 */
package com.ixleza.seamanpower.bean;

/**
 * 我的简历概况：auth为1表示简历不公开
 */
public class CvBean extends BaseGsonBean {
    private int cvCount;
    private int jobApplyCount;
    private int follow;
    private int fans;
    private int vip;
    private int auth;

    public int getCvCount() {
        return cvCount;
    }

    public int getJobApplyCount() {
        return jobApplyCount;
    }

    public int getFollow() {
        return follow;
    }

    public int getFans() {
        return fans;
    }

    public int getVip() {
        return vip;
    }

    public int getAuth() {
        return auth;
    }
}
