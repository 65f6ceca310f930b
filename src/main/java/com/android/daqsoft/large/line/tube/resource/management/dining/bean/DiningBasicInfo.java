/*
 * Holds a restaurant's basic record: the restaurant's own fields in DiningBean, plus diningType
 * and status labels beside it. Values are Strings with getters only, and anything never filled,
 * including the bean itself, is null.
 */
package com.android.daqsoft.large.line.tube.resource.management.dining.bean;

/**
 * Describe: 餐饮基本信息, a restaurant with its type and state labels.
 */
public class DiningBasicInfo {

    /**
     * Null when absent, so check getDining() before reading its fields.
     */
    private DiningBean dining;
    private String diningType;
    private String status;

    public DiningBean getDining() {
        return dining;
    }

    public String getDiningType() {
        return diningType;
    }

    public String getStatus() {
        return status;
    }

    /**
     * The restaurant itself.
     */
    public static class DiningBean {

        private String name;
        private String shortName;
        private String pinyinName;
        private String englishName;
        private String region;
        private String address;
        /**
         * creditCode, latitude and longitude are all plain text here; the coordinates must be
         * parsed before any numeric use.
         */
        private String creditCode;
        private String latitude;
        private String longitude;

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

        public String getCreditCode() {
            return creditCode;
        }

        public String getLatitude() {
            return latitude;
        }

        public String getLongitude() {
            return longitude;
        }
    }
}
