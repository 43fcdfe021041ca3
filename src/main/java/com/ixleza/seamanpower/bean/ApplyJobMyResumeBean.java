/*
 * Holds a list of resume entries next to the inherited status fields; each CvList keeps an id,
 * title, update time and int flags, and every setter stores its value unchecked.
 */
package com.ixleza.seamanpower.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 我的简历返回bean
 */
public class ApplyJobMyResumeBean extends BaseGsonBean {

    private static final long serialVersionUID = 6804700221792037200L;

    /**
     * Null until set; getCvList returns the stored list itself, so changes made through it reach
     * this bean.
     */
    private List<CvList> cvList;

    public List<CvList> getCvList() {
        return cvList;
    }

    public void setCvList(List<CvList> cvList) {
        this.cvList = cvList;
    }

    /**
     * A non-static inner class, so each CvList is bound to an enclosing ApplyJobMyResumeBean, and
     * Java serialization of an entry also writes that enclosing bean.
     */
    public class CvList implements Serializable {

        private static final long serialVersionUID = 418544793660032648L;
        private long id;//简历ID
        private int cvDefault;//是否是默认简历，1默认，0不是
        private String cvTitle;//简历名称
        private String cvUpdateTime;//简历最后更新时间
        private int download;//简历是否可下载 1 可以 0 不可以
        /**
         * Nothing here limits percent to the listed steps; any int is kept as given.
         */
        private int percent;//完整度,20 40 60 80 100
        private int view;//查看 0 未查看 1 查看

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public int getCvDefault() {
            return cvDefault;
        }

        public void setCvDefault(int cvDefault) {
            this.cvDefault = cvDefault;
        }

        public String getCvTitle() {
            return cvTitle;
        }

        public void setCvTitle(String cvTitle) {
            this.cvTitle = cvTitle;
        }

        public String getCvUpdateTime() {
            return cvUpdateTime;
        }

        public void setCvUpdateTime(String cvUpdateTime) {
            this.cvUpdateTime = cvUpdateTime;
        }

        public int getDownload() {
            return download;
        }

        public void setDownload(int download) {
            this.download = download;
        }

        public int getPercent() {
            return percent;
        }

        public void setPercent(int percent) {
            this.percent = percent;
        }

        public int getView() {
            return view;
        }

        public void setView(int view) {
            this.view = view;
        }
    }


}
