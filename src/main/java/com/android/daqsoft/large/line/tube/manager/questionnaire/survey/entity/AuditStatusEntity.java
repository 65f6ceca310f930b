/*
 * Holds the status code and message that a save or audit request returns, both read through
 * getters.
 */
package com.android.daqsoft.large.line.tube.manager.questionnaire.survey.entity;

/**
 * Describe: 操作结果, the answer of a save or audit: status 1 is success, msg the message otherwise.
 */
public class AuditStatusEntity {

    private int status;
    private String msg;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }
}
