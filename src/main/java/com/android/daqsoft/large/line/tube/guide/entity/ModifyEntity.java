/*
 * Holds one change record as three read-only strings; GuideModifyFragment shows "未知" for any of
 * them that is null or empty.
 */
package com.android.daqsoft.large.line.tube.guide.entity;

/**
 * Describe: 变更记录, a change made to the team: why, by whom and when.
 */
public class ModifyEntity {

    private String reason;
    private String createUser;
    private String createTime;

    public String getReason() {
        return reason;
    }

    public String getCreateUser() {
        return createUser;
    }

    public String getCreateTime() {
        return createTime;
    }
}
