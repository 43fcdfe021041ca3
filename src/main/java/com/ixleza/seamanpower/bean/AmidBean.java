/*
 * Adds one long amid value to the code, error tip and url fields inherited from BaseGsonBean.
 */
package com.ixleza.seamanpower.bean;

/**
 * 生成订单接口bean
 */
public class AmidBean extends BaseGsonBean {

    private static final long serialVersionUID = -2767769964681914091L;

    private long amid;

    public long getAmid() {
        return amid;
    }

    public void setAmid(long amid) {
        this.amid = amid;
    }




}
