/*
 * Gson model of the payment details returned after an order is placed, split by channel. Ali holds
 * a price, a label and the order string. Wx wraps a Request holding the fields its payment call
 * needs. image is a plain string beside them, and the nested parts implement Serializable
 * themselves so they can go inside an Intent extra.
 */
package com.ixleza.seamanpower.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 下单返回的支付信息（会员、优惠券、服务）. Serializable, with its parts: passed to PayActivity as
 * the "payInfo" extra.
 */
public class VipOrderBean extends BaseGsonBean {
    private String image;
    private Ali ali;
    private Wx wx;

    public String getImage() {
        return image;
    }

    public Ali getAli() {
        return ali;
    }

    public Wx getWx() {
        return wx;
    }

    /**
     * 支付宝: request is the order string for PayTask.payV2.
     */
    public static class Ali implements Serializable {
        /**
         * Price and label are strings, used as received rather than parsed.
         */
        private String price;
        private String text;
        private String request;

        public String getPrice() {
            return price;
        }

        public String getText() {
            return text;
        }

        public String getRequest() {
            return request;
        }
    }

    /**
     * 微信支付
     */
    public static class Wx implements Serializable {
        /**
         * Wx only wraps the Request; every payment field lives in that object.
         */
        private Request request;

        public Request getRequest() {
            return request;
        }
    }

    /**
     * Request is shared by name only with Wx. Every value is a string, including timestamp, so it
     * is passed on exactly as the server sent it.
     */
    public static class Request implements Serializable {
        private String appid;
        private String partnerid;
        private String prepayid;
        private String noncestr;
        private String timestamp;
        private String sign;
        /**
         * package is a Java keyword and cannot name a field, so this annotation maps the JSON key
         * package onto mPackage.
         */
        @SerializedName("package")
        private String mPackage;

        public String getAppid() {
            return appid;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public String getSign() {
            return sign;
        }

        /**
         * The getter name keeps the field's m prefix. The value it returns comes from the JSON key
         * package.
         */
        public String getmPackage() {
            return mPackage;
        }
    }
}
