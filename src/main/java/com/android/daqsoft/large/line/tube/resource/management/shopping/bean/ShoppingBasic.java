/*
 * Holds one shop record as a nested ShoppingBean next to the shoppingType and status labels, read
 * only through getters. The fields have no constructor or setter, so they are set only by
 * reflection, and anything absent from the source stays null.
 */
package com.android.daqsoft.large.line.tube.resource.management.shopping.bean;

/**
 * Describe: 购物场所基本信息, a shop with its type and state labels.
 */
public class ShoppingBasic {

    /**
     * Null when the source has no nested shop object; check it before calling any ShoppingBean
     * getter.
     */
    private ShoppingBean shopping;
    private String shoppingType;
    private String status;

    public ShoppingBean getShopping() {
        return shopping;
    }

    public String getShoppingType() {
        return shoppingType;
    }

    public String getStatus() {
        return status;
    }

    /**
     * The shop itself.
     */
    public static class ShoppingBean {

        private String name;
        private String shortName;
        private String pinyinName;
        private String englishName;
        private String region;
        private String address;
        private String creditCode;
        /**
         * Coordinates are text, so they must be parsed and checked for null before any numeric
         * use.
         */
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
