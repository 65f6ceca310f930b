/*
 * Shows a pending travel agency's details in four swipeable tabs, with a submit button that starts
 * ValidAgencyActivity. initView reads id, resourceType and resourceCode from the intent extras and
 * builds the four information fragments. It then hands them, together with mTitles, to the
 * ViewPager and the sliding tab strip. MyPagerAdapter serves pages straight from mFragments and
 * mTitles, so the two must keep the same length and order. The page-change and tab-select
 * callbacks are registered but left empty.
 */
package com.android.daqsoft.large.line.tube.resource.management.agency.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import butterknife.BindView;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.base.BaseWithBackActivity;
import com.android.daqsoft.large.line.tube.resource.travelagency.fragment.AgencyBaseInformationFragment;
import com.android.daqsoft.large.line.tube.resource.travelagency.fragment.AgencyContactInformationFragment;
import com.android.daqsoft.large.line.tube.resource.travelagency.fragment.AgencyDescribeInformationFragment;
import com.android.daqsoft.large.line.tube.resource.travelagency.fragment.AgencyMediaInformationFragment;
import com.example.tomasyb.baselib.util.ActivityUtils;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;

/**
 * Des:待审核旅行社详情
 */

public class ManagementAgencyValidActivity extends BaseWithBackActivity implements ViewPager.OnPageChangeListener {
    @BindView(R.id.mctb_travel_details)//多tab布局
            SlidingTabLayout mTb;
    @BindView(R.id.vp_team_detail)
    ViewPager mVp;
    @BindView(R.id.submit)
    TextView submit;

    private Bundle bundle;
    AgencyDescribeInformationFragment agencyDescribeInformationFragment;//简介信息
    AgencyBaseInformationFragment agencyBaseInformationFragment;//基础信息fragment
    AgencyContactInformationFragment agencyContactInformationFragment;//通讯信息fragment
    AgencyMediaInformationFragment agencyMediaInformationFragment;//媒体信息fragment

    private MyPagerAdapter mAdapter;
    /**
     * Index i in this list is the page for tab i and for title mTitles[i].
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();     //     fragment集合 存放子fragment
    /**
     * The trailing comma adds no element, so the array holds four titles to match the four
     * fragments.
     */
    private String[] mTitles = new String[]{"基础信息", "简介信息","通讯信息", "媒体信息",};//fragment的标题


    @Override
    public int getLayoutId() {
        return R.layout.activity_agency_manage_validl;
    }

    @Override
    public void initView() {
        super.initView();
        titleName.setText("旅行社信息");
        // Extras must be present; id feeds three pages, and resourceCode feeds only the base
        // information page.
        bundle = getIntent().getExtras();
        String id = bundle.getString("id");//或id
        String resourceType = bundle.getString("resourceType");//类型
        String resourceCode = bundle.getString("resourceCode");//资源编码

        agencyBaseInformationFragment = AgencyBaseInformationFragment.getInstance(resourceCode);//基础信息fragment
        agencyDescribeInformationFragment= AgencyDescribeInformationFragment.getInstance(id);//简介信息
        agencyContactInformationFragment= AgencyContactInformationFragment.getInstance(id);//通讯信息fragment
        agencyMediaInformationFragment= AgencyMediaInformationFragment.getInstance(id);//媒体信息
        mFragments.add(agencyBaseInformationFragment);//基础信息fragment
        mFragments.add(agencyDescribeInformationFragment);//简介信息
        mFragments.add(agencyContactInformationFragment);//通讯信息fragment
        mFragments.add(agencyMediaInformationFragment);//媒体信息
        mAdapter = new ManagementAgencyValidActivity.MyPagerAdapter(getSupportFragmentManager());
        // The activity itself receives page-change callbacks, and its three handlers do nothing.
        mVp.setOnPageChangeListener(this);
        mVp.setAdapter(mAdapter);
        // Passes the same titles and fragment list so that each tab label lines up with its page.
        mTb.setViewPager(mVp, mTitles, this, mFragments);//定义 fragment内容 及其标题
        mTb.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {

            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        // Captures id and resourceType from initView and passes them on under the keys id and
        // type, so the resource type changes its key from resourceType to type.
        submit.setOnClickListener(p->{
            //去审核
            Bundle bundle = new Bundle();
            // This is a new local Bundle, separate from the bundle field that holds this screen's
            // extras.
            bundle.putString("id", id);
            bundle.putString("type", resourceType);
            ActivityUtils.startActivity(ValidAgencyActivity.class, bundle);
        });
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    private class MyPagerAdapter extends FragmentPagerAdapter {
        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            // The count comes from the list, so getPageTitle and getItem only receive positions 0
            // to 3 while four fragments are held.
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles[position];
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the prebuilt instance rather than creating one; FragmentPagerAdapter calls
            // this only when the page's fragment is not already held by the FragmentManager.
            return mFragments.get(position);
        }
    }
}
