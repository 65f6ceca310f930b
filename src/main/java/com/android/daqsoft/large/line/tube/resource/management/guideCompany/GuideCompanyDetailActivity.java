/*
 * Shows one guide company in two tabs, a basic-information page and an operation-log page, with a
 * "more" popup that can jump between them. setFragments reads the launching extras: "id" feeds
 * both fragments, and "resourceType" goes to the log page and to the review screen. "isValid"
 * chooses between a review layout (tabs hidden, submit button shown) and a plain detail layout.
 * The submit button opens ValidAgencyActivity with the same id and type.
 */
package com.android.daqsoft.large.line.tube.resource.management.guideCompany;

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
 * Describe: 导服公司-基础信息
 */
public class GuideCompanyDetailActivity extends BaseViewPagerActivity {

    @BindView(R.id.img_more)
    ImageView imageMore;
    @BindView(R.id.submit)
    TextView submit;
    @BindView(R.id.tab)
    LinearLayout tab;
    String resourceType;
    String id;
    private ListPopupWindow listPopupWindow;
    private ArrayList<String> titles;
    private Bundle bundle;

    @Override
    public int getLayoutId() {
        return R.layout.activity_resource_detail;
    }

    @Override
    public void initView() {
        super.initView();

        // titles copies mTitles so the popup has a list to show; mTitles must already be set here,
        // because Arrays.asList on a null array throws.
        titles = new ArrayList<>();
        titles.addAll(Arrays.asList(mTitles));
        //popup监听事件
        listPopupWindow = ListPopupWindow.getInstance(new GridLayoutManager(mContext, 3), imageMore, titles, str -> {
            // The popup hands back the chosen label, and its position in titles is the tab index:
            // "操作日志" gives 1. This works because the labels are distinct.
            mTb.setCurrentTab(titles.indexOf(str));
        }, (viewHolder, s) -> {
            TextView popupItem = viewHolder.getView(R.id.item_window_list_choose_name);
            popupItem.setText(s);
            popupItem.setGravity(Gravity.CENTER);
            popupItem.setPadding(0, 16, 0, 16);
        });

        // The button is hidden right after its popup is wired, so the click listener below only
        // takes effect if the view is made visible again.
        imageMore.setVisibility(View.GONE);
        //顶部title更多按钮
        imageMore.setOnClickListener((view) -> {
            listPopupWindow.show();
        });

    }

    @Override
    public void setTitles() {
        mTitles = new String[]{"基础信息", "操作日志"};
    }

    @Override
    public void setFragments() {
        // Requires extras on the launching intent; GuideCompanyListActivity supplies id,
        // resourceCode, resourceType ("guideCompany") and isValid.
        bundle = getIntent().getExtras();
        String type = bundle.getString("resourceType");
        if (bundle.getBoolean("isValid")) {
            tab.setVisibility(View.GONE);
            submit.setVisibility(View.VISIBLE);
            titleName.setText("导服公司信息");
        } else {
            submit.setVisibility(View.GONE);
            tab.setVisibility(View.VISIBLE);
            titleName.setText("导服公司详情");
        }

        // Both fragments are keyed by this id, not by the resourceCode extra, even though
        // GuideCompanyDetailFragment calls its parameter resourceCode.
        id = bundle.getString("id");
        //预览/基础资料
        mFragments.add(GuideCompanyDetailFragment.getInstance(id));
        //操作日志
        mFragments.add(ResourceOperateLogFragment.getInstance(id, type));
        submit.setOnClickListener((view) -> {
            // This local Bundle shadows the field, and the review screen receives the type under
            // the key "type" rather than "resourceType".
            Bundle bundle = new Bundle();
            bundle.putString("id", id);
            bundle.putString("type", type);
            ActivityUtils.startActivity(ValidAgencyActivity.class, bundle);
        });

        mTb.setTabSpaceEqual(true);
    }

}
