/*
 * Shows the bus driver review screen. It reads the "id" and "resourceType" extras from the
 * launching Intent and puts a BusDriverDetailFragment for that id into frame_content. Tapping
 * submit opens ValidAgencyActivity with the id and type. The Intent must carry extras, because
 * getExtras is used without a check.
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
import com.android.daqsoft.large.line.tube.resource.management.busCompany.fragment.BusDriverDetailFragment;
import com.example.tomasyb.baselib.util.ActivityUtils;

public class BusDriverValidActivity extends BaseWithBackActivity {

    @BindView(R.id.index_title_rl)
    RelativeLayout indexTitleRl;
    @BindView(R.id.frame_content)
    FrameLayout frameContent;
    @BindView(R.id.submit)
    TextView submit;
    /**
     * Extras of the launching Intent, kept as a field once initView has read them.
     */
    private Bundle bundle;

    @Override
    public int getLayoutId() {
        return R.layout.activity_bus_company_valid  ;
    }

    /**
     * 界面的初始化
     */
    @Override
    public void initView() {
        super.initView();
        bundle = getIntent().getExtras();
        bundle.getString("resourceCode");
        // The id selects the record for both the detail fragment and the review screen. Either
        // extra is null if the caller did not supply it.
        String id = bundle.getString("id");
        String type = bundle.getString("resourceType");

        titleName.setText("大巴司机审核");
        // The lambda captures id and type as read above. The review screen receives the
        // resourceType value under the key "type".
        submit.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("id",id);
            bundle.putString("type",type);
            ActivityUtils.startActivity(ValidAgencyActivity.class,bundle);
        });
        // 资源详情
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        BusDriverDetailFragment fragment = BusDriverDetailFragment.getInstance(id);
        fragmentTransaction.add(R.id.frame_content,fragment);
        fragmentTransaction.commitAllowingStateLoss();
        // Runs the add at once, so the detail fragment is attached before initView returns. The
        // commit before it does not throw if state was already saved.
        getSupportFragmentManager().executePendingTransactions();
    }
}
