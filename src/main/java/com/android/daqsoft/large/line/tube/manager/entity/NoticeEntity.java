/*
 * Read-only holder for one row of the notice list, with every field, including the read flag and
 * the time, kept as a string.
 */
package com.android.daqsoft.large.line.tube.manager.entity;

/**
 * Describe: 通知公告, one row of the notice list.
 */
public class NoticeEntity {

    private String id;
    private String title;
    private String content;
    private String time;
    /**
     * Raw string; no boolean conversion is done here.
     */
    private String read;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getTime() {
        return time;
    }

    public String getRead() {
        return read;
    }
}
