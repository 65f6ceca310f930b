/*
 * Holds one complaint's full detail as read-only values: the complainant, the company, line and
 * team, the reason, and the handling state, remark, indemnity and pictures. There are no setters
 * or constructors, so the fields are written directly by whatever fills the object. A field it
 * does not fill stays null, and showType stays 0.
 */
package com.android.daqsoft.large.line.tube.enforce.entity;

/**
 * Describe: 投诉详情, a complaint about a team with its handling. visitorVoucher and handleVoucher are
 * comma-separated picture urls.
 */
public class ComplaintDetailsEntity {

    private String name;
    private String sex;
    private String phone;
    private String companyName;
    private String state;
    private String complaintDate;
    private String querycode;
    private String lineName;
    private String teamId;
    private String serviceRegion;
    private String reasonDetail;
    /**
     * Kept as one String. Splitting the urls apart is left to whoever reads the value.
     */
    private String visitorVoucher;
    private String remark;
    private String handleState;
    private String indemnity;
    private String handleVoucher;
    /**
     * An int, so it reads 0 when not filled, unlike the String fields, which read null.
     */
    private int showType;

    public String getName() {
        return name;
    }

    public String getSex() {
        return sex;
    }

    public String getPhone() {
        return phone;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getState() {
        return state;
    }

    public String getComplaintDate() {
        return complaintDate;
    }

    public String getQuerycode() {
        return querycode;
    }

    public String getLineName() {
        return lineName;
    }

    public String getTeamId() {
        return teamId;
    }

    public String getServiceRegion() {
        return serviceRegion;
    }

    public String getReasonDetail() {
        return reasonDetail;
    }

    public String getVisitorVoucher() {
        return visitorVoucher;
    }

    public String getRemark() {
        return remark;
    }

    public String getHandleState() {
        return handleState;
    }

    public String getIndemnity() {
        return indemnity;
    }

    public String getHandleVoucher() {
        return handleVoucher;
    }

    public int getShowType() {
        return showType;
    }
}
