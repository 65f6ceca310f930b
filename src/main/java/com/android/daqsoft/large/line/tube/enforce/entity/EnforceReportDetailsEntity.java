/*
 * Holds one check record for the detail screen. It covers who checked and where, the finding
 * (result, resultName, exceptionTypeName, explain), the picture urls, and the team's line, agency,
 * guide, head count and trip length. Every value, counts included, is kept as a String and offered
 * only through getters.
 */
package com.android.daqsoft.large.line.tube.enforce.entity;

/**
 * Describe: 执法详情, a team check record. voucher is a comma-separated list of picture urls.
 */
public class EnforceReportDetailsEntity {

    private String createName;
    private String createOrgan;
    private String address;
    /**
     * The field and getter are spelled creatTime, not createTime as in the other entities.
     * Anything that fills or reads it by name must use this spelling.
     */
    private String creatTime;
    private String result;
    private String exceptionTypeName;
    private String resultName;
    private String explain;
    private String voucher;
    private String teamNo;
    private String lineName;
    private String travelAgency;
    private String guideName;
    private String guideNo;
    /**
     * people and days are text. A caller doing arithmetic must parse them first.
     */
    private String people;
    private String days;

    public String getCreateName() {
        return createName;
    }

    public String getCreateOrgan() {
        return createOrgan;
    }

    public String getAddress() {
        return address;
    }

    public String getCreatTime() {
        return creatTime;
    }

    public String getResult() {
        return result;
    }

    public String getExceptionTypeName() {
        return exceptionTypeName;
    }

    public String getResultName() {
        return resultName;
    }

    public String getExplain() {
        return explain;
    }

    public String getVoucher() {
        return voucher;
    }

    public String getTeamNo() {
        return teamNo;
    }

    public String getLineName() {
        return lineName;
    }

    public String getTravelAgency() {
        return travelAgency;
    }

    public String getGuideName() {
        return guideName;
    }

    public String getGuideNo() {
        return guideNo;
    }

    public String getPeople() {
        return people;
    }

    public String getDays() {
        return days;
    }
}
