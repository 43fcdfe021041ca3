/*
 * Holds one page of résumé records: pageData carries paging counters and a list of Data records,
 * and each Data carries its own list of Experiences entries, giving three levels of nesting.
 * PageData, Data and Experiences are static nested classes, so unlike SailorHelpBean's inner
 * classes they can be created on their own, as new SailorHelpJianLiBean.Data(), and hold no
 * reference to an outer instance. The classes only store values; nothing here validates ages,
 * dates or sort order.
 */
package com.ixleza.seamanpower.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 上船情况界面的简历展示
 */
public class SailorHelpJianLiBean extends BaseGsonBean{

	private static final long serialVersionUID = -2561556146652721668L;
	/**
	 * Null until set; records are reached only through getPageData().getDatas().
	 */
	private PageData pageData;

	public PageData getPageData() {
		return pageData;
	}

	public void setPageData(PageData pageData) {
		this.pageData = pageData;
	}

	public static class PageData implements Serializable {

		private static final long serialVersionUID = -7397220955221675895L;

		/**
		 * Private here, unlike the package-private list in SailorHelpBean; null and empty lists
		 * are both stored as given.
		 */
		private List<Data> datas;
        /**
         * Counters default to 0 when absent, and nothing here ties pageNo to totalPage or checks
         * that pageNo stays in range.
         */
        private int pageNo;
        private int pageSize;
        private int size;
        private int totalPage;


        public List<Data> getDatas() {
            return datas;
        }

        public void setDatas(List<Data> datas) {
            this.datas = datas;
        }


        public int getPageNo() {
            return pageNo;
        }

        public void setPageNo(int pageNo) {
            this.pageNo = pageNo;
        }


        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }


        public int getSize() {
            return size;
        }

        public void setSize(int size) {
            this.size = size;
        }


        public int getTotalPage() {
            return totalPage;
        }

