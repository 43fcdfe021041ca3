/*
 * Wraps one Detail record of a CV, reached through getDetail, beside whatever BaseGsonBean
 * supplies. Detail carries personal, certificate, ship and counter fields plus a list of
 * Experiences and a list of certificate strings. Each Experiences entry stores one job span as
 * separate start and end year and month integers. Getters and setters store and return references
 * unchanged and check nothing, so any field stays null or zero until it is set.
 */
package com.ixleza.seamanpower.bean;

import java.io.Serializable;
import java.util.List;

public class CvDetailBean extends BaseGsonBean {

	private static final long serialVersionUID = -8660792994375836649L;
	/**
	 * Null until set, so callers must check it before reading any Detail field.
	 */
	private Detail detail;

	public Detail getDetail() {
		return detail;
	}

	public void setDetail(Detail detail) {
		this.detail = detail;
	}

	/**
	 * This is a non-static inner class, so creating one outside CvDetailBean needs an existing
	 * instance, as in outer.new Detail().
	 */
	public class Detail implements Serializable {

		private static final long serialVersionUID = 2396564189161983152L;

		/**
		 * Province and city are separate strings, and nothing here joins or validates them.
		 */
		private String province;
		private String city;


		/**
		 * This id is an int, while the sibling beans use long ids, so it cannot hold values beyond
		 * the int range.
		 */
		private int id;
		private String cvMobile;

		private String cvRealname;

		private String certificateLevel;

		private String rank;

		private String shipType;

		private String shipRounte;

		private String shipTonnage;

		/**
		 * The wage is a bare integer and no unit is stored with it.
		 */
		private int cvWages;

		private String educationalBackground;

		private String birthArea;

		/**
		 * jobApplyCount, download and view all default to 0 when never set, so a real count of 0
		 * cannot be told apart from an unset one.
		 */
		private int jobApplyCount;

		private int download;
		private int view;
		/**
		 * cvAge is an int while workYears is a string, so the two can only be combined after
		 * parsing workYears.
		 */
		private int cvAge;
		private String workYears;

		/**
		 * The update time stays text, and nothing here parses or formats it.
		 */
		private String cvUpdateTime;
		/**
		 * The three auth fields are ints, not booleans, and their setters accept any value.
		 */
		private int authRealName;
		private int authMobile;
		private int authCertificate;
		private String userHead;
		/**
		 * Both lists are null until set. They are returned as the same reference, so edits through
		 * a getter change this Detail.
		 */
		private List<Experiences> experiences;
		private List<String> certificates;


		public int getAuthCertificate() {
			return authCertificate;
		}

		public void setAuthCertificate(int authCertificate) {
			this.authCertificate = authCertificate;
		}

		public int getAuthMobile() {
			return authMobile;
		}

		public void setAuthMobile(int authMobile) {
			this.authMobile = authMobile;
		}

		public int getAuthRealName() {
			return authRealName;
		}

		public void setAuthRealName(int authRealName) {
			this.authRealName = authRealName;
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

		public String getCity() {
			return city;
		}

		public void setCity(String city) {
			this.city = city;
		}

		public int getCvAge() {
			return cvAge;
		}

		public void setCvAge(int cvAge) {
			this.cvAge = cvAge;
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

		public String getCvUpdateTime() {
			return cvUpdateTime;
		}

		public void setCvUpdateTime(String cvUpdateTime) {
			this.cvUpdateTime = cvUpdateTime;
		}

		public int getCvWages() {
			return cvWages;
		}

		public void setCvWages(int cvWages) {
			this.cvWages = cvWages;
		}

		public int getDownload() {
			return download;
		}

		public void setDownload(int download) {
			this.download = download;
		}

		public String getEducationalBackground() {
			return educationalBackground;
		}

		public void setEducationalBackground(String educationalBackground) {
			this.educationalBackground = educationalBackground;
		}

		public List<Experiences> getExperiences() {
			return experiences;
		}

		public void setExperiences(List<Experiences> experiences) {
			this.experiences = experiences;
		}

		public int getId() {
			return id;
		}

		public void setId(int id) {
			this.id = id;
		}

		public int getJobApplyCount() {
			return jobApplyCount;
		}

		public void setJobApplyCount(int jobApplyCount) {
			this.jobApplyCount = jobApplyCount;
		}

		public String getProvince() {
			return province;
		}

		public void setProvince(String province) {
			this.province = province;
		}

		public String getRank() {
			return rank;
		}

		public void setRank(String rank) {
			this.rank = rank;
		}

		public String getShipRounte() {
			return shipRounte;
		}

		public void setShipRounte(String shipRounte) {
			this.shipRounte = shipRounte;
		}

		public String getShipTonnage() {
			return shipTonnage;
		}

		public void setShipTonnage(String shipTonnage) {
			this.shipTonnage = shipTonnage;
		}

		public String getShipType() {
			return shipType;
		}

		public void setShipType(String shipType) {
			this.shipType = shipType;
		}

		public String getUserHead() {
			return userHead;
		}

		public void setUserHead(String userHead) {
			this.userHead = userHead;
		}

		public int getView() {
			return view;
		}

		public void setView(int view) {
			this.view = view;
		}

		public String getWorkYears() {
			return workYears;
		}

		public void setWorkYears(String workYears) {
			this.workYears = workYears;
		}

	}

	/**
	 * Experiences is declared beside Detail, not inside it, although Detail's list uses it. It is
	 * also non-static, so each entry needs an enclosing CvDetailBean instance.
	 */
	public class Experiences implements Serializable {
		private static final long serialVersionUID = 2646282750262771326L;
		private String cqCompanyName;
		/**
		 * A job span is four separate ints. For example, March 2010 to November 2012 is held as
		 * cqJobStartYear 2010, cqJobStartMonth 3, cqJobEndYear 2012 and cqJobEndMonth 11. Nothing
		 * checks that the end comes after the start or that months lie within 1 to 12.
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
		 * cqSort is a plain int. A list of entries keeps whatever order it was given, and nothing
		 * here sorts by this field.
		 */
		private int cqSort;
		/**
		 * Kept as text, unparsed.
		 */
		private String cqUpdateTime;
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
