/*
 * Shows one airport record as a tabbed screen with a basic-info tab and an operation-log tab, both
 * keyed by the "id" and "resourceType" intent extras. setFragments reads the extras into bundle,
 * id and resourceType and builds the two fragments. initView then uses bundle's "isValid" flag to
 * choose between a review layout (tab bar hidden, submit button shown) and a plain detail layout.
 * initView depends on setFragments having run first, because bundle is assigned only there.
 */
package com.android.daqsoft.large.line.tube.resource.management.airport;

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

public class AirportDetailActivity extends BaseViewPagerActivity {
    @BindView(R.id.img_more)
    ImageView imageMore;
    @BindView(R.id.submit)
    TextView submit;
    @BindView(R.id.tab)
    LinearLayout tab;

    private ListPopupWindow listPopupWindow;
    /**
     * Copy of mTitles in the same order, so a title picked in the popup can be turned back into
     * its tab index with indexOf.
     */
    private ArrayList<String> titles;

    private Bundle bundle;
    String id;
    String resourceType;

    @Override
    public int getLayoutId() {
        return R.layout.activity_resource_detail;
    }

    @Override
    public void initView() {
        super.initView();

        titles = new ArrayList<>();
        titles.addAll(Arrays.asList(mTitles));

        // Three-column grid popup anchored on imageMore and listing the tab titles; a click
        // selects the tab at the title's position in titles.
        listPopupWindow = ListPopupWindow.getInstance(new GridLayoutManager(mContext, 3), imageMore, titles, new ListPopupWindow.OnItemClickedListener() {
            @Override
            public void onItemClick(Object str) {
                mTb.setCurrentTab(titles.indexOf(str));
            }
        }, new ListPopupWindow.OnBindViewListener<String>() {
            @Override
            public void bindView(BaseViewHolder holder, String title) {
                TextView textView = holder.getView(R.id.item_window_list_choose_name);
                textView.setText(title);
                textView.setGravity(Gravity.CENTER);
                // Padding is in raw pixels: 16 above and 16 below, none at the sides.
                textView.setPadding(0, 16, 0, 16);
            }
        });

        imageMore.setOnClickListener(v -> listPopupWindow.show());

        // When "isValid" is true the screen is in review mode: the tab strip is hidden and the
        // submit button is shown. Any other value, including a missing key, shows the tabs.
        if (bundle.getBoolean("isValid")) {
            tab.setVisibility(View.GONE);
            submit.setVisibility(View.VISIBLE);
            titleName.setText("机场信息");
        } else {
            submit.setVisibility(View.GONE);
            tab.setVisibility(View.VISIBLE);
            titleName.setText("机场详情");

        }
    }

    @Override
    public void setTitles() {
        mTitles = new String[]{"基础信息", "操作日志"};
    }

    @Override
    public void setFragments() {
        // bundle is kept in a field because initView reads "isValid" from it later.
        bundle = getIntent().getExtras();
        id = bundle.getString("id");
        resourceType = bundle.getString("resourceType");

        // Fragment order must match mTitles: index 0 is basic info and index 1 is the operation
        // log.
        mFragments.add(AirportDetailFragment.getInstance(id));
        mFragments.add(ResourceOperateLogFragment.getInstance(id, resourceType));

        // The review screen receives the resource type under the key "type", not "resourceType".
        submit.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("id", id);
            bundle.putString("type", resourceType);
            ActivityUtils.startActivity(ValidAgencyActivity.class, bundle);
        });
        imageMore.setVisibility(View.GONE);
        // Spreads the two tabs evenly across the tab bar's width.
        mTb.setTabSpaceEqual(true);
    }
}
