/*
 * Gson response model that adds one province string to BaseGsonBean.
 */
package com.ixleza.seamanpower.bean;

public class UpdateAreaGsonBean extends BaseGsonBean {
    private String province;

    public String getProvince() {
        return province;
    }
}
