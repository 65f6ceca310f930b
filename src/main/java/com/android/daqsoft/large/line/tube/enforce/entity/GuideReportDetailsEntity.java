/*
 * Holds a guide's report on a team for the detail screen. It covers who reported and how to reach
 * them, the line, reason, place, time and text, the report's pictures, and the handling outcome
 * with its own pictures.
 */
package com.android.daqsoft.large.line.tube.enforce.entity;

/**
 * Describe: 导游上报详情, a report a guide made on a team and how it was handled (isHandle 1 when handled).
 * voucher and handleVoucher are comma-separated picture urls.
 */
public class GuideReportDetailsEntity {

    private String informant;
    private String phone;
    private String lineName;
    private String reasonName;
    private String address;
    private String createTime;
    private String content;
    private String voucher;
    /**
     * An int, so it reads 0 when not filled. Only 1 marks the report as handled.
     */
    private int isHandle;
    private String handleResult;
    private String handleVoucher;

    public String getInformant() {
        return informant;
    }

    public String getPhone() {
        return phone;
    }

    public String getLineName() {
        return lineName;
    }

    public String getReasonName() {
        return reasonName;
    }

    public String getAddress() {
        return address;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getContent() {
        return content;
    }

    public String getVoucher() {
        return voucher;
    }

    public int getIsHandle() {
        return isHandle;
    }

    public String getHandleResult() {
        return handleResult;
    }

    public String getHandleVoucher() {
        return handleVoucher;
    }
}
