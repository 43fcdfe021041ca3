/*
 * Holds one page of mutual-help job applications, wrapped as pageData with a total page count and
 * the rows.
 */
package com.ixleza.seamanpower.bean;

import java.util.List;

/**
 * 互助职位申请记录
 */
public class EachHelpJobApplyGsonBean extends BaseGsonBean {
    private PageData pageData;

    public PageData getPageData() {
        return pageData;
    }

    public static class PageData {
        private int totalPage;
        private List<DatasBean> datas;

        public int getTotalPage() {
            return totalPage;
        }

        public List<DatasBean> getDatas() {
            return datas;
        }

        /**
         * Each row carries two time strings, daCreateTime and daCreateTimeHour, plus the CV's
         * certificate level, ship route and ship type.
         */
        public static class DatasBean {
            private String daCreateTimeHour;
            private String daCreateTime;
            private String cvCertificateLevel;
            private String cvShipRount;
            /**
             * Every row field is a string, including the status, which is shown as text and not
             * mapped from a code.
             */
            private String cvShipType;
            /**
             * "未上船" or another state
             */
            private String disembarkStatusStr;

            public String getDaCreateTimeHour() {
                return daCreateTimeHour;
            }

            public String getDaCreateTime() {
                return daCreateTime;
            }

            public String getCvCertificateLevel() {
                return cvCertificateLevel;
            }

            public String getCvShipRount() {
                return cvShipRount;
            }

            public String getCvShipType() {
                return cvShipType;
            }

            public String getDisembarkStatusStr() {
                return disembarkStatusStr;
            }
        }
    }
}
