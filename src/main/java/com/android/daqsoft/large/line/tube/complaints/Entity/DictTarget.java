/*
 * Pairs a label with a value, both fixed by the constructor; there are no setters, so an entry
 * never changes.
 */
package com.android.daqsoft.large.line.tube.complaints.Entity;

/**
 * Describe: 字典项, a dictionary entry: its label and its value.
 */
public class DictTarget {

    private String title;
    private String value;

    public DictTarget(String title, String value) {
        this.title = title;
        this.value = value;
    }

    public String getTitle() {
        return title;
    }

    public String getValue() {
        return value;
    }
}
