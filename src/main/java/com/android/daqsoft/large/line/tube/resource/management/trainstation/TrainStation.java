/*
 * Holds one train station record as a nested TrainStationBean next to the type, level and status
 * labels. All seventeen station values are text with getters only. With no constructor or setter
 * they are set only by reflection, and any absent value is null.
 */
package com.android.daqsoft.large.line.tube.resource.management.trainstation;

/**
 * Describe: 火车站, a train station with its type, level and state labels.
 */
public class TrainStation {

    /**
     * Null when the source has no nested station object, so check it before reading any
     * TrainStationBean getter.
     */
    private TrainStationBean trainStation;
    private String type;
    private String level;
    private String status;

    public TrainStationBean getTrainStation() {
        return trainStation;
    }

    public String getType() {
        return type;
    }

    public String getLevel() {
        return level;
    }

    public String getStatus() {
        return status;
    }

    /**
     * The station itself; creationTime holds a date and a time separated by a space.
     */
    public static class TrainStationBean {

        private String name;
        private String shortName;
        private String pinyinName;
        private String englishName;
        private String region;
        private String address;
        /**
         * Coordinates are text and need parsing, with a check for null and malformed values,
         * before any numeric use.
         */
        private String latitude;
        private String longitude;
        /**
         * A caller splitting this on the space must handle null, and text with no space, where the
         * split gives a single piece.
         */
        private String creationTime;
        private String trafficTime;
        private String contact;
        private String phone;
        private String subordinateUnit;
        private String introduction;
        private String railwayLine;
        private String area;
        /**
         * Kept as text, which preserves any leading zero that a numeric type would drop.
         */
        private String postalCode;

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

        public String getCreationTime() {
            return creationTime;
        }

        public String getTrafficTime() {
            return trafficTime;
        }

        public String getContact() {
            return contact;
        }

        public String getPhone() {
            return phone;
        }

        public String getSubordinateUnit() {
            return subordinateUnit;
        }

        public String getIntroduction() {
            return introduction;
        }

        public String getRailwayLine() {
            return railwayLine;
        }

        public String getArea() {
            return area;
        }

        public String getPostalCode() {
            return postalCode;
        }
    }
}
