/*
 * Holds one row of an association list: id, name, status, TYPE, memo and verify, as Strings with
 * getters only. A field the data never filled reads as null.
 */
package com.android.daqsoft.large.line.tube.resource.management.assoc;

/**
 * Describe: 协会列表项. The type comes under the upper-case key TYPE.
 */
public class AssociationListItem {

    private String id;
    private String name;
    private String status;
    private String TYPE;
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

    public String getTYPE() {
        return TYPE;
    }

    public String getMemo() {
        return memo;
    }

    public String getVerify() {
        return verify;
    }
}
