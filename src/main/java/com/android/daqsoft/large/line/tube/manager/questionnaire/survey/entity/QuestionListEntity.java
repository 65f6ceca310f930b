/*
 * Holds one questionnaire row of the task list: name, code, total entered, start and end time, and
 * counts per state (not submitted, submitted, sent back, void and audited), all as strings.
 * QuestionListActivity shows the name, total and times, and passes the code to loadPlan.
 */
package com.android.daqsoft.large.line.tube.manager.questionnaire.survey.entity;

/**
 * Describe: 问卷任务, one questionnaire of the task list with its counts per state.
 */
public class QuestionListEntity {

    private String name;
    private String code;
    private String total;
    private String startTime;
    private String endTime;
    private String notsubmit;
    private String submit;
    private String retreat;
    private String abolish;
    private String audited;

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public String getTotal() {
        return total;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getNotsubmit() {
        return notsubmit;
    }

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
}
