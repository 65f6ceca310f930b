/*
 * Holds one complaint row. Every field has only a getter and there is no constructor that takes
 * values, so the shown code never changes an entry after it is built.
 */
package com.android.daqsoft.large.line.tube.complaints.Entity;

import java.util.List;

/**
 * Describe: 投诉, one row of the complaint lists. state is the complaint's state code; operation lists the
 * actions offered on it.
 */
public class ComplaintEntity {

    private String id;
    private String complaintNo;
    private String complaintDate;
    private String companyName;
    private String regionName;
    private String name;
    private String phone;
    /**
     * state is an int code, so a value that was never set reads as 0 rather than null.
     */
    private int state;
    /**
     * Returns the stored list itself, or null when none was set; changes a caller makes to the
     * list alter this entity.
     */
    private List<OperationBean> operation;

    public String getId() {
        return id;
    }

    public String getComplaintNo() {
        return complaintNo;
    }

    public String getComplaintDate() {
        return complaintDate;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getRegionName() {
        return regionName;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public int getState() {
        return state;
    }

    public List<OperationBean> getOperation() {
        return operation;
    }

    /**
     * An action the user may take on the complaint: key names the action, name is its label.
     */
    public static class OperationBean {

        private String key;
        private String name;

        public String getKey() {
            return key;
        }

        public String getName() {
            return name;
        }
    }
}
