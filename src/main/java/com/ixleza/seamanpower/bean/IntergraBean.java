/*
 * Points shop screen: the user's head image, name, points and vip flag, with one page of products
 * under product. Each product row is Serializable so it can be passed as an extra.
 */
package com.ixleza.seamanpower.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 积分商城：用户积分和商品列表
 */
public class IntergraBean extends BaseGsonBean {
    private String userHead;
    private String userName;
    /**
     * Text, since it goes straight into setText.
     */
    private String userIntegral;
    private int vip;
    private Product product;

    public String getUserHead() {
        return userHead;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserIntegral() {
        return userIntegral;
    }

    public int getVip() {
        return vip;
    }

    public Product getProduct() {
        return product;
    }

    /**
     * The paging wrapper: totalPage plus the rows of this page.
     */
    public static class Product {
        private int totalPage;
        private List<Data> datas;

        public int getTotalPage() {
            return totalPage;
        }

        public List<Data> getDatas() {
            return datas;
        }
    }

    /**
     * Serializable: passed to IntegralInfoActivity as the "data" extra.
     */
    public static class Data implements Serializable {
        /**
         * id is a long and is the only numeric key of a product row.
         */
        private long id;
        private String pTitle;
        private String pImage;
        private String pIntro;
        /**
         * pIntegral is an int, while the user's balance is the string userIntegral, so comparing
         * the two needs a parse first.
         */
        private int pIntegral;

        public long getId() {
            return id;
        }

        public String getpTitle() {
            return pTitle;
        }

        public String getpImage() {
            return pImage;
        }

        public String getpIntro() {
            return pIntro;
        }

        public int getpIntegral() {
            return pIntegral;
        }
    }
}
