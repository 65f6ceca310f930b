/*
 * Holds the two answer fields read-only; code is a primitive int, so an absent code reads as 0.
 */
package com.android.daqsoft.large.line.tube.guide.entity;

/**
 * Describe: 二维码地址, the answer of getZxingUrl: code 0 on success, message the front-end
 * base url.
 */
public class ZxingBean {

    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
