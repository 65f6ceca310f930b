/*
 * Shows one checkpoint record as two tab pages, basic information and operation log, both keyed by
 * the id passed in the launching intent. setFragments reads the intent extras and builds the
 * pages. initView later uses the same extras to choose between two modes. Browse mode shows the
 * tabs. Review mode hides the tabs and shows a submit button that hands the id and resource type
 * to the review screen.
 */
package com.android.daqsoft.large.line.tube.resource.management.frontierStation;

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

/**
 * 功能描述:检查站详情
 */

public class FrontierStationDetailActivity extends BaseViewPagerActivity {
    @BindView(R.id.img_more)
    ImageView imageMore;
    @BindView(R.id.submit)
    TextView submit;
    String resourceType;
    @BindView(R.id.tab)
    LinearLayout tab;
    /**
     * Copy of mTitles in the same order as mFragments, so a title's index is also its page index.
     */
    private ArrayList<String> titles;
    private ListPopupWindow listPopupWindow;
    String id;
    /**
     * Intent extras, assigned in setFragments and read again in initView.
     */
    private Bundle bundle;

    @Override
    public void initView() {
        super.initView();
        titles = new ArrayList<>();
        titles.addAll(Arrays.asList(mTitles));
        // Three-column popup that lists the tab titles; picking one selects the tab at that
        // title's index, e.g. 操作日志 gives index 1, the log page.
        listPopupWindow = ListPopupWindow.getInstance(new GridLayoutManager(mContext, 3), imageMore,
                titles, title -> mTb.setCurrentTab(titles.indexOf(title)), (helper, item) -> {
            TextView textView = helper.getView(R.id.item_window_list_choose_name);
            textView.setText(item);
            textView.setGravity(Gravity.CENTER);
            textView.setPadding(0, 16, 0, 16);
        });
        imageMore.setOnClickListener(v -> listPopupWindow.show());
        // bundle is only assigned in setFragments, so this relies on that method having run first;
        // a missing isValid extra reads as false and gives the tabbed view.
        if (bundle.getBoolean("isValid")) {
            tab.setVisibility(View.GONE);
            submit.setVisibility(View.VISIBLE);
            titleName.setText("检查站信息");
        } else {
            submit.setVisibility(View.GONE);
            tab.setVisibility(View.VISIBLE);
            titleName.setText("检查站详情");
        }
    }

    @Override
    public void setTitles() {
        mTitles = new String[]{"基础信息", "操作日志"};
    }

    @Override
    public void setFragments() {
        // getExtras returns null when the intent carries no extras, so every launch must supply id
        // and resourceType.
        bundle = getIntent().getExtras();
        id = bundle.getString("id");
        resourceType = bundle.getString("resourceType");
        // Page order matches setTitles: basic information first, then the operation log, and both
        // get the same id.
        mFragments.add(FrontierStationDetailFragment.getInstance(id));
        mFragments.add(ResourceOperateLogFragment.getInstance(id, resourceType));
        submit.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putString("id", id);
            // The resource type is passed on under the key type rather than resourceType.
            bundle.putString("type", resourceType);
            ActivityUtils.startActivity(ValidAgencyActivity.class, bundle);
        });
        imageMore.setVisibility(View.GONE);
        mTb.setTabSpaceEqual(true);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_resource_detail;
    }
}
