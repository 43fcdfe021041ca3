/*
 * Gson response model for the membership page: the user's avatar, name, member flag and expiry
 * time, plus the plans on sale, each with an id, name, price and button label.
 */
package com.ixleza.seamanpower.bean;

import java.util.List;

/**
 * 会员信息和可购买的会员套餐
 */
public class VipInfoBean extends BaseGsonBean {
    private String userHead;
    private String userName;
    /**
     * 0 不是会员
     */
    private int vip;
    private String vipExpiresTime;
    private List<Vips> vips;

    public String getUserHead() {
        return userHead;
    }

    public String getUserName() {
        return userName;
    }

    /**
     * Returns the raw flag. Only 0 has a stated meaning, so compare against 0 rather than against
     * a particular member value.
     */
    public int getVip() {
        return vip;
    }

    public String getVipExpiresTime() {
        return vipExpiresTime;
    }

    public List<Vips> getVips() {
        return vips;
    }

    public static class Vips {
        /**
         * A long here, unlike the string id of the ticket model.
         */
        private long id;
        private String vipName;
        /**
         * Kept as text, so it is shown as received.
         */
        private String vipPrice;
        /**
         * Label of the buy button.
         */
        private String text;

        public long getId() {
            return id;
        }

        public String getVipName() {
            return vipName;
        }

        public String getVipPrice() {
            return vipPrice;
        }

        public String getText() {
            return text;
        }
    }
}
