/*
 * Shows one travel agency's details as fifteen tabbed pages, plus a grid popup that jumps straight
 * to any tab. The tab strip mTb, the title array mTitles, the fragment list mFragments and
 * titleName are inherited from the base pager activity. setTitles fills the titles, setFragments
 * builds one fragment per title from the intent extras, and initView copies the titles into the
 * popup. Fragments are added in the same order as the titles, one for each of the fifteen, so a
 * maintainer adding a page must add to both lists at the same position.
 */
package com.android.daqsoft.large.line.tube.resource.management.agency.activity;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.base.BaseViewPagerActivity;
import com.android.daqsoft.large.line.tube.resource.management.agency.fragment.AgencyCarListFragment;
import com.android.daqsoft.large.line.tube.resource.management.agency.fragment.BusinessSafeFragment;
import com.android.daqsoft.large.line.tube.resource.management.agency.fragment.ManagementAgencyTeamFragment;
import com.android.daqsoft.large.line.tube.resource.management.agency.fragment.ManagementResourceCommentsListFragment;
import com.android.daqsoft.large.line.tube.resource.management.agency.fragment.ManagementResourceComplaintListFragment;
import com.android.daqsoft.large.line.tube.resource.management.agency.fragment.ManagementResourceHonestlyListFragment;
import com.android.daqsoft.large.line.tube.resource.management.agency.fragment.ManagementResourceRandomListFragment;
import com.android.daqsoft.large.line.tube.resource.management.agency.fragment.ManagementResourceRewardPolishListFragment;
import com.android.daqsoft.large.line.tube.resource.management.agency.fragment.ManagementStaffListInformation;
import com.android.daqsoft.large.line.tube.resource.management.agency.fragment.TeamEnforcementListFragment;
import com.android.daqsoft.large.line.tube.resource.travelagency.fragment.AgencyBaseInformationFragment;
import com.android.daqsoft.large.line.tube.resource.travelagency.fragment.AgencyContactInformationFragment;
import com.android.daqsoft.large.line.tube.resource.travelagency.fragment.AgencyDescribeInformationFragment;
import com.android.daqsoft.large.line.tube.resource.travelagency.fragment.AgencyMediaInformationFragment;
import com.android.daqsoft.large.line.tube.resource.travelagency.fragment.ResourceOperateLogFragment;
import com.android.daqsoft.large.line.tube.view.popupwindow.ListPopupWindow;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Des:旅行社详情
 */
public class ManagementAgencyDetailActivity extends BaseViewPagerActivity {
    /**
     * Tapping this button opens the tab-picker popup built in initView.
     */
    @BindView(R.id.img_more)//更多
            ImageView imageMore;

    private Bundle bundle;
    private ArrayList<String> titles;
    /**
     * Held as a field so the click listener shows the same popup instance on every tap.
     */
    private ListPopupWindow listPopupWindow;//popwin

    @Override
    public void initView() {
        super.initView();
        titleName.setText("旅行社详情");
        titles = new ArrayList<>();
        // Copies mTitles into a list that the popup displays and that indexOf uses to map a chosen
        // label back to its tab, so mTitles must already be filled by setTitles at this point.
        titles.addAll(Arrays.asList(mTitles));
        // Three columns, so the fifteen titles fill five rows.
        listPopupWindow = ListPopupWindow.getInstance(new GridLayoutManager(mContext, 3), imageMore, titles, o -> {
            // The chosen item is always one of titles and each title is unique, so indexOf gives
            // its tab position; for example, picking 车辆信息 gives 5 and selects the sixth tab.
            int index = titles.indexOf(o);
            mTb.setCurrentTab(index);
        }, (holder, o) -> {
            TextView tv = holder.getView(R.id.item_window_list_choose_name);
            tv.setText(o);
            tv.setGravity(Gravity.CENTER);
            // Padding is in pixels: 32 above and below each centred label.
            tv.setPadding(0, 32, 0, 32);
        });
        imageMore.setOnClickListener(p -> listPopupWindow.show());
    }

    @Override
    public void setTitles() {
        // Order here fixes each tab's position; setFragments must add its fragments in this same
        // order.
        mTitles = new String[]{"基础信息", "简介信息", "团队信息", "员工信息","行业安全","车辆信息","团队执法","旅游投诉","双随机抽取","奖罚历史信息",
                 "旅游诚信分析","游客评价","通讯信息", "媒体信息","操作日志"};
    }

    @Override
    public void setFragments() {
        // The starting intent must carry extras; a key that is missing among id, resourceType and
        // resourceCode reads as null and is passed on to the pages.
        bundle = getIntent().getExtras();
        String id = bundle.getString("id");//或id
        String resourceType = bundle.getString("resourceType");//类型
        String resourceCode = bundle.getString("resourceCode");//资源编码

        // Some pages are keyed by resourceCode and others by id; the literal second arguments
        // below are passed through unchanged.
        mFragments.add(AgencyBaseInformationFragment.getInstance(resourceCode));//基础信息fragment
        mFragments.add(AgencyDescribeInformationFragment.getInstance(id));//简介信息
        mFragments.add(ManagementAgencyTeamFragment.getInstance("1",id));//团队信息
        mFragments.add(ManagementStaffListInformation.getInstance(resourceCode,"LXS"));//员工信息

        mFragments.add(BusinessSafeFragment.getInstance(resourceCode));//行业安全
        mFragments.add(AgencyCarListFragment.getInstance(resourceCode));//车辆信息
        mFragments.add(TeamEnforcementListFragment.getInstance(id));//团队执法
        mFragments.add(ManagementResourceComplaintListFragment.getInstance(resourceCode));//旅游投诉
        mFragments.add(ManagementResourceRandomListFragment.getInstance(id));//双随机抽取
        mFragments.add(ManagementResourceRewardPolishListFragment.getInstance(id));//奖罚历史信息
        mFragments.add(ManagementResourceHonestlyListFragment.getInstance(id,"companyType_1"));//旅游诚信
        mFragments.add(ManagementResourceCommentsListFragment.getInstance(id, "travelAgency"));//游客评价
        mFragments.add(AgencyContactInformationFragment.getInstance(id));//通讯信息fragment
        mFragments.add(AgencyMediaInformationFragment.getInstance(id));//媒体信息
        mFragments.add(ResourceOperateLogFragment.getInstance(id,resourceType));//操作日志

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_agency_manage_detail;
    }
}
