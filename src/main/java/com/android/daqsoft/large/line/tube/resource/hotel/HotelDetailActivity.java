/*
 * Hotel detail screen with four tabs whose fragments are built only after the hotel's basic record
 * is fetched for the stored resource code. setFragments reads the code and calls getData. When the
 * response code is zero, getData fills mFragments, attaches the adapter and links the tab strip.
 * On any other code, or on error, the pager stays empty.
 */
package com.android.daqsoft.large.line.tube.resource.hotel;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.base.BaseViewPagerActivity;
import com.android.daqsoft.large.line.tube.http.RetrofitHelper;
import com.android.daqsoft.large.line.tube.resource.hotel.bean.HotelBasic;
import com.android.daqsoft.large.line.tube.resource.hotel.fragment.HotelBaseInformationFragment;
import com.android.daqsoft.large.line.tube.resource.hotel.fragment.HotelDetailContactFragment;
import com.android.daqsoft.large.line.tube.resource.hotel.fragment.HotelDetailIntroduceFragment;
import com.android.daqsoft.large.line.tube.resource.hotel.fragment.HotelDetailMediaFragment;
import com.example.tomasyb.baselib.net.common.ProgressUtils;
import com.example.tomasyb.baselib.util.SPUtils;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class HotelDetailActivity extends BaseViewPagerActivity {

    String resourceCode;
    private HotelBasic hotelBasic = null;

    @Override
    public int getLayoutId() {
        return R.layout.activity_hotel_detail;
    }

    @Override
    public void initView() {
        super.initView();
        titleName.setText("酒店详情");
    }

    @Override
    public void setTitles() {
        // There are four titles, in the same order as the four fragments added in getData.
        mTitles = new String[]{"基本信息", "简介信息", "通讯信息", "媒体信息"};
    }

    @Override
    public void setFragments() {
        resourceCode = SPUtils.getInstance().getString("resourceCode");
        getData();
    }

    private void getData() {
        RetrofitHelper.getApiService()
                .getManagementHotelBasic(resourceCode)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(ProgressUtils.applyProgressBar(this, true))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(hotelBasicBaseResponse -> {
                    ProgressUtils.dismissProgress();
                    if (hotelBasicBaseResponse.getCode() == 0) {
                        hotelBasic = hotelBasicBaseResponse.getData();
                        // The first tab is keyed by the stored resource code, and the other three
                        // by the hotel id from the response.
                        mFragments.add(HotelBaseInformationFragment.getInstance(resourceCode));
                        mFragments.add(HotelDetailIntroduceFragment.getInstance(hotelBasic.getHotel().getId()));
                        mFragments.add(HotelDetailContactFragment.getInstance(hotelBasic.getHotel().getId()));
                        mFragments.add(HotelDetailMediaFragment.getInstance(hotelBasic.getHotel().getId()));
                        // The fragments are added before the adapter and tab strip are attached,
                        // so both see all four pages.
                        mVp.setAdapter(mAdapter);
                        mTb.setViewPager(mVp, mTitles, this, mFragments);
                        // Keeps one page on each side of the current tab alive, e.g. on tab two,
                        // tabs one and three stay loaded.
                        mVp.setOffscreenPageLimit(1);
                    }
                }, throwable -> {
                    handleError(throwable);
                });
    }

}
