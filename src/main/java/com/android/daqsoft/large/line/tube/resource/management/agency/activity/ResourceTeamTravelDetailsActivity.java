/*
 * Hosts the trip detail fragment in a frame, handing it the team type and id from the launching
 * Intent.
 */
package com.android.daqsoft.large.line.tube.resource.management.agency.activity;

import android.support.v4.app.FragmentTransaction;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.base.BaseWithBackActivity;
import com.android.daqsoft.large.line.tube.resource.management.agency.fragment.ResourceTeamTravelDetailFragment;

/**
 * 资源库 团队信息 行程详情：按团队 id 和团队类型显示团队、导游、游客、车辆和行程
 */
public class ResourceTeamTravelDetailsActivity extends BaseWithBackActivity {

    @BindView(R.id.frame_content)
    FrameLayout frameContent;

    @Override
    public int getLayoutId() {
        return R.layout.activity_resource_team_travel_details;
    }

    @Override
    public void initView() {
        super.initView();
        titleName.setText("行程详情");
        String teamId = getIntent().getStringExtra("teamId");
        String type = getIntent().getStringExtra("type");
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // getInstance takes type first and teamId second, the reverse of the order they are read
        // above; either may be null if its extra is missing.
        transaction.add(R.id.frame_content, ResourceTeamTravelDetailFragment.getInstance(type, teamId));
        // Commits even after state is saved rather than throwing.
        transaction.commitAllowingStateLoss();
    }
}
