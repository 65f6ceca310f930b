/*
 * Holds one row of a gas station list: id, name, phone and the status, verify and memo texts, as
 * read-only Strings. A field never filled reads as null.
 */
package com.android.daqsoft.large.line.tube.resource.management.gastation;

/**
 * Describe: 加油站列表项.
 */
public class GasListItem {

    private String id;
    private String name;
    private String status;
    private String memo;
    private String phone;
    private String verify;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getStatus() {
        return status;
    }

    public String getMemo() {
        return memo;
    }

    public String getPhone() {
        return phone;
    }

    public String getVerify() {
        return verify;
    }
}
