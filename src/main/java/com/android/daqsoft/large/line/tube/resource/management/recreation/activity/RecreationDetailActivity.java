/*
 * Shows one entertainment venue as a tabbed pager of five fragments built from the intent extras,
 * plus a three-column grid popup that jumps to any tab. setTitles fills mTitles and setFragments
 * adds one fragment per title in the same order. initView then copies the titles into the popup
 * list, so a tab's position in mTitles, in titles and in mFragments must stay the same.
 */
package com.android.daqsoft.large.line.tube.resource.management.recreation.activity;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.base.BaseViewPagerActivity;
import com.android.daqsoft.large.line.tube.resource.management.recreation.fragment.RecreationBaseDetailFragment;
import com.android.daqsoft.large.line.tube.resource.management.recreation.fragment.RecreationContactInformationFragment;
import com.android.daqsoft.large.line.tube.resource.management.recreation.fragment.RecreationIntroduceDetailFragment;
import com.android.daqsoft.large.line.tube.resource.management.recreation.fragment.RecreationMediaInformationFragment;
import com.android.daqsoft.large.line.tube.resource.travelagency.fragment.ResourceOperateLogFragment;
import com.android.daqsoft.large.line.tube.view.popupwindow.ListPopupWindow;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * TAG: 娱乐场所 详情
 */
public class RecreationDetailActivity extends BaseViewPagerActivity {

    @BindView(R.id.img_more)
    ImageView imageMore;

    private ArrayList<String> titles;
    private ListPopupWindow listPopupWindow;
    private Bundle bundle;


    @Override
    public void initView() {
        super.initView();
        titleName.setText("娱乐场所详情");
        // Copies mTitles into a list, so setTitles must already have filled the array; a null
        // array would throw here.
        titles = new ArrayList<String>();
        titles.addAll(Arrays.asList(mTitles));
        // Picking a popup cell selects the tab at that title's index in titles. For example,
        // tapping "媒体信息" gives index 3, which is the fourth tab. If titles were duplicated, the
        // first match would always win.
        listPopupWindow = ListPopupWindow.getInstance(new GridLayoutManager(mContext, 3), imageMore, titles,
                item -> mTb.setCurrentTab(titles.indexOf(item)), (helper, item) -> {
            // Each cell centers its title and adds 16 px of padding above and below.
            TextView chooseText = helper.getView(R.id.item_window_list_choose_name);
            chooseText.setText(item);
            chooseText.setGravity(Gravity.CENTER);
            chooseText.setPadding(0, 16, 0, 16);
        });
        imageMore.setOnClickListener(view -> listPopupWindow.show());
    }

    @Override
    public void setTitles() {
        mTitles = new String[]{"基础信息", "简介信息", "通讯信息", "媒体信息", "操作日志"};
    }

    @Override
    public void setFragments() {
        // Expects the intent to carry extras, because getExtras returns null when there are none
        // and the next line would then throw.
        bundle = getIntent().getExtras();
        String resourceCode = bundle.getString("resourceCode");
        String id = bundle.getString("id");
        // The first four tabs load by id alone; only the operation log tab also receives
        // resourceType, which RecreationListActivity sets to "recreation".
        String resourceType = bundle.getString("resourceType");

        //基本信息
        mFragments.add(RecreationBaseDetailFragment.getInstance(id));
        //简介信息
        mFragments.add(RecreationIntroduceDetailFragment.getInstance(id));
        //通讯信息
        mFragments.add(RecreationContactInformationFragment.getInstance(id));
        //媒体信息
        mFragments.add(RecreationMediaInformationFragment.getInstance(id));
        //操作日志
        mFragments.add(ResourceOperateLogFragment.getInstance(id, resourceType));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_agency_manage_detail;
    }
}
