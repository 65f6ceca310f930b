/*
 * Six string fields of one list row, read through getters only; status and verify stay raw
 * strings, and this class does no mapping of them to labels or colours.
 */
package com.android.daqsoft.large.line.tube.resource.management;

/**
 * Describe: 资源列表项, one row of the bus company list; status and verify are state codes.
 */
public class ResourceListItem {

    private String id;
    private String name;
    private String status;
    private String memo;
    private String verify;
    private String resourceCode;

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

    public String getResourceCode() {
        return resourceCode;
    }
}
