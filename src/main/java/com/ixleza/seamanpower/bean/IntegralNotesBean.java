/*
 * Points-exchange history: record holds the total page count and the rows of one page. Each row is
 * Serializable so that it can travel as an Intent extra.
 */
package com.ixleza.seamanpower.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 积分兑换记录
 */
public class IntegralNotesBean extends BaseGsonBean {
    private Record record;

    public Record getRecord() {
        return record;
    }

    /**
     * totalPage and datas have no setters, and datas stays null until filled.
     */
    public static class Record {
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
     * Serializable: passed to IntegralNotesInfoActivity as the "data" extra.
     */
    public static class Data implements Serializable {
        /**
         * Every field except integral and status is a string, so the timestamp in date stays raw
         * text.
         */
        private String pImage;
        private String pTitle;
        /**
         * 兑换时间戳
         */
        private String date;
        private int integral;
        /**
         * 兑换码
         */
        private String number;
        private String intro;
        /**
         * 0 未发货, 1 已发货, 其他 已收货
         */
        private int status;

        public String getpImage() {
            return pImage;
        }

        public String getpTitle() {
            return pTitle;
        }

        public String getDate() {
            return date;
        }

        public int getIntegral() {
            return integral;
        }

        public String getNumber() {
            return number;
        }

        public String getIntro() {
            return intro;
        }

        /**
         * Any value other than 0 or 1 counts as received, so a new status code would show as
         * received.
         */
        public int getStatus() {
            return status;
        }
    }
}
