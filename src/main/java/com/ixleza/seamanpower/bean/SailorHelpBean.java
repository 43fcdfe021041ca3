/*
 * Holds one page of results: pageData wraps the paging counters and a list of Data records, each
 * with ship, company, rank, wage, route and posting-user contact fields. PageData and Data are
 * non-static inner classes, so each instance is bound to an enclosing SailorHelpBean and cannot be
 * created without one. Apart from id, every instance field of Data is a String, so dates, counts,
 * tonnage and wages are kept as text and any parsing or formatting is left to callers.
 */
package com.ixleza.seamanpower.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 上船情况
 */
public class SailorHelpBean extends BaseGsonBean{

	private static final long serialVersionUID = -7153219920161599926L;
	
	/**
	 * Null until set, so readers must check it before reaching the record list.
	 */
	private PageData pageData;

	public PageData getPageData() {
		return pageData;
	}

	public void setPageData(PageData pageData) {
		this.pageData = pageData;
	}
	/**
	 * Java serialization of a PageData needs the enclosing SailorHelpBean to be serializable as
	 * well, because the hidden outer reference is written with it.
	 */
	public class PageData implements Serializable{

		private static final long serialVersionUID = 6924482669911540219L;
		/**
		 * Package-private, unlike the other fields, so code in the same package can read or
		 * replace the list without the accessors; it may be null or empty when no records were
		 * set.
		 */
		List<Data> datas;
		/**
		 * The four paging counters are ints that stay 0 when never set, so a real 0 cannot be told
		 * apart from an absent value.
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
	 * Also an inner class, so each record keeps a reference to its SailorHelpBean; records built
	 * elsewhere need outer.new Data().
	 */
	public class Data implements Serializable{

		private static final long serialVersionUID = -2052176565911699149L;
		
		private String disembarkBoardDate;
		private String disembarkCompanyDesc;
		private String disembarkCreateTime;
		private String disembarkImage;//封面图片
		/**
		 * People count, tonnage and wages are Strings, so they are passed through exactly as given
		 * and any arithmetic on them needs parsing first.
		 */
		private String disembarkPeopleNum;
		private String disembarkRank;
		private String disembarkShipDesc;
		private String disembarkShipIntroduction;
		private String disembarkShipRoute;
		private String disembarkShipTonnage;
		private String disembarkTitle;
		private String disembarkUpdateTime;
		private String disembarkWages;
		/**
		 * The only non-String instance field: a long that reads 0 when unset.
		 */
		private long id;
		private String province;
		private String shipType;
		private String updateWord;
		private String userEmail;
		private String userHead;
		private String userMobile;
		/**
		 * view is a String here, while SailorHelpJianLiBean.Data stores its view as an int.
		 */
		private String view;
		/**
		 * Each getter and setter pair returns and stores the same reference with no copying,
		 * checks or trimming.
		 */
		public String getDisembarkImage() {
			return disembarkImage;
		}
		public void setDisembarkImage(String disembarkImage) {
			this.disembarkImage = disembarkImage;
		}
		public String getDisembarkBoardDate() {
			return disembarkBoardDate;
		}
		public void setDisembarkBoardDate(String disembarkBoardDate) {
			this.disembarkBoardDate = disembarkBoardDate;
		}
		public String getDisembarkCompanyDesc() {
			return disembarkCompanyDesc;
		}
		public void setDisembarkCompanyDesc(String disembarkCompanyDesc) {
			this.disembarkCompanyDesc = disembarkCompanyDesc;
		}
		public String getDisembarkCreateTime() {
			return disembarkCreateTime;
		}
		public void setDisembarkCreateTime(String disembarkCreateTime) {
			this.disembarkCreateTime = disembarkCreateTime;
		}
		public String getDisembarkPeopleNum() {
			return disembarkPeopleNum;
		}
		public void setDisembarkPeopleNum(String disembarkPeopleNum) {
			this.disembarkPeopleNum = disembarkPeopleNum;
		}
		public String getDisembarkRank() {
			return disembarkRank;
		}
		public void setDisembarkRank(String disembarkRank) {
			this.disembarkRank = disembarkRank;
		}
		public String getDisembarkShipDesc() {
			return disembarkShipDesc;
		}
		public void setDisembarkShipDesc(String disembarkShipDesc) {
			this.disembarkShipDesc = disembarkShipDesc;
		}
		public String getDisembarkShipIntroduction() {
			return disembarkShipIntroduction;
		}
		public void setDisembarkShipIntroduction(String disembarkShipIntroduction) {
			this.disembarkShipIntroduction = disembarkShipIntroduction;
		}
		public String getDisembarkShipRoute() {
			return disembarkShipRoute;
		}
		public void setDisembarkShipRoute(String disembarkShipRoute) {
			this.disembarkShipRoute = disembarkShipRoute;
		}
		public String getDisembarkShipTonnage() {
			return disembarkShipTonnage;
		}
		public void setDisembarkShipTonnage(String disembarkShipTonnage) {
			this.disembarkShipTonnage = disembarkShipTonnage;
		}
		public String getDisembarkTitle() {
			return disembarkTitle;
		}
		public void setDisembarkTitle(String disembarkTitle) {
			this.disembarkTitle = disembarkTitle;
		}
		public String getDisembarkUpdateTime() {
			return disembarkUpdateTime;
		}
		public void setDisembarkUpdateTime(String disembarkUpdateTime) {
			this.disembarkUpdateTime = disembarkUpdateTime;
		}
		public String getDisembarkWages() {
			return disembarkWages;
		}
		public void setDisembarkWages(String disembarkWages) {
			this.disembarkWages = disembarkWages;
		}
		public long getId() {
			return id;
		}
		public void setId(long id) {
			this.id = id;
		}
		public String getProvince() {
			return province;
		}
		public void setProvince(String province) {
			this.province = province;
		}
		public String getShipType() {
			return shipType;
		}
		public void setShipType(String shipType) {
			this.shipType = shipType;
		}
		public String getUpdateWord() {
			return updateWord;
		}
		public void setUpdateWord(String updateWord) {
			this.updateWord = updateWord;
		}
		public String getUserEmail() {
			return userEmail;
		}
		public void setUserEmail(String userEmail) {
			this.userEmail = userEmail;
		}
		public String getUserHead() {
			return userHead;
		}
		public void setUserHead(String userHead) {
			this.userHead = userHead;
		}
		public String getUserMobile() {
			return userMobile;
		}
		public void setUserMobile(String userMobile) {
			this.userMobile = userMobile;
		}
		public String getView() {
			return view;
		}
		public void setView(String view) {
			this.view = view;
		}
		

	}
}
