/*
 * Shows one association as a tabbed pager with a basic-info page and an operation-log page.
 * setFragments reads the id and resourceType extras, keeps them in bundle and creates both
 * fragments. initView then reads isValid from the same extras to pick the mode. With isValid true
 * it hides the tabs and shows a submit button that opens the verification screen; otherwise it
 * shows the tabs. A grid popup of the tab titles can also switch tabs.
 */
package com.android.daqsoft.large.line.tube.resource.management.assoc;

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

public class AssociationDetailActivity extends BaseViewPagerActivity {
    @BindView(R.id.img_more)
    ImageView imageMore;
    @BindView(R.id.submit)
    TextView submit;
    @BindView(R.id.tab)
    LinearLayout tab;
    String id;
    String resourceType;
    private ListPopupWindow listPopupWindow;
    private ArrayList<String> titles;
    private Bundle bundle;


    @Override
    public void initView() {
        super.initView();
        titles = new ArrayList<>();
        titles.addAll(Arrays.asList(mTitles));

        // The popup lays titles in three columns. Picking one switches to the tab at that title's
        // index, which matches because titles is copied from mTitles in the same order.
        listPopupWindow = ListPopupWindow.getInstance(new GridLayoutManager(mContext, 3), imageMore, titles, o -> {
            mTb.setCurrentTab(titles.indexOf(o));
        }, (holder1, s) -> {
            TextView itemTv = holder1.getView(R.id.item_window_list_choose_name);
            itemTv.setText(s);
            itemTv.setGravity(Gravity.CENTER);
            itemTv.setPadding(0, 16, 0, 16);
        });

        imageMore.setOnClickListener(v -> {
            listPopupWindow.show();
        });

        // bundle is assigned only in setFragments, so that method must have run before this check.
        // A missing isValid extra reads as false and gives the tab mode.
        if (bundle.getBoolean("isValid")) {
            tab.setVisibility(View.GONE);
            submit.setVisibility(View.VISIBLE);
            titleName.setText("协会信息");
        } else {
            submit.setVisibility(View.GONE);
            tab.setVisibility(View.VISIBLE);
            titleName.setText("协会详情");
        }

    }

    @Override
    public void setTitles() {
        // The order here sets the tab order and must match the order fragments are added in
        // setFragments.
        mTitles = new String[]{"基础信息", "操作日志"};
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_resource_detail;
    }

    @Override
    public void setFragments() {
        // The extras are kept in the bundle field so that initView can read isValid later.
        bundle = getIntent().getExtras();
        id = bundle.getString("id");
        resourceType = bundle.getString("resourceType");
        mFragments.add(AssociationDetailFragment.getInstance(id));
        mFragments.add(ResourceOperateLogFragment.getInstance(id, resourceType));

        // The verification screen receives the id under "id" and the resource type under the key
        // "type".
        submit.setOnClickListener(v ->  {
            Bundle bundle = new Bundle();
            bundle.putString("id", id);
            bundle.putString("type", resourceType);
            ActivityUtils.startActivity(ValidAgencyActivity.class, bundle);
        });

        imageMore.setVisibility(View.GONE);
        mTb.setTabSpaceEqual(true);
    }
}
