/*
 * Shows one coach driver in two tabs, basic info and operation log, both built from the "id"
 * extra; the log tab also receives "resourceType". initView copies the titles into a popup menu
 * that switches tabs by position. setFragments then hides the more icon and spreads the two tabs
 * evenly, so on this screen the popup has no visible trigger.
 */
package com.android.daqsoft.large.line.tube.resource.management.busCompany.activity;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.base.BaseViewPagerActivity;
import com.android.daqsoft.large.line.tube.resource.management.busCompany.fragment.BusDriverDetailFragment;
import com.android.daqsoft.large.line.tube.resource.travelagency.fragment.ResourceOperateLogFragment;
import com.android.daqsoft.large.line.tube.view.popupwindow.ListPopupWindow;
import com.example.tomasyb.baselib.adapter.BaseViewHolder;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * @describe: 大巴司机详情
 */
public class BusDriverDetailActivity extends BaseViewPagerActivity {

    /**
     * Extras of the launching intent, stored when setFragments reads them.
     */
    private Bundle bundle;
    @BindView(R.id.img_more)
    ImageView imageMore;

    private ListPopupWindow listPopupWindow;
    private ArrayList<String> titles;


    @Override
    public void initView() {
        super.initView();
        titleName.setText("大巴司机详情");
        titles = new ArrayList<>();
        // Copies mTitles, so setTitles must already have filled it; the list order is the tab
        // order.
        titles.addAll(Arrays.asList(mTitles));
        listPopupWindow = ListPopupWindow.getInstance(new GridLayoutManager(mContext,3),imageMore,titles,(Object o) -> {
            // The chosen label is turned back into its tab position, so "基础信息" selects index 0.
            mTb.setCurrentTab(titles.indexOf(o));
        },(BaseViewHolder holder,Object data) -> {
            TextView textView =  holder.getView(R.id.item_window_list_choose_name);
            textView.setText((String)data);
            textView.setGravity(Gravity.CENTER);
            textView.setPadding(0,16,0,16);
        });
        imageMore.setOnClickListener(v -> {
            listPopupWindow.show();
        });
    }

    @Override
    public void setTitles() {
        // The order must match the fragments added in setFragments: driver info first, then the
        // log.
        mTitles = new String[]{"基础信息","操作日志"};
    }

    @Override
    public void setFragments() {
        bundle = getIntent().getExtras();
        String id = bundle.getString("id");
        String resourceType = bundle.getString("resourceType");

        mFragments.add(BusDriverDetailFragment.getInstance(id));
        mFragments.add(ResourceOperateLogFragment.getInstance(id,resourceType));
        // The more icon is hidden and the tab bar shares its width equally between the two tabs.
        imageMore.setVisibility(View.GONE);
        mTb.setTabSpaceEqual(true);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_agency_manage_detail;
    }
}
