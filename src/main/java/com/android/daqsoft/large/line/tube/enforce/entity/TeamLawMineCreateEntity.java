/*
 * Holds one check the user started: its id, the team's line, number and agency, and the result
 * text. isLaw is an int that reads 0 when not filled.
 */
package com.android.daqsoft.large.line.tube.enforce.entity;

/**
 * Describe: 我发起的执法, one check the user created.
 */
public class TeamLawMineCreateEntity {

    private String id;
    private String lineName;
    private String teamNo;
    private int isLaw;
    private String travelAgency;
    private String result;

    public String getId() {
        return id;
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

    public String getTravelAgency() {
        return travelAgency;
    }

    public String getResult() {
        return result;
    }
}
