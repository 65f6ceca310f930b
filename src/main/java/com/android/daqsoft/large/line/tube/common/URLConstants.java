package com.android.daqsoft.large.line.tube.common;

/**
 * 地址常量
 */

public class URLConstants {
    /**
     * 服务地址（项目归属地列表、网页的主机），取系统属性 tube.server
     */
    public static final String SERVER_URL = System.getProperty("tube.server", "http://127.0.0.1:8080");
    /**
     * 项目归属地列表
     */
    public static final String PROJECT_AREA_URL = SERVER_URL + "/app/projectArea";
    /**
     * 当前项目的接口地址，选择归属地后赋值
     */
    public static String BASE_URL = "";
    /**
     * 问卷详情网页
     */
    public static final String HTML_URL = SERVER_URL + "/html/questionnaire.html?code=";
}
