/*
 * Holds one enforcement record as read-only strings: its id, who created it, the creating organ,
 * the address and the result. No setters exist, so the private fields are filled directly.
 */
package com.android.daqsoft.large.line.tube.guide.entity;

/**
 * Describe: 执法记录, a check made on the team.
 */
public class DetailNote {

    private String id;
    private String createName;
    private String createOrgan;
    private String address;
    private String result;

    public String getId() {
        return id;
    }

    public String getCreateName() {
        return createName;
    }

    public String getCreateOrgan() {
        return createOrgan;
    }

    public String getAddress() {
        return address;
    }

    public String getResult() {
        return result;
    }
}
