/*
 * Holds one report as read-only strings: its id, the text, the informant and phone, and the
 * creation time, which is kept as text and never parsed. No setters exist.
 */
package com.android.daqsoft.large.line.tube.guide.entity;

/**
 * Describe: 上报记录, a report the guide made on the team.
 */
public class DetailReport {

    private String id;
    private String content;
    private String informant;
    private String phone;
    private String createTime;

    public String getId() {
        return id;
    }

    public String getContent() {
        return content;
    }

    public String getInformant() {
        return informant;
    }

    public String getPhone() {
        return phone;
    }

    public String getCreateTime() {
        return createTime;
    }
}
