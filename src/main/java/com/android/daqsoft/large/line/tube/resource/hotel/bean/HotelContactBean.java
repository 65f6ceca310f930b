/*
 * Wraps one nested contact record whose ten string fields are read through getters; nothing in
 * either class assigns them, and getContact returns null when the record was never filled.
 */
package com.android.daqsoft.large.line.tube.resource.hotel.bean;

/**
 * Describe: 酒店联系方式, a hotel's contacts.
 */
public class HotelContactBean {

    /**
     * Stays null unless the object is filled from outside, since no setter or constructor writes
     * it.
     */
    private ContactBean contact;

    public ContactBean getContact() {
        return contact;
    }

    /**
     * The hotel's people and numbers.
     */
    public static class ContactBean {

        private String principle;
        private String principlePhone;
        private String contacts;
        /**
         * phone sits beside the booking, fixed-line and emergency numbers; they are separate
         * fields, so one may be set while the others are null.
         */
        private String phone;
        private String bookPhone;
        private String fixedPhone;
        private String emergencyPhone;
        private String email;
        private String fax;
        private String postalCode;

        public String getPrinciple() {
            return principle;
        }

        public String getPrinciplePhone() {
            return principlePhone;
        }

        public String getContacts() {
            return contacts;
        }

        public String getPhone() {
            return phone;
        }

        public String getBookPhone() {
            return bookPhone;
        }

        public String getFixedPhone() {
            return fixedPhone;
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

        public String getPostalCode() {
            return postalCode;
        }
    }
}
