/*
 * Holds a two-level area tree: a list of AreasBean entries, each with its own list of CitiesBean
 * entries, which the area picker's lists show as rows. Both levels carry a name, a sort value, a
 * type and an int id, but only the outer level holds children. The getters hand back the stored
 * lists themselves, so a caller that changes one changes this bean.
 */
package com.ixleza.seamanpower.bean;

import java.io.Serializable;
import java.util.List;

public class CityGsonBean extends BaseGsonBean {

	private static final long serialVersionUID = 6148772721256932625L;
	/**
	 * Null until setAreas is called; nothing here turns a missing list into an empty one.
	 */
	private List<AreasBean> areas;

	public List<AreasBean> getAreas() {
		return areas;
	}

	public void setAreas(List<AreasBean> areas) {
		this.areas = areas;
	}

	/**
	 * AreasBean and its CitiesBean are inner classes, so each instance keeps a reference to the
	 * object that created it.
	 */
	public class AreasBean implements Serializable {
		private static final long serialVersionUID = 3481687631550749106L;
		private String areaName;
		private int areaSort;
		private String areaType;
		private int ppid;
		/**
		 * The rows for ClassifyMoreAdapter once a province is chosen; null, not empty, when never
		 * set.
		 */
		private List<CitiesBean> cities;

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

		public List<CitiesBean> getCities() {
			return cities;
		}

		public void setCities(List<CitiesBean> cities) {
			this.cities = cities;
		}

		/**
		 * Same shape as AreasBean but with no child list. Its id field is cpid rather than ppid.
		 */
		public class CitiesBean implements Serializable {
			private static final long serialVersionUID = -6281002278162322764L;
			private String areaName;
			private int areaSort;
			private String areaType;
			/**
			 * Named cpid here, ppid on the outer level; code that reads ids must pick the getter
			 * by level.
			 */
			private int cpid;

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

			public int getCpid() {
				return cpid;
			}

			public void setCpid(int cpid) {
				this.cpid = cpid;
			}

		}
	}
}
