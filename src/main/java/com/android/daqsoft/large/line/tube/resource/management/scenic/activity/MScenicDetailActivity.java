/*
 * Scenic area detail screen built on BaseViewPagerActivity. setTitles supplies sixteen tab titles
 * and setFragments adds sixteen fragments in the same order; the fragments are fed from the
 * resourceCode, id and resourceType intent extras. initView builds a three-column popup list of
 * the same titles, opened from the img_more icon. Picking a title switches the tab bar to that
 * title's position, so the title array and the fragment list must stay aligned index for index.
 */
package com.android.daqsoft.large.line.tube.resource.management.scenic.activity;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.base.BaseViewPagerActivity;
import com.android.daqsoft.large.line.tube.resource.management.agency.fragment.BusinessSafeFragment;
import com.android.daqsoft.large.line.tube.resource.management.agency.fragment.ManagementAgencyTeamFragment;
import com.android.daqsoft.large.line.tube.resource.management.agency.fragment.ManagementResourceCommentsListFragment;
import com.android.daqsoft.large.line.tube.resource.management.agency.fragment.ManagementResourceComplaintListFragment;
import com.android.daqsoft.large.line.tube.resource.management.agency.fragment.ManagementResourceHonestlyListFragment;
import com.android.daqsoft.large.line.tube.resource.management.agency.fragment.ManagementResourceRandomListFragment;
import com.android.daqsoft.large.line.tube.resource.management.agency.fragment.ManagementResourceRewardPolishListFragment;
import com.android.daqsoft.large.line.tube.resource.management.agency.fragment.ManagementStaffListInformation;
import com.android.daqsoft.large.line.tube.resource.management.scenic.fragment.BoatListFragment;
import com.android.daqsoft.large.line.tube.resource.management.scenic.fragment.HotelListFragment;
import com.android.daqsoft.large.line.tube.resource.management.scenic.fragment.ScenicBusListFragment;
import com.android.daqsoft.large.line.tube.resource.scenic.fragment.ScenicBaseDetailFragment;
import com.android.daqsoft.large.line.tube.resource.scenic.fragment.ScenicDetailContactFragment;
import com.android.daqsoft.large.line.tube.resource.scenic.fragment.ScenicDetailIntroduceFragment;
import com.android.daqsoft.large.line.tube.resource.scenic.fragment.ScenicDetailMediaFragment;
import com.android.daqsoft.large.line.tube.resource.travelagency.fragment.ResourceOperateLogFragment;
import com.android.daqsoft.large.line.tube.view.popupwindow.ListPopupWindow;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * description : 景区详情
 */
public class MScenicDetailActivity extends BaseViewPagerActivity {

    /**
     * Passed to ListPopupWindow.getInstance, and tapping it shows the popup.
     */
    @BindView(R.id.img_more)
    ImageView imageMore;

    // 弹框
    private ListPopupWindow listPopupWindow;

    /**
     * List copy of mTitles. The popup displays these items, and indexOf on it turns a picked title
     * back into a tab index.
     */
    private ArrayList<String> titles;

    /**
     * 列表item上下内边距
     */
    private final static int ITEM_HEIGHT = 32;

    /**
     * Intent extras; setFragments reads resourceCode, id and resourceType from them.
     */
    private Bundle bundle;

    @Override
    public void initView() {
        super.initView();
        titleName.setText("景区详情");

        // The copy is made after super.initView(), so mTitles must already hold the titles by
        // then.
        titles = new ArrayList<>();
        titles.addAll(Arrays.asList(mTitles));

        // The pick handler maps the chosen title to its index in titles. For example, "游船" is at
        // index 6, so tab 6, the BoatListFragment, becomes current. This works because all sixteen
        // titles are distinct.
        listPopupWindow = ListPopupWindow.getInstance(
                new GridLayoutManager(mContext, 3),
                imageMore,
                titles,
                o -> mTb.setCurrentTab(titles.indexOf(o)),
                (holder, o) -> {

                    TextView textView = holder.getView(R.id.item_window_list_choose_name);
                    textView.setText(o);
                    textView.setGravity(Gravity.CENTER);
                    // View.setPadding takes pixels, so each centred label gets 32 px above and
                    // below regardless of screen density.
                    textView.setPadding(0, ITEM_HEIGHT, 0, ITEM_HEIGHT);
                });

        // The popup is built once above, and each tap shows that same instance.
        imageMore.setOnClickListener(view -> {
            listPopupWindow.show();
        });

    }

    @Override
    public void setTitles() {
        // Index i here labels mFragments entry i; both the tab bar and the popup's indexOf lookup
        // depend on this order.
        mTitles = new String[]{
                "基础信息", "简介信息", "团队信息", "员工信息",
                 "行业安全","景区酒店","游船","车辆","旅游投诉",
                "双随机抽取", "奖罚历史信息","旅游诚信分析","游客评价",
                 "通讯信息","媒体信息",
                "操作日志"
        };
    }

    @Override
    public void setFragments() {

        // getString returns null for any of these keys the caller did not put in the extras, and
        // that null is handed on to the fragments.
        bundle = getIntent().getExtras();
        String resourceCode = bundle.getString("resourceCode");
        String id = bundle.getString("id");//资源ID
        String resourceType = bundle.getString("resourceType");

        // Fragments from other modules are reused. Each receives either resourceCode or id, plus a
        // fixed string where its getInstance takes one ("3", "JQ", "companyType_2", "sencery").
        mFragments.add(ScenicBaseDetailFragment.getInstance(resourceCode));
        mFragments.add(ScenicDetailIntroduceFragment.getInstance(id));
        mFragments.add(ManagementAgencyTeamFragment.getInstance("3",id));
        mFragments.add(ManagementStaffListInformation.getInstance(resourceCode,"JQ").hideGuide());
        mFragments.add(BusinessSafeFragment.getInstance(resourceCode));
        mFragments.add(HotelListFragment.getInstance(resourceCode));
        mFragments.add(BoatListFragment.getInstance(resourceCode));
        mFragments.add(ScenicBusListFragment.getInstance(resourceCode));
        mFragments.add(ManagementResourceComplaintListFragment.getInstance(resourceCode));
        mFragments.add(ManagementResourceRandomListFragment.getInstance(id));
        mFragments.add(ManagementResourceRewardPolishListFragment.getInstance(id));
        mFragments.add(ManagementResourceHonestlyListFragment.getInstance(id,"companyType_2"));
        mFragments.add(ManagementResourceCommentsListFragment.getInstance(id, "sencery"));
        mFragments.add(ScenicDetailContactFragment.getInstance(id));
        mFragments.add(ScenicDetailMediaFragment.getInstance(id));
        mFragments.add(ResourceOperateLogFragment.getInstance(id,resourceType));
    }

    @Override
    public int getLayoutId() {
        // ScenicHotelDetailActivity uses this same layout, and it must contain img_more for the
        // binding's required lookup.
        return R.layout.activity_agency_manage_detail;
    }
}
