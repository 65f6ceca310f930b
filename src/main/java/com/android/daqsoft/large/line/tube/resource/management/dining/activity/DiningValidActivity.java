/*
 * Shows a dining venue's information in four tabbed pages for review, without the operation log,
 * plus a submit button. The button opens ValidAgencyActivity with the venue's id and type. Both
 * the pages and the button's extras come from the intent extras read in setFragments.
 */
package com.android.daqsoft.large.line.tube.resource.management.dining.activity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.base.BaseViewPagerActivity;
import com.android.daqsoft.large.line.tube.resource.management.agency.activity.ValidAgencyActivity;
import com.android.daqsoft.large.line.tube.resource.management.dining.fragment.DiningBaseDetailFragment;
import com.android.daqsoft.large.line.tube.resource.management.dining.fragment.DiningContactInformationFragment;
import com.android.daqsoft.large.line.tube.resource.management.dining.fragment.DiningIntroduceDetailFragment;
import com.android.daqsoft.large.line.tube.resource.management.dining.fragment.DiningMediaInformationFragment;
import com.example.tomasyb.baselib.util.ActivityUtils;

public class DiningValidActivity extends BaseViewPagerActivity{

    private Bundle bundle;
    @BindView(R.id.submit)
    TextView submit;


    @Override
    public void initView() {
        super.initView();

        titleName.setText("餐饮场所信息");


    }


    @Override
    public void setTitles() {

        // Four titles match the four fragments added in setFragments, in the same order.
        mTitles = new String[]{
                "基础信息",
                "简介信息",
                "通讯信息",
                "媒体信息"
        };
    }

    @Override
    public void setFragments() {

        // The extras must be present; DiningListActivity supplies resourceCode, id and
        // resourceType.
        bundle = getIntent().getExtras();
        bundle.getString("resourceCode");
        final String id = bundle.getString("id");
        final String resourceType = bundle.getString("resourceType");

        mFragments.add(DiningBaseDetailFragment.getInstance(id));
        mFragments.add(DiningIntroduceDetailFragment.getInstance(id));
        mFragments.add(DiningContactInformationFragment.getInstance(id));
        mFragments.add(DiningMediaInformationFragment.getInstance(id));

        // submit is used here, so view binding must be done before setFragments runs.
        submit.setOnClickListener(view -> {
            Bundle bundle =new Bundle();
            bundle.putString("id",id);
            // resourceType is forwarded under the key "type", not "resourceType".
            bundle.putString("type",resourceType);
            ActivityUtils.startActivity(ValidAgencyActivity.class,bundle);
        });

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_manage_hotel_validl;
    }
}
