/*
 * One page of the user's own posts. A row is read through its disembark* or its job* fields,
 * depending on role, while id, userHead, rank and view are shared.
 */
package com.ixleza.seamanpower.bean;

import java.util.List;

/**
 * 我的发布：船员的互助职位(disembark*)或船东的招聘(job*)，另一组字段为null
 */
public class MyReleaseGsonBean extends BaseGsonBean {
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

        public static class DatasBean {
            /**
             * id is a long here, while ReceiveResumeGsonBean keeps its id as a string.
             */
            private long id;
            private String userHead;
            private String rank;
            private String disembarkStatusStr;
            /**
             * jobStatusStr and jobCreateTime form the job pair, and disembarkStatusStr and
             * disembarkCreateTime form the other pair. Checking one pair for null tells which kind
             * of post the row is.
             */
            private String jobStatusStr;
            private String jobCreateTime;
            private String disembarkCreateTime;
            private int view;

            public long getId() {
                return id;
            }

            public String getUserHead() {
                return userHead;
            }

            public String getRank() {
                return rank;
            }

            public String getDisembarkStatusStr() {
                return disembarkStatusStr;
            }

            public String getJobStatusStr() {
                return jobStatusStr;
            }

            public String getJobCreateTime() {
                return jobCreateTime;
            }

            public String getDisembarkCreateTime() {
                return disembarkCreateTime;
            }

            public int getView() {
                return view;
            }
        }
    }
}
