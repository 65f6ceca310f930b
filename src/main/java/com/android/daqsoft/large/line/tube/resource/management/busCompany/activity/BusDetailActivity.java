/*
 * Shows one tour coach in two tabs, basic info and operation log. Both tabs are built from the
 * "id" extra, and the log tab also gets "resourceType". initView builds the same title popup as
 * the company detail screen, but setFragments hides the more icon and spreads the tabs evenly. As
 * a result, the popup cannot be opened from that icon on this screen.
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
import com.android.daqsoft.large.line.tube.resource.management.busCompany.fragment.BusDetailFragment;
import com.android.daqsoft.large.line.tube.resource.travelagency.fragment.ResourceOperateLogFragment;
import com.android.daqsoft.large.line.tube.view.popupwindow.ListPopupWindow;
import com.example.tomasyb.baselib.adapter.BaseViewHolder;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * 旅游大巴详情
 */
public class BusDetailActivity extends BaseViewPagerActivity {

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
        titleName.setText("旅游大巴详情");
        titles = new ArrayList<>();
        // Copies mTitles, so setTitles must already have run; the list order is the tab order.
        titles.addAll(Arrays.asList(mTitles));
        listPopupWindow = ListPopupWindow.getInstance(new GridLayoutManager(mContext,3),imageMore,titles,(Object o) -> {
            // The chosen label maps back to its tab by position, so "操作日志" selects index 1.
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
        // The order must match the two fragments added in setFragments.
        mTitles = new String[]{"基础信息","操作日志"};
    }

    @Override
    public void setFragments() {
        bundle = getIntent().getExtras();
        String id = bundle.getString("id");
        String resourceType = bundle.getString("resourceType");

        mFragments.add(BusDetailFragment.getInstance(id));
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
