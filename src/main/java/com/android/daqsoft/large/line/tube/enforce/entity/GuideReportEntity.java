/*
 * Holds what one guide report row shows: the text, who reported it and when, whether it was
 * handled, and its id. isHandle is an int, so it reads 0 when not filled.
 */
package com.android.daqsoft.large.line.tube.enforce.entity;

/**
 * Describe: 导游上报, one row of the guide report lists; isHandle is 1 when handled.
 */
public class GuideReportEntity {

    private String id;
    private String content;
    private String informant;
    private String createTime;
    private int isHandle;

    public String getId() {
        return id;
    }

    public String getContent() {
        return content;
    }

    public String getInformant() {
        return informant;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getIsHandle() {
        return isHandle;
    }
}
