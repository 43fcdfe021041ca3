/*
 * Holds one job posting as a nested JobBean inside a response object that extends BaseGsonBean.
 * The outer class only stores and returns the JobBean reference. Every detail of the posting lives
 * in JobBean as a private field reached through a matching get/set pair. Apart from the int id,
 * every value is kept as a String, and many are paired as a display value plus a companion ID
 * value.
 */
package com.ixleza.seamanpower.bean;

public class ShipOwnerReleaseInfoGsonBean extends BaseGsonBean{


    /**
     * Null until setJob is called, since nothing else in this class assigns it, so callers of
     * getJob must handle a null result.
     */
    private JobBean job;

    /**
     * Returns the stored reference itself, not a copy, so edits made through the returned JobBean
     * are seen by anyone else holding this outer object.
     */
    public JobBean getJob() {
        return job;
    }

    /**
     * Replaces the whole posting at once; passing null clears it, and getJob then returns null.
     */
    public void setJob(JobBean job) {
        this.job = job;
    }

    /**
     * Static nested type, so a JobBean can be created without an outer instance. No constructor is
     * declared, so the implicit no-argument one leaves every String field null and id at 0 until
     * setters run.
     */
    public static class JobBean {

        /**
         * The only numeric field; an unset id reads as 0, which this class cannot tell apart from
         * a real id of 0.
         */
        private int id;
        private String jobTitle;
        private String companyName;
        private String jobDesc;
        /**
         * Province, city, rank, certificate level, work years, contract time, education, ship
         * type, tonnage and route each come as a text value plus a companion ID string. The class
         * never checks that a pair agrees, so set both sides together.
         */
        private String jobProvince;
        private String jobProvinceID;
        private String jobCity;
        /**
         * Spelled jobCityId with a lower-case d, unlike the other ID fields; the accessors follow
         * that spelling, so any code that reaches fields or accessors by name must use it exactly.
         */
        private String jobCityId;
        private String jobRank;
        private String jobRankID;
        private String jobBoardDate;
        private String jobCertificateLevel;
        private String jobCertificateLevelID;
        private String jobWorkYears;
        private String jobWorkYearsID;
        /**
         * Wages form a range split over two Strings and are kept exactly as given, with no parsing
         * or ordering check here; values such as "5000" and "8000" must be parsed before any
         * numeric comparison.
         */
        private String jobStartWages;
        private String jobEndWages;
        private String jobContractTime;
        private String jobContractTimeID;
        /**
         * Head count is held as text, so a value like "3" has to be parsed before arithmetic.
         */
        private String jobPeopleNum;
        private String jobEducationalBackground;
        private String jobEducationalBackgroundID;
        private String jobShipType;
        private String jobShipTypeID;
        private String jobShipTonnage;
        private String jobShipTonnageID;
        private String jobShipRoute;
        private String jobShipRouteID;
        /**
         * Ship age, urgency and images have no companion ID field, unlike most of the descriptive
         * values above.
         */
        private String jobShipAge;
        private String jobUrgent;
        /**
         * A single String rather than a list type, so this class holds one text value for the
         * images.
         */
        private String jobShipImages;

        /**
         * The getters and setters below each read or write one field, with no validation or
         * copying, so null, empty or out-of-range text is stored and returned unchanged.
         */
        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        /**
         * Returns the primitive int, so a missing id shows up as 0 rather than null.
         */
        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getJobBoardDate() {
            return jobBoardDate;
        }

        public void setJobBoardDate(String jobBoardDate) {
            this.jobBoardDate = jobBoardDate;
        }

        public String getJobCertificateLevel() {
            return jobCertificateLevel;
        }

        public void setJobCertificateLevel(String jobCertificateLevel) {
            this.jobCertificateLevel = jobCertificateLevel;
        }

        public String getJobCertificateLevelID() {
            return jobCertificateLevelID;
        }

        public void setJobCertificateLevelID(String jobCertificateLevelID) {
            this.jobCertificateLevelID = jobCertificateLevelID;
        }

        public String getJobCity() {
            return jobCity;
        }

        public void setJobCity(String jobCity) {
            this.jobCity = jobCity;
        }

        public String getJobCityId() {
            return jobCityId;
        }

        public void setJobCityId(String jobCityId) {
            this.jobCityId = jobCityId;
        }

        public String getJobContractTime() {
            return jobContractTime;
        }

