/*
 * Shows one transport company as a pager with four tabs: basic info, coaches, drivers and
 * operation log. setFragments reads the extras "resourceCode", "id" and "resourceType" from the
 * launching intent. It adds one fragment per tab in the same order as the titles from setTitles,
 * so tab i always shows title i. initView copies those titles into a list that backs a
 * three-column popup menu opened from the more icon, and picking an entry moves the tab bar to the
 * matching position.
 */
package com.android.daqsoft.large.line.tube.resource.management.busCompany.activity;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.base.BaseViewPagerActivity;
import com.android.daqsoft.large.line.tube.resource.management.busCompany.fragment.BusCompanyDetailFragment;
import com.android.daqsoft.large.line.tube.resource.management.busCompany.fragment.BusDriverListFragment;
import com.android.daqsoft.large.line.tube.resource.management.busCompany.fragment.BusListFragment;
import com.android.daqsoft.large.line.tube.resource.travelagency.fragment.ResourceOperateLogFragment;
import com.android.daqsoft.large.line.tube.view.popupwindow.ListPopupWindow;
import com.example.tomasyb.baselib.adapter.BaseViewHolder;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * @describe: 运输公司详情
 */
public class BusCompanyDetailActivity extends BaseViewPagerActivity {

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
        titleName.setText("运输公司详情");
        // Copies mTitles, so setTitles must already have filled it when this runs; the list keeps
        // the tab order that the popup relies on.
        titles = new ArrayList<>();
        titles.addAll(Arrays.asList(mTitles));
        listPopupWindow = ListPopupWindow.getInstance(new GridLayoutManager(mContext, 3), imageMore,
                titles, (Object o) -> {
                    // indexOf turns the chosen label back into a tab position, so choosing "大巴司机"
                    // selects index 2, the third tab.
                    mTb.setCurrentTab(titles.indexOf(o));
                }, (BaseViewHolder holder, Object data) -> {
                    TextView textView = holder.getView(R.id.item_window_list_choose_name);
                    textView.setText((String) data);
                    textView.setGravity(Gravity.CENTER);
                    // Each popup cell is centred text with 16 pixels of padding above and below.
                    textView.setPadding(0, 16, 0, 16);
                });
        imageMore.setOnClickListener(v -> {
            listPopupWindow.show();
        });
    }

    @Override
    public void setTitles() {
        // The order here must stay in step with the fragments added in setFragments, because tab
        // positions pair titles with fragments by index.
        mTitles = new String[]{"基础信息", "旅游大巴", "大巴司机", "操作日志"};
    }

    @Override
    public void setFragments() {
        // Expects extras to be present; the three keys are the ones the list screen puts in its
        // bundle.
        bundle = getIntent().getExtras();
        String resourceCode = bundle.getString("resourceCode");
        String id = bundle.getString("id");
        String resourceType = bundle.getString("resourceType");

        // The basic-info and log tabs are keyed by id, while the coach and driver list tabs are
        // keyed by resourceCode.
        mFragments.add(BusCompanyDetailFragment.getInstance(id));
        mFragments.add(BusListFragment.getInstance(resourceCode));
        mFragments.add(BusDriverListFragment.getInstance(resourceCode).showStatus(false));
        mFragments.add(ResourceOperateLogFragment.getInstance(id, resourceType));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_agency_manage_detail;
    }
}
