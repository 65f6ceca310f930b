/*
 * Team detail list with the longest tail of rows, combining the port rows of
 * TeamInformaiton2Fragment with the agency and self-organised rows of TeamInformaiton1Fragment.
 * setData appends nine rows after the base class's six, giving fifteen rows: source city,
 * departure city, exit and entry ports, local agency, self-organised flag, pickup and drop-off
 * times, and remarks.
 */
package com.android.daqsoft.large.line.tube.resource.management.agency.fragment.teamInformation;

import com.android.daqsoft.large.line.tube.guide.entity.GuideTeamMsgEty;
import com.android.daqsoft.large.line.tube.guide.entity.KeyValue;
import com.example.tomasyb.baselib.util.ObjectUtils;

public class TeamInformaiton4Fragment extends BaseTeamTravelDetailFragment {

    /**
     * Stores infoBean on the new fragment before it is shown, because the base class reads it when
     * initView builds the rows.
     */
    public static TeamInformaiton4Fragment getInstance(GuideTeamMsgEty.InfoBean infoBean) {
        TeamInformaiton4Fragment teamInformaiton4Fragment = new TeamInformaiton4Fragment();
        teamInformaiton4Fragment.infoBean = infoBean;
        return teamInformaiton4Fragment;
    }

    @Override
    public void setData() {
        KeyValue keyValue7 = new KeyValue();
        keyValue7.setKey("客源城市");
        keyValue7.setValue(ObjectUtils.isNotEmpty(infoBean.getTouristSourceName()) ? infoBean.getTouristSourceName() + "" : "");
        mTeamList.add(keyValue7);
        KeyValue keyValue8 = new KeyValue();
        keyValue8.setKey("出发城市");
        keyValue8.setValue(ObjectUtils.isNotEmpty(infoBean.getDepartureCityName()) ? infoBean.getDepartureCityName() : "");
        mTeamList.add(keyValue8);
        KeyValue keyValue9 = new KeyValue();
        keyValue9.setKey("出境城市或口岸");
        // The exit and entry port rows come before the agency row, so the agency row sits eleventh
        // in the full list.
        keyValue9.setValue(ObjectUtils.isNotEmpty(infoBean.getPartidaPortName()) ? infoBean.getPartidaPortName() + "" : "");
        mTeamList.add(keyValue9);
        KeyValue keyValue10 = new KeyValue();
        keyValue10.setKey("入境城市或口岸");
        keyValue10.setValue(ObjectUtils.isNotEmpty(infoBean.getEntryPortName()) ? infoBean.getEntryPortName() + "" : "");
        mTeamList.add(keyValue10);
        KeyValue keyValue11 = new KeyValue();
        keyValue11.setKey("地接社");
        keyValue11.setValue(ObjectUtils.isNotEmpty(infoBean.getLocalTravelAgencyName()) ? infoBean.getLocalTravelAgencyName() + "" : "");
        mTeamList.add(keyValue11);
        KeyValue keyValue12 = new KeyValue();
        keyValue12.setKey("是否自组自接");
        // The emptiness check runs before the comparison, so a missing value shows "否" without
        // being compared. Only a value of 1 shows "是".
        keyValue12.setValue(ObjectUtils.isNotEmpty(infoBean.getSelf()) && infoBean.getSelf() == 1 ? "是" : "否");
        mTeamList.add(keyValue12);
        KeyValue keyValue13 = new KeyValue();
        keyValue13.setKey("接团时间");
        keyValue13.setValue(ObjectUtils.isNotEmpty(infoBean.getDepartureDate()) ? infoBean.getDepartureDate() + "" : "");
        mTeamList.add(keyValue13);
        KeyValue keyValue14 = new KeyValue();
        keyValue14.setKey("送团时间");
        keyValue14.setValue(ObjectUtils.isNotEmpty(infoBean.getReturnDate()) ? infoBean.getReturnDate() + "" : "");
        mTeamList.add(keyValue14);
        KeyValue keyValue15 = new KeyValue();
        keyValue15.setKey("拼团信息及备注");
        keyValue15.setValue(ObjectUtils.isNotEmpty(infoBean.getRemark()) ? infoBean.getRemark() + "" : "");
        mTeamList.add(keyValue15);
    }
}
