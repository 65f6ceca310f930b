/*
 * Shows a guide's details as three swipeable tabs. initView creates the information, attachments
 * and work fragments from the same id and adds them to mFragments in the order of mTitles. It then
 * sets the pager's adapter and hands the pager, titles and fragments to the tab strip. The adapter
 * reads both lists by position, so they must stay the same length and order.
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
import com.android.daqsoft.large.line.tube.resource.travelagency.fragment.GuideAttachmentsFragment;
import com.android.daqsoft.large.line.tube.resource.travelagency.fragment.GuideInformationFragment;
import com.android.daqsoft.large.line.tube.resource.travelagency.fragment.WorkRelateFragment;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;

public class GuideDetailActivity extends BaseWithBackActivity implements ViewPager.OnPageChangeListener {

    @BindView(R.id.mctb_travel_details)
    SlidingTabLayout mTb;
    @BindView(R.id.vp_team_detail)
    ViewPager mVp;
    private Bundle bundle;
    GuideInformationFragment guideInformationFragment;
    GuideAttachmentsFragment guideAttachmentsFragment;
    WorkRelateFragment workRelateFragment;

    @Override
    public void initView() {
        super.initView();
        titleName.setText("导游详情");
        // The intent must carry extras with an "id"; without extras, bundle is null and the next
        // line throws.
        bundle = getIntent().getExtras();
        bundle.getString("resourceCode");
        String id = bundle.getString("id");
        guideInformationFragment = GuideInformationFragment.getInstance(id);
        guideAttachmentsFragment = GuideAttachmentsFragment.getInstance(id);
        workRelateFragment= WorkRelateFragment.getInstance(id);
        mFragments.add(guideInformationFragment);
        mFragments.add(guideAttachmentsFragment);
        mFragments.add(workRelateFragment);
        mAdapter = new MyPagerAdapter(getSupportFragmentManager());
        mVp.setOnPageChangeListener(this);
        // The pager has its adapter before it is passed to the tab strip together with the titles
        // and fragments.
        mVp.setAdapter(mAdapter);
        mTb.setViewPager(mVp, mTitles, this, mFragments);
    }



    @Override
    public int getLayoutId() {
        return R.layout.activity_agency_detail;
    }

    private int mIndex = 0;
    private MyPagerAdapter mAdapter;
    /**
     * Initialized at construction, so the list exists when initView adds to it; the three titles
     * at indexes 0 to 2 match the three fragments.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private String[] mTitles = {"基本信息", "其他附件", "工作相关"};


    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }


    /**
     * Returns the prebuilt fragments from mFragments rather than creating new ones for each
     * position.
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
            // Indexes mTitles directly, so a fourth fragment without a fourth title would throw.
            return mTitles[position];
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }
    }
}
