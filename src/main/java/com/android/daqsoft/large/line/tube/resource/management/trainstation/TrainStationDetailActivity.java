/*
 * Train station detail screen with two tabs, basic information and operation log, built on
 * BaseViewPagerActivity. setFragments reads the intent extras into bundle, id and resourceType,
 * and creates the two fragments in the same order as setTitles' titles. initView then builds a
 * title popup and switches between tab mode and validation mode from the "isValid" extra. initView
 * relies on bundle having been set by setFragments; otherwise bundle is null.
 */
package com.android.daqsoft.large.line.tube.resource.management.trainstation;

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
import com.example.tomasyb.baselib.adapter.BaseViewHolder;
import com.example.tomasyb.baselib.util.ActivityUtils;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * <pre>
 *      火车站信息 Activity 页面
 * </pre>
 */
public class TrainStationDetailActivity extends BaseViewPagerActivity {

    @BindView(R.id.img_more)
    ImageView imageMore;


    /**
     * A list copy of mTitles, so the popup can map a chosen title back to its tab index with
     * indexOf.
     */
    private ArrayList<String> titles;
    private ListPopupWindow listPopupWindow;

    @Override
    public int getLayoutId() {
        return R.layout.activity_resource_detail;
    }

    @BindView(R.id.submit)
    TextView submit;
    @BindView(R.id.tab)
    LinearLayout tab;

    @Override
    public void initView() {
        super.initView();
        //面板标题
        titles = new ArrayList<>();
        titles.addAll(Arrays.asList(mTitles));
        //弹窗
        listPopupWindow = ListPopupWindow.getInstance(new GridLayoutManager(mContext, 3), imageMore,
                titles, o -> mTb.setCurrentTab(titles.indexOf(o)),
                (BaseViewHolder holder, Object o) -> {
                    TextView view = holder.getView(R.id.item_window_list_choose_name);
                    view.setText((String) o);
                    view.setGravity(Gravity.CENTER);
                    view.setPadding(0, 16, 0, 16);
                });
        imageMore.setOnClickListener(view -> listPopupWindow.show());

        // A missing "isValid" key reads as false, giving tab mode with the "火车站详情" title. True
        // hides the tabs and shows the submit button.
        if (bundle.getBoolean("isValid")) {
            tab.setVisibility(View.GONE);
            submit.setVisibility(View.VISIBLE);
            titleName.setText("火车站信息");
        } else {
            submit.setVisibility(View.GONE);
            tab.setVisibility(View.VISIBLE);
            titleName.setText("火车站详情");
        }
    }

    @Override
    public void setTitles() {
        // Order must match mFragments: index 0 is the basic-information fragment and index 1 is
        // the operation log.
        mTitles = new String[]{"基础信息", "操作日志"};
    }

    private Bundle bundle;

    @Override
    public void setFragments() {
        // The activity must be started with extras; if getExtras() returns null, the next line
        // throws. id may be null if the key is absent.
        bundle = getIntent().getExtras();
        id = bundle.getString("id");
        resourceType = bundle.getString("resourceType");
        mFragments.add(TrainStationDetailFragment.getInstance(id));
        mFragments.add(ResourceOperateLogFragment.getInstance(id, resourceType));
        // The local bundle shadows the field. The resource type is passed under the key "type",
        // not "resourceType".
        submit.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putString("id", id);
            bundle.putString("type", resourceType);
            ActivityUtils.startActivity(ValidAgencyActivity.class, bundle);
        });
        imageMore.setVisibility(View.GONE);
        mTb.setTabSpaceEqual(true);
    }

    String id;
    String resourceType;
}
