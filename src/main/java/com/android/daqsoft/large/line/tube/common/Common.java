/*
 * String codes for user roles, plus three short codes without the ROLE_ prefix, kept as one place
 * for comparisons.
 */
package com.android.daqsoft.large.line.tube.common;

public class Common {
    /**
     * 用户角色分类
     */
    public static final String ROLE_ADMIN="ROLE_ADMIN";

    /**
     * The field name and its value differ: code that compares against this constant sees
     * "ROLE_TRAVEL", not the field name.
     */
    public static final String ROLE_QNTRAVEL="ROLE_TRAVEL";

    public static final String ROLE_CITY="ROLE_CITY";

    public static final String ROLE_COUNTRY="ROLE_COUNTRY";

    public static final String ROLE_GUIDE="ROLE_GUIDE";

    public static final String ROLE_ENFORCER="ROLE_ENFORCER";

    public static final String ROLE_INVESTIGATOR="ROLE_INVESTIGATOR";

    public static final String ROLE_SUPERVISOR="ROLE_SUPERVISOR";

    public static final String ROLE_XZLYJ="ROLE_XZLYJ";

    public static final String ROLE_WEDEF="ROLE_WEDEF";

    /**
     * These three values have no ROLE_ prefix, so they can never equal any of the role codes
     * above.
     */
    public static final String LYJ="LYJ";

    public static final String LXS="LXS";

    public static final String ZFRY="ZFRY";
}
