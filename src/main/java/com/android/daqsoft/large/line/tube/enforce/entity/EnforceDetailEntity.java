/*
 * Holds only an attachment's kind. type reads 0 when not filled, and 0 means a picture.
 */
package com.android.daqsoft.large.line.tube.enforce.entity;

/**
 * Describe: 附件, an attachment row of the complaint detail; type 0 is a picture.
 */
public class EnforceDetailEntity {

    private int type;

    public int getType() {
        return type;
    }
}
