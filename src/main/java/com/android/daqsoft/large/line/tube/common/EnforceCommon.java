/*
 * String codes used in travel enforcement: one code for a normal team result, eleven team-type
 * codes and eleven template-type codes. The numeric suffix of each constant name matches the
 * number in its value.
 */
package com.android.daqsoft.large.line.tube.common;

/**
 * 存放旅游执法相关的常量
 *
 */

public class EnforceCommon {
    /**
     * 正常
     */
    public static final String TEAM_LAW_RESULT_NORMAL = "teamLawResult1";

    /**
     * Team-type values put an underscore before the number ("teamType_1"), but template-type
     * values do not ("templateType1"). Any code that builds one of these strings from a number
     * must follow the matching pattern, or it will equal none of the constants.
     */
    public static final String TEAM_TYPE_1="teamType_1";
    public static final String TEAM_TYPE_2="teamType_2";
    public static final String TEAM_TYPE_3="teamType_3";
    public static final String TEAM_TYPE_4="teamType_4";
    public static final String TEAM_TYPE_5="teamType_5";
    public static final String TEAM_TYPE_6="teamType_6";
    public static final String TEAM_TYPE_7="teamType_7";
    public static final String TEAM_TYPE_8="teamType_8";
    public static final String TEAM_TYPE_9="teamType_9";
    public static final String TEAM_TYPE_10="teamType_10";
    public static final String TEAM_TYPE_11="teamType_11";

    /**
     * Template-type values run from templateType1 to templateType11 and have no separator, unlike
     * the team types above.
     */
    public static final String TEMPLATE_TYPE_1="templateType1";
    public static final String TEMPLATE_TYPE_2="templateType2";
    public static final String TEMPLATE_TYPE_3="templateType3";
    public static final String TEMPLATE_TYPE_4="templateType4";
    public static final String TEMPLATE_TYPE_5="templateType5";
    public static final String TEMPLATE_TYPE_6="templateType6";
    public static final String TEMPLATE_TYPE_7="templateType7";
    public static final String TEMPLATE_TYPE_8="templateType8";
    public static final String TEMPLATE_TYPE_9="templateType9";
    public static final String TEMPLATE_TYPE_10="templateType10";
    public static final String TEMPLATE_TYPE_11="templateType11";
}
