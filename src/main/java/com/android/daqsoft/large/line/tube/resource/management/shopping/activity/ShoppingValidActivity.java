/*
 * Shows a shopping site that is pending review as four tabs of the same detail fragments as the
 * detail screen, without the log tab. A submit button passes the site's id and resource type on to
 * ValidAgencyActivity. Both values come from the extras set by ShoppingListActivity.
 */
package com.android.daqsoft.large.line.tube.resource.management.shopping.activity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.base.BaseViewPagerActivity;
import com.android.daqsoft.large.line.tube.resource.management.agency.activity.ValidAgencyActivity;
import com.android.daqsoft.large.line.tube.resource.management.shopping.fragment.ShoppingBaseDetailFragment;
import com.android.daqsoft.large.line.tube.resource.management.shopping.fragment.ShoppingContactInformationFragment;
import com.android.daqsoft.large.line.tube.resource.management.shopping.fragment.ShoppingIntroduceDetailFragment;
import com.android.daqsoft.large.line.tube.resource.management.shopping.fragment.ShoppingMediaInformationFragment;
import com.example.tomasyb.baselib.util.ActivityUtils;

public class ShoppingValidActivity extends BaseViewPagerActivity {
    @BindView(R.id.submit)
    TextView submit;
    private Bundle bundle;

    @Override
    public void initView() {
        super.initView();
        titleName.setText("购物场所信息");
    }

    @Override
    public void setTitles() {
        // Four titles, one for each of the four fragments added in setFragments.
        mTitles = new String[]{"基础信息", "简介信息", "通讯信息", "媒体信息"};
    }

    @Override
    public void setFragments() {
        // Requires the launching intent to carry extras. Without them, bundle is null and
        // getString throws NullPointerException.
        bundle = getIntent().getExtras();
        String resourceCode = bundle.getString("resourceCode");
        String id = bundle.getString("id");
        String resourceType = bundle.getString("resourceType");

        mFragments.add(ShoppingBaseDetailFragment.getInstance(id));
        mFragments.add(ShoppingIntroduceDetailFragment.getInstance(id));
        mFragments.add(ShoppingContactInformationFragment.getInstance(id));
        mFragments.add(ShoppingMediaInformationFragment.getInstance(id));

        // The resource type is forwarded under the key "type", while id keeps its key. The new
        // bundle is separate from the bundle field.
        submit.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("id", id);
            bundle.putString("type", resourceType);
            ActivityUtils.startActivity(ValidAgencyActivity.class, bundle);
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_manage_hotel_validl;
    }
}
