/*
 * Holds one random-inspection row as read-only strings: id, issue, region, name, enforcer name and
 * time, and a status code.
 */
package com.android.daqsoft.large.line.tube.resource.management.agency.bean;

/**
 * Describe: 双随机抽查, a random inspection of the agency; checkStatus is its state code.
 */
public class AgencyRandom {

    private String id;
    private String issue;
    private String region;
    private String name;
    private String enforcerName;
    private String enforcerTime;
    /**
     * Stored as a raw code; this class does no mapping of it to display text.
     */
    private String checkStatus;

    public String getId() {
        return id;
    }

    public String getIssue() {
        return issue;
    }

    public String getRegion() {
        return region;
    }

    public String getName() {
        return name;
    }

    public String getEnforcerName() {
        return enforcerName;
    }

    public String getEnforcerTime() {
        return enforcerTime;
    }

    public String getCheckStatus() {
        return checkStatus;
    }
}
