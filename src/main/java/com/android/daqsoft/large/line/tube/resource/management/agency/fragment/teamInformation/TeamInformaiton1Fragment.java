/*
 * Team detail list whose rows cover the tourist source city, departure city, local agency, the
 * self-organised flag, pickup and drop-off times, and remarks. The base class adds six shared
 * rows, and setData appends seven more after them, giving thirteen rows in that order.
 */
package com.android.daqsoft.large.line.tube.resource.management.agency.fragment.teamInformation;

import com.android.daqsoft.large.line.tube.guide.entity.GuideTeamMsgEty;
import com.android.daqsoft.large.line.tube.guide.entity.KeyValue;
import com.example.tomasyb.baselib.util.ObjectUtils;

public class TeamInformaiton1Fragment extends BaseTeamTravelDetailFragment {

    /**
     * Stores infoBean on the new fragment before it is shown, because the base class reads it when
     * initView builds the rows.
     */
    public static TeamInformaiton1Fragment getInstance(GuideTeamMsgEty.InfoBean infoBean) {
        TeamInformaiton1Fragment teamInformaiton1Fragment = new TeamInformaiton1Fragment();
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
        keyValue8.setKey("出发城市");
        keyValue8.setValue(ObjectUtils.isNotEmpty(infoBean.getDepartureCityName()) ? infoBean.getDepartureCityName() : "");
        mTeamList.add(keyValue8);
        KeyValue keyValue9 = new KeyValue();
        keyValue9.setKey("地接社");
        keyValue9.setValue(ObjectUtils.isNotEmpty(infoBean.getLocalTravelAgencyName()) ? infoBean.getLocalTravelAgencyName() + "" : "");
        mTeamList.add(keyValue9);
        KeyValue keyValue10 = new KeyValue();
        keyValue10.setKey("是否自组自接");
        // The && runs the emptiness check first, so the comparison with 1 is reached only on a
        // present value. A value of 1 shows "是"; any other value, or a missing one, shows "否".
        keyValue10.setValue(ObjectUtils.isNotEmpty(infoBean.getSelf()) && infoBean.getSelf() == 1 ? "是" : "否");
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
