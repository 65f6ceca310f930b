/*
 * Holds one team enforcement record as read-only strings: id, line name, team number, address and
 * result.
 */
package com.android.daqsoft.large.line.tube.resource.management.agency.bean;

/**
 * Describe: 团队执法记录, a check of one of the agency's teams.
 */
public class ResourceTravelEnforceItem {

    private String id;
    private String lineName;
    private String teamNo;
    private String address;
    /**
     * Kept as a plain string; no status mapping happens here.
     */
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

    public String getAddress() {
        return address;
    }

    public String getResult() {
        return result;
    }
}
