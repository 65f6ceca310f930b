/*
 * Holds an association record: the association's own fields in AssociationBean, plus the type and
 * status labels kept beside it. Values are read-only Strings here, and any field never filled is
 * null.
 */
package com.android.daqsoft.large.line.tube.resource.management.assoc;

/**
 * Describe: 协会, an association with its type and state labels.
 */
public class AssociationDetail {

    /**
     * Null when absent, so check getAssociation() before chaining its getters.
     */
    private AssociationBean association;
    private String type;
    private String status;

    public AssociationBean getAssociation() {
        return association;
    }

    public String getType() {
        return type;
    }

    public String getStatus() {
        return status;
    }

    /**
     * The association itself.
     */
    public static class AssociationBean {

        private String name;
        private String englishName;
        private String address;
        private String region;
        private String contact;
        /**
         * Coordinates are named lat and lng here, unlike latitude and longitude in the airport
         * class. They are text that callers must parse.
         */
        private String lat;
        private String lng;
        private String phone;
        private String introduction;

        public String getName() {
            return name;
        }

        public String getEnglishName() {
            return englishName;
        }

        public String getAddress() {
            return address;
        }

        public String getRegion() {
            return region;
        }

        public String getContact() {
            return contact;
        }

        public String getLat() {
            return lat;
        }

        public String getLng() {
            return lng;
        }

        public String getPhone() {
            return phone;
        }

        public String getIntroduction() {
            return introduction;
        }
    }
}
