/*
 * Holds one row of a frontier station list: id, name and the status, verify and memo texts, as
 * read-only Strings that are null when not filled.
 */
package com.android.daqsoft.large.line.tube.resource.management.frontierStation;

/**
 * Describe: 边检站列表项.
 */
public class FrontierStationListItem {

    private String id;
    private String name;
    private String status;
    private String memo;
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

    public String getVerify() {
        return verify;
    }
}
