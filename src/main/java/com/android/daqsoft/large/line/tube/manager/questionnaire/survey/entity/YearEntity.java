/*
 * Holds one year, as a string, that plans can be filtered by.
 */
package com.android.daqsoft.large.line.tube.manager.questionnaire.survey.entity;

/**
 * Describe: 问卷年份, a year the questionnaire plans can be filtered by.
 */
public class YearEntity {

    private String year;

    public String getYear() {
        return year;
    }
}
