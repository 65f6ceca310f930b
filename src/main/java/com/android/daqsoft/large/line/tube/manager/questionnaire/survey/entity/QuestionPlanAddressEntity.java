/*
 * Holds one survey site of a plan: its id, the id of the questionnaire used there, the address and
 * the region. QuestionListActivity collects the distinct questionnaireId values so that each
 * questionnaire is fetched only once.
 */
package com.android.daqsoft.large.line.tube.manager.questionnaire.survey.entity;

/**
 * Describe: 调查地点, an address of a questionnaire plan.
 */
public class QuestionPlanAddressEntity {

    private int id;
    private int questionnaireId;
    private String address;
    private String region;

    public int getId() {
        return id;
    }

    public int getQuestionnaireId() {
        return questionnaireId;
    }

    public String getAddress() {
        return address;
    }

    public String getRegion() {
        return region;
    }
}
