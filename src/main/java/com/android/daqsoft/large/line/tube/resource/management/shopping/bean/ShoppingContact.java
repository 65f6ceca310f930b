/*
 * Wraps one shop's contact block in a single nested object and nothing else, so a null
 * shoppingContact means no contact data. The nine values inside are text, set only by reflection,
 * so each may be null independently.
 */
package com.android.daqsoft.large.line.tube.resource.management.shopping.bean;

/**
 * Describe: 购物场所联系方式.
 */
public class ShoppingContact {

    private ShoppingContactBean shoppingContact;

    public ShoppingContactBean getShoppingContact() {
        return shoppingContact;
    }

    /**
     * The shop's people and numbers.
     */
    public static class ShoppingContactBean {

        /**
         * principle and principleNumber are separate from contacts and phone, so a record can
         * carry two different names and numbers.
         */
        private String principle;
        private String principleNumber;
        private String contacts;
        private String phone;
        private String emergencyContact;
        private String emergencyPhone;
        private String email;
        private String fax;
        /**
         * complaintPhone is kept apart from phone and emergencyPhone; reading one never falls back
         * to another.
         */
        private String complaintPhone;

        public String getPrinciple() {
            return principle;
        }

        public String getPrincipleNumber() {
            return principleNumber;
        }

        public String getContacts() {
            return contacts;
        }

        public String getPhone() {
            return phone;
        }

        public String getEmergencyContact() {
            return emergencyContact;
        }

        public String getEmergencyPhone() {
            return emergencyPhone;
        }

        public String getEmail() {
            return email;
        }

        public String getFax() {
            return fax;
        }

        public String getComplaintPhone() {
            return complaintPhone;
        }
    }
}
