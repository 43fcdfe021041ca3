package com.ixleza.seamanpower.bean;

/**
 * Holds one area's name, sort value, type and cpid; unlike CompanyBean.City, which has the same
 * fields, it is not Serializable and is built through its constructor.
 */
public class CityBean {
    private String areaName;
    private int areaSort;
    private String areaType;

    /**
     * The only constructor takes all four values, so there is no no-argument form; it also sets
     * cpid, whose field is declared below it.
     */
    public CityBean(String areaName, int areaSort, String areaType, int cpid) {
        this.areaName = areaName;
        this.areaSort = areaSort;
        this.areaType = areaType;
        this.cpid = cpid;
    }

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
