/*
 * Holds the full record of one random inspection. It is the detail counterpart of AgencyRandom,
 * adding address, check content and checker name, with every value a read-only string.
 */
package com.android.daqsoft.large.line.tube.resource.management.agency.bean;

/**
 * Describe: 双随机抽查详情. upload is a comma-separated list of file urls.
 */
public class AgencyRandomDetail {

    private String issue;
    private String region;
    private String name;
    private String address;
    private String enforcerName;
    private String enforcerTime;
    private String checkStatus;
    private String checkContent;
    private String checkName;
    /**
     * This is one string, not a list, so callers must split it on commas themselves; it is null
     * when unset.
     */
    private String upload;

    public String getIssue() {
        return issue;
    }

    public String getRegion() {
        return region;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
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

    public String getCheckContent() {
        return checkContent;
    }

    public String getCheckName() {
        return checkName;
    }

    public String getUpload() {
        return upload;
    }
}
