/*
 * Holds the three counts of the user's checks as Strings. They display as received but must be
 * parsed before any arithmetic.
 */
package com.android.daqsoft.large.line.tube.enforce.entity;

/**
 * Describe: 我的执法统计, the counts of the user's checks: handled, all, and created by the user.
 */
public class TeamLawMineCountEntity {

    private String myHandle;
    private String my;
    private String myCreate;

    public String getMyHandle() {
        return myHandle;
    }

    public String getMy() {
        return my;
    }

    public String getMyCreate() {
        return myCreate;
    }
}
