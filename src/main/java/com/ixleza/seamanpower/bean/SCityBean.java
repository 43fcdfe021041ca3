/*
 * Stores one area entry with a name, sort value, type text and a ppid value, all given at once
 * through the constructor.
 */
package com.ixleza.seamanpower.bean;

public class SCityBean {

	private String areaName;
	private int areaSort;
	private String areaType;
	private int ppid;

	/**
	 * As the only constructor, it removes the implicit no-argument one, so callers must supply all
	 * four values; the Strings may be null.
	 */
	public SCityBean(String areaName, int areaSort, String areaType, int ppid) {
		this.areaName = areaName;
		this.areaSort = areaSort;
		this.areaType = areaType;
		this.ppid = ppid;
	}

	public String getAreaName() {
		return areaName;
	}

	public void setAreaName(String areaName) {
		this.areaName = areaName;
	}

	public int getAreaSort() {
		return areaSort;
	}

	public void setAreaSort(int areaSort) {
		this.areaSort = areaSort;
	}

	public String getAreaType() {
		return areaType;
	}

	public void setAreaType(String areaType) {
		this.areaType = areaType;
	}

	public int getPpid() {
		return ppid;
	}

	public void setPpid(int ppid) {
		this.ppid = ppid;
	}

}
