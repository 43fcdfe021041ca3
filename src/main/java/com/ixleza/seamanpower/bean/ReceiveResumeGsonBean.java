/*
 * One page of received CVs: pageData carries the total page count and rows. Each row holds a CV
 * id, head image, rank, experience, time, view count and on-board status text.
 */
package com.ixleza.seamanpower.bean;

import java.util.List;

/**
 * 收到的简历
 */
public class ReceiveResumeGsonBean extends BaseGsonBean {
    private PageDataBean pageData;

    public PageDataBean getPageData() {
        return pageData;
    }

    public static class PageDataBean {
        private int totalPage;
        private List<DatasBean> datas;

        public int getTotalPage() {
            return totalPage;
        }

        public List<DatasBean> getDatas() {
            return datas;
        }

        /**
         * Every field except view is a string, so times and statuses are shown as they arrive.
         */
        public static class DatasBean {
            /**
             * 简历id, "0" when there is none
             */
            private String id;
            private String userHead;
            private String cvRank;
            private String experience;
            private String daCreateTime;
            private int view;
            /**
             * "对方未上船" or another state
             */
            private String daOnBoardStatusStr;

            /**
             * The id is a string, so the empty case is tested with "0".equals(id), not by
             * comparing it with the number 0 or by ==.
             */
            public String getId() {
                return id;
            }

            public String getUserHead() {
                return userHead;
            }

            public String getCvRank() {
                return cvRank;
            }

            public String getExperience() {
                return experience;
            }

            public String getDaCreateTime() {
                return daCreateTime;
            }

            public int getView() {
                return view;
            }

            public String getDaOnBoardStatusStr() {
                return daOnBoardStatusStr;
            }
        }
    }
}
