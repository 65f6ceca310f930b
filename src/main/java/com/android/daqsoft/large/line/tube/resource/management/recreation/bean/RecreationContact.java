/*
 * Wraps the contact block of one place in a single nested object and nothing else, so a null
 * recreationContact means there is no contact data at all. Every value inside is text set only by
 * reflection, so any of the six may be null on its own.
 */
package com.android.daqsoft.large.line.tube.resource.management.recreation.bean;

/**
 * Describe: 娱乐场所联系方式.
 */
public class RecreationContact {

    private RecreationContactBean recreationContact;

    public RecreationContactBean getRecreationContact() {
        return recreationContact;
    }

    /**
     * The place's people and numbers.
     */
    public static class RecreationContactBean {

        /**
         * contacts is one string, not a list of people.
         */
        private String contacts;
        private String phone;
        private String emergencyContact;
        private String emergencyPhone;
        private String bookPhone;
        private String email;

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

        public String getBookPhone() {
            return bookPhone;
        }

        public String getEmail() {
            return email;
        }
    }
}
