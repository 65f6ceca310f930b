/*
 * Carries the current user's questionnaire counts, one per state: submitted, sent back, void,
 * audited and not submitted. Every count is kept as a string and read only through its getter.
 */
package com.android.daqsoft.large.line.tube.manager.questionnaire.survey.entity;

/**
 * Describe: 我的问卷统计, the user's questionnaire counts per state.
 */
public class CountQuestionEntity {

    private String submit;
    private String retreat;
    private String abolish;
    private String audited;
    private String notsubmit;

    public String getSubmit() {
        return submit;
    }

    public String getRetreat() {
        return retreat;
    }

    public String getAbolish() {
        return abolish;
    }

    public String getAudited() {
        return audited;
    }

    public String getNotsubmit() {
        return notsubmit;
    }
}