        public void setJobContractTime(String jobContractTime) {
            this.jobContractTime = jobContractTime;
        }

        public String getJobContractTimeID() {
            return jobContractTimeID;
        }

        public void setJobContractTimeID(String jobContractTimeID) {
            this.jobContractTimeID = jobContractTimeID;
        }

        public String getJobDesc() {
            return jobDesc;
        }

        public void setJobDesc(String jobDesc) {
            this.jobDesc = jobDesc;
        }

        public String getJobEducationalBackground() {
            return jobEducationalBackground;
        }

        public void setJobEducationalBackground(String jobEducationalBackground) {
            this.jobEducationalBackground = jobEducationalBackground;
        }

        public String getJobEducationalBackgroundID() {
            return jobEducationalBackgroundID;
        }

        public void setJobEducationalBackgroundID(String jobEducationalBackgroundID) {
            this.jobEducationalBackgroundID = jobEducationalBackgroundID;
        }

        public String getJobEndWages() {
            return jobEndWages;
        }

        public void setJobEndWages(String jobEndWages) {
            this.jobEndWages = jobEndWages;
        }

        public String getJobPeopleNum() {
            return jobPeopleNum;
        }

        public void setJobPeopleNum(String jobPeopleNum) {
            this.jobPeopleNum = jobPeopleNum;
        }

        public String getJobProvince() {
            return jobProvince;
        }

        public void setJobProvince(String jobProvince) {
            this.jobProvince = jobProvince;
        }

        public String getJobProvinceID() {
            return jobProvinceID;
        }

        public void setJobProvinceID(String jobProvinceID) {
            this.jobProvinceID = jobProvinceID;
        }

        public String getJobRank() {
            return jobRank;
        }

        public void setJobRank(String jobRank) {
            this.jobRank = jobRank;
        }

        public String getJobRankID() {
            return jobRankID;
        }

        public void setJobRankID(String jobRankID) {
            this.jobRankID = jobRankID;
        }

        public String getJobShipAge() {
            return jobShipAge;
        }

        public void setJobShipAge(String jobShipAge) {
            this.jobShipAge = jobShipAge;
        }

        public String getJobShipImages() {
            return jobShipImages;
        }

        public void setJobShipImages(String jobShipImages) {
            this.jobShipImages = jobShipImages;
        }

        public String getJobShipRoute() {
            return jobShipRoute;
        }

        public void setJobShipRoute(String jobShipRoute) {
            this.jobShipRoute = jobShipRoute;
        }

        public String getJobShipRouteID() {
            return jobShipRouteID;
        }

        public void setJobShipRouteID(String jobShipRouteID) {
            this.jobShipRouteID = jobShipRouteID;
        }

        public String getJobShipTonnage() {
            return jobShipTonnage;
        }

        public void setJobShipTonnage(String jobShipTonnage) {
            this.jobShipTonnage = jobShipTonnage;
        }

        public String getJobShipTonnageID() {
            return jobShipTonnageID;
        }

        public void setJobShipTonnageID(String jobShipTonnageID) {
            this.jobShipTonnageID = jobShipTonnageID;
        }

        public String getJobShipType() {
            return jobShipType;
        }

        public void setJobShipType(String jobShipType) {
            this.jobShipType = jobShipType;
        }

        public String getJobShipTypeID() {
            return jobShipTypeID;
        }

        public void setJobShipTypeID(String jobShipTypeID) {
            this.jobShipTypeID = jobShipTypeID;
        }

        public String getJobStartWages() {
            return jobStartWages;
        }

        public void setJobStartWages(String jobStartWages) {
            this.jobStartWages = jobStartWages;
        }

        public String getJobTitle() {
            return jobTitle;
        }

        public void setJobTitle(String jobTitle) {
            this.jobTitle = jobTitle;
        }

        public String getJobUrgent() {
            return jobUrgent;
        }

        public void setJobUrgent(String jobUrgent) {
            this.jobUrgent = jobUrgent;
        }

        public String getJobWorkYears() {
            return jobWorkYears;
        }

        public void setJobWorkYears(String jobWorkYears) {
            this.jobWorkYears = jobWorkYears;
        }

        public String getJobWorkYearsID() {
            return jobWorkYearsID;
        }

        public void setJobWorkYearsID(String jobWorkYearsID) {
            this.jobWorkYearsID = jobWorkYearsID;
        }
    }
}
