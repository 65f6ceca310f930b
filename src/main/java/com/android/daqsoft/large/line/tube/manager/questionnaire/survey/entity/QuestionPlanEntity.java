/*
 * Holds one questionnaire plan: its numeric id and string code, its name, start and end time, the
 * total entered and the number not yet submitted. The times and counts stay strings. Only id is an
 * int, so it reads as 0 when it is absent.
 */
package com.android.daqsoft.large.line.tube.manager.questionnaire.survey.entity;

/**
 * Describe: 问卷计划, one questionnaire plan with its time span and counts; code names it when its survey
 * sites are asked for, id when a supervisor is chosen for it.
 */
public class QuestionPlanEntity {

    private int id;
    private String code;
    private String name;
    private String startTime;
    private String endTime;
    private String total;
    private String notsubmit;

    public int getId() {
        return id;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getTotal() {
        return total;
    }

    public String getNotsubmit() {
        return notsubmit;
    }
}
