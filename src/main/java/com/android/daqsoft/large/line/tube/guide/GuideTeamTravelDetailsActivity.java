/*
 * Shows one tour team's details as a set of tabs whose pages depend on the viewer. The travel type
 * from the launching intent chooses between the type 3 (dispatcher view) layout of seven tabs,
 * which includes a change-record tab, and a six-tab layout for other types. initView reads the
 * team id, number, type, law flag, state and team type from the intent, starts location updates
 * that onDestroy stops, builds the fragment list in tab order and hands it to the ViewPager and
 * SlidingTabLayout. For travel type 0, the header menu fetches a QR code from the server and shows
 * it in a popup. Getters expose the intent values to code that holds this activity.
 */
package com.android.daqsoft.large.line.tube.guide;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.common.LocationUtils;
import com.android.daqsoft.large.line.tube.common.WindowUtils;
import com.android.daqsoft.large.line.tube.guide.fragment.GuideModifyFragment;
import com.android.daqsoft.large.line.tube.guide.fragment.GuideTeamTravelDetailFragment;
import com.android.daqsoft.large.line.tube.guide.fragment.GuideTravelDetailCheckNoteFragment;
import com.android.daqsoft.large.line.tube.guide.fragment.GuideTravelDetailComplaintFragment;
import com.android.daqsoft.large.line.tube.guide.fragment.GuideTravelDetailEvaluateFragment;
import com.android.daqsoft.large.line.tube.guide.fragment.GuideTravelDetailNoteFragment;
import com.android.daqsoft.large.line.tube.guide.fragment.GuideTravelDetailReportFragment;
import com.android.daqsoft.large.line.tube.guide.fragment.ManageTeamTravelDetailFragment;
import com.android.daqsoft.large.line.tube.http.RetrofitHelper;
import com.example.tomasyb.baselib.base.BaseActivity;
import com.example.tomasyb.baselib.util.ToastUtils;
import com.example.tomasyb.baselib.widget.HeadView;
import com.flyco.tablayout.SlidingTabLayout;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class GuideTeamTravelDetailsActivity extends BaseActivity {

	@BindView(R.id.mctb_travel_details)
	SlidingTabLayout mTb;
	@BindView(R.id.vp_team_detail)
	ViewPager        mVp;
	@BindView(R.id.head_guide_tracel_head)
	HeadView         mHeadView;
    @BindView(R.id.ll_root)
    LinearLayout ll_root;
    private MyPagerAdapter      mAdapter;
	private ArrayList<Fragment> mFragments = new ArrayList<>();
	/**
	 * Set in initView to one of two arrays. The adapter returns its entries as page titles, so its
	 * length must equal the fragment count.
	 */
	private String[]            mTitles;
	/**
	 * Taken from the "tourteamId" extra when present, else from "teamId". It is passed to the
	 * change-record and log fragments and to the QR popup.
	 */
	private String mTeamId = "";
	private String teamNo = "";
    /**
     * Travel type from the "TravelType" extra, default 0. Type 0 enables the QR menu and type 3
     * selects the seven-tab layout.
     */
    private int mType = 0;
    private int isLaw = 0;
    private String state = "";
    private String teamType = "";


	@Override
	public int getLayoutId(){
		return R.layout.activity_guide_team_travel_details;
	}

	@Override
	public void initView(){
        // Location updates start here and stop in onDestroy, so the two calls must stay paired.
        LocationUtils.init();
        LocationUtils.startLocation();
		// Either key may be supplied. If neither is present, getStringExtra returns null and
		// mTeamId becomes null.
		if(getIntent().hasExtra("tourteamId")){
			mTeamId = getIntent().getStringExtra("tourteamId");
		}else{
			mTeamId = getIntent().getStringExtra("teamId");
		}
		teamNo = getIntent().getStringExtra("teamNo");
		mType = getIntent().getIntExtra("TravelType",0);
        isLaw = getIntent().getIntExtra("isLaw",0);
        state =  getIntent().getStringExtra("state");
        teamType =  getIntent().getStringExtra("type");
        mHeadView.setTitle("行程详情");
		if(mType == 0) {
		    mHeadView.setMenuBackGround(R.mipmap.dy_routedetail_code_normal);
		    mHeadView.setMenuHidden(true);
		    // Each tap sends a fresh request through getZxingUrl.
		    mHeadView.setMenuListener(v ->{ getZxingUrl(); });
		}
		if (mType == 3) {// 计调视角
            // This local array shadows the field only inside this block. It is copied into
            // this.mTitles, so the loop below, which is outside the block, reads the field.
            String[] mTitles = {"团队信息", "执法记录","投诉记录", "导游举报", "游客评价","变更记录","查看日志"};
            this.mTitles = mTitles;
		} else {
            String[] mTitles = {"团队信息","执法记录", "投诉记录", "导游举报", "游客评价","查看日志"};
            this.mTitles = mTitles;
		}
		mAdapter = new MyPagerAdapter(getSupportFragmentManager());
		// The switch assigns one fragment per tab index, so fragment order follows title order.
		// Index 5 depends on the type: with mType 3 it is the change record and index 6 is the
		// log. Otherwise the array has six titles, index 5 is the log and case 6 is never reached.
		for (int i = 0; i < mTitles.length; i++) {
			switch (i) {
				case 0:
					// Only the first tab's class differs by viewer, and only the dispatcher
					// version receives the team type extra.
					if (mType == 3) {// 计调
                        mFragments.add(ManageTeamTravelDetailFragment.getInstance(teamType, mTitles[i], mType));
					} else {  // 导游
						mFragments.add(GuideTeamTravelDetailFragment.getInstance(mTitles[i], mType));
					}
					break;
				case 1:
					mFragments.add(GuideTravelDetailNoteFragment.getInstance(mTitles[i]));//执法
					break;
				case 2:
					mFragments.add(GuideTravelDetailComplaintFragment.getInstance(mTitles[i]));//投诉
					break;
				case 3:
					mFragments.add(GuideTravelDetailReportFragment.getInstance(mTitles[i]));//导游举报
					break;
				case 4:
					mFragments.add(GuideTravelDetailEvaluateFragment.getInstance(mTitles[i]));//游客评价
					break;
				case 5:
                    if (mType == 3) {
                        mFragments.add(GuideModifyFragment.getInstance(mTeamId));//变更记录
                    } else {
                        mFragments.add(GuideTravelDetailCheckNoteFragment.getInstance(mTeamId));//查看日志
                    }
					break;
				case 6:
                    mFragments.add(GuideTravelDetailCheckNoteFragment.getInstance(mTeamId));//查看日志
                    break;
			}
		}

		// Attached only after the fragment list is complete, because the adapter takes its count
		// from mFragments.
		mVp.setAdapter(mAdapter);
		mTb.setViewPager(mVp, mTitles, this, mFragments);

	}


    private void getZxingUrl() {
        // The request runs on an IO thread and its result is handled on the main thread.
        // bindUntilEvent disposes the subscription when the activity is destroyed, so a late
        // response is not handled after that.
        RetrofitHelper.getApiService()
                      .getZxingUrl()
                      .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
                      .subscribeOn(Schedulers.io())
                      .observeOn(AndroidSchedulers.mainThread())
                      .subscribe(bean -> {
                          // Code 0 means success. The response message goes to the popup along
                          // with ll_root, the team id and the team number, and the popup callback
                          // ignores its arguments.
                          if (bean.getCode() == 0) {
                              WindowUtils.ZxingCodeWindow(bean.getMessage(),ll_root,mTeamId,teamNo,(i,s)->{

                              });
                          } else {
                              ToastUtils.showLong("获取二维码失败!");
                          }
                      }, new Consumer<Throwable>() {
					      // A failed request shows the same toast as a non-zero code.
					      @Override
					      public void accept(Throwable throwable) throws Exception {
						      ToastUtils.showLong("获取二维码失败!");
					      }
				      });
    }

    @Override
    protected void onDestroy(){
        super.onDestroy();
        LocationUtils.stopLocation();
    }

    /**
     * Returns the id resolved in initView, which is null when neither id extra was sent.
     */
    public String getmTeamId(){
		return mTeamId;
	}

    /**
     * Law flag from the "isLaw" extra, 0 when absent.
     */
    public int getIsLaw(){
        return isLaw;
    }

    public String getTeamNo(){
		return teamNo;
	}

    /**
     * state, like teamType, is null if its extra was not sent.
     */
    public String getState(){
        return state;
    }

    public int getTravelType(){
        return mType;
    }


    /**
     * Takes its count from mFragments and its titles from mTitles, so it relies on both having the
     * same length.
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {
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
}
