/*
 * Holds a gas station record: the station's own fields in GasBean and a status label beside it.
 * All values are Strings with getters only, and unfilled ones, including the bean itself, are
 * null.
 */
package com.android.daqsoft.large.line.tube.resource.management.gastation;

/**
 * Describe: 加油站, a gas station with its state label.
 */
public class Gas {

    /**
     * Null when absent, so check getGas() before reading its fields.
     */
    private GasBean gas;
    private String status;

    public GasBean getGas() {
        return gas;
    }

    public String getStatus() {
        return status;
    }

    /**
     * The station itself.
     */
    public static class GasBean {

        private String name;
        private String shortName;
        private String pinyinName;
        private String englishName;
        private String region;
        private String address;
        /**
         * latitude and longitude are text and need parsing before map or distance use.
         */
        private String latitude;
        private String longitude;
        /**
         * Opening hours come as two separate Strings, start and end. A displayed range has to join
         * them, and either one may be null on its own.
         */
        private String businessHoursStart;
        private String businessHoursEnd;
        private String contact;
        private String phone;
        private String creditCode;
        private String introduction;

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

        public String getBusinessHoursStart() {
            return businessHoursStart;
        }

        public String getBusinessHoursEnd() {
            return businessHoursEnd;
        }

        public String getContact() {
            return contact;
        }

        public String getPhone() {
            return phone;
        }

        public String getCreditCode() {
            return creditCode;
        }

        public String getIntroduction() {
            return introduction;
        }
    }
}
