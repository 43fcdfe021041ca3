/*
 * Holds four strings for one home-list entry: a type, a ship type, a navigation type and a release
 * date. The class's only constructor takes all four at once, and setters can replace any of them
 * later without checks.
 */
package com.ixleza.seamanpower.bean;

import java.io.Serializable;

public class HomeEachHelpBean implements Serializable {

	private static final long serialVersionUID = -2038317623013877005L;
	/**
	 * ”雇佣“雇佣 ”招募“招募
	 */
	private String type;
	/**
	 * 船舶类型
	 */
	private String shipType;
	/**
	 * 航区类型
	 */
	private String navigationType;
	/**
	 * 发布日期
	 */
	private String releaseDate;

	/**
	 * Arguments are stored exactly as given, null included. The super() call reaches only Object.
	 */
	public HomeEachHelpBean(String type, String shipType,
			String navigationType, String releaseDate) {
		super();
		this.type = type;
		this.shipType = shipType;
		this.navigationType = navigationType;
		this.releaseDate = releaseDate;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getShipType() {
		return shipType;
	}

	public void setShipType(String shipType) {
		this.shipType = shipType;
	}

	public String getNavigationType() {
		return navigationType;
	}

	public void setNavigationType(String navigationType) {
		this.navigationType = navigationType;
	}

	public String getReleaseDate() {
		return releaseDate;
	}

	public void setReleaseDate(String releaseDate) {
		this.releaseDate = releaseDate;
	}

}
