/*
 * Carries the four values a complaint row needs in the shared notice list. The adapter uses
 * querycode to open the detail screen, and remark to choose between showing the handling result or
 * only the date.
 */
package com.android.daqsoft.large.line.tube.enforce.entity;

import com.example.tomasyb.baselib.adapter.entity.MultiItemEntity;

/**
 * Describe: 团队投诉, a complaint about a team, shown in the team's complaint lists.
 */
public class ComplaintEntity implements MultiItemEntity {

    private String querycode;
    private String reasonDetail;
    private String remark;
    private String complaintDate;

    public String getQuerycode() {
        return querycode;
    }

    public String getReasonDetail() {
        return reasonDetail;
    }

    public String getRemark() {
        return remark;
    }

    public String getComplaintDate() {
        return complaintDate;
    }

    @Override
    public int getItemType() {
        // 0 tells complaints apart from NoticeReportEntity's 1. EnforceNoticeAdapter itself picks
        // the layout by class, not by this value.
        return 0;
    }
}
