/*
 * Shows a venue awaiting review as four tabs, using the same fragments as the detail screen but
 * without the operation log. A submit view opens ValidAgencyActivity. The id and resourceType come
 * from the extras set by the list screen.
 */
package com.android.daqsoft.large.line.tube.resource.management.recreation.activity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.base.BaseViewPagerActivity;
import com.android.daqsoft.large.line.tube.resource.management.agency.activity.ValidAgencyActivity;
import com.android.daqsoft.large.line.tube.resource.management.recreation.fragment.RecreationBaseDetailFragment;
import com.android.daqsoft.large.line.tube.resource.management.recreation.fragment.RecreationContactInformationFragment;
import com.android.daqsoft.large.line.tube.resource.management.recreation.fragment.RecreationIntroduceDetailFragment;
import com.android.daqsoft.large.line.tube.resource.management.recreation.fragment.RecreationMediaInformationFragment;
import com.example.tomasyb.baselib.util.ActivityUtils;

/**
 * TAG:娱乐场所待审核
 */
public class RecreationValidActivity extends BaseViewPagerActivity {


    @BindView(R.id.submit)
    TextView submit;

    private Bundle bundle;


    @Override
    public void initView() {
        super.initView();

        titleName.setText("娱乐场所信息");
    }

    @Override
    public void setTitles() {
        // Four titles, matching the four fragments that setFragments adds in the same order.
        mTitles=new String[]{"基础信息","简介信息","通讯信息","媒体信息"};
    }

    @Override
    public void setFragments() {
        // Requires intent extras, because getExtras returns null without them and reading from it
        // would throw.
        bundle = getIntent().getExtras();
        String resourceCode = bundle.getString("resourceCode");
        String id = bundle.getString("id");
        String resourceType = bundle.getString("resourceType");

        //基本信息
        mFragments.add(RecreationBaseDetailFragment.getInstance(id));
        //简介信息
        mFragments.add(RecreationIntroduceDetailFragment.getInstance(id));
        //通讯信息
        mFragments.add(RecreationContactInformationFragment.getInstance(id));
        //媒体信息
        mFragments.add(RecreationMediaInformationFragment.getInstance(id));

        // The listener is attached inside setFragments, so submit must already be bound when that
        // method runs. The review screen receives the id under "id" and the resource type under
        // the key "type", not "resourceType".
        submit.setOnClickListener(v->{
                Bundle bundle =new Bundle();
                bundle.putString("id",id);
                bundle.putString("type",resourceType);
                ActivityUtils.startActivity(ValidAgencyActivity.class, bundle);
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_manage_hotel_validl;
    }
}
