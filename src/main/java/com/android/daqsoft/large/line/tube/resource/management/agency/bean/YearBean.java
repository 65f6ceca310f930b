/*
 * Holds one year as a string, read through getYear; nothing here checks its form.
 */
package com.android.daqsoft.large.line.tube.resource.management.agency.bean;

/**
 * Describe: 年份, a year the honesty scores can be shown for.
 */
public class YearBean {

    private String year;

    public String getYear() {
        return year;
    }
}
