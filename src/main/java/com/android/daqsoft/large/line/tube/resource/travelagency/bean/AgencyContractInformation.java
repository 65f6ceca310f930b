/*
 * Wraps an agency's contact block. The outer object has one contact member, and ContactBean keeps
 * the principal, contacts and numbers as strings behind getters. It has fewer fields than the
 * scenic ScenicXun.ContactBean (no complaint, rescue, emergency or postal code), and the two
 * nested types cannot be used in place of each other.
 */
package com.android.daqsoft.large.line.tube.resource.travelagency.bean;

/**
 * Describe: 旅行社联系方式.
 */
public class AgencyContractInformation {

    private ContactBean contact;

    public ContactBean getContact() {
        return contact;
    }

    /**
     * The agency's people and numbers.
     */
    public static class ContactBean {

        private String principle;
        private String phone;
        private String principleNumber;
        private String contacts;
        private String supportHotLine;
        private String fax;

        public String getPrinciple() {
            return principle;
        }

        public String getPhone() {
            return phone;
        }

        public String getPrincipleNumber() {
            return principleNumber;
        }

        public String getContacts() {
            return contacts;
        }

        public String getSupportHotLine() {
            return supportHotLine;
        }

        public String getFax() {
            return fax;
        }
    }
}
