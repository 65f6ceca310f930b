/*
 * Shows one transport company for review. The basic-info fragment is placed in the frame_content
 * container, and a submit button opens the review screen ValidAgencyActivity. initView reads "id"
 * and "resourceType" from the launching intent's extras and passes them on to that screen when the
 * button is pressed.
 */
package com.android.daqsoft.large.line.tube.resource.management.busCompany.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.base.BaseWithBackActivity;
import com.android.daqsoft.large.line.tube.resource.management.agency.activity.ValidAgencyActivity;
import com.android.daqsoft.large.line.tube.resource.management.busCompany.fragment.BusCompanyDetailFragment;
import com.example.tomasyb.baselib.util.ActivityUtils;

/**
 * @describe: 运输公司审核
 */
public class BusCompanyValidActivity extends BaseWithBackActivity {

    @BindView(R.id.index_title_rl)
    RelativeLayout indexTitleRl;
    @BindView(R.id.frame_content)
    FrameLayout frameContent;
    @BindView(R.id.submit)
    TextView submit;
    private Bundle bundle;

    @Override
    public void initView() {
        super.initView();

        // Expects the same extras bundle the list screen builds.
        bundle = getIntent().getExtras();
        String resourceCode = bundle.getString("resourceCode");
        String id = bundle.getString("id");
        String resourceType = bundle.getString("resourceType");

        titleName.setText("运输公司信息");

        submit.setOnClickListener(v -> {
            // resourceType goes out under the key "type", while id keeps its name.
            Bundle bundle = new Bundle();
            bundle.putString("id", id);
            bundle.putString("type", resourceType);
            ActivityUtils.startActivity(ValidAgencyActivity.class, bundle);
        });


        BusCompanyDetailFragment fragment = BusCompanyDetailFragment.getInstance(id);

        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.add(R.id.frame_content, fragment);
        // commitAllowingStateLoss does not throw if the activity state was already saved, but the
        // add may then be lost when the state is restored.
        ft.commitAllowingStateLoss();

        // Runs the pending add at once rather than later, so the fragment is attached to
        // frame_content before initView returns.
        getSupportFragmentManager().executePendingTransactions();

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bus_company_valid;
    }
}
