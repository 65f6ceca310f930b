/*
 * Holds one scenic spot as a nested SceneryBean next to six text labels: level, registration type,
 * region, service type, accounting and holding. Everything is text with getters only and no
 * constructor or setter, so values are set only by reflection, and any absent one is null.
 */
package com.android.daqsoft.large.line.tube.resource.scenic.bean;

/**
 * Describe: 景区基本信息, a scenic spot with the labels of its level, registration, region, service,
 * accounting and holding.
 */
public class ScenicBasic {

    /**
     * Null when the source has no nested scenery object; check it before calling any SceneryBean
     * getter.
     */
    private SceneryBean scenery;
    private String sceneryLevel;
    private String registrationType;
    /**
     * region lives only on the outer object; SceneryBean has an address and coordinates but no
     * region.
     */
    private String region;
    private String serviceType;
    private String accountingDict;
    private String holdingSituation;

    public SceneryBean getScenery() {
        return scenery;
    }

    public String getSceneryLevel() {
        return sceneryLevel;
    }

    public String getRegistrationType() {
        return registrationType;
    }

    public String getRegion() {
        return region;
    }

    public String getServiceType() {
        return serviceType;
    }

    public String getAccountingDict() {
        return accountingDict;
    }

    public String getHoldingSituation() {
        return holdingSituation;
    }

    /**
     * The scenic spot itself; the licences are comma-separated lists of picture urls.
     */
    public static class SceneryBean {

        /**
         * Unlike the other place records here, this nested object carries its own id.
         */
        private String id;
        private String name;
        private String englishName;
        private String address;
        /**
         * altitude, lat and lng are text, so numeric use needs parsing with a check for null and
         * malformed values.
         */
        private String altitude;
        private String lat;
        private String lng;
        private String legalRepresent;
        private String creditCode;
        private String permitNumber;
        private String fireNumber;
        private String foodNumber;
        private String areas;
        /**
         * Each licence field is one string; a caller splitting it must handle null, and also an
         * empty value, which String.split turns into one empty piece.
         */
        private String businessLicense;
        private String fireCertificate;
        private String foodCertificate;
        private String specialLicense;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getEnglishName() {
            return englishName;
        }

        public String getAddress() {
            return address;
        }

        public String getAltitude() {
            return altitude;
        }

        public String getLat() {
            return lat;
        }

        public String getLng() {
            return lng;
        }

        public String getLegalRepresent() {
            return legalRepresent;
        }

        public String getCreditCode() {
            return creditCode;
        }

        public String getPermitNumber() {
            return permitNumber;
        }

        public String getFireNumber() {
            return fireNumber;
        }

        public String getFoodNumber() {
            return foodNumber;
        }

        public String getAreas() {
            return areas;
        }

        public String getBusinessLicense() {
            return businessLicense;
        }

        public String getFireCertificate() {
            return fireCertificate;
        }

        public String getFoodCertificate() {
            return foodCertificate;
        }

        public String getSpecialLicense() {
            return specialLicense;
        }
    }
}
