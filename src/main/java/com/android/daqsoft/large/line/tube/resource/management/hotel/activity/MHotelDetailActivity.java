/*
 * Shows one hotel as thirteen tabbed pages and lets the user jump to any tab from a three-column
 * popup grid. setTitles fills mTitles, and setFragments adds one fragment per title in the same
 * order, so tab i shows fragment i. The extras resourceCode, id and resourceType come from the
 * list screen's row click. Some pages are keyed by resourceCode and others by id.
 */
package com.android.daqsoft.large.line.tube.resource.management.hotel.activity;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.base.BaseViewPagerActivity;
import com.android.daqsoft.large.line.tube.resource.hotel.fragment.HotelBaseInformationFragment;
import com.android.daqsoft.large.line.tube.resource.hotel.fragment.HotelDetailContactFragment;
import com.android.daqsoft.large.line.tube.resource.hotel.fragment.HotelDetailIntroduceFragment;
import com.android.daqsoft.large.line.tube.resource.hotel.fragment.HotelDetailMediaFragment;
import com.android.daqsoft.large.line.tube.resource.management.agency.fragment.BusinessSafeFragment;
import com.android.daqsoft.large.line.tube.resource.management.agency.fragment.ManagementAgencyTeamFragment;
import com.android.daqsoft.large.line.tube.resource.management.agency.fragment.ManagementResourceCommentsListFragment;
import com.android.daqsoft.large.line.tube.resource.management.agency.fragment.ManagementResourceComplaintListFragment;
import com.android.daqsoft.large.line.tube.resource.management.agency.fragment.ManagementResourceHonestlyListFragment;
import com.android.daqsoft.large.line.tube.resource.management.agency.fragment.ManagementResourceRandomListFragment;
import com.android.daqsoft.large.line.tube.resource.management.agency.fragment.ManagementResourceRewardPolishListFragment;
import com.android.daqsoft.large.line.tube.resource.management.agency.fragment.ManagementStaffListInformation;
import com.android.daqsoft.large.line.tube.resource.travelagency.fragment.ResourceOperateLogFragment;
import com.android.daqsoft.large.line.tube.view.popupwindow.ListPopupWindow;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * 酒店管理-详情
 */
public class MHotelDetailActivity extends BaseViewPagerActivity {

    /**
     * Created once in initView and reused for every tap on imageMore.
     */
    private ListPopupWindow listPopupWindow;
    private ArrayList<String> titles;
    private Bundle bundle;
    @BindView(R.id.img_more)
    ImageView imageMore;

    @Override
    public void initView() {
        super.initView();

        //标题
        titleName.setText("酒店详情");

        titles = new ArrayList<>();
        // Copies mTitles, so setTitles must have filled it before this line runs.
        titles.addAll(Arrays.asList(mTitles));

        listPopupWindow = ListPopupWindow.getInstance(new GridLayoutManager(mContext, 3),
                imageMore, titles, title -> mTb.setCurrentTab(titles.indexOf(title)), (holder, s) -> {
                    TextView textView = holder.getView(R.id.item_window_list_choose_name);
                    textView.setText(s);
                    textView.setGravity(Gravity.CENTER);
                    // setPadding takes pixels, so each centered cell gets 32 px above and below
                    // its text.
                    textView.setPadding(0, 32, 0, 32);
                });

        imageMore.setOnClickListener(view -> {
            listPopupWindow.show();
        });

    }

    @Override
    public void setTitles() {

        // The order must match setFragments, because a title added or moved without its fragment
        // misaligns both the tabs and the popup picks.
        mTitles = new String[]{"基础信息", "简介信息", "团队信息", "员工信息", "行业安全", "旅游投诉", "双随机抽取", "奖罚历史信息", "旅游诚信分析", "游客评价", "通讯信息", "媒体信息", "操作日志"};
    }

    @Override
    public void setFragments() {
        // Reads the three extras that HotelListActivity's row click puts in the bundle.
        bundle = this.getIntent().getExtras();
        String resourceCode = bundle.getString("resourceCode");
        String id = bundle.getString("id");
        String resourceType = bundle.getString("resourceType");
        //基础信息数据
        mFragments.add(HotelBaseInformationFragment.getInstance(resourceCode));
        //简介信息
        mFragments.add(HotelDetailIntroduceFragment.getInstance(id));
        //团队信息
        mFragments.add(ManagementAgencyTeamFragment.getInstance("4", id));
        //员工信息
        mFragments.add(ManagementStaffListInformation.getInstance(resourceCode, "JD").hideGuide());
        //行业安全
        mFragments.add(BusinessSafeFragment.getInstance(resourceCode));
        //旅游投诉
        mFragments.add(ManagementResourceComplaintListFragment.getInstance(resourceCode));
        //双随机抽取
        mFragments.add(ManagementResourceRandomListFragment.getInstance(id));
        //奖罚历史
        mFragments.add(ManagementResourceRewardPolishListFragment.getInstance(id));
        //旅游诚信分析
        mFragments.add(ManagementResourceHonestlyListFragment.getInstance(id, "companyType_3"));
        //游客评价
        mFragments.add(ManagementResourceCommentsListFragment.getInstance(id, "hotel"));
        //通讯信息
        mFragments.add(HotelDetailContactFragment.getInstance(id));
        //媒体信息
        mFragments.add(HotelDetailMediaFragment.getInstance(id));
        //操作日志
        mFragments.add(ResourceOperateLogFragment.getInstance(id, resourceType));
    }

    @Override
    public int getLayoutId() {
        // Uses the agency detail layout, which must contain img_more for the binding.
        return R.layout.activity_agency_manage_detail;
    }


}
