/*
 * Hosts the bus detail fragment in a frame, passing it the vehicle id taken from the "id" extra.
 */
package com.android.daqsoft.large.line.tube.resource.management.agency.activity;

import android.support.v4.app.FragmentTransaction;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.base.BaseWithBackActivity;
import com.android.daqsoft.large.line.tube.resource.management.busCompany.fragment.BusDetailFragment;

/**
 * 旅行社车辆详情：按车辆 id 显示大巴基础信息
 */
public class AgencyBusDetailsActivity extends BaseWithBackActivity {

    @BindView(R.id.frame_content)
    FrameLayout frameContent;

    @Override
    public int getLayoutId() {
        return R.layout.activity_agency_bus_details;
    }

    @Override
    public void initView() {
        super.initView();
        titleName.setText("车辆信息");
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // The id may be null if the extra is absent; it is passed through as is.
        transaction.add(R.id.frame_content, BusDetailFragment.getInstance(getIntent().getStringExtra("id")));
        // Commits even if the state was already saved, accepting that this add may be lost then
        // instead of throwing.
        transaction.commitAllowingStateLoss();
    }
}
