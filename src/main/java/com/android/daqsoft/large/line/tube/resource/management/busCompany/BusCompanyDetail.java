/*
 * Holds a bus company record: the company's own fields in BusCompanyBean and a status label beside
 * it, with getters only. Any String never filled stays null, and so does the whole bean if it is
 * absent.
 */
package com.android.daqsoft.large.line.tube.resource.management.busCompany;

/**
 * Describe: 汽车公司, a bus company with its state label.
 */
public class BusCompanyDetail {

    /**
     * Null when absent, so check getBusCompany() before reading its fields.
     */
    private BusCompanyBean busCompany;
    private String status;

    public BusCompanyBean getBusCompany() {
        return busCompany;
    }

    public String getStatus() {
        return status;
    }

    /**
     * The company itself; logo is a comma-separated list of picture urls.
     */
    public static class BusCompanyBean {

        private String name;
        private String shortName;
        private String pinyinName;
        private String englishName;
        private String region;
        private String address;
        private String phone;
        private String logo;
        /**
         * lat and lng are text and must be parsed before any numeric use.
         */
        private String lat;
        private String lng;
        /**
         * organizationCode is kept as a plain String, with no format check in this class.
         */
        private String organizationCode;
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

        public String getPhone() {
            return phone;
        }

        public String getLogo() {
            return logo;
        }

        public String getLat() {
            return lat;
        }

        public String getLng() {
            return lng;
        }

        public String getOrganizationCode() {
            return organizationCode;
        }

        public String getIntroduction() {
            return introduction;
        }
    }
}
