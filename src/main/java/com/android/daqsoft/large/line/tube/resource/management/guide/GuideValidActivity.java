/*
 * Review screen for a pending guide. It has three tabs (basic info, attachments and work) built
 * with the guide id from the extras. It also has a submit button that opens ValidAgencyActivity
 * with the id and the resource type under the key "type". setFragments wires the bound submit
 * view, so binding must already have run by then. The labels in setTitles must stay in the same
 * order as the fragments added in setFragments.
 */
package com.android.daqsoft.large.line.tube.resource.management.guide;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.base.BaseViewPagerActivity;
import com.android.daqsoft.large.line.tube.resource.management.agency.activity.ValidAgencyActivity;
import com.android.daqsoft.large.line.tube.resource.travelagency.fragment.GuideAttachmentsFragment;
import com.android.daqsoft.large.line.tube.resource.travelagency.fragment.GuideInformationFragment;
import com.android.daqsoft.large.line.tube.resource.travelagency.fragment.WorkRelateFragment;
import com.example.tomasyb.baselib.util.ActivityUtils;

/**
 * 导游审核
 */
public class GuideValidActivity extends BaseViewPagerActivity {

        @BindView(R.id.submit)
    TextView submit;
    private Bundle bundle;
    /**
     * These fragments are kept in fields as well as in mFragments.
     */
    GuideAttachmentsFragment guideAttachmentsFragment;
    GuideInformationFragment guideInformationFragment;

    WorkRelateFragment workRelateFragment;

    @Override
    public void initView() {
        super.initView();
    }

    @Override
    public void setTitles() {
        // The attachments tab is second here, unlike on the detail screen.
        mTitles = new String[]{"基础信息", "其他附件", "工作相关"};
    }

    @Override
    public void setFragments() {
        titleName.setText("导游信息");
        bundle = getIntent().getExtras();
        String resourceCode = bundle.getString("resourceCode");
        String type = bundle.getString("resourceType");
        String id = bundle.getString("id");
        guideInformationFragment = GuideInformationFragment.getInstance(id);
        guideAttachmentsFragment = GuideAttachmentsFragment.getInstance(id);
        workRelateFragment=WorkRelateFragment.getInstance(id);
        mFragments.add(guideInformationFragment);
        mFragments.add(guideAttachmentsFragment);
        mFragments.add(workRelateFragment);
        submit.setOnClickListener(view -> {
            Bundle b = new Bundle();
            b.putString("id", id);
            // The resourceType extra is passed on under the key "type"; from the guide list its
            // value is "guide".
            b.putString("type", type);
            ActivityUtils.startActivity(ValidAgencyActivity.class, b);
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_manage_hotel_validl;
    }
}
