/*
 * Carries an agency's base record in two parts. TravelBean holds the agency's own stored values.
 * The outer fields hold label text for its type, level, status, top, region, licence, registration
 * and certificate kinds. A screen therefore reads getTravel().getName() but reads getTravelLevel()
 * from the outer object. Every value is a string behind a getter and may be null, and getTravel()
 * must be checked before any of its members are read.
 */
package com.android.daqsoft.large.line.tube.resource.travelagency.bean;

/**
 * Describe: 旅行社基本信息, an agency with the labels of its type, level, state, region, licence and
 * registration.
 */
public class AgencyBaseInformation {

    /**
     * Null when the agency block is absent. Every read of the agency's own values goes through
     * this field.
     */
    private TravelBean travel;
    private String travelType;
    private String travelLevel;
    private String status;
    private String top;
    private String region;
    private String licenseBusiness;
    private String travelregType;
    private String travelCertType;

    public TravelBean getTravel() {
        return travel;
    }

    public String getTravelType() {
        return travelType;
    }

    public String getTravelLevel() {
        return travelLevel;
    }

    public String getStatus() {
        return status;
    }

    public String getTop() {
        return top;
    }

    public String getRegion() {
        return region;
    }

    public String getLicenseBusiness() {
        return licenseBusiness;
    }

    public String getTravelregType() {
        return travelregType;
    }

    public String getTravelCertType() {
        return travelCertType;
    }

    /**
     * The agency itself; type is its level code (travelLevel_N).
     */
    public static class TravelBean {

        private String id;
        private String name;
        private String englishName;
        /**
         * Compare level codes against this field, not against the outer travelLevel, which holds
         * label text.
         */
        private String type;
        private String address;
        private String creditCode;
        private String permitNumber;
        /**
         * Registration time and capital are raw strings, so no date or number format is enforced
         * here.
         */
        private String registeredTime;
        private String registeredCapital;
        private String registeredAddress;
        private String legalRepresent;
        private String representCertNo;
        /**
         * Coordinates are strings and must be parsed before use. Double.parseDouble(null) throws
         * NullPointerException, so check for null first.
         */
        private String lat;
        private String lng;
        private String legalPhoto;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getEnglishName() {
            return englishName;
        }

        public String getType() {
            return type;
        }

        public String getAddress() {
            return address;
        }

        public String getCreditCode() {
            return creditCode;
        }

        public String getPermitNumber() {
            return permitNumber;
        }

        public String getRegisteredTime() {
            return registeredTime;
        }

        public String getRegisteredCapital() {
            return registeredCapital;
        }

        public String getRegisteredAddress() {
            return registeredAddress;
        }

        public String getLegalRepresent() {
            return legalRepresent;
        }

        public String getRepresentCertNo() {
            return representCertNo;
        }

        public String getLat() {
            return lat;
        }

        public String getLng() {
            return lng;
        }

        public String getLegalPhoto() {
            return legalPhoto;
        }
    }
}
