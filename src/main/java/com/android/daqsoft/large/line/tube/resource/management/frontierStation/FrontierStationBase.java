/*
 * Holds a frontier station record: the station's own fields in FrontierStationBean and a status
 * label beside it, all as Strings behind getters. Values never filled, including the bean itself,
 * are null.
 */
package com.android.daqsoft.large.line.tube.resource.management.frontierStation;

/**
 * Describe: 边检站, a frontier station with its state label.
 */
public class FrontierStationBase {

    /**
     * Null when absent, so check getFrontierStation() before reading its fields.
     */
    private FrontierStationBean frontierStation;
    private String status;

    public FrontierStationBean getFrontierStation() {
        return frontierStation;
    }

    public String getStatus() {
        return status;
    }

    /**
     * The station itself.
     */
    public static class FrontierStationBean {

        private String name;
        private String englishName;
        private String address;
        private String region;
        private String contact;
        /**
         * lat and lng are text, named as in the association class, and need parsing before numeric
         * use.
         */
        private String lat;
        private String lng;
        private String phone;
        private String introduction;

        public String getName() {
            return name;
        }

        public String getEnglishName() {
            return englishName;
        }

        public String getAddress() {
            return address;
        }

        public String getRegion() {
            return region;
        }

        public String getContact() {
            return contact;
        }

        public String getLat() {
            return lat;
        }

        public String getLng() {
            return lng;
        }

        public String getPhone() {
            return phone;
        }

        public String getIntroduction() {
            return introduction;
        }
    }
}
