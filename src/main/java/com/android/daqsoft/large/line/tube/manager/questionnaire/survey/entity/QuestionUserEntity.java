/*
 * Holds a supervisor that can be chosen, with an id and a name. setIsUse is the only setter, so
 * the chosen state can change in place while id and name stay fixed.
 */
package com.android.daqsoft.large.line.tube.manager.questionnaire.survey.entity;

/**
 * Describe: 督导人员, a user that can be chosen as supervisor; isUse is 1 while chosen.
 */
public class QuestionUserEntity {

    private int id;
    private String name;
    private int isUse;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getIsUse() {
        return isUse;
    }

    public void setIsUse(int isUse) {
        this.isUse = isUse;
    }
}
