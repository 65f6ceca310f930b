/*
 * Holds an airport record: the airport's own fields in AirportBean, plus two labels, seviceType
 * and status, kept beside it. All values are Strings with getters only, so nothing here can change
 * them, and any field never filled reads as null.
 */
package com.android.daqsoft.large.line.tube.resource.management.airport;

/**
 * Describe: 机场, an airport with its service type and state labels.
 */
public class Airport {

    /**
     * Reads as null when never filled; in that case getAirport().getName() throws a
     * NullPointerException, so check the bean first.
     */
    private AirportBean airport;
    private String seviceType;
    private String status;

    public AirportBean getAirport() {
        return airport;
    }

    public String getSeviceType() {
        return seviceType;
    }

    public String getStatus() {
        return status;
    }

    /**
     * The airport itself. navigationTime holds a start and an end separated by a space; logo is a
     * comma-separated list of picture urls.
     */
    public static class AirportBean {

        /**
         * name, shortName, pinyinName and englishName are separate fields, and none is derived
         * from another in this class.
         */
        private String name;
        private String shortName;
        private String pinyinName;
        private String englishName;
        private String region;
        private String address;
        private String threeCode;
        /**
         * Latitude and longitude are kept as text, so any map or distance use must parse them and
         * handle empty or non-numeric values.
         */
        private String latitude;
        private String longitude;
        private String contact;
        private String phone;
        private String navigationTime;
        private String area;
        private String introduction;
        private String logo;

        public String getName() {
            return name;
        }

        public String getShortName() {
            return shortName;
        }

        public String getPinyinName() {
            return pinyinName;
        }

        public String getEnglishName() {
            return englishName;
        }

        public String getRegion() {
            return region;
        }

        public String getAddress() {
            return address;
        }

        public String getThreeCode() {
            return threeCode;
        }

        public String getLatitude() {
            return latitude;
        }

        public String getLongitude() {
            return longitude;
        }

        public String getContact() {
            return contact;
        }

        public String getPhone() {
            return phone;
        }

        public String getNavigationTime() {
            return navigationTime;
        }

        public String getArea() {
            return area;
        }

        public String getIntroduction() {
            return introduction;
        }

        public String getLogo() {
            return logo;
        }
    }
}
