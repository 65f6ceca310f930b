/*
 * Wraps a scenic spot's contact details. ScenicXun carries one contact member, and ContactBean
 * holds names and numbers as strings exposed only through getters. Numbers are kept as text, so
 * leading zeros, dashes and extensions stay exactly as given. Nothing here checks their format,
 * and any of them may be null.
 */
package com.android.daqsoft.large.line.tube.resource.scenic.bean;

/**
 * Describe: 景区联系方式.
 */
public class ScenicXun {

    private ContactBean contact;

    public ContactBean getContact() {
        return contact;
    }

    /**
     * The scenic spot's people and numbers.
     */
    public static class ContactBean {

        private String principle;
        private String principleNumber;
        private String contacts;
        private String phone;
        /**
         * The complaint, support, rescue and emergency numbers are four independent fields. None
         * of them falls back to phone when it is null.
         */
        private String complaintPhone;
        private String supportHotLine;
        private String rescuePhone;
        private String emergencyPhone;
        private String fax;
        private String postalCode;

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

        public String getComplaintPhone() {
            return complaintPhone;
        }

        public String getSupportHotLine() {
            return supportHotLine;
        }

        public String getRescuePhone() {
            return rescuePhone;
        }

        public String getEmergencyPhone() {
            return emergencyPhone;
        }

        public String getFax() {
            return fax;
        }

        public String getPostalCode() {
            return postalCode;
        }
    }
}
