/*
 * Holds one row from any of the team lists, so a row fills only some fields. The rest stay null,
 * and isLaw reads 0. Template rows arrive under upper-case keys, which is why ID, TEAM_TYPE, DAYS
 * and TEMP_NAME exist beside id and teamType. A reader must use the getter that matches the kind
 * of row.
 */
package com.android.daqsoft.large.line.tube.enforce.entity;

/**
 * Describe: 团队执法, one row of the team lists (teams to check, the user's checks, an agency's teams and
 * templates). Template rows come with the upper-case keys ID, TEMP_NAME, TEAM_TYPE and DAYS.
 */
public class TeamLawEntity {

    private String id;
    private String lid;
    private String lineName;
    private String teamNo;
    private int isLaw;
    private String state;
    private String teamType;
    /**
     * A separate field from teamType. Its upper-case name matches the key of template rows.
     */
    private String TEAM_TYPE;
    private String createUser;
    private String exceptionTypeName;
    private String name;
    private String travelAgency;
    private String TEMP_NAME;
    private String DAYS;
    /**
     * ID and id differ only in case but are two fields, so getID and getId can return different
     * values.
     */
    private String ID;

    public String getId() {
        return id;
    }

    public String getLid() {
        return lid;
    }

    public String getLineName() {
        return lineName;
    }

    public String getTeamNo() {
        return teamNo;
    }

    public int getIsLaw() {
        return isLaw;
    }

    public String getState() {
        return state;
    }

    public String getTeamType() {
        return teamType;
    }

    public String getTEAM_TYPE() {
        return TEAM_TYPE;
    }

    public String getCreateUser() {
        return createUser;
    }

    public String getExceptionTypeName() {
        return exceptionTypeName;
    }

    public String getName() {
        return name;
    }

    public String getTravelAgency() {
        return travelAgency;
    }

    public String getTEMP_NAME() {
        return TEMP_NAME;
    }

    public String getDAYS() {
        return DAYS;
    }

    public String getID() {
        return ID;
    }
}
