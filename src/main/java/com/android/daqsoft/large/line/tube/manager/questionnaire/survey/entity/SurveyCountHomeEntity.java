/*
 * Holds the home page counts for the user, as strings: the total questionnaires entered and how
 * many of them were void.
 */
package com.android.daqsoft.large.line.tube.manager.questionnaire.survey.entity;

/**
 * Describe: 问卷首页统计, how many questionnaires the user entered and how many were void.
 */
public class SurveyCountHomeEntity {

    private String total;
    private String crippled;

    public String getTotal() {
        return total;
    }

    public String getCrippled() {
        return crippled;
    }
}
