/*
 * Tabbed screen built on BaseWithBackActivity. initView calls setTitles and setFragments, which
 * subclasses implement to fill mTitles and mFragments, then wraps the fragments in a pager adapter
 * and links the tab strip to the pager. Both arrays must be filled before the adapter is created
 * and must be the same length, because the tab and page title for a position come from mTitles.
 */
package com.android.daqsoft.large.line.tube.base;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.android.daqsoft.large.line.tube.R;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;

/**
 * @Description: 存在pager的activity
 */
public abstract class BaseViewPagerActivity extends BaseWithBackActivity {

    @BindView(R.id.mctb_travel_details)
    public SlidingTabLayout mTb;
    @BindView(R.id.vp_team_detail)
    public ViewPager mVp;

    public           MyPagerAdapter     mAdapter;
    public           String[]           mTitles;
    public           int                mIndex     = 0;
    public           ArrayList<Fragment> mFragments = new ArrayList<>();

    @Override
    public void initView() {
        super.initView();
        setTitles();
        setFragments();
        mAdapter = new MyPagerAdapter(getSupportFragmentManager());
        mVp.setAdapter(mAdapter);
        mTb.setViewPager(mVp, mTitles, this, mFragments);
        // Keeps one page on each side of the current one alive.
        mVp.setOffscreenPageLimit(1);
    }

    @Override
    public int getLayoutId() {
        return super.getLayoutId();
    }


    public abstract void setFragments();
    public abstract void setTitles();

    /**
     * Reads mFragments and mTitles live, so the page count follows mFragments.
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
            // Throws if mTitles is shorter than mFragments.
            return mTitles[position];
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }
    }

}
