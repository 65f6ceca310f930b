/*
 * Holds a guide company record in a single GuideCompanyBean, which getGuideCompany returns, or
 * null when absent. Unlike most detail classes here, status lives inside the bean rather than
 * beside it.
 */
package com.android.daqsoft.large.line.tube.resource.management.guideCompany;

/**
 * Describe: 导游公司, a guide service company.
 */
public class GuideCompnayDetail {

    private GuideCompanyBean guideCompany;

    public GuideCompanyBean getGuideCompany() {
        return guideCompany;
    }

    /**
     * The company itself.
     */
    public static class GuideCompanyBean {

        private String name;
        private String shortName;
        private String pinyinName;
        private String englishName;
        private String region;
        private String address;
        /**
         * status is read as getGuideCompany().getStatus(), because the outer class has no status
         * of its own.
         */
        private String status;
        private String phone;
        private String introduction;
        /**
         * latitude and longitude are text and must be parsed before numeric use.
         */
        private String latitude;
        private String longitude;
        /**
         * organizationCode is kept as plain text, with no check in this class.
         */
        private String organizationCode;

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

        public String getStatus() {
            return status;
        }

        public String getPhone() {
            return phone;
        }

        public String getIntroduction() {
            return introduction;
        }

        public String getLatitude() {
            return latitude;
        }

        public String getLongitude() {
            return longitude;
        }

        public String getOrganizationCode() {
            return organizationCode;
        }
    }
}
