/*
 * Stores a CV's job intention as pairs of strings: an ID form and a display form for rank, ship
 * type, ship route and tonnage, plus a wage string, on top of BaseGsonBean. The two halves of each
 * pair are set independently, so nothing keeps an ID and its label in step.
 */
package com.ixleza.seamanpower.bean;

public class CvIntentionBean extends BaseGsonBean {

	private static final long serialVersionUID = -7364550394872701241L;
	/**
	 * The IDs are strings rather than numbers, so leading zeros or empty text pass through exactly
	 * as given.
	 */
	private String cvRankID;
	private String cvShipTypeID;
	private String cvShipRountID;
	private String cvShipTonnageID;
	/**
	 * The wage is text here, whereas CvDetailBean.Detail stores cvWages as an int, so moving a
	 * value between them needs parsing.
	 */
	private String cvWages;
	
	private String cvRank;
	private String cvShipType;
	private String cvShipRount;
	private String cvShipTonnage;

	public String getCvRankID() {
		return cvRankID;
	}

	public void setCvRankID(String cvRankID) {
		this.cvRankID = cvRankID;
	}

	public String getCvShipTypeID() {
		return cvShipTypeID;
	}

	public void setCvShipTypeID(String cvShipTypeID) {
		this.cvShipTypeID = cvShipTypeID;
	}

	public String getCvShipRountID() {
		return cvShipRountID;
	}

	public void setCvShipRountID(String cvShipRountID) {
		this.cvShipRountID = cvShipRountID;
	}

	public String getCvShipTonnageID() {
		return cvShipTonnageID;
	}

	public void setCvShipTonnageID(String cvShipTonnageID) {
		this.cvShipTonnageID = cvShipTonnageID;
	}

	public String getCvWages() {
		return cvWages;
	}

	public void setCvWages(String cvWages) {
		this.cvWages = cvWages;
	}

	public String getCvRank() {
		return cvRank;
	}

	public void setCvRank(String cvRank) {
		this.cvRank = cvRank;
	}

	public String getCvShipType() {
		return cvShipType;
	}

	public void setCvShipType(String cvShipType) {
		this.cvShipType = cvShipType;
	}

	public String getCvShipRount() {
		return cvShipRount;
	}

	public void setCvShipRount(String cvShipRount) {
		this.cvShipRount = cvShipRount;
	}

	public String getCvShipTonnage() {
		return cvShipTonnage;
	}

	public void setCvShipTonnage(String cvShipTonnage) {
		this.cvShipTonnage = cvShipTonnage;
	}
	
}
