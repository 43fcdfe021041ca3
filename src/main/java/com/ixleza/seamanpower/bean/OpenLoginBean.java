/*
 * Inherits every login field and getter from LoginResultBean and adds only bindFlag.
 */
package com.ixleza.seamanpower.bean;

/**
 * 第三方登录：bindFlag为0表示还没有绑定手机号（或绑定失败），否则带登录的用户信息
 */
public class OpenLoginBean extends LoginResultBean {
    private int bindFlag;

    public int getBindFlag() {
        return bindFlag;
    }
}
