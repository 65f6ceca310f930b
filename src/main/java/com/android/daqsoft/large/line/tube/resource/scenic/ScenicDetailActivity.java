/*
 * Shows a scenic area's details as four swipeable tabs. initView reads the resource code from
 * shared preferences and requests the area's basic record. Only a response with code 0 builds the
 * fragments, the pager adapter and the tab strip, so before that, or after any other code, the
 * pager stays empty. Request errors go to the base handleError.
 */
package com.android.daqsoft.large.line.tube.resource.scenic;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.base.BaseWithBackActivity;
import com.android.daqsoft.large.line.tube.http.RetrofitHelper;
import com.android.daqsoft.large.line.tube.resource.scenic.bean.ScenicBasic;
import com.android.daqsoft.large.line.tube.resource.scenic.fragment.ScenicBaseDetailFragment;
import com.android.daqsoft.large.line.tube.resource.scenic.fragment.ScenicDetailContactFragment;
import com.android.daqsoft.large.line.tube.resource.scenic.fragment.ScenicDetailIntroduceFragment;
import com.android.daqsoft.large.line.tube.resource.scenic.fragment.ScenicDetailMediaFragment;
import com.example.tomasyb.baselib.util.SPUtils;
import com.flyco.tablayout.SlidingTabLayout;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

/**
 * 景区/公园详情
 **/
public class ScenicDetailActivity extends BaseWithBackActivity implements ViewPager.OnPageChangeListener {
    @BindView(R.id.scenic_detail_stab)
    SlidingTabLayout mTb;
    @BindView(R.id.vp_team_detail)
    ViewPager mVp;
    private int pagePosition = 0;
    private ArrayList<Fragment> mFragments = new ArrayList<>();

    private MyPagerAdapter mAdapter;
    /**
     * Titles are looked up by position, so their order must match the order fragments are added in
     * getData, with at least as many titles as fragments.
     */
    private String[] mTitles = {"基本信息", "简介信息", "通讯信息", "媒体信息"};

    private String resourceCode;

    @Override
    public void initView() {
        super.initView();
        titleName.setText("景区详情");
        getIntent().getExtras();
        // The code comes from shared preferences, not from the launching intent.
        resourceCode = SPUtils.getInstance().getString("resourceCode");
        getData();
    }

    private void getData() {

        RetrofitHelper.getApiService().getManagementScenicBasic(resourceCode)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(r -> {
                    if (r.getCode() == 0) {
                        // The first tab is keyed by the resource code, the other three by the
                        // scenery id from this response.
                        ScenicBasic.SceneryBean scenery = r.getData().getScenery();
                        mFragments.add(ScenicBaseDetailFragment.getInstance(resourceCode));
                        mFragments.add(ScenicDetailIntroduceFragment.getInstance(scenery.getId()));
                        mFragments.add(ScenicDetailContactFragment.getInstance(scenery.getId()));
                        mFragments.add(ScenicDetailMediaFragment.getInstance(scenery.getId()));
                        // The adapter is created only after mFragments is filled, since it reads
                        // that list for its count and items.
                        mAdapter = new MyPagerAdapter(getSupportFragmentManager());
                        mVp.setOnPageChangeListener(this);
                        mVp.setAdapter(mAdapter);
                        // The tab strip gets the pager, the titles and the same fragment list, so
                        // tabs and pages stay in step.
                        mTb.setViewPager(mVp, mTitles, this, mFragments);
                    }
                }, e -> handleError(e));

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_scenic_detail;
    }

    @Override
    public void onPageScrollStateChanged(int arg0) {

    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {
    }

    @Override
    public void onPageSelected(int arg0) {

    }


    /**
     * Backs the pager with the shared mFragments list and the mTitles array; getCount follows the
     * list, so more fragments than the four titles would make getPageTitle throw.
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
