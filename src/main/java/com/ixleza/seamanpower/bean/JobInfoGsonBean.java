/*
 * Models a paged list of job postings. The top bean holds one PageDate, PageDate holds the paging
 * counters and a list of Datas, and each Datas is one posting with its own list of Images. All
 * three nested types are static, so none needs an enclosing instance. Every field sits behind
 * plain getters and setters that store and return references as given, so lists are shared rather
 * than copied and nothing is checked. Most Datas values, including salaries, counts, dates and the
 * view count, stay strings; only id, jobUserID and onBoard are numeric.
 */
package com.ixleza.seamanpower.bean;

import java.io.Serializable;
import java.util.List;

/**
 * It implements Serializable directly, and PageDate, Datas and Images, which it reaches, implement
 * it as well.
 */
public class JobInfoGsonBean extends BaseGsonBean implements Serializable {

	/**
	 * Null until set. Callers reach postings through getPageDate().getDatas(), and either step may
	 * return null.
	 */
	private PageDate pageDate;

	public PageDate getPageDate() {
		return pageDate;
	}

	public void setPageDate(PageDate pageDate) {
		this.pageDate = pageDate;
	}

	/**
	 * A static nested class, so new JobInfoGsonBean.PageDate() works without an outer bean, unlike
	 * the inner classes of CvDetailBean.
	 */
	public static class PageDate implements Serializable {
		/**
		 * The four counters are independent ints, and nothing derives one from another or keeps
		 * pageNo in range. For example, size 45 with pageSize 10 spans 5 pages, yet getTotalPage
		 * returns whatever value was set.
		 */
		private int pageNo;
		private int pageSize;
		private int size;
		private int totalPage;
		private List<Datas> datas;
		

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

		public List<Datas> getDatas() {
			return datas;
		}

		public void setDatas(List<Datas> datas) {
			this.datas = datas;
		}

		/**
		 * Nested statically inside PageDate, so its full name is JobInfoGsonBean.PageDate.Datas.
		 * Images is declared directly in JobInfoGsonBean, not inside Datas.
		 */
		public static class Datas implements Serializable {
			private static final long serialVersionUID = 6935497832700177556L;

			/**
			 * Both id and jobUserID are long here, while CvDetailBean.Detail uses an int id.
			 */
			private long id;
			private String applyNum;
			private String contractTime;
			private String province;
			private String shipType;
			private String shipAge;
			private String tonnage;
			/**
			 * Both salary bounds are text, and nothing ensures that minSalary does not exceed
			 * maxSalary. Comparing them needs parsing, because as strings "10000" sorts before
			 * "9000".
			 */
			private String maxSalary;
			private String minSalary;
			private String jobTitle;
			private String jobRank;
			private String companyName;
			private String boardDate;
			/**
			 * jobPeopleNum and applyNum are strings here, unlike the int seamanCounts in
			 * JobInfoBean.
			 */
			private String jobPeopleNum;
			private long jobUserID;
			private String companyDesc;
			private String jobDesc;
			private String certificateLevel;
			private String shipRoute;
			/**
			 * updateTime and updateTimeStamp are separate strings, and nothing keeps them in step.
			 */
			private String updateTime;
			private String updateTimeStamp;
			/** 是否登船 */
			private int onBoard;
			
			/** 公司联系人 */
			private String userCompanyContact;
			/** 公司E-mail */
			private String userCompanyEmail;
			/** 公司手机 */
			private String userCompanyTel;
			/** 浏览次数 */
			private String view;
			
			private String updateWord;
			
			/**
			 * Null until set, and returned by reference.
			 */
			private List<Images> images;
			
			
			
			
			/**
			 * onBoard is an int, and the setter stores any value rather than limiting it to a yes
			 * or no flag.
			 */
			public int getOnBoard() {
				return onBoard;
			}

			public void setOnBoard(int onBoard) {
				this.onBoard = onBoard;
			}

			public String getUserCompanyContact() {
				return userCompanyContact;
			}

			public void setUserCompanyContact(String userCompanyContact) {
				this.userCompanyContact = userCompanyContact;
			}

			public String getUserCompanyEmail() {
				return userCompanyEmail;
			}

			public void setUserCompanyEmail(String userCompanyEmail) {
				this.userCompanyEmail = userCompanyEmail;
			}

