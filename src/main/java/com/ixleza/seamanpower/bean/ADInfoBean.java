/*
 * Immutable carousel entry whose values are set once through the constructor; of its three values,
 * only imgUrl has a getter.
 */
package com.ixleza.seamanpower.bean;

/**
 * 轮播图条目
 */
public class ADInfoBean {
    private int id;
    private String imgUrl;
    private String content;

    public ADInfoBean(int id, String imgUrl, String content) {
        this.id = id;
        this.imgUrl = imgUrl;
        this.content = content;
    }

    public String getImgUrl() {
        return imgUrl;
    }
}
