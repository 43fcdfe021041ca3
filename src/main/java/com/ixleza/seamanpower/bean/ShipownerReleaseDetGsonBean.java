/*
 * Holds one disembark record as a nested DisembarkBean inside a response object that extends
 * BaseGsonBean. The outer class only stores and hands back the DisembarkBean reference. The nested
 * class keeps every detail as a private String reached through a plain get/set pair, with no
 * checks.
 */
package com.ixleza.seamanpower.bean;

public class ShipownerReleaseDetGsonBean extends BaseGsonBean{


    /**
     * Null until setDisembark is called; getDisembark returns this same reference, not a copy, so
     * changes made through it are shared.
     */
    private DisembarkBean disembark;

    public DisembarkBean getDisembark() {
        return disembark;
    }

    public void setDisembark(DisembarkBean disembark) {
        this.disembark = disembark;
    }

    /**
     * Static nested type with only the implicit no-argument constructor, so a fresh instance has
     * every field null until its setters run.
     */
    public static class DisembarkBean {

        /**
         * Unlike the int id in JobBean, this id is a String. An unset value is therefore null
         * rather than 0, and comparisons between ids need equals rather than ==.
         */
        private String id;
        private String disembarkTitle;
        /**
         * A single wages value instead of a start/end pair, kept as unparsed text.
         */
        private String disembarkWages;
        private String disembarkPeopleNum;
        private String disembarkBoardDate;
        /**
         * Province, rank and ship route each pair a text value with an ID string that this class
         * never cross-checks. Ship tonnage has no ID partner here.
         */
        private String disembarkProvince;
        private String disembarkProvinceID;
        /**
         * Company description, ship introduction and ship description are three separate text
         * fields; setting one leaves the others unchanged.
         */
        private String disembarkCompanyDesc;
        private String disembarkShipIntroduction;
        private String disembarkShipDesc;
        private String disembarkRank;
        private String disembarkRankID;
        private String disembarkShipRoute;
        private String disembarkShipRouteID;
        private String disembarkShipTonnage;
        private String disembarkImage;

        /**
         * Each accessor reads or writes exactly one field, so null or empty strings pass through
         * as given.
         */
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

        public String getDisembarkImage() {
            return disembarkImage;
        }

        public void setDisembarkImage(String disembarkImage) {
            this.disembarkImage = disembarkImage;
        }

        public String getDisembarkPeopleNum() {
            return disembarkPeopleNum;
        }

        public void setDisembarkPeopleNum(String disembarkPeopleNum) {
            this.disembarkPeopleNum = disembarkPeopleNum;
        }

        public String getDisembarkProvince() {
            return disembarkProvince;
        }

        public void setDisembarkProvince(String disembarkProvince) {
            this.disembarkProvince = disembarkProvince;
        }

        public String getDisembarkProvinceID() {
            return disembarkProvinceID;
        }

        public void setDisembarkProvinceID(String disembarkProvinceID) {
            this.disembarkProvinceID = disembarkProvinceID;
        }

        public String getDisembarkRank() {
            return disembarkRank;
        }

        public void setDisembarkRank(String disembarkRank) {
            this.disembarkRank = disembarkRank;
        }

        public String getDisembarkRankID() {
            return disembarkRankID;
        }

        public void setDisembarkRankID(String disembarkRankID) {
            this.disembarkRankID = disembarkRankID;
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

        public String getDisembarkShipRouteID() {
            return disembarkShipRouteID;
        }

        public void setDisembarkShipRouteID(String disembarkShipRouteID) {
            this.disembarkShipRouteID = disembarkShipRouteID;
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

        public String getDisembarkWages() {
            return disembarkWages;
        }

        public void setDisembarkWages(String disembarkWages) {
            this.disembarkWages = disembarkWages;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
