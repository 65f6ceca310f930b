/*
 * Holds one row of a driver list: id, name, gender, phone, licenseNo and the status, verify and
 * memo texts. All are Strings with getters only, so a field the data lacks reads as null.
 */
package com.android.daqsoft.large.line.tube.resource.management.busCompany.bean;

/**
 * Describe: 驾驶员列表项.
 */
public class BusDriverItem {

    private String id;
    private String gender;
    private String name;
    private String phone;
    private String status;
    private String verify;
    private String licenseNo;
    private String memo;

    public String getId() {
        return id;
    }

    public String getGender() {
        return gender;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getStatus() {
        return status;
    }

    public String getVerify() {
        return verify;
    }

    public String getLicenseNo() {
        return licenseNo;
    }

    public String getMemo() {
        return memo;
    }
}
