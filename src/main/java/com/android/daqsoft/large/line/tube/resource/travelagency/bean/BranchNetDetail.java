/*
 * Holds the detail of a branch or outlet. TravelBranchBean carries the branch's own stored values,
 * and the outer object adds label text for status, the owning agency, memo and card type. A detail
 * screen reads names, numbers and certificates through getTravelBranch() and reads the labels from
 * the outer object. Every value is a string behind a getter, so getTravelBranch() and any member
 * may be null.
 */
package com.android.daqsoft.large.line.tube.resource.travelagency.bean;

/**
 * Describe: 分社/网点详情, a branch with its state, agency, memo and certificate labels.
 */
public class BranchNetDetail {

    private TravelBranchBean travelBranch;
    private String status;
    /**
     * The owning agency is a single string here rather than an agency object. The field and its
     * getter are spelled trvaelAgency.
     */
    private String trvaelAgency;
    private String memo;
    private String cardType;

    public TravelBranchBean getTravelBranch() {
        return travelBranch;
    }

    public String getStatus() {
        return status;
    }

    public String getTrvaelAgency() {
        return trvaelAgency;
    }

    public String getMemo() {
        return memo;
    }

    public String getCardType() {
        return cardType;
    }

    /**
     * The branch itself.
     */
    public static class TravelBranchBean {

        private String name;
        private String englishName;
        private String address;
        private String creditCode;
        private String registrationNo;
        /**
         * Record date and agency are raw strings; any date formatting or comparison is up to the
         * reader.
         */
        private String recordDate;
        private String recordAgency;
        /**
         * Here lng comes before lat, the reverse of AgencyBaseInformation.TravelBean. Both are
         * strings that need parsing, and Double.parseDouble(null) throws NullPointerException.
         */
        private String lng;
        private String lat;
        /**
         * The manager's name, phone, certificate number and id card sit on the branch itself, not
         * in a separate contact block as they do for agencies.
         */
        private String managerName;
        private String managerPhone;
        private String managerCertNo;
        private String businessScope;
        private String managerIdCard;
        private String businessLicense;
        private String placeCertificate;

        public String getName() {
            return name;
        }

        public String getEnglishName() {
            return englishName;
        }

        public String getAddress() {
            return address;
        }

        public String getCreditCode() {
            return creditCode;
        }

        public String getRegistrationNo() {
            return registrationNo;
        }

        public String getRecordDate() {
            return recordDate;
        }

        public String getRecordAgency() {
            return recordAgency;
        }

        public String getLng() {
            return lng;
        }

        public String getLat() {
            return lat;
        }

        public String getManagerName() {
            return managerName;
        }

        public String getManagerPhone() {
            return managerPhone;
        }

        public String getManagerCertNo() {
            return managerCertNo;
        }

        public String getBusinessScope() {
            return businessScope;
        }

        public String getManagerIdCard() {
            return managerIdCard;
        }

        public String getBusinessLicense() {
            return businessLicense;
        }

        public String getPlaceCertificate() {
            return placeCertificate;
        }
    }
}
