/*
 * Holds one team row. state is a primitive int, so a missing value reads as 0, while the id,
 * names, team number and creator stay null when absent.
 */
package com.android.daqsoft.large.line.tube.guide.entity;

/**
 * Describe: 导游团队, one row of the guide's team list.
 */
public class GuideTeamListEty {

    private String id;
    private int state;
    private String name;
    private String lineName;
    private String teamNo;
    private String createUser;

    public String getId() {
        return id;
    }

    public int getState() {
        return state;
    }

    public String getName() {
        return name;
    }

    public String getLineName() {
        return lineName;
    }

    public String getTeamNo() {
        return teamNo;
    }

    public String getCreateUser() {
        return createUser;
    }
}
