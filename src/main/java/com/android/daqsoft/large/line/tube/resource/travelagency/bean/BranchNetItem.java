/*
 * One row of a branch list, flat and all strings: an id, a name, verify state and memo, and
 * superiorTravel, which is text rather than an object.
 */
package com.android.daqsoft.large.line.tube.resource.travelagency.bean;

/**
 * Describe: 分社/网点列表项.
 */
public class BranchNetItem {

    private String id;
    private String name;
    private String verify;
    private String memo;
    private String superiorTravel;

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

    public String getSuperiorTravel() {
        return superiorTravel;
    }
}
