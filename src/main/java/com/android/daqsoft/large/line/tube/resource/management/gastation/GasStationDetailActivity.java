/*
 * Shows one gas station in two tabs, basic details and the operation log, both keyed by the id and
 * resource type from the launching intent's extras. setFragments reads the extras, builds both
 * fragments in the same order as the titles from setTitles and wires the submit button. initView
 * then builds the tab-picker popup and uses the isValid extra to show either the tab strip or the
 * submit button. initView reads bundle, so it depends on setFragments having run earlier in the
 * base class setup.
 */
package com.android.daqsoft.large.line.tube.resource.management.gastation;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.base.BaseViewPagerActivity;
import com.android.daqsoft.large.line.tube.resource.management.agency.activity.ValidAgencyActivity;
import com.android.daqsoft.large.line.tube.resource.travelagency.fragment.ResourceOperateLogFragment;
import com.android.daqsoft.large.line.tube.view.popupwindow.ListPopupWindow;
import com.example.tomasyb.baselib.util.ActivityUtils;

import java.util.ArrayList;
import java.util.Arrays;

public class GasStationDetailActivity extends BaseViewPagerActivity {
    private Bundle bundle;
    private ArrayList<String> titles;
    @BindView(R.id.img_more)
    ImageView imageMore;
    @BindView(R.id.submit)
    TextView submit;

    String id;

    String resourceType;
    @BindView(R.id.tab)
    LinearLayout tab;
    private ListPopupWindow listPopupWindow;

    @Override
    public void initView() {
        super.initView();
        titles = new ArrayList<>();
        // Copied into a list so the popup can show the titles and map a chosen title back to its
        // position.
        titles.addAll(Arrays.asList(mTitles));
        // The popup lays titles out three per row; choosing one switches to that title's tab via
        // indexOf, so picking 操作日志 selects tab 1.
        listPopupWindow = ListPopupWindow.getInstance(new GridLayoutManager(mContext, 3),
                imageMore,
                titles,
                title -> mTb.setCurrentTab(titles.indexOf(title)),
                (holder, title) -> {
                    TextView tv = holder.getView(R.id.item_window_list_choose_name);
                    tv.setText(title);
                    tv.setGravity(Gravity.CENTER);
                    tv.setPadding(0, 16, 0, 16);
                });
        imageMore.setOnClickListener(view -> listPopupWindow.show());
        // With isValid set, the tabs are hidden and submit is offered instead; otherwise the tabs
        // are shown and submit is hidden.
        if (bundle.getBoolean("isValid")) {
            tab.setVisibility(View.GONE);
            submit.setVisibility(View.VISIBLE);
            titleName.setText("加油站信息");
        } else {
            submit.setVisibility(View.GONE);
            tab.setVisibility(View.VISIBLE);
            titleName.setText("加油站详情");

        }


    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_resource_detail;
    }

    @Override
    public void setTitles() {
        mTitles = new String[]{"基础信息", "操作日志"};
    }

    @Override
    public void setFragments() {

        bundle = getIntent().getExtras();
        id = bundle.getString("id");
        resourceType = bundle.getString("resourceType");
        // Added in the same order as mTitles, so tab 0 holds the basic info and tab 1 the log.
        mFragments.add(GasStationDetailFragment.getInstance(id));
        mFragments.add(ResourceOperateLogFragment.getInstance(id, resourceType));
        // Opens the review screen, passing the resource type under the key type rather than
        // resourceType.
        submit.setOnClickListener(view -> {
            Bundle b = new Bundle();
            b.putString("id", id);
            b.putString("type", resourceType);
            ActivityUtils.startActivity(ValidAgencyActivity.class, b);
        });
        imageMore.setVisibility(View.GONE);
        mTb.setTabSpaceEqual(true);
    }
}
