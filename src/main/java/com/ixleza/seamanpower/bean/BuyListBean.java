/*
 * Pairs a product id with a quantity for one order line; it neither extends BaseGsonBean nor
 * implements Serializable.
 */
package com.ixleza.seamanpower.bean;

/**
 * 提交订单bean
 */
public class BuyListBean {

    private long  apdfId;//商品id
    private int num;//商品数量

    public long getApdfId() {
        return apdfId;
    }

    public void setApdfId(long apdfId) {
        this.apdfId = apdfId;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }
}
