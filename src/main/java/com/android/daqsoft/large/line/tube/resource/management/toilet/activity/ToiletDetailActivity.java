/*
 * Shows a two-tab detail pager for one toilet resource, a basic-info fragment and an operation-log
 * fragment, both keyed by the id passed in the intent extras. setFragments reads the extras into
 * the bundle, id and resourceType fields and wires the submit button. initView then reads the same
 * bundle's isValid flag to pick between two modes: a review mode with the tab bar hidden and
 * submit shown, and a plain detail mode. A popup grid offers the same titles as another way to
 * switch tabs.
 */
package com.android.daqsoft.large.line.tube.resource.management.toilet.activity;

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
import com.android.daqsoft.large.line.tube.resource.management.toilet.fragment.ToiletDetailFragment;
import com.android.daqsoft.large.line.tube.resource.travelagency.fragment.ResourceOperateLogFragment;
import com.android.daqsoft.large.line.tube.view.popupwindow.ListPopupWindow;
import com.example.tomasyb.baselib.util.ActivityUtils;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * 旅游厕所详情
 */
public class ToiletDetailActivity extends BaseViewPagerActivity {


    /**
     * Intent extras, assigned in setFragments; initView reads isValid from it, so it depends on
     * setFragments having run first.
     */
    private Bundle bundle;
    String id;
    String resourceType;
    private ListPopupWindow listPopupWindow;
    private ArrayList<String> titles;


    @BindView(R.id.img_more)
    ImageView imageMore;
    @BindView(R.id.submit)
    TextView submit;
    @BindView(R.id.tab)
    LinearLayout tab;

    @Override
    public void initView() {
        super.initView();

        titles = new ArrayList<>();

        // Copies the titles set in setTitles so the popup can map a chosen title back to its tab
        // index through indexOf.
        titles.addAll(Arrays.asList(mTitles));

        listPopupWindow = ListPopupWindow.getInstance(new GridLayoutManager(mContext, 3), imageMore, titles, item -> {
            mTb.setCurrentTab(titles.indexOf(item));
        }, (holder, item1) -> {
            TextView textView = holder.getView(R.id.item_window_list_choose_name);
            textView.setText(item1);
            textView.setGravity(Gravity.CENTER);
            textView.setPadding(0, 16, 0, 16);
        });

        imageMore.setOnClickListener(v -> {
            listPopupWindow.show();
        });

        // The list screen sets isValid true only for a pending row opened by an LYJ role; a
        // missing key reads as false.
        if (bundle.getBoolean("isValid")) {
            tab.setVisibility(View.GONE);
            submit.setVisibility(View.VISIBLE);
            titleName.setText("旅游厕所信息");

        } else {
            submit.setVisibility(View.GONE);
            tab.setVisibility(View.VISIBLE);
            titleName.setText("旅游厕所详情");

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

        mFragments.add(ToiletDetailFragment.getInstance(id));
        mFragments.add(ResourceOperateLogFragment.getInstance(id, resourceType));

        // The review action forwards the id, and passes the resource type under the key type
        // rather than resourceType.
        submit.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("id", id);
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
