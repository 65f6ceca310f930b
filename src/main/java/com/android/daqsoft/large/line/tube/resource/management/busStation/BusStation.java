/*
 * Holds a bus station record: the station's own fields in BusStationBean, plus level and status
 * labels kept beside it. Everything is a String behind a getter, and unfilled values, including
 * the bean itself, are null.
 */
package com.android.daqsoft.large.line.tube.resource.management.busStation;

/**
 * Describe: 汽车站, a bus station with its level and state labels.
 */
public class BusStation {

    /**
     * Null when absent, so check getBusStation() before chaining its getters.
     */
    private BusStationBean busStation;
    private String level;
    private String status;

    public BusStationBean getBusStation() {
        return busStation;
    }

    public String getLevel() {
        return level;
    }

    public String getStatus() {
        return status;
    }

    /**
     * The station itself. openTime holds a start and an end separated by a space; logo is a
     * comma-separated list of picture urls.
     */
    public static class BusStationBean {

        private String name;
        private String shortName;
        private String pinyinName;
        private String englishName;
        private String region;
        private String address;
        /**
         * latitude and longitude are text and need parsing before use on a map or in arithmetic.
         */
        private String latitude;
        private String longitude;
        private String openTime;
        /**
         * area is text, so any size value must be parsed before it is compared or summed.
         */
        private String area;
        /**
         * mainLine is a single String, and this class imposes no structure on it.
         */
        private String mainLine;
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

        public String getLatitude() {
            return latitude;
        }

        public String getLongitude() {
            return longitude;
        }

        public String getOpenTime() {
            return openTime;
        }

        public String getArea() {
            return area;
        }

        public String getMainLine() {
            return mainLine;
        }

        public String getLogo() {
            return logo;
        }
    }
}
