/*
 * Holds one trip template's fields as strings, readable only through getters. Instances come from
 * the template-detail response, so a field stays null when the reply omits it.
 */
package com.android.daqsoft.large.line.tube.travelagency;

/**
 * Describe: 行程模板详情, a trip template of an agency.
 */
public class TeamplateDetailInfo {

    private String tempName;
    private String lineName;
    /**
     * The day count is kept as a string like the rest, so the detail screen shows it as received,
     * without parsing.
     */
    private String days;
    private String teamTypeName;
    private String createUser;
    private String createTime;
    private String remark;

    public String getTempName() {
        return tempName;
    }

    public String getLineName() {
        return lineName;
    }

    public String getDays() {
        return days;
    }

    public String getTeamTypeName() {
        return teamTypeName;
    }

    public String getCreateUser() {
        return createUser;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getRemark() {
        return remark;
    }
}
