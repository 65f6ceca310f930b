/*
 * Holds one row of an airport list: its id, name, threeCode, serviceLevel and the status, verify
 * and memo texts. All are Strings with getters only, and a missing field reads as null.
 */
package com.android.daqsoft.large.line.tube.resource.management.airport;

/**
 * Describe: 机场列表项.
 */
public class AirportListItem {

    private String id;
    private String name;
    private String status;
    private String memo;
    private String threeCode;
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

    public String getThreeCode() {
        return threeCode;
    }

    public String getServiceLevel() {
        return serviceLevel;
    }

    public String getVerify() {
        return verify;
    }
}
