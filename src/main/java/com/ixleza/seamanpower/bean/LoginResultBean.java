/*
 * User data returned on login: uid, token, contact and profile fields, role, binding flags and
 * area. OpenLoginBean adds a bind flag on top.
 */
package com.ixleza.seamanpower.bean;

/**
 * 登录返回的用户信息
 */
public class LoginResultBean extends BaseGsonBean {
    private long uid;
    private String token;
    /**
     * Mobile, name, head and invite code are plain strings with no checks here.
     */
    private String userMobile;
    private String userName;
    private String userHead;
    private String inviteCode;
    /**
     * "crew" 船员, otherwise 船东
     */
    private String userRole;
    /**
     * 1 means the WeChat / QQ account is bound.
     */
    private int webchat;
    private int qq;
    /**
     * A nested object holding only areaName; like every object field here, it is null until
     * filled.
     */
    private Area area;

    public long getUid() {
        return uid;
    }

    public String getToken() {
        return token;
    }

    public String getUserMobile() {
        return userMobile;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserHead() {
        return userHead;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public String getUserRole() {
        return userRole;
    }

    public int getWebchat() {
        return webchat;
    }

    public int getQq() {
        return qq;
    }

    public Area getArea() {
        return area;
    }

    public static class Area {
        private String areaName;

        public String getAreaName() {
            return areaName;
        }
    }
}
