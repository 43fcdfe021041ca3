/*
 * Carries only the id of the saved CV, as a long.
 */
package com.ixleza.seamanpower.bean;

/**
 * 保存简历个人信息的返回：简历id
 */
public class CVBaseInfoBeanCreate extends BaseGsonBean {
    private long id;

    public long getId() {
        return id;
    }
}
