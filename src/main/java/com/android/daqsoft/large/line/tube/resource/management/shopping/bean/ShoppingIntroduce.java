/*
 * Carries the introduction section of one shopping place. An outer wrapper holds a single nested
 * record, and the introduction fragment reads that record after a response with code 0. Every
 * value, including the parking count and the logo, is kept as a plain string, so any unit or
 * display format is added by the code that shows it.
 */
package com.android.daqsoft.large.line.tube.resource.management.shopping.bean;

public class ShoppingIntroduce {

    /**
     * Null until it is set; the introduction fragment reads it without a null check once the
     * response code is 0.
     */
    private ShoppingBean shopping;

    public ShoppingBean getShopping() {
        return shopping;
    }

    public void setShopping(ShoppingBean shopping) {
        this.shopping = shopping;
    }

    /**
     * Flat record of the introduction fields; each accessor only reads or writes its own field,
     * with no validation or conversion.
     */
    public static class ShoppingBean {
        private String id;
        private String bid;
        private String businessHours;
        /**
         * Kept as text; the fragment shows it with a separate unit instead of parsing it as a
         * number.
         */
        private String parkingSpaces;
        private String introduction;
        private String specialProduct;
        private String surroundingInfo;
        /**
         * Handed unchanged to the row's picture-list setter, so its format must be whatever that
         * view accepts.
         */
        private String logo;

        public String getIntroduction() {
            return introduction;
        }

        public void setIntroduction(String introduction) {
            this.introduction = introduction;
        }

        public String getSpecialProduct() {
            return specialProduct;
        }

        public void setSpecialProduct(String specialProduct) {
            this.specialProduct = specialProduct;
        }

        public String getSurroundingInfo() {
            return surroundingInfo;
        }

        public void setSurroundingInfo(String surroundingInfo) {
            this.surroundingInfo = surroundingInfo;
        }

        public String getBusinessHours() {
            return businessHours;
        }

        public void setBusinessHours(String businessHours) {
            this.businessHours = businessHours;
        }

        public String getParkingSpaces() {
            return parkingSpaces;
        }

        public void setParkingSpaces(String parkingSpaces) {
            this.parkingSpaces = parkingSpaces;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public String getBid() {
            return bid;
        }

        public void setBid(String bid) {
            this.bid = bid;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
