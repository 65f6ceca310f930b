/*
 * Holds one viewing record as read-only strings: the viewer's name, the date as text, the
 * operation op and its content.
 */
package com.android.daqsoft.large.line.tube.guide.entity;

/**
 * Describe: 查看记录, who looked at the team and what was done.
 */
public class TourNote {

    private String name;
    private String date;
    private String op;
    private String content;

    public String getName() {
        return name;
    }

    public String getDate() {
        return date;
    }

    public String getOp() {
        return op;
    }

    public String getContent() {
        return content;
    }
}
