/*
 * Shows one guide's details as a tabbed pager. setTitles supplies eight tab labels, and
 * setFragments builds eight pages in the same order, each keyed by the guide id read from the
 * intent extras. initView reads mTitles, so it relies on setTitles having run first. After the
 * base setup, initView copies the labels into a list and attaches a three-column popup to the more
 * icon. Picking a label in that popup switches the tab bar to the label's position.
 */
package com.android.daqsoft.large.line.tube.resource.management.guide;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.base.BaseViewPagerActivity;
import com.android.daqsoft.large.line.tube.resource.management.agency.fragment.ManagementAgencyTeamFragment;
import com.android.daqsoft.large.line.tube.resource.management.agency.fragment.ManagementResourceCommentsListFragment;
import com.android.daqsoft.large.line.tube.resource.management.agency.fragment.ManagementResourceHonestlyListFragment;
import com.android.daqsoft.large.line.tube.resource.management.agency.fragment.ManagementResourceRewardPolishListFragment;
import com.android.daqsoft.large.line.tube.resource.travelagency.fragment.GuideAttachmentsFragment;
import com.android.daqsoft.large.line.tube.resource.travelagency.fragment.GuideInformationFragment;
import com.android.daqsoft.large.line.tube.resource.travelagency.fragment.ResourceOperateLogFragment;
import com.android.daqsoft.large.line.tube.resource.travelagency.fragment.WorkRelateFragment;
import com.android.daqsoft.large.line.tube.view.popupwindow.ListPopupWindow;
import com.example.tomasyb.baselib.adapter.BaseViewHolder;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * 导游管理详细信息
 */
public class GuideDetailInformationActivity extends BaseViewPagerActivity {

    private Bundle bundle;
    private ArrayList<String> titles;
    /**
     * Popup that lists every tab label; it is created once in initView and shown again on each tap
     * of imageMore.
     */
    private ListPopupWindow listPopupWindow;
    @BindView(R.id.img_more)
    ImageView imageMore;

    @Override
    public void initView() {
        super.initView();
        titles = new ArrayList<>();
        // A list is needed so the selection callback can map a chosen label back to its tab index
        // with indexOf. For example, choosing "执业记录" yields 4, which is the fifth fragment added
        // in setFragments.
        titles.addAll(Arrays.asList(mTitles));
        listPopupWindow = ListPopupWindow.getInstance(
                new GridLayoutManager(mContext, 3),
                imageMore,
                titles,
                o -> mTb.setCurrentTab(titles.indexOf(o)),
                (BaseViewHolder holder, Object o) -> {
                    // Binds each popup cell: the item is the label string, shown centred with 16
                    // px of padding above and below.
                    TextView view = holder.getView(R.id.item_window_list_choose_name);
                    view.setText((String) o);
                    view.setGravity(Gravity.CENTER);
                    view.setPadding(0, 16, 0, 16);
                }
        );
        imageMore.setOnClickListener(view -> listPopupWindow.show());
    }

    @Override
    public void setTitles() {
        // Order matters: the label at position i names the mFragments entry at position i, and the
        // popup relies on that match.
        mTitles = new String[]{"基础信息", "工作相关", "奖罚历史信息", "评价历史信息", "执业记录", "旅游诚信分析", "其他附件", "操作日志"};
    }

    @Override
    public void setFragments() {
        titleName.setText("导游详情");
        // Expects the string extras id, resourceCode and resourceType, as put by
        // GuideListActivity's row click. Only id and resourceType are passed on to the pages.
        bundle = getIntent().getExtras();
        String resourceCode = bundle.getString("resourceCode");
        String resourceType = bundle.getString("resourceType");
        String id = bundle.getString("id");
        mFragments.add(GuideInformationFragment.getInstance(id));
        mFragments.add(WorkRelateFragment.getInstance(id));
        mFragments.add(ManagementResourceRewardPolishListFragment.getInstance(id));
        mFragments.add(ManagementResourceCommentsListFragment.getInstance(id, "guide"));
        mFragments.add(ManagementAgencyTeamFragment.getInstance("2", id));
        mFragments.add(ManagementResourceHonestlyListFragment.getInstance(id, "companyType_4"));
        mFragments.add(GuideAttachmentsFragment.getInstance(id));
        mFragments.add(ResourceOperateLogFragment.getInstance(id,resourceType));
    }

    @Override
    public int getLayoutId() {
        // Reuses the agency detail layout, which must contain img_more for imageMore to bind.
        return R.layout.activity_agency_manage_detail;
    }

}
