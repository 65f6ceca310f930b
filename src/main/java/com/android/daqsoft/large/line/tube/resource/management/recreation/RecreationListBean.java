/*
 * Holds one row of a resource list: id, name, type, resourceCode and the status, verify and memo
 * texts, as read-only Strings. It is the only list-row class in this set with a resourceCode
 * field, and any field never filled reads as null.
 */
package com.android.daqsoft.large.line.tube.resource.management.recreation;

/**
 * Describe: 资源列表项, one row of the dining, guide company and recreation lists.
 */
public class RecreationListBean {

    private String id;
    private String name;
    private String status;
    private String memo;
    private String type;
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

    public String getType() {
        return type;
    }

    public String getVerify() {
        return verify;
    }

    public String getResourceCode() {
        return resourceCode;
    }
}
