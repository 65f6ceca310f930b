/*
 * Eight-digit menu codes. The values shown follow a pattern: the first two digits give the
 * top-level section, the next two give the sub-menu, the next two give a third level, and the last
 * two are always 00. For example, MENU_SURVEY_EDIT "01030100" sits under MENU_HOME_RESEARCH
 * "01030000", which sits under MENU_HOME "01000000". Top-level codes 02 to 08 belong to the other
 * sections, such as statistics "03000000" with its children "0301" to "0305". Every value in the
 * class is distinct, so a new code must not reuse an existing one.
 */
package com.android.daqsoft.large.line.tube.common;

/**
 * 菜单的常量的类
 */

public class MenuConstants {
    /**
     * 首页
     */
    public static final String MENU_HOME="01000000";
    /**
     * 问卷编辑
     */
    public static final String MENU_SURVEY_EDIT="01030100";
    /**
     * 问卷保存
     */
    public static final String MENU_SURVEY_SAVE="01030200";
    /**
     * 问卷退回
     */
    public static final String MENU_SURVEY_RETURN="01030300";
    /**
     * 问卷废弃
     */
    public static final String MENU_SURVEY_NOUSE="01030400";

    /**
     * 团队游执法首页
     */
    public static final String MENU_HOME_TEAM_TRAVEL = "01010000";
    /**
     * 团队游执法等待
     */
    public static final String MENU_MANAGE_TEAM_WAITE = "01010200";
    /**
     * This is the first child ("0100") of MENU_HOME_TEAM_TRAVEL "01010000". It is declared after
     * its sibling "0200", so the order of declarations does not follow the order of the codes.
     */
    public static final String MENU_MANAGE_TEAM_PLANE = "01010100";
    /**
     * 团队游统计
     */
    public static final String MENU_MANAGE_TEAM_SATISTICS = "01010300";
    /**
     * 团队游执法模板列表入口
     */
    public static final String MENU_HOME_TEAM_TEMPLATE = "01100000";
    /**
     * 团队游督导
     */
    public static final String MENU_HOME_GUID_TEAM_TRAVEL = "01060000";

    /**
     * 执法
     */
    public static final String MENU_EC_ENFORCE = "01040000";
    /**
     * 执法首页
     */
    public static final String MENU_ENFORCE_MAIN = "01040100";
    /**
     * 执法消息
     */
    public static final String MENU_ENFORCE_MSG = "01040200";
    /**
     * 执法我的
     */
    public static final String MENU_ENFORCE_MINE = "01040300";
    /**
     * 执法电子合同
     */
    public static final String MENU_EC_CONTRACT = "01050000";
    /**
     * 游客投诉
     */
    public static final String MENU_HOME_COMPLAINT = "01020000";

    /**
     * These three codes are children 01 to 03 of MENU_HOME_COMPLAINT "01020000".
     */
    public static final String MENU_COMPLAINT_MINE = "01020100";
    public static final String MENU_COMPLAINT_ALL = "01020200";
    public static final String MENU_COMPLAINT_STATISTIC = "01020300";
    /**
     * 问卷调查
     */
    public static final String MENU_HOME_RESEARCH = "01030000";
    /**
     * 旅游公司投诉
     */
    public static final String MENU_HOME_COMPLAINT_AGENCY = "01080000";
    /**
     * 旅行社团队游
     */
    public static final String MENU_HOME_TEAM_TRAVEL_AGENCY = "01070000";
    /**
     * 景区.酒点评
     */
    public static final String MENU_HOME_COMMENT = "01090000";
    /**
     * 虚假不良信息
     */
    public static final String MENU_HOME_MISLEADING = "01120000";

    /**
     * 问卷调查&随机抽查
     */
    public static final String MENU_HOME_QUESTION_SUPER = "01130000";
    /**
     * 随机抽查
     */
    public static final String MENU_HOME_RANDOM = "01140000";

    /**
     * These three codes are children 01 to 03 of MENU_HOME_RANDOM "01140000".
     */
    public static final String MENU_RANDOM_MINE = "01140100";
    public static final String MENU_RANDOM_ALL = "01140200";
    public static final String MENU_RANDOM_STATISTICS = "01140300";
    /**
     * 资源库
     */
    public static final String MENU_HOME_RESOURCE = "01150000";
    /**
     * 团队游执法
     */
    public static final String MENU_HOME_TEAM_ENFORCE = "01110000";
    /**
     * 待工作
     */
    public static final String MENU_WATE = "02000000";
    /**
     * 统计
     */
    public static final String MENU_STATISTICE = "03000000";
    /**
     * 投诉统计
     */
    public static final String MENU_STATISTIC_COMPLAINT = "03010000";
    /**
     * 随机抽查统计
     */
    public static final String MENU_STATISTICS_RANDOM = "03020000";
    /**
     * 团队游统计
     */
    public static final String MENU_STATISTIC_TEAM = "03040000";
    /**
     * 资源统计
     */
    public static final String MENU_STATISTIC_RESOURCE = "03050000";
    /**
     * 案件统计
     */
    public static final String MENU_STATISTICS_CASE = "03030000";

    /**
     * 通知
     */
    public static final String MENU_NOTICE = "07000000";
    /**
     * 调查员我的
     */
    public static final String MENU_INVISTE_MINE = "08000000";
    /**
     * 我的
     */
    public static final String MENU_MINE="05000000";
    /**
     * 任务
     */
    public static final String MENU_TASK="06000000";
    /**
     * 短信管理
     */
    public static final String MENU_MESSAGE="04000000";


}
