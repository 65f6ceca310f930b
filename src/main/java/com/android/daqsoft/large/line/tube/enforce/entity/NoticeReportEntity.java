/*
 * Holds one check-problem row of the shared notice list: the line and team number, the kind of
 * problem, who recorded it and when. EnforceNoticeAdapter gives these rows the report layout and
 * passes id to the check record detail screen.
 */
package com.android.daqsoft.large.line.tube.enforce.entity;

import com.example.tomasyb.baselib.adapter.entity.MultiItemEntity;

/**
 * Describe: 执法异常上报, a check that found a problem, listed in the enforcement notices beside the
 * complaints (row kind 1).
 */
public class NoticeReportEntity implements MultiItemEntity {

    private String id;
    private String lineName;
    private String teamNo;
    private String exceptionTypeName;
    private String createName;
    private String createTime;

    public String getId() {
        return id;
    }

    public String getLineName() {
        return lineName;
    }

    public String getTeamNo() {
        return teamNo;
    }

    public String getExceptionTypeName() {
        return exceptionTypeName;
    }

    public String getCreateName() {
        return createName;
    }

    public String getCreateTime() {
        return createTime;
    }

    @Override
    public int getItemType() {
        // 1 marks report rows. The adapter tells rows apart by class, so this value does not pick
        // the layout there.
        return 1;
    }
}
