/*
 * Shows one bus station as two tabbed pages, a detail page and an operation-log page, both keyed
 * by the id and resourceType read from the launching intent's extras. setFragments reads those
 * extras into fields and builds the pages in the order given by setTitles. initView later reads
 * the same extras to pick a mode: with isValid true the tab strip is hidden and a submit button
 * opens ValidAgencyActivity with the id and type; otherwise the tabs are shown and submit is
 * hidden.
 */
package com.android.daqsoft.large.line.tube.resource.management.busStation;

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

public class BusStationDetailActivity extends BaseViewPagerActivity {


    @BindView(R.id.img_more)
    ImageView imageMore;
    @BindView(R.id.submit)
    TextView submit;
    @BindView(R.id.tab)
    LinearLayout tab;
    String resourceType;
    String id;
    private ListPopupWindow listPopupWindow;
    /**
     * Copy of mTitles; a title picked in the popup is mapped back to a tab by its index here, so
     * titles must stay in tab order and be distinct.
     */
    private ArrayList<String> titles;
    private Bundle bundle;

    @Override
    public void initView() {
        super.initView();
        titles = new ArrayList<>();
        titles.addAll(Arrays.asList(mTitles));
        // Three-column grid of the tab titles anchored to imageMore; each cell is centred with 16
        // pixels of top and bottom padding.
        listPopupWindow = ListPopupWindow
                .getInstance(new GridLayoutManager(mContext, 3), imageMore, titles, title -> mTb.setCurrentTab(titles.indexOf(title)), (holder, title) -> {
                    TextView textView = holder.getView(R.id.item_window_list_choose_name);
                    textView.setText(title);
                    textView.setGravity(Gravity.CENTER);
                    textView.setPadding(0, 16, 0, 16);
                });
        imageMore.setOnClickListener(view -> listPopupWindow.show());
        // bundle is assigned only in setFragments, so this line relies on that method having run
        // first; a missing isValid extra reads as false and gives the tabbed mode.
        if (bundle.getBoolean("isValid")) {
            tab.setVisibility(View.GONE);
            submit.setVisibility(View.VISIBLE);
            titleName.setText("汽车站信息");
        } else {
            submit.setVisibility(View.GONE);
            tab.setVisibility(View.VISIBLE);
            titleName.setText("汽车站详情");
        }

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
        // Page order must match setTitles: index 0 is the detail page, index 1 the operation log.
        mFragments.add(BusStationDetailFragment.getInstance(id));
        mFragments.add(ResourceOperateLogFragment.getInstance(id, resourceType));
        submit.setOnClickListener(view -> {
            Bundle bundle1 = new Bundle();
            bundle1.putString("id", id);
            bundle1.putString("type", resourceType);
            ActivityUtils.startActivity(ValidAgencyActivity.class, bundle1);
        });
        imageMore.setVisibility(View.GONE);
        mTb.setTabSpaceEqual(true);

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_resource_detail;
    }
}
