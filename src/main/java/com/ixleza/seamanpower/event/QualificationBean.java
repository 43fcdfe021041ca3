/*
 * Holds a list of Qualification records in a bean that extends BaseGsonBean. Each record is a
 * plain set of string fields plus a numeric id, read and written only through getters and setters,
 * so whatever fills a record assigns each field on its own. The records implement Serializable,
 * and both classes declare a fixed serialVersionUID.
 */
package com.ixleza.seamanpower.event;

import com.ixleza.seamanpower.bean.BaseGsonBean;

import java.io.Serializable;
import java.util.List;

public class QualificationBean extends BaseGsonBean {
    /**
     * Java serialization compares this value to match class versions, so changing it stops
     * previously serialized forms from being read back.
     */
    private static final long serialVersionUID = -5751559250613483522L;
    /**
     * This field is package-private and has no initial value, so it stays null until the setter or
     * some other code assigns it, and callers of the getter must handle null.
     */
    List<Qualification> qualificationList;

    public List<Qualification> getQualificationList() {
        return qualificationList;
    }

    /**
     * Stores the given list reference without copying it, so later changes to that list also show
     * through the getter.
     */
    public void setQualificationList(List<Qualification> qualificationList) {
        this.qualificationList = qualificationList;
    }

    /**
     * As a non-static inner class, each record holds an implicit reference to an enclosing
     * QualificationBean, so a record can only be created through an outer instance.
     */
    public class Qualification implements Serializable {
        private static final long serialVersionUID = 8231852801035120417L;

        /**
         * Every field except id is a String, including the ID, sort and date fields, so callers
         * must parse any numeric or date meaning themselves.
         */
        private String cqCompanyName;
        private String cqJobEndDate;
        private String cqJobStartDate;
        private String cqRank;
        private String cqRankID;
        private String cqShipName;
        private String cqShipRoute;
        private String cqShipRouteID;
        private String cqShipTonnage;
        private String cqShipType;
        private String cqShipTypeID;
        private String cqSort;
        /**
         * As a primitive long, id reads 0 when never set, while the string fields read null.
         */
        private long id;

        public String getCqCompanyName() {
            return cqCompanyName;
        }

        public void setCqCompanyName(String cqCompanyName) {
            this.cqCompanyName = cqCompanyName;
        }

        public String getCqJobEndDate() {
            return cqJobEndDate;
        }

        public void setCqJobEndDate(String cqJobEndDate) {
            this.cqJobEndDate = cqJobEndDate;
        }

        public String getCqJobStartDate() {
            return cqJobStartDate;
        }

        public void setCqJobStartDate(String cqJobStartDate) {
            this.cqJobStartDate = cqJobStartDate;
        }

        public String getCqRank() {
            return cqRank;
        }

        public void setCqRank(String cqRank) {
            this.cqRank = cqRank;
        }

        public String getCqRankID() {
            return cqRankID;
        }

        public void setCqRankID(String cqRankID) {
            this.cqRankID = cqRankID;
        }

        public String getCqShipName() {
            return cqShipName;
        }

        public void setCqShipName(String cqShipName) {
            this.cqShipName = cqShipName;
        }

        public String getCqShipRoute() {
            return cqShipRoute;
        }

        public void setCqShipRoute(String cqShipRoute) {
            this.cqShipRoute = cqShipRoute;
        }

        public String getCqShipRouteID() {
            return cqShipRouteID;
        }

        public void setCqShipRouteID(String cqShipRouteID) {
            this.cqShipRouteID = cqShipRouteID;
        }

        public String getCqShipTonnage() {
            return cqShipTonnage;
        }

        public void setCqShipTonnage(String cqShipTonnage) {
            this.cqShipTonnage = cqShipTonnage;
        }

        public String getCqShipType() {
            return cqShipType;
        }

        public void setCqShipType(String cqShipType) {
            this.cqShipType = cqShipType;
        }

        public String getCqShipTypeID() {
            return cqShipTypeID;
        }

        public void setCqShipTypeID(String cqShipTypeID) {
            this.cqShipTypeID = cqShipTypeID;
        }

        public String getCqSort() {
            return cqSort;
        }

        public void setCqSort(String cqSort) {
            this.cqSort = cqSort;
        }

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

    }
}
