/*
 * Shows one travel agency across four swipeable tabs. initView reads "resourceCode" and "id" from
 * the launching intent's extras. The base-information fragment is built from the resource code,
 * and the description, contact and media fragments are built from the id. mFragments and mTitles
 * are index-aligned: the pager adapter serves pages from one and titles from the other, and the
 * tab strip receives both.
 */
package com.android.daqsoft.large.line.tube.resource.travelagency.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.base.BaseWithBackActivity;
import com.android.daqsoft.large.line.tube.resource.travelagency.fragment.AgencyBaseInformationFragment;
import com.android.daqsoft.large.line.tube.resource.travelagency.fragment.AgencyContactInformationFragment;
import com.android.daqsoft.large.line.tube.resource.travelagency.fragment.AgencyDescribeInformationFragment;
import com.android.daqsoft.large.line.tube.resource.travelagency.fragment.AgencyMediaInformationFragment;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;

public class AgencyDetailActivity extends BaseWithBackActivity implements ViewPager.OnPageChangeListener {

    @BindView(R.id.mctb_travel_details)
    SlidingTabLayout mTb;
    @BindView(R.id.vp_team_detail)
    ViewPager mVp;
    private int mIndex = 0;
    private ArrayList<android.support.v4.app.Fragment> mFragments = new ArrayList<>();
    /**
     * Entry i is the title of page i in mFragments, so the two must keep the same length and
     * order.
     */
    private String[] mTitles = new String[]{"基础信息", "简介信息", "通讯信息", "媒体信息"};
    private MyPagerAdapter mAdapter;
    private Bundle bundle;

    @Override
    public void initView() {
        super.initView();
        titleName.setText("旅行社详情");
        // The intent must carry extras holding both keys as strings; BranchAgencyListActivity
        // sends them this way.
        bundle = getIntent().getExtras();
        String resourceCode = bundle.getString("resourceCode");
        String id = bundle.getString("id");
        agencyBaseInformationFragment = AgencyBaseInformationFragment.getInstance(resourceCode);
        agencyDescribeInformationFragment = AgencyDescribeInformationFragment.getInstance(id);
        agencyContactInformationFragment = AgencyContactInformationFragment.getInstance(id);
        agencyMediaInformationFragment = AgencyMediaInformationFragment.getInstance(id);
        // The add order fixes the page order and must match mTitles.
        mFragments.add(agencyBaseInformationFragment);
        mFragments.add(agencyDescribeInformationFragment);
        mFragments.add(agencyContactInformationFragment);
        mFragments.add(agencyMediaInformationFragment);
        mAdapter = new AgencyDetailActivity.MyPagerAdapter(getSupportFragmentManager());
        // Registers this activity as the page listener, but its three callbacks are empty.
        mVp.setOnPageChangeListener(this);
        mVp.setAdapter(mAdapter);
        // Ties the tab strip to the pager, using the same titles and fragment list as the adapter.
        mTb.setViewPager(mVp, mTitles, AgencyDetailActivity.this, mFragments);
        mTb.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_agency_detail;
    }

    AgencyBaseInformationFragment agencyBaseInformationFragment;
    AgencyDescribeInformationFragment agencyDescribeInformationFragment;
    AgencyContactInformationFragment agencyContactInformationFragment;
    AgencyMediaInformationFragment agencyMediaInformationFragment;

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageSelected(int i) {

    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }


    /**
     * Serves pages straight from mFragments. FragmentPagerAdapter calls getItem only when no
     * fragment has already been added for that position.
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {
        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // The position ranges up to mFragments.size(), so mTitles must be at least that long.
            return mTitles[position];
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }
    }
}
