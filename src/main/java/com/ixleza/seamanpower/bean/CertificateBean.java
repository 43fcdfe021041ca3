/*
 * Holds one page of certificate records: pageData carries the page size, the total page count and
 * the rows.
 */
package com.ixleza.seamanpower.bean;

import java.util.List;

/**
 * 我的证书
 */
public class CertificateBean extends BaseGsonBean {
    private PageData pageData;

    public PageData getPageData() {
        return pageData;
    }

    /**
     * size and totalPage come with the page; neither is computed from datas here.
     */
    public static class PageData {
        private int size;
        private int totalPage;
        private List<Data> datas;

        public int getSize() {
            return size;
        }

        public int getTotalPage() {
            return totalPage;
        }

        public List<Data> getDatas() {
            return datas;
        }
    }

    public static class Data {
        /**
         * Every field except caStatus is a string, so dates and degrees arrive as text to be shown
         * as they are.
         */
        private String certificate;
        private String caCreateTime;
        private String easyDegree;
        private String examinationSystem;
        /**
         * caImages is a single string, not a list.
         */
        private String caImages;
        /**
         * 0 审核中, 10 处理中, 20 审核成功, 100 审核失败
         */
        private int caStatus;

        public String getCertificate() {
            return certificate;
        }

        public String getCaCreateTime() {
            return caCreateTime;
        }

        public String getEasyDegree() {
            return easyDegree;
        }

        public String getExaminationSystem() {
            return examinationSystem;
        }

        public String getCaImages() {
            return caImages;
        }

        public int getCaStatus() {
            return caStatus;
        }
    }
}