			public String getUserCompanyTel() {
				return userCompanyTel;
			}

			public void setUserCompanyTel(String userCompanyTel) {
				this.userCompanyTel = userCompanyTel;
			}

			/**
			 * view is a String here but an int in CvDetailBean.Detail.
			 */
			public String getView() {
				return view;
			}

			public void setView(String view) {
				this.view = view;
			}

			public String getUpdateWord() {
				return updateWord;
			}

			public void setUpdateWord(String updateWord) {
				this.updateWord = updateWord;
			}

			public String getJobRank() {
				return jobRank;
			}

			public void setJobRank(String jobRank) {
				this.jobRank = jobRank;
			}

			public String getApplyNum() {
				return applyNum;
			}

			public void setApplyNum(String applyNum) {
				this.applyNum = applyNum;
			}

			public String getBoardDate() {
				return boardDate;
			}

			public void setBoardDate(String boardDate) {
				this.boardDate = boardDate;
			}

			public String getCertificateLevel() {
				return certificateLevel;
			}

			public void setCertificateLevel(String certificateLevel) {
				this.certificateLevel = certificateLevel;
			}

			public String getCompanyDesc() {
				return companyDesc;
			}

			public void setCompanyDesc(String companyDesc) {
				this.companyDesc = companyDesc;
			}

			public String getCompanyName() {
				return companyName;
			}

			public void setCompanyName(String companyName) {
				this.companyName = companyName;
			}

			public String getContractTime() {
				return contractTime;
			}

			public void setContractTime(String contractTime) {
				this.contractTime = contractTime;
			}

			public long getId() {
				return id;
			}

			public void setId(long id) {
				this.id = id;
			}

			public String getJobDesc() {
				return jobDesc;
			}

			public void setJobDesc(String jobDesc) {
				this.jobDesc = jobDesc;
			}

			public String getJobPeopleNum() {
				return jobPeopleNum;
			}

			public void setJobPeopleNum(String jobPeopleNum) {
				this.jobPeopleNum = jobPeopleNum;
			}

			public String getJobTitle() {
				return jobTitle;
			}

			public void setJobTitle(String jobTitle) {
				this.jobTitle = jobTitle;
			}

			public long getJobUserID() {
				return jobUserID;
			}

			public void setJobUserID(long jobUserID) {
				this.jobUserID = jobUserID;
			}

			public String getMaxSalary() {
				return maxSalary;
			}

			public void setMaxSalary(String maxSalary) {
				this.maxSalary = maxSalary;
			}

			public String getMinSalary() {
				return minSalary;
			}

			public void setMinSalary(String minSalary) {
				this.minSalary = minSalary;
			}

			public String getProvince() {
				return province;
			}

			public void setProvince(String province) {
				this.province = province;
			}

			public String getShipAge() {
				return shipAge;
			}

			public void setShipAge(String shipAge) {
				this.shipAge = shipAge;
			}

			public String getShipRoute() {
				return shipRoute;
			}

			public void setShipRoute(String shipRoute) {
				this.shipRoute = shipRoute;
			}

			public String getShipType() {
				return shipType;
			}

			public void setShipType(String shipType) {
				this.shipType = shipType;
			}

			public String getTonnage() {
				return tonnage;
			}

			public void setTonnage(String tonnage) {
				this.tonnage = tonnage;
			}

			public String getUpdateTime() {
				return updateTime;
			}

			public void setUpdateTime(String updateTime) {
				this.updateTime = updateTime;
			}

			public String getUpdateTimeStamp() {
				return updateTimeStamp;
			}

			public void setUpdateTimeStamp(String updateTimeStamp) {
				this.updateTimeStamp = updateTimeStamp;
			}

			public List<Images> getImages() {
				return images;
			}

			public void setImages(List<Images> images) {
				this.images = images;
			}

			
		}

	}
	
	/**
	 * Each entry pairs one ship image string with a ship name, and both are stored unchecked.
	 */
	public static class Images implements Serializable{
		private String shipImage;
		private String shipName;
		public String getShipImage() {
			return shipImage;
		}
		public void setShipImage(String shipImage) {
			this.shipImage = shipImage;
		}
		public String getShipName() {
			return shipName;
		}
		public void setShipName(String shipName) {
			this.shipName = shipName;
		}
		
		
	}

}