        public void setTotalPage(int totalPage) {
            this.totalPage = totalPage;
        }

    }
	

	/**
	 * 简历数据
	 * 姓名：cvRealname，年龄：cvAge，职务：rank，在岗时长：workYears，认证：cvAuth，浏览量：view，
	 * 证书等级：certificateLevel，经验：experiences，所持证书：certificates，期望月薪：cvWages
	 */
	public static class Data implements Serializable {

		private static final long serialVersionUID = 9125638716519821763L;
		private String birthArea;
		private String certificateLevel;
		/**
		 * Certificate names are a plain list of Strings; the setter keeps the caller's list, so
		 * later changes to it show through getCertificates().
		 */
		private List<String> certificates;
		/**
		 * cvAge is an int, so a missing age reads as 0 rather than null, while workYears and
		 * cvWages stay Strings.
		 */
		private int cvAge;
		/**
		 * cvAuth is text rather than a boolean, so any check on it has to compare strings.
		 */
		private String cvAuth;
		private String cvCreateTime;
		private String cvMobile;
		private String cvRealname;
		private String cvWages;
		/**
		 * Each résumé owns its own experience list; entries keep whatever order they were set in,
		 * and the cqSort on each entry is stored but not applied here.
		 */
		private List<Experiences> experiences;
		private long id;
		private String rank;
		private String shipTonnage;
		private String updateWord;
		private String userHead;
		/**
		 * view is an int here, while SailorHelpBean.Data keeps its view as a String.
		 */
		private int view;
		private String workYears;

		/**
		 * Accessors are plain: getters return the stored reference and setters overwrite it with
		 * no null or range checks.
		 */
		public String getCvAuth() {
			return cvAuth;
		}

		public void setCvAuth(String cvAuth) {
			this.cvAuth = cvAuth;
		}

		public int getView() {
			return view;
		}

		public void setView(int view) {
			this.view = view;
		}

		public String getBirthArea() {
			return birthArea;
		}

		public void setBirthArea(String birthArea) {
			this.birthArea = birthArea;
		}

		public String getCertificateLevel() {
			return certificateLevel;
		}

		public void setCertificateLevel(String certificateLevel) {
			this.certificateLevel = certificateLevel;
		}

		public List<String> getCertificates() {
			return certificates;
		}

		public void setCertificates(List<String> certificates) {
			this.certificates = certificates;
		}

		public int getCvAge() {
			return cvAge;
		}

		public void setCvAge(int cvAge) {
			this.cvAge = cvAge;
		}

		public String getCvCreateTime() {
			return cvCreateTime;
		}

		public void setCvCreateTime(String cvCreateTime) {
			this.cvCreateTime = cvCreateTime;
		}

		public String getCvMobile() {
			return cvMobile;
		}

		public void setCvMobile(String cvMobile) {
			this.cvMobile = cvMobile;
		}

		public String getCvRealname() {
			return cvRealname;
		}

		public void setCvRealname(String cvRealname) {
			this.cvRealname = cvRealname;
		}

		public String getCvWages() {
			return cvWages;
		}

		public void setCvWages(String cvWages) {
			this.cvWages = cvWages;
		}

		public List<Experiences> getExperiences() {
			return experiences;
		}

		public void setExperiences(List<Experiences> experiences) {
			this.experiences = experiences;
		}

		public long getId() {
			return id;
		}

		public void setId(long id) {
			this.id = id;
		}

		public String getRank() {
			return rank;
		}

		public void setRank(String rank) {
			this.rank = rank;
		}

		public String getShipTonnage() {
			return shipTonnage;
		}

		public void setShipTonnage(String shipTonnage) {
			this.shipTonnage = shipTonnage;
		}

		public String getUpdateWord() {
			return updateWord;
		}

		public void setUpdateWord(String updateWord) {
			this.updateWord = updateWord;
		}

		public String getUserHead() {
			return userHead;
		}

		public void setUserHead(String userHead) {
			this.userHead = userHead;
		}

		public String getWorkYears() {
			return workYears;
		}

		public void setWorkYears(String workYears) {
			this.workYears = workYears;
		}

	}
	/**
	 * One past job on a résumé, with start and end each split into separate year and month ints.
	 */
	public static class Experiences implements Serializable {
		private static final long serialVersionUID = -2025709019367913159L;
		private String cqCompanyName;
        /**
         * Months are not range-checked, so 0 or 13 is stored as given; an entry whose end was
         * never set reads cqJobEndYear 0 and cqJobEndMonth 0.
         */
        private int cqJobEndMonth;
        private int cqJobEndYear;
        private int cqJobStartMonth;
        private int cqJobStartYear;
        private String cqRank;
        private String cqShipName;
        private String cqShipRoute;
        private String cqShipTonnage;
        private String cqShipType;
        /**
         * cqSort is only stored; neither Data nor this class sorts experiences by it.
         */
        private int cqSort;
        private String cqUpdateTime;


        /**
         * Getters and setters copy and validate nothing, so a caller needing a duration must
         * compute it from the four date ints, for example start month 3 and end month 7 in the
         * same year giving 4 months.
         */
        public String getCqCompanyName() {
            return cqCompanyName;
        }

        public void setCqCompanyName(String cqCompanyName) {
            this.cqCompanyName = cqCompanyName;
        }


        public int getCqJobEndMonth() {
            return cqJobEndMonth;
        }

        public void setCqJobEndMonth(int cqJobEndMonth) {
            this.cqJobEndMonth = cqJobEndMonth;
        }


        public int getCqJobEndYear() {
            return cqJobEndYear;
        }

        public void setCqJobEndYear(int cqJobEndYear) {
            this.cqJobEndYear = cqJobEndYear;
        }


        public int getCqJobStartMonth() {
            return cqJobStartMonth;
        }

        public void setCqJobStartMonth(int cqJobStartMonth) {
            this.cqJobStartMonth = cqJobStartMonth;
        }


        public int getCqJobStartYear() {
            return cqJobStartYear;
        }

        public void setCqJobStartYear(int cqJobStartYear) {
            this.cqJobStartYear = cqJobStartYear;
        }


        public String getCqRank() {
            return cqRank;
        }

        public void setCqRank(String cqRank) {
            this.cqRank = cqRank;
        }


        public String getCqShipName() {
            return cqShipName;
        }

        public void setCqShipName(String cqShipName) {
            this.cqShipName = cqShipName;
        }


        public String getCqShipRoute() {
            return cqShipRoute;
        }

        public void setCqShipRoute(String cqShipRoute) {
            this.cqShipRoute = cqShipRoute;
        }


        public String getCqShipTonnage() {
            return cqShipTonnage;
        }

        public void setCqShipTonnage(String cqShipTonnage) {
            this.cqShipTonnage = cqShipTonnage;
        }


        public String getCqShipType() {
            return cqShipType;
        }

        public void setCqShipType(String cqShipType) {
            this.cqShipType = cqShipType;
        }


        public int getCqSort() {
            return cqSort;
        }

        public void setCqSort(int cqSort) {
            this.cqSort = cqSort;
        }


        public String getCqUpdateTime() {
            return cqUpdateTime;
        }

        public void setCqUpdateTime(String cqUpdateTime) {
            this.cqUpdateTime = cqUpdateTime;
        }

    }
}
