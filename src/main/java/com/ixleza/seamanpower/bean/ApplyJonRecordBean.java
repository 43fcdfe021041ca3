/*
 * Holds one page of job-application records: pageData wraps the total page count and the rows of
 * that page.
 */
package com.ixleza.seamanpower.bean;

import java.util.List;

/**
 * 求职记录
 */
public class ApplyJonRecordBean extends BaseGsonBean {
    private PageData pageData;

    public PageData getPageData() {
        return pageData;
    }

    /**
     * totalPage comes with the page and is not derived from datas, which stays null until filled.
     */
    public static class PageData {
        private int totalPage;
        private List<Data> datas;

        public int getTotalPage() {
            return totalPage;
        }

        public List<Data> getDatas() {
            return datas;
        }
    }

    public static class Data {
        private String companyName;
        private String jobTitle;
        /**
         * 1 已上船
         */
        private int jaOnBoardStatus;
        /**
         * The update time is kept as the raw string, with no parsing here.
         */
        private String jaUpdateTime;

        public String getCompanyName() {
            return companyName;
        }

        public String getJobTitle() {
            return jobTitle;
        }

        public int getJaOnBoardStatus() {
            return jaOnBoardStatus;
        }

        public String getJaUpdateTime() {
            return jaUpdateTime;
        }
    }
}
