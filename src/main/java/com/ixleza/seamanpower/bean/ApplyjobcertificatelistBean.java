/*
 * Carries a list of Certificate entries with the inherited status fields. Each entry keeps a name,
 * two numeric references, a number, an image string, issue and expiry dates split into month and
 * year strings, a sort value and its own id, and its accessors only read and write those fields.
 */
package com.ixleza.seamanpower.bean;

import java.io.Serializable;
import java.util.List;

public class ApplyjobcertificatelistBean extends BaseGsonBean {

    private static final long serialVersionUID = -2825698173161350713L;

    /**
     * Null until set; the getter hands back this same list, not a copy, so edits through it change
     * the bean.
     */
    private List<Certificate> certificateList;

    public List<Certificate> getCertificateList() {
        return certificateList;
    }

    public void setCertificateList(List<Certificate> certificateList) {
        this.certificateList = certificateList;
    }

    /**
     * Non-static inner class: every Certificate holds a reference to its enclosing bean, and
     * serializing one writes that bean too.
     */
    public class Certificate implements Serializable{

        private static final long serialVersionUID = 3118730290422936504L;
        private String cctName;
        private int ccCCTID;
        /**
         * A long, unlike the int ccCCTID beside it, so moving values between the two needs a cast.
         */
        private long ccCVID;
        /**
         * Month and year are separate strings, so sorting or comparing expiry dates needs both
         * parsed and combined; nothing here checks their format.
         */
        private String ccExpireMonth;
        private String ccExpireYear;
        private String ccImage;
        private String ccIssueMonth;
        private String ccIssueYear;
        private String ccNumber;
        /**
         * A plain int kept as given; this class does not sort the list by it.
         */
        private int ccSort;
        private long id;

        public String getCctName() {
            return cctName;
        }

        public void setCctName(String cctName) {
            this.cctName = cctName;
        }

        public int getCcCCTID() {
            return ccCCTID;
        }

        public void setCcCCTID(int ccCCTID) {
            this.ccCCTID = ccCCTID;
        }

        public long getCcCVID() {
            return ccCVID;
        }

        public void setCcCVID(long ccCVID) {
            this.ccCVID = ccCVID;
        }

        public String getCcExpireMonth() {
            return ccExpireMonth;
        }

        public void setCcExpireMonth(String ccExpireMonth) {
            this.ccExpireMonth = ccExpireMonth;
        }

        public String getCcExpireYear() {
            return ccExpireYear;
        }

        public void setCcExpireYear(String ccExpireYear) {
            this.ccExpireYear = ccExpireYear;
        }

        public String getCcImage() {
            return ccImage;
        }

        public void setCcImage(String ccImage) {
            this.ccImage = ccImage;
        }

        public String getCcIssueMonth() {
            return ccIssueMonth;
        }

        public void setCcIssueMonth(String ccIssueMonth) {
            this.ccIssueMonth = ccIssueMonth;
        }

        public String getCcIssueYear() {
            return ccIssueYear;
        }

        public void setCcIssueYear(String ccIssueYear) {
            this.ccIssueYear = ccIssueYear;
        }

        public String getCcNumber() {
            return ccNumber;
        }

        public void setCcNumber(String ccNumber) {
            this.ccNumber = ccNumber;
        }

        public int getCcSort() {
            return ccSort;
        }

        public void setCcSort(int ccSort) {
            this.ccSort = ccSort;
        }

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }
    }

}
