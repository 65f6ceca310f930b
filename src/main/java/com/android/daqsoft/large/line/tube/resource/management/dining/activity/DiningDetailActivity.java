/*
 * Shows one dining venue as five tabbed pages, chosen by the id in the intent extras, with a
 * three-column popup that jumps to any tab by its title. setTitles fills mTitles and setFragments
 * fills mFragments from the extras. initView copies mTitles into the popup's list, so it relies on
 * setTitles having run first.
 */
package com.android.daqsoft.large.line.tube.resource.management.dining.activity;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.base.BaseViewPagerActivity;
import com.android.daqsoft.large.line.tube.resource.management.dining.fragment.DiningBaseDetailFragment;
import com.android.daqsoft.large.line.tube.resource.management.dining.fragment.DiningContactInformationFragment;
import com.android.daqsoft.large.line.tube.resource.management.dining.fragment.DiningIntroduceDetailFragment;
import com.android.daqsoft.large.line.tube.resource.management.dining.fragment.DiningMediaInformationFragment;
import com.android.daqsoft.large.line.tube.resource.travelagency.fragment.ResourceOperateLogFragment;
import com.android.daqsoft.large.line.tube.view.popupwindow.ListPopupWindow;

import java.util.ArrayList;
import java.util.Arrays;

public class DiningDetailActivity extends BaseViewPagerActivity {
    private Bundle bundle;
    @BindView(R.id.img_more)
    ImageView imageMore;
    private ListPopupWindow listPopupWindow;
    private ArrayList<String> titles;

    @Override
    public void initView() {
        super.initView();
        titleName.setText("餐饮场所详情");
        titles = new ArrayList<>();
        titles.addAll(Arrays.asList(mTitles));
        // Choosing a title selects the tab at that title's index in titles. The index matches the
        // tab order because titles is a copy of mTitles.
        listPopupWindow = ListPopupWindow.getInstance(new GridLayoutManager(mContext, 3), imageMore, titles, o -> {
            mTb.setCurrentTab(titles.indexOf(o));
        }, (holder, o) -> {
            // Each popup cell shows its title centred, with 16 pixels of padding above and below.
            TextView viewById = holder.getView(R.id.item_window_list_choose_name);
            viewById.setText(o);
            viewById.setGravity(Gravity.CENTER);
            viewById.setPadding(0, 16, 0, 16);
        });
        // Tapping the more icon opens the tab picker.
        imageMore.setOnClickListener(view -> {
            listPopupWindow.show();
        });

    }

    @Override
    public void setTitles() {

        // Kept in the same order as the fragments added in setFragments, so the nth title names
        // the nth page.
        mTitles = new String[]{
                "基础信息",
                "简介信息",
                "通讯信息",
                "媒体信息",
                "操作日志"
        };
    }

    @Override
    public void setFragments() {

        // getExtras is used without a null check, so the caller must start this screen with
        // extras. DiningListActivity puts resourceCode, id and resourceType in them.
        bundle = getIntent().getExtras();
        bundle.getString("resourceCode");
        String id = bundle.getString("id");
        String resourceType = bundle.getString("resourceType");

        // The first four pages are loaded by id alone. The log page also takes resourceType, which
        // the list screen sets to "dining".
        mFragments.add(DiningBaseDetailFragment.getInstance(id));
        mFragments.add(DiningIntroduceDetailFragment.getInstance(id));
        mFragments.add(DiningContactInformationFragment.getInstance(id));
        mFragments.add(DiningMediaInformationFragment.getInstance(id));
        mFragments.add(ResourceOperateLogFragment.getInstance(id, resourceType));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_agency_manage_detail;
    }
}
