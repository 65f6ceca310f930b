/*
 * Holds only the address text of one survey site of a plan.
 */
package com.android.daqsoft.large.line.tube.manager.questionnaire.survey.entity;

/**
 * Describe: 调查地点, a survey site of a questionnaire plan.
 */
public class QuestionPlanDetailsEntity {

    private String address;

    public String getAddress() {
        return address;
    }
}
