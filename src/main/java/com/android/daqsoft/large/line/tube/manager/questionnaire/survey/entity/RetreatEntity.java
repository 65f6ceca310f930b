/*
 * Holds one submitted questionnaire record for the back, audit and upload lists: name and code,
 * address, supervisor, claimsman, survey time, the reason given, type and template id. Two state
 * fields exist side by side: status is an int while auditStatus is a string code, so they are read
 * and compared differently. Every field is exposed through a getter only.
 */
package com.android.daqsoft.large.line.tube.manager.questionnaire.survey.entity;

/**
 * Describe: 问卷记录, one submitted questionnaire (the back, audit and upload lists). skey is the import
 * type (surveyImportType_N), auditStatus the audit state (claimsman_N), remake the reason given.
 */
public class RetreatEntity {

    private String questionnaireName;
    private String questionnaireCode;
    private String address;
    private String supervisor;
    private String claimsman;
    private String surveyTime;
    private String remake;
    private String skey;
    private String type;
    /**
     * A primitive int, so a status missing from the data reads as 0.
     */
    private int status;
    private String templateId;
    private String auditStatus;

    public String getQuestionnaireName() {
        return questionnaireName;
    }

    public String getQuestionnaireCode() {
        return questionnaireCode;
    }

    public String getAddress() {
        return address;
    }

    public String getSupervisor() {
        return supervisor;
    }

    public String getClaimsman() {
        return claimsman;
    }

    public String getSurveyTime() {
        return surveyTime;
    }

    public String getRemake() {
        return remake;
    }

    public String getSkey() {
        return skey;
    }

    public String getType() {
        return type;
    }

    public int getStatus() {
        return status;
    }

    public String getTemplateId() {
        return templateId;
    }

    public String getAuditStatus() {
        return auditStatus;
    }
}
