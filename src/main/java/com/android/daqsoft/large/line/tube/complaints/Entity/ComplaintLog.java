/*
 * Holds one handling-log step as read-only fields. id is an int, while every other value, dates
 * and times included, is kept as the raw string received, with no parsing or formatting here.
 */
package com.android.daqsoft.large.line.tube.complaints.Entity;

/**
 * Describe: 办理记录, one step of a complaint's handling log and its details. state names the kind of step.
 */
public class ComplaintLog {

    /**
     * id defaults to 0 when never set, unlike the string fields, which default to null.
     */
    private int id;
    private String opDate;
    /**
     * status and state are two separate fields with no link in this class; neither is derived from
     * the other.
     */
    private String status;
    private String link;
    private String name;
    private String taskTime;
    private String remark;
    private String attacHement;
    private String state;
    private String cause;
    private String completeTime;
    private String indemnity;
    private String fulfillmentTime;
    private String factProcess;
    private String fulfillmentPlace;
    private String agreement;

    public int getId() {
        return id;
    }

    public String getOpDate() {
        return opDate;
    }

    public String getStatus() {
        return status;
    }

    public String getLink() {
        return link;
    }

    public String getName() {
        return name;
    }

    public String getTaskTime() {
        return taskTime;
    }

    public String getRemark() {
        return remark;
    }

    public String getAttacHement() {
        return attacHement;
    }

    public String getState() {
        return state;
    }

    public String getCause() {
        return cause;
    }

    public String getCompleteTime() {
        return completeTime;
    }

    public String getIndemnity() {
        return indemnity;
    }

    public String getFulfillmentTime() {
        return fulfillmentTime;
    }

    public String getFactProcess() {
        return factProcess;
    }

    public String getFulfillmentPlace() {
        return fulfillmentPlace;
    }

    public String getAgreement() {
        return agreement;
    }
}
