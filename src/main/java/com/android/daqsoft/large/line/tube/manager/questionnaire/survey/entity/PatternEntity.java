/*
 * Holds one validation rule: the code that fill-in rules use to name it, its regular expression
 * and a description. QuestionUtils.parsePattern stores these in patternMap under their code.
 */
package com.android.daqsoft.large.line.tube.manager.questionnaire.survey.entity;

/**
 * Describe: 校验规则, a named input pattern (a regular expression) that fill-in rules refer to by code.
 */
public class PatternEntity {

    private String code;
    private String pattern;
    private String description;

    public String getCode() {
        return code;
    }

    public String getPattern() {
        return pattern;
    }

    public String getDescription() {
        return description;
    }
}
