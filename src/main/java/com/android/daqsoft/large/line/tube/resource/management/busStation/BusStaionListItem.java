/*
 * Holds one row of a bus station list: id, name, serviceLevel and the status, verify and memo
 * texts, as read-only Strings. Any field never filled is null.
 */
package com.android.daqsoft.large.line.tube.resource.management.busStation;

/**
 * Describe: 汽车站列表项.
 */
public class BusStaionListItem {

    private String id;
    private String name;
    private String status;
    private String memo;
    private String serviceLevel;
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

    public String getServiceLevel() {
        return serviceLevel;
    }

    public String getVerify() {
        return verify;
    }
}
