/*
 * Holds a resume's basic details next to the inherited status fields. Every field, the readable
 * values and the ID fields alike, is a String, so numbers such as years and IDs travel as text,
 * and nothing here parses, trims or checks them. Getters and setters only read and write the
 * fields.
 */
package com.ixleza.seamanpower.bean;

/**
 * 简历基本信息返回bean
 */
public class CVBaseInfoBean extends BaseGsonBean {
    private static final long serialVersionUID = 3067912420758386201L;

    private String cvRealname;//真实姓名
    private String cvMajor;//专业
    private String cvEducationalBackground;//学历
    private String cvCertificateLevel;//证书等级
    private String cvMobile;//手机号
    private String city;//城市
    private String province;//省份
    private String cvWorkYears;//从业年限
    /**
     * A String like every other ID field here; code that needs a number must parse it and handle a
     * null or non-numeric value itself.
     */
    private String cvWorkYearsID;
    /**
     * Also a String, so any date arithmetic on it needs parsing first.
     */
    private String birthYear;//生日
    /**
     * The birth city and birth province IDs are set independently; nothing here checks that they
     * agree with each other.
     */
    private String cvBirthCityID;
    private String cvBirthProvinceID;
    private String cvCertificateLevelID;
    private String cvEducationalBackgroundID;

    public String getCvEducationalBackground() {
        return cvEducationalBackground;
    }

    public void setCvEducationalBackground(String cvEducationalBackground) {
        this.cvEducationalBackground = cvEducationalBackground;
    }

    public String getCvCertificateLevel() {
        return cvCertificateLevel;
    }

    public void setCvCertificateLevel(String cvCertificateLevel) {
        this.cvCertificateLevel = cvCertificateLevel;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCvWorkYears() {
        return cvWorkYears;
    }

    public void setCvWorkYears(String cvWorkYears) {
        this.cvWorkYears = cvWorkYears;
    }

    public String getCvWorkYearsID() {
        return cvWorkYearsID;
    }

    public void setCvWorkYearsID(String cvWorkYearsID) {
        this.cvWorkYearsID = cvWorkYearsID;
    }

    public String getBirthYear() {
        return birthYear;
    }

    public void setBirthYear(String birthYear) {
        this.birthYear = birthYear;
    }

    public String getCvBirthCityID() {
        return cvBirthCityID;
    }

    public void setCvBirthCityID(String cvBirthCityID) {
        this.cvBirthCityID = cvBirthCityID;
    }

    public String getCvBirthProvinceID() {
        return cvBirthProvinceID;
    }

    public void setCvBirthProvinceID(String cvBirthProvinceID) {
        this.cvBirthProvinceID = cvBirthProvinceID;
    }

    public String getCvCertificateLevelID() {
        return cvCertificateLevelID;
    }

    public void setCvCertificateLevelID(String cvCertificateLevelID) {
        this.cvCertificateLevelID = cvCertificateLevelID;
    }

    public String getCvEducationalBackgroundID() {
        return cvEducationalBackgroundID;
    }

    public void setCvEducationalBackgroundID(String cvEducationalBackgroundID) {
        this.cvEducationalBackgroundID = cvEducationalBackgroundID;
    }

    public String getCvMajor() {
        return cvMajor;
    }

    public void setCvMajor(String cvMajor) {
        this.cvMajor = cvMajor;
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
}
