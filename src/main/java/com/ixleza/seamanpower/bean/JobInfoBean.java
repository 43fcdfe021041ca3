/*
 * Describes one job posting entirely in strings except for the integer seaman count, and is filled
 * in one call through its only constructor, which takes eleven arguments. Setters can later
 * overwrite single fields without checks. Dates, the contract period and the monthly pay all stay
 * text, so nothing here parses, formats or compares them.
 */
package com.ixleza.seamanpower.bean;

import java.io.Serializable;

public class JobInfoBean implements Serializable {

	private static final long serialVersionUID = -8099768069795470633L;
	/**
	 * ”雇佣“雇佣 ”招募“招募
	 */
	private String jobType;
	/**
	 * 船舶类型
	 */
	private String shipType;
	/**
	 * 航区类型
	 */
	private String navigationType;
	/**
	 * 外派
	 */
	private String seamanType;
	/**
	 * 招募人数
	 */
	private int seamanCounts;
	/**
	 * 发布日期
	 */
	private String launchingTime;
	/** 乘船地点 */
	private String shipAddress;
	/** 乘船日期 */
	private String shipDate;
	/** 合同期限 */
	private String contractTime;
	/** 月薪 */
	private String monthly;
	/** 公司名称 */
	private String companyName;
		
	/**
	 * Arguments must follow this exact order: jobType, shipType, navigationType, seamanType,
	 * seamanCounts, launchingTime, shipAddress, shipDate, contractTime, monthly, companyName.
	 * Every string parameter sits next to another string, so swapping two still compiles. For
	 * example, passing the date before the address stores the date in shipAddress.
	 */
	public JobInfoBean(String jobType, String shipType,
			String navigationType, String seamanType, int seamanCounts,
			String launchingTime, String shipAddress, String shipDate,
			String contractTime, String monthly, String companyName) {
		super();
		this.jobType = jobType;
		this.shipType = shipType;
		this.navigationType = navigationType;
		this.seamanType = seamanType;
		this.seamanCounts = seamanCounts;
		this.launchingTime = launchingTime;
		this.shipAddress = shipAddress;
		this.shipDate = shipDate;
		this.contractTime = contractTime;
		this.monthly = monthly;
		this.companyName = companyName;
	}

	public String getJobType() {
		return jobType;
	}

	public void setJobType(String jobType) {
		this.jobType = jobType;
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

	public String getSeamanType() {
		return seamanType;
	}

	public void setSeamanType(String seamanType) {
		this.seamanType = seamanType;
	}

	public int getSeamanCounts() {
		return seamanCounts;
	}

	/**
	 * Accepts any int, including zero or a negative number.
	 */
	public void setSeamanCounts(int seamanCounts) {
		this.seamanCounts = seamanCounts;
	}

	public String getLaunchingTime() {
		return launchingTime;
	}

	public void setLaunchingTime(String launchingTime) {
		this.launchingTime = launchingTime;
	}

	public String getShipAddress() {
		return shipAddress;
	}

	public void setShipAddress(String shipAddress) {
		this.shipAddress = shipAddress;
	}

	public String getShipDate() {
		return shipDate;
	}

	public void setShipDate(String shipDate) {
		this.shipDate = shipDate;
	}

	public String getContractTime() {
		return contractTime;
	}

	public void setContractTime(String contractTime) {
		this.contractTime = contractTime;
	}

	/**
	 * Monthly pay is text, so a value such as "8000" must be parsed before any arithmetic.
	 */
	public String getMonthly() {
		return monthly;
	}

	public void setMonthly(String monthly) {
		this.monthly = monthly;
	}

	public String getCompanyName() {
		return companyName;
	}

	public void setCompanyName(String companyName) {
		this.companyName = companyName;
	}

}
