/*
 * Read-only scenic detail screen with four tabs built from the intent's resourceCode and id. It
 * also has a submit button that opens ValidAgencyActivity for the same resource. The button's
 * listener is attached in setFragments, where the extras are read, so that it can capture id and
 * resourceType.
 */
package com.android.daqsoft.large.line.tube.resource.management.scenic.activity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.base.BaseViewPagerActivity;
import com.android.daqsoft.large.line.tube.resource.management.agency.activity.ValidAgencyActivity;
import com.android.daqsoft.large.line.tube.resource.scenic.fragment.ScenicBaseDetailFragment;
import com.android.daqsoft.large.line.tube.resource.scenic.fragment.ScenicDetailContactFragment;
import com.android.daqsoft.large.line.tube.resource.scenic.fragment.ScenicDetailIntroduceFragment;
import com.android.daqsoft.large.line.tube.resource.scenic.fragment.ScenicDetailMediaFragment;
import com.example.tomasyb.baselib.util.ActivityUtils;

/**
 * description : 景区有效的详情页面
 *
 */
public class MScenicValideActivity extends BaseViewPagerActivity {

    /**
     * setFragments attaches its click listener, so this field must already be bound whenever
     * setFragments is called.
     */
    @BindView(R.id.submit)
    TextView submit;

    private Bundle bundle;

    @Override
    public void initView() {
        super.initView();

        titleName.setText("景区信息");

    }

    @Override
    public void setTitles() {
        // Four titles, matched by position to the four fragments added in setFragments.
        mTitles = new String[]{
                "基础信息","简介信息"
                ,"通讯信息","媒体信息"
        };
    }

    @Override
    public void setFragments() {

        // A missing key yields null from getString, and that null is passed on unchanged to the
        // fragments and the submit extras.
        bundle = getIntent().getExtras();
        String resourceCode = bundle.getString("resourceCode");
        String id = bundle.getString("id");//资源ID
        String resourceType = bundle.getString("resourceType");

        mFragments.add(ScenicBaseDetailFragment.getInstance(resourceCode));
        mFragments.add(ScenicDetailIntroduceFragment.getInstance(id));
        mFragments.add(ScenicDetailContactFragment.getInstance(id));
        mFragments.add(ScenicDetailMediaFragment.getInstance(id));


        // Each tap starts ValidAgencyActivity with the extras "id" and "type". resourceType is
        // forwarded under the key "type", not "resourceType".
        submit.setOnClickListener(v->{
            Bundle b=new Bundle();
            b.putString("id",id);
            b.putString("type",resourceType);
            ActivityUtils.startActivity(ValidAgencyActivity.class,b);
        });


    }

    @Override
    public int getLayoutId() {
        // This layout must contain a submit TextView, because the binding looks it up as required.
        return R.layout.activity_manage_hotel_validl;
    }
}
