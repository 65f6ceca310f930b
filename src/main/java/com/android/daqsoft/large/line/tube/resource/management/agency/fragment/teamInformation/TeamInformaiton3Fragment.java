package com.android.daqsoft.large.line.tube.resource.management.agency.fragment.teamInformation;

import com.android.daqsoft.large.line.tube.guide.entity.GuideTeamMsgEty;
import com.android.daqsoft.large.line.tube.guide.entity.KeyValue;
import com.example.tomasyb.baselib.util.ObjectUtils;

/**
 * Team detail list with the shortest tail of rows: source city, pickup city, pickup and drop-off
 * times, and remarks. setData appends these five after the base class's six, giving eleven rows
 * with no port, agency or self-organised row.
 */
public class TeamInformaiton3Fragment extends BaseTeamTravelDetailFragment {

    /**
     * Stores infoBean before the fragment is shown, because the base class needs it when initView
     * builds the rows.
     */
    public static TeamInformaiton3Fragment getInstance(GuideTeamMsgEty.InfoBean infoBean) {
        TeamInformaiton3Fragment teamInformaiton1Fragment = new TeamInformaiton3Fragment();
        teamInformaiton1Fragment.infoBean = infoBean;
        return teamInformaiton1Fragment;
    }

    @Override
    public void setData() {
        KeyValue keyValue7 = new KeyValue();
        keyValue7.setKey("客源城市");
        keyValue7.setValue(ObjectUtils.isNotEmpty(infoBean.getTouristSourceName()) ? infoBean.getTouristSourceName() + "" : "");
        mTeamList.add(keyValue7);
        KeyValue keyValue8 = new KeyValue();
        keyValue8.setKey("接团城市");
        keyValue8.setValue(ObjectUtils.isNotEmpty(infoBean.getDepartureCityName()) ? infoBean.getDepartureCityName() : "");
        mTeamList.add(keyValue8);
        KeyValue keyValue9 = new KeyValue();
        keyValue9.setKey("接团时间");
        keyValue9.setValue(ObjectUtils.isNotEmpty(infoBean.getDepartureDate()) ? infoBean.getDepartureDate() + "" : "");
        mTeamList.add(keyValue9);
        KeyValue keyValue10 = new KeyValue();
        keyValue10.setKey("送团时间");
        keyValue10.setValue(ObjectUtils.isNotEmpty(infoBean.getReturnDate()) ? infoBean.getReturnDate() + "" : "");
        mTeamList.add(keyValue10);
        KeyValue keyValue11 = new KeyValue();
        keyValue11.setKey("拼团信息及备注");
        keyValue11.setValue(ObjectUtils.isNotEmpty(infoBean.getRemark()) ? infoBean.getRemark() + "" : "");
        mTeamList.add(keyValue11);
    }
}
