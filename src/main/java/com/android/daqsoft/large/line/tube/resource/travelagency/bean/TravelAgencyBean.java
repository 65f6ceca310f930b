/*
 * One row of the agency list, flat and all strings. It has the same shape as BranchNetItem, except
 * that resourceCode takes the place of superiorTravel.
 */
package com.android.daqsoft.large.line.tube.resource.travelagency.bean;

/**
 * Describe: 旅行社列表项.
 */
public class TravelAgencyBean {

    private String id;
    private String name;
    private String verify;
    private String memo;
    private String resourceCode;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getVerify() {
        return verify;
    }

    public String getMemo() {
        return memo;
    }

    public String getResourceCode() {
        return resourceCode;
    }
}
