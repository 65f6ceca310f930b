/*
 * Holds one place record as a nested RecreationBean next to two text labels, placeType and status,
 * read only through getters. There is no constructor or setter, so the fields are set only by
 * reflection, and any value absent from the source stays null.
 */
package com.android.daqsoft.large.line.tube.resource.management.recreation.bean;

/**
 * Describe: 娱乐场所基本信息, a place with its type and state labels.
 */
public class RecreationBasicBean {

    /**
     * Null when the source has no nested place object, so a caller must check it before reading
     * any of its getters.
     */
    private RecreationBean recreation;
    private String placeType;
    private String status;

    public RecreationBean getRecreation() {
        return recreation;
    }

    public String getPlaceType() {
        return placeType;
    }

    public String getStatus() {
        return status;
    }

    /**
     * The place itself.
     */
    public static class RecreationBean {

        private String name;
        private String shortName;
        private String pinyinName;
        private String englishName;
        private String region;
        private String address;
        /**
         * Latitude and longitude are text, so a caller needing numbers has to parse them and
         * handle null or malformed values.
         */
        private String latitude;
        private String longitude;
        private String creditCode;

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

        public String getCreditCode() {
            return creditCode;
        }
    }
}
