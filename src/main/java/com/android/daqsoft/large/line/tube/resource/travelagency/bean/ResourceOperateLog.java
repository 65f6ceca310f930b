/*
 * One entry of a resource's change log, with every value a string. Because operateTime is raw
 * text, sorting entries by time needs parsing unless the text is zero-padded and year-first.
 */
package com.android.daqsoft.large.line.tube.resource.travelagency.bean;

/**
 * Describe: 操作日志, a change made to the resource; picture is a comma-separated list of picture
 * urls.
 */
public class ResourceOperateLog {

    private String operateTime;
    private String userName;
    private String operateType;
    private String reason;
    /**
     * Null when the source sends no pictures. Check for null before splitting on commas.
     */
    private String picture;

    public String getOperateTime() {
        return operateTime;
    }

    public String getUserName() {
        return userName;
    }

    public String getOperateType() {
        return operateType;
    }

    public String getReason() {
        return reason;
    }

    public String getPicture() {
        return picture;
    }
}
