/*
 * Read-only holder for one notice's detail fields, all kept as the raw strings the server sends.
 */
package com.android.daqsoft.large.line.tube.manager.entity;

/**
 * Describe: 通知公告详情. upload is a comma-separated list of attachment urls, or "无" when there is none.
 */
public class NoticeDetailsEntity {

    private String title;
    private String time;
    private String read;
    private String unit;
    private String content;
    /**
     * Stored unparsed; splitting it into urls and recognising the no-attachment marker are left to
     * whoever reads it.
     */
    private String upload;

    public String getTitle() {
        return title;
    }

    public String getTime() {
        return time;
    }

    public String getRead() {
        return read;
    }

    public String getUnit() {
        return unit;
    }

    public String getContent() {
        return content;
    }

    public String getUpload() {
        return upload;
    }
}
