/*
 * One row of a staff list, flat rather than nested: every value sits directly on the object as a
 * string. Unlike EmployerDetail, it has no inner staff object, so list code calls getName() with
 * no extra null check on a wrapper.
 */
package com.android.daqsoft.large.line.tube.resource.travelagency.bean;

/**
 * Describe: 从业人员列表项.
 */
public class EmployerItem {

    private String id;
    private String name;
    private String gender;
    private String status;
    private String education;
    private String position;
    private String idNo;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getGender() {
        return gender;
    }

    public String getStatus() {
        return status;
    }

    public String getEducation() {
        return education;
    }

    public String getPosition() {
        return position;
    }

    public String getIdNo() {
        return idNo;
    }
}
