/*
 * Holds the fixed strings the survey code shares: question type keys, validation type codes and
 * the prefixes for option fields. PATTERN_MATCH matches a blank written as {{N___}}, with the
 * digits in group 1 and the run of three or more underscores in group 2.
 */
package com.android.daqsoft.large.line.tube.manager.questionnaire.survey.common;

/**
 * 描述： 问题的字段封装 参数不要轻易修改！！！
 */

public class QuestionCommon {


    /**
     * 校验相关
     **/
    public static final String PATTERN_MATCH = "\\{\\{(\\d+)(___+)\\}\\}";


    /**
     * ---问题选中的类型--开始
     **/
    public static final String SINGLE_SELECT = "singleSelect";//单选
    public static final String MULTI_SELECT = "multiSelect";//多选
    public static final String SINGLE_WRITE = "singleWrite";//填空
    public static final String PARAGRAPH_EXPLAIN = "paragraphExplain";//段落说明
    public static final String FILTER_SELECT = "filterSelect";//甄别题

    /**
     * ---问题选中的类型--结束
     **/


    /**
     * 验证类型--开始--
     **/
    public static final String CODE_AGE = "age";
    public static final String CODE_DATE = "date";
    public static final String CODE_DATE_TIME = "datetime";
    /**
     * Also sent as the fixed "type" value when QuestionUploadUtils submits a questionnaire.
     */
    public static final String CODE_PHONE = "phone";
    public static final String CODE_DIGITS = "digits";
    public static final String CODE_NUMBER = "number";
    public static final String CODE_REGION = "region";
    /**
     * 验证类型--结束--
     **/


    /**
     * 选项传输时封装的标字段--开始
     **/
    public static final String SINGLE_TITLE = "radio_";
    public static final String MULTI_TITLE = "checked_";
    public static final String FILTER_TITLE = "filter_";
    /**
     * 选项传输时封装的标字段--结束
     **/


}
