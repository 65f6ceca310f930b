/*
 * Holds the "pageType" key and the complaint detail modes: editable (0), not editable (1), shown
 * (2) and 3.
 */
package com.android.daqsoft.large.line.tube.complaints;

public class ComplaintCommom {
    //投诉详情
    public static final String PAGE_TYPE = "pageType";
    /**
     * 投诉详情可编辑状态
     */
    public static final int COMPLAINT_DETAIL_EDITABLE = 0;
    /**
     * 投诉详情不可编辑状态
     */
    public static final int COMPLAINT_DETAIL_EDITABLE_NOT = 1;
    /**
     * 投诉详情，信息被展示
     */
    public static final int COMPLAINT_DETAIL_SHOW = 2;
    public static final int COMPLAINT_DETAIL_SUPERIVSE = 3;

}
