/*
 * One row of the toilet list: all seven values are strings read through getters, so star must be
 * parsed by a caller that needs a number, and any value missing from the source is null.
 */
package com.android.daqsoft.large.line.tube.resource.management.toilet;

/**
 * Describe: 厕所列表项; star is its level code.
 */
public class ToiletItemBean {

    private String id;
    private String name;
    private String status;
    private String memo;
    private String type;
    private String star;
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

    public String getType() {
        return type;
    }

    public String getStar() {
        return star;
    }

    public String getVerify() {
        return verify;
    }
}
