/*
 * Holds a list of area records, each with a name, a parent ID, a sort value and an integer ID. The
 * bean and its records only store values; nothing here orders records by sort value or checks
 * parent links. Province is a non-static inner class, so creating one needs an enclosing
 * ProvinceBean, as in outer.new Province().
 */
package com.ixleza.seamanpower.bean;

import java.io.Serializable;
import java.util.List;

public class ProvinceBean extends BaseGsonBean implements Serializable {

	private static final long serialVersionUID = -46624721342400277L;
	private List<Province> areaList;

	public List<Province> getAreaList() {
		return areaList;
	}

	public void setAreaList(List<Province> areaList) {
		this.areaList = areaList;
	}

	/**
	 * 地区bean
	 */
	public class Province implements Serializable{

		private static final long serialVersionUID = 8614106755435085307L;

		/**
		 * Java serialization of a Province also writes the enclosing ProvinceBean through the
		 * inner class's hidden outer reference.
		 */
		private String areaName;
		private int areaParentID;
		private int areaSort;
		private int id;

		public String getAreaName() {
			return areaName;
		}

		public void setAreaName(String areaName) {
			this.areaName = areaName;
		}

		public int getAreaParentID() {
			return areaParentID;
		}

		public void setAreaParentID(int areaParentID) {
			this.areaParentID = areaParentID;
		}

		public int getAreaSort() {
			return areaSort;
		}

		public void setAreaSort(int areaSort) {
			this.areaSort = areaSort;
		}

		public int getId() {
			return id;
		}

		public void setId(int id) {
			this.id = id;
		}
	}
}
