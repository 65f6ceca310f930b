/*
 * Shows the tourist bus information screen. It reads the "id" and "resourceType" extras, places a
 * BusDetailFragment for that id in frame_content, and opens ValidAgencyActivity with id and type
 * when submit is tapped. The launching Intent must have extras, since getExtras is used without a
 * check.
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
import com.android.daqsoft.large.line.tube.resource.management.busCompany.fragment.BusDetailFragment;
import com.example.tomasyb.baselib.util.ActivityUtils;

public class BusValidActivity extends BaseWithBackActivity {
    @BindView(R.id.index_title_rl)
    RelativeLayout indexTitleRl;
    @BindView(R.id.frame_content)
    FrameLayout frameContent;
    @BindView(R.id.submit)
    TextView submit;
    /**
     * Extras of the launching Intent, stored once initView runs.
     */
    private Bundle bundle;

    @Override
    public int getLayoutId() {
        return R.layout.activity_bus_company_valid;
    }

    @Override
    public void initView() {
        super.initView();
        bundle = getIntent().getExtras();
        bundle.getString("resourceCode");
        // The same id drives both the detail fragment and the review screen. An extra the caller
        // omitted comes back as null.
        String id = bundle.getString("id");
        String type = bundle.getString("resourceType");

        titleName.setText("旅游大巴信息");
        // The click lambda uses the id and type captured here, and passes resourceType to the next
        // screen under the key "type".
        submit.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("id",id);
            bundle.putString("type",type);
            ActivityUtils.startActivity(ValidAgencyActivity.class,bundle);
        });
        // 资源详情
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        BusDetailFragment fragment = BusDetailFragment.getInstance(id);
        fragmentTransaction.add(R.id.frame_content,fragment);
        fragmentTransaction.commitAllowingStateLoss();
        // Makes the add take effect at once, so the detail fragment is attached when initView
        // ends. commitAllowingStateLoss does not throw if state was already saved.
        getSupportFragmentManager().executePendingTransactions();
    }
}
