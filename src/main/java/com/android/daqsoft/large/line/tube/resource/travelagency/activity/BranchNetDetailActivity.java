/*
 * Shows one branch outlet on a single page. It reuses the agency detail layout and hides its tab
 * strip. The description fragment is built from the "id" extra of the launching intent, and it is
 * the only entry in mFragments. The pager adapter serves that one page, with its title from
 * mTitles.
 */
package com.android.daqsoft.large.line.tube.resource.travelagency.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.base.BaseWithBackActivity;
import com.android.daqsoft.large.line.tube.resource.travelagency.fragment.BranchDescribeInformationFragment;
import com.android.daqsoft.large.line.tube.resource.travelagency.fragment.ResourceOperateLogFragment;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;

public class BranchNetDetailActivity extends BaseWithBackActivity implements ViewPager.OnPageChangeListener {

    @BindView(R.id.mctb_travel_details)
    SlidingTabLayout mTb;
    @BindView(R.id.vp_team_detail)
    ViewPager mVp;
    private int mIndex = 0;
    private ArrayList<android.support.v4.app.Fragment> mFragments = new ArrayList<>();
    /**
     * One title for the one page; getPageTitle indexes this array by position.
     */
    private String[] mTitles = new String[]{"基础信息"};
    private MyPagerAdapter mAdapter;
    private Bundle bundle;

    @Override
    public void initView() {
        super.initView();
        titleName.setText("网点详情");
        // The intent must carry extras, or reading them fails.
        bundle = getIntent().getExtras();
        bundle.getString("resourceCode");
        String id = bundle.getString("id");
        branchDescribeInformationFragment = BranchDescribeInformationFragment.getInstance(id);
        resourceOperateLogFragment = ResourceOperateLogFragment.getInstance(id, "travelLevel_6");
        mFragments.add(branchDescribeInformationFragment);
        mAdapter = new BranchNetDetailActivity.MyPagerAdapter(getSupportFragmentManager());
        mVp.setOnPageChangeListener(this);
        mVp.setAdapter(mAdapter);
        mTb.setViewPager(mVp, mTitles, BranchNetDetailActivity.this, mFragments);
        mTb.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        // With a single page the tab strip is hidden, and the pager still shows the fragment.
        mTb.setVisibility(View.GONE);
    }

    @Override
    public int getLayoutId() {
        // Shares the agency detail layout, so the bound tab strip and pager ids exist here too.
        return R.layout.activity_agency_detail;
    }

    BranchDescribeInformationFragment branchDescribeInformationFragment;
    ResourceOperateLogFragment resourceOperateLogFragment;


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
     * Serves pages straight from mFragments, so its count is 1 here.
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
            return mTitles[position];
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }
    }
}
