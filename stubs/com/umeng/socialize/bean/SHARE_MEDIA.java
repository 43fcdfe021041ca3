// Plain stand-in for the Umeng share and sign-in SDK (com.umeng.socialize).
package com.umeng.socialize.bean;

/**
 * The platforms the app shares to and signs in with.
 */
public enum SHARE_MEDIA {
    SINA, QQ, WEIXIN
}
