/*
 * Two strings read through getters; nothing in the class assigns them, so instances are read-only
 * here.
 */
package com.android.daqsoft.large.line.tube.random.entity;

/**
 * Describe: 检查结果, a check result status: skey is its code, name its label.
 */
public class RegulationType {

    private String name;
    private String skey;

    public String getName() {
        return name;
    }

    public String getSkey() {
        return skey;
    }
}
