/*
 * Shows a guide's tours in three tabs (departed, departing soon, past), each backed by its own
 * GuideTeamTravelListFragment, with an optional keyword search in the title bar. A ViewPager fed
 * by MyPagerAdapter holds the fragments, and a SlidingTabLayout drives it. Tab selection, page
 * changes, releasing a hardware Enter or Search key, and closing the search bar all end in
 * selectedPage, which tells the fragment at a position which status code and search term to show.
 * The current page index and the last committed search term are the shared state that keeps these
 * paths consistent.
 */
package com.android.daqsoft.large.line.tube.guide;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.guide.fragment.GuideTeamTravelListFragment;
import com.example.tomasyb.baselib.base.BaseActivity;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;

public class GuideTeamTravelActivity extends BaseActivity implements  ViewPager.OnPageChangeListener {
    @BindView(R.id.mctb_travel_details)
    SlidingTabLayout           mTb;
    @BindView(R.id.vp_team_detail)
    ViewPager                  mVp;
    @BindView(R.id.guide_travel_back)
    ImageView guideTravelBack;
    @BindView(R.id.guide_travel_title)
    TextView guideTravelTitle;
    @BindView(R.id.guide_travel_search)
    EditText guideTravelSearch;
    @BindView(R.id.guide_travel_search_close)
    ImageView guideTravelSearchClose;
    @BindView(R.id.guide_travel_search_ll)
    LinearLayout guideTravelSearchLl;
    @BindView(R.id.guide_travel_search_icon)
    ImageView guideTravelSearchIcon;

    /**
     * Reads mFragments and mTitles from this activity, so both lists must keep the same length and
     * order.
     */
    private MyPagerAdapter     mAdapter;
    /**
     * Filled in initView in the same order as mTitles, so index i holds the list for title i.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private String[]            mTitles    = {"已出团", "即将出团", "历史出团"};

    /**
     * Index of the page last reported by onPageSelected. Key handling and closing the search bar
     * refresh this page.
     */
    private int pagePosition = 0;
    /**
     * Last committed search term. It is set only on key release and cleared on close, so typing
     * alone does not filter.
     */
    private String search = "";

    @Override
    public int getLayoutId(){
        return R.layout.activity_guide_team_travel;
    }

    @Override
    public void initView(){
        // The adapter reads mFragments lazily, so it can be built before the list is filled. The
        // list must be complete before setAdapter below.
        mAdapter = new MyPagerAdapter(getSupportFragmentManager());
        for (String title : mTitles) {
            mFragments.add(GuideTeamTravelListFragment.getInstance(title));
        }

        mVp.setOnPageChangeListener(this);
        mVp.setAdapter(mAdapter);
        mTb.setViewPager(mVp, mTitles, this, mFragments);
        // Tapping a tab reloads that tab's list with the current search term. Reselecting the tab
        // already shown does nothing.
        mTb.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int i) {
                selectedPage(i, search);
            }

            @Override
            public void onTabReselect(int i) {

            }
        });
    }

    /**
     * 按页签设置对应列表的状态与搜索词
     */
    public void selectedPage(int position, String search){
        // Maps the position to the status code the list fragment filters by: 0 gives "3", 1 gives
        // "2" and 2 gives "4". Any other position is ignored. The cast assumes every entry in
        // mFragments is a GuideTeamTravelListFragment.
        switch (position) {

            case 0:
                ((GuideTeamTravelListFragment) mFragments.get(position)).setmStatas("3", search);//已出团
                break;
            case 1:
                ((GuideTeamTravelListFragment) mFragments.get(position)).setmStatas("2", search);//即将出团
                break;
            case 2:
                ((GuideTeamTravelListFragment) mFragments.get(position)).setmStatas("4", search);//历史出团
                break;
        }
    }


    @Override
    public boolean dispatchKeyEvent(KeyEvent event){
        // Action 1 is KeyEvent.ACTION_UP, so the search runs once per key press, on release, and
        // not again for the down event. For example, typing "  abc " and pressing Enter stores
        // "abc" and reloads the list at pagePosition.
        if ((event.getKeyCode() == KeyEvent.KEYCODE_ENTER || event.getKeyCode() == KeyEvent.KEYCODE_SEARCH) && event.getAction() == 1) { //修改回车键功能
            search = guideTravelSearch.getText().toString().trim();
            selectedPage(pagePosition, search);
        }
        // The event is still passed on, so the key's normal handling also happens.
        return super.dispatchKeyEvent(event);
    }

    @Override
    public void onPageScrollStateChanged(int state){

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels){

    }

    @Override
    public void onPageSelected(int i){
        // Records the page and reapplies the current search, so switching pages by swiping keeps
        // the same filter.
        pagePosition = i;
        selectedPage(i, search);
    }

    private class MyPagerAdapter extends FragmentPagerAdapter{


        public MyPagerAdapter(FragmentManager fm){
            super(fm);
        }

        @Override
        public int getCount(){
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position){
            return mTitles[position];
        }

        @Override
        public Fragment getItem(int position){
            return mFragments.get(position);
        }
    }

    @OnClick({R.id.guide_travel_back, R.id.guide_travel_search_close, R.id.guide_travel_search_icon})
    public void onViewClicked(View view){
        switch (view.getId()) {
            case R.id.guide_travel_back:
                finish();
                break;
            case R.id.guide_travel_search_close:
                // Hides the search bar, restores the title and clears both the field and the
                // stored term, then reloads the current page unfiltered.
                guideTravelSearchLl.setVisibility(View.GONE);
                guideTravelSearchIcon.setVisibility(View.VISIBLE);
                guideTravelTitle.setVisibility(View.VISIBLE);
                guideTravelSearch.setText("");
                search = "";
                selectedPage(pagePosition, search);
                break;
            case R.id.guide_travel_search_icon:
                // Only opens the search bar. The list is not reloaded until a term is committed
                // with Enter or Search.
                guideTravelSearchLl.setVisibility(View.VISIBLE);
                guideTravelSearchIcon.setVisibility(View.GONE);
                guideTravelTitle.setVisibility(View.GONE);

                break;
        }
    }
}
