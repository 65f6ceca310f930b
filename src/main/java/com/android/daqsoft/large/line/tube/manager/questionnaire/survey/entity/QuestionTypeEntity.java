/*
 * Holds one questionnaire type choice: a display name, its skey and a status flag marking the
 * chosen row. It has no setter, so the flag can only be read here.
 */
package com.android.daqsoft.large.line.tube.manager.questionnaire.survey.entity;

/**
 * Describe: 问卷类型, a choice of the type list window; status marks the chosen row.
 */
public class QuestionTypeEntity {

    private String name;
    private String skey;
    private boolean status;

    public String getName() {
        return name;
    }

    public String getSkey() {
        return skey;
    }

    public boolean isStatus() {
        return status;
    }
}
