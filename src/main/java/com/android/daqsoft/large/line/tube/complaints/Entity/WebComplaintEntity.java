/*
 * Holds one list row of a web complaint as six read-only strings. Unlike WebComplaintDetail it is
 * not Parcelable, so it cannot be put into an Intent as a Parcelable extra.
 */
package com.android.daqsoft.large.line.tube.complaints.Entity;

/**
 * Describe: 网络投诉, one row of the list of web complaints waiting to be accepted.
 */
public class WebComplaintEntity {

    private String id;
    private String complaintDate;
    private String companyName;
    private String serviceRegionName;
    private String name;
    private String phone;

    public String getId() {
        return id;
    }

    public String getComplaintDate() {
        return complaintDate;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getServiceRegionName() {
        return serviceRegionName;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }
}
