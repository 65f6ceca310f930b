/*
 * Team detail list whose rows cover the source country, pickup city, exit and entry ports, pickup
 * and drop-off times, and remarks. It has no agency or self-organised row. setData appends seven
 * rows after the base class's six, giving thirteen rows in that order.
 */
package com.android.daqsoft.large.line.tube.resource.management.agency.fragment.teamInformation;

import com.android.daqsoft.large.line.tube.guide.entity.GuideTeamMsgEty;
import com.android.daqsoft.large.line.tube.guide.entity.KeyValue;
import com.example.tomasyb.baselib.util.ObjectUtils;

public class TeamInformaiton2Fragment extends BaseTeamTravelDetailFragment {

    /**
     * Stores infoBean on the new fragment before it is shown, because the base class reads it when
     * initView builds the rows.
     */
    public static TeamInformaiton2Fragment getInstance(GuideTeamMsgEty.InfoBean infoBean) {
        TeamInformaiton2Fragment teamInformaiton1Fragment = new TeamInformaiton2Fragment();
        teamInformaiton1Fragment.infoBean = infoBean;
        return teamInformaiton1Fragment;
    }

    @Override
    public void setData() {
        KeyValue keyValue7 = new KeyValue();
        keyValue7.setKey("客源国家");
        keyValue7.setValue(ObjectUtils.isNotEmpty(infoBean.getTouristSourceName()) ? infoBean.getTouristSourceName() + "" : "");
        mTeamList.add(keyValue7);
        KeyValue keyValue8 = new KeyValue();
        keyValue8.setKey("接团城市");
        keyValue8.setValue(ObjectUtils.isNotEmpty(infoBean.getDepartureCityName()) ? infoBean.getDepartureCityName() : "");
        mTeamList.add(keyValue8);
        KeyValue keyValue9 = new KeyValue();
        keyValue9.setKey("出境城市或口岸");
        // The exit and entry port rows read getPartidaPortName and getEntryPortName, which
        // TeamInformaiton1Fragment and TeamInformaiton3Fragment do not show.
        keyValue9.setValue(ObjectUtils.isNotEmpty(infoBean.getPartidaPortName()) ? infoBean.getPartidaPortName() + "" : "");
        mTeamList.add(keyValue9);
        KeyValue keyValue10 = new KeyValue();
        keyValue10.setKey("入境城市或口岸");
        keyValue10.setValue(ObjectUtils.isNotEmpty(infoBean.getEntryPortName()) ? infoBean.getEntryPortName() + "" : "");
        mTeamList.add(keyValue10);
        KeyValue keyValue11 = new KeyValue();
        keyValue11.setKey("接团时间");
        keyValue11.setValue(ObjectUtils.isNotEmpty(infoBean.getDepartureDate()) ? infoBean.getDepartureDate() + "" : "");
        mTeamList.add(keyValue11);
        KeyValue keyValue12 = new KeyValue();
        keyValue12.setKey("送团时间");
        keyValue12.setValue(ObjectUtils.isNotEmpty(infoBean.getReturnDate()) ? infoBean.getReturnDate() + "" : "");
        mTeamList.add(keyValue12);
        KeyValue keyValue13 = new KeyValue();
        keyValue13.setKey("拼团信息及备注");
        keyValue13.setValue(ObjectUtils.isNotEmpty(infoBean.getRemark()) ? infoBean.getRemark() + "" : "");
        mTeamList.add(keyValue13);
    }
}
