/*
 * Exposes six string fields of an inspection result through getters only; nothing in the class
 * assigns them, so they hold whatever the object was filled with.
 */
package com.android.daqsoft.large.line.tube.random.entity;

/**
 * Describe: 抽查结果, what was recorded for an inspected enterprise. upload is a comma-separated list of
 * file urls.
 */
public class RandomEnterpriseInfo {

    private String id;
    private String checkContent;
    private String checkName;
    private String checkStatus;
    private String enforcerTime;
    private String upload;

    public String getId() {
        return id;
    }

    public String getCheckContent() {
        return checkContent;
    }

    public String getCheckName() {
        return checkName;
    }

    public String getCheckStatus() {
        return checkStatus;
    }

    public String getEnforcerTime() {
        return enforcerTime;
    }

    /**
     * Returns the joined string as stored; splitting it is left to the caller.
     */
    public String getUpload() {
        return upload;
    }
}
