package com.android.daqsoft.large.line.tube.manager.questionnaire.survey.entity;

/**
 * Describe: 问卷详情 (the data of getQuestionDetails). No caller reads its members.
 */
public class QuestionDetailsEntity {
}
