/*
 * Wraps a restaurant's contact block in a single ContactBean. The outer class only holds it, and
 * getContact() returns null when the block is absent.
 */
package com.android.daqsoft.large.line.tube.resource.management.dining.bean;

/**
 * Describe: 餐饮联系方式.
 */
public class DiningContact {

    private ContactBean contact;

    public ContactBean getContact() {
        return contact;
    }

    /**
     * The restaurant's people and numbers.
     */
    public static class ContactBean {

        /**
         * principle and principleNumber are separate Strings, so a name can be present without a
         * number, and the reverse.
         */
        private String principle;
        private String principleNumber;
        private String contacts;
        private String phone;
        /**
         * Each of the several phone fields is its own String, and none falls back to another in
         * this class.
         */
        private String emergencyContact;
        private String emergencyPhone;
        private String bookPhone;
        private String email;
        private String complaintPhone;
        private String fax;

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

        public String getBookPhone() {
            return bookPhone;
        }

        public String getEmail() {
            return email;
        }

        public String getComplaintPhone() {
            return complaintPhone;
        }

        public String getFax() {
            return fax;
        }
    }
}
