/*
 * One page of messages: pageData holds the total page count and rows of title, content and
 * creation time, all strings.
 */
package com.ixleza.seamanpower.bean;

import java.util.List;

/**
 * 消息列表
 */
public class MessageGsonBean extends BaseGsonBean {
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
         * The creation time stays a string, so sorting on it compares text unless it is parsed
         * first.
         */
        public static class DatasBean {
            private String messageTitle;
            private String messageContent;
            private String messageCreateTime;

            public String getMessageTitle() {
                return messageTitle;
            }

            public String getMessageContent() {
                return messageContent;
            }

            public String getMessageCreateTime() {
                return messageCreateTime;
            }
        }
    }
}
