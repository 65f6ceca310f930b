/*
 * Shows a pending hotel's basic, introduction, contact and media pages as four tabs, with a submit
 * button that opens the review form. HotelListActivity starts this screen with its extras only
 * when the row is 待审核 and role is LYJ.
 */
package com.android.daqsoft.large.line.tube.resource.management.hotel.activity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.base.BaseViewPagerActivity;
import com.android.daqsoft.large.line.tube.resource.hotel.fragment.HotelBaseInformationFragment;
import com.android.daqsoft.large.line.tube.resource.hotel.fragment.HotelDetailContactFragment;
import com.android.daqsoft.large.line.tube.resource.hotel.fragment.HotelDetailIntroduceFragment;
import com.android.daqsoft.large.line.tube.resource.hotel.fragment.HotelDetailMediaFragment;
import com.android.daqsoft.large.line.tube.resource.management.agency.activity.ValidAgencyActivity;
import com.example.tomasyb.baselib.util.ActivityUtils;

/**
 * 酒店管理-审核
 */
public class MHotelValideActivity extends BaseViewPagerActivity {

    private Bundle bundle;
    @BindView(R.id.submit)
    TextView submit;

    @Override
    public void initView() {
        super.initView();

        //标题
        titleName.setText("酒店信息");
    }

    @Override
    public void setTitles() {

        // Four titles, matching the four fragments that setFragments adds in the same order.
        mTitles = new String[]{"基础信息", "简介信息", "通讯信息", "媒体信息"};
    }

    @Override
    public void setFragments() {
        bundle = this.getIntent().getExtras();
        String resourceCode = bundle.getString("resourceCode");
        String id = bundle.getString("id");
        String resourceType = bundle.getString("resourceType");
        //基础信息数据
        mFragments.add(HotelBaseInformationFragment.getInstance(resourceCode));
        //简介信息
        mFragments.add(HotelDetailIntroduceFragment.getInstance(id));
        //通讯信息
        mFragments.add(HotelDetailContactFragment.getInstance(id));
        //媒体信息
        mFragments.add(HotelDetailMediaFragment.getInstance(id));
        //审核确认
        submit.setOnClickListener(view -> {
            // The review form gets the hotel id, plus resourceType under the key "type";
            // resourceCode is not passed on.
            Bundle bundle1 = new Bundle();
            bundle1.putString("id", id);
            bundle1.putString("type", resourceType);
            ActivityUtils.startActivity(ValidAgencyActivity.class, bundle1);

        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_manage_hotel_validl;
    }


}
