/*
 * A mutable label and value pair of strings; unlike the other entities it has setters, so rows can
 * be built in code before they are shown.
 */
package com.android.daqsoft.large.line.tube.guide.entity;

/**
 * Describe: 键值, a label and its value, one row of the detail lists.
 */
public class KeyValue {

    private String key;
    private String value;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
