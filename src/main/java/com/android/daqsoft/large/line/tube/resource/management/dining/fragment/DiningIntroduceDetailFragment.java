/*
 * Shows a dining resource's introduction details. getInstance stores the resource code in a field
 * and in the arguments. initView reads the code from the arguments and issues one request. A code
 * 0 response fills the rows: text rows, rows with unit labels, and a picture row for the logo. The
 * request is bound to the fragment's DESTROY event.
 */
package com.android.daqsoft.large.line.tube.resource.management.dining.fragment;

import android.os.Bundle;

import butterknife.BindView;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.http.RetrofitHelper;
import com.android.daqsoft.large.line.tube.resource.management.dining.bean.DiningIntroduce;
import com.android.daqsoft.large.line.tube.view.ComplaintItemView;
import com.example.tomasyb.baselib.base.BaseFragment;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * @Description: 旅游资源 - 餐饮介绍信息详情页
 */
public class DiningIntroduceDetailFragment extends BaseFragment {

    /**
     * Defaults to "" so the request never carries null when no code was supplied.
     */
    private String resourceCode = "";
    @BindView(R.id.tv_open_time)
    ComplaintItemView tvOpenTime;
    @BindView(R.id.tv_level)
    ComplaintItemView tvLevel;
    @BindView(R.id.tv_room_number)
    ComplaintItemView tvRoomNumber;
    @BindView(R.id.tv_person_number)
    ComplaintItemView tvPersonNumber;
    @BindView(R.id.tv_table_number)
    ComplaintItemView tvTableNumber;
    @BindView(R.id.tv_parking_number)
    ComplaintItemView tvParkingNumber;
    @BindView(R.id.tv_per_cost)
    ComplaintItemView tvPerCost;
    @BindView(R.id.tv_info)
    ComplaintItemView tvInfo;
    @BindView(R.id.tv_service_project)
    ComplaintItemView tvServiceProject;
    @BindView(R.id.tv_around)
    ComplaintItemView tvAround;
    /**
     * Declared as a ComplaintItemView rather than an image view. It receives a picture list
     * instead of text.
     */
    @BindView(R.id.img_logo)
    ComplaintItemView imgLogo;


    public static DiningIntroduceDetailFragment getInstance(String resourceCode) {
        DiningIntroduceDetailFragment fragment = new DiningIntroduceDetailFragment();
        fragment.resourceCode = resourceCode;
        Bundle args = new Bundle();
        args.putString("resourceCode", resourceCode);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView() {
        if (getArguments() != null) {
            // Unlike the basic-detail page, the default here is "". Arguments that lack the key
            // replace any value set directly on the field.
            resourceCode = getArguments().getString("resourceCode", "");
        }
        getData();
    }

    @Override
    public void initPresenter() {

    }

    /**
     * Requests the introduction for resourceCode and fills the rows on the main thread. Each call
     * makes a new request.
     */
    private void getData() {
        RetrofitHelper.getApiService()
                .getResourceDiningIntroduce(resourceCode)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // Any code other than 0 is ignored, so the rows keep whatever the layout
                    // shows.
                    if (response.getCode() == 0) {
                        DiningIntroduce.IntroduceBean introduce = response.getData().getIntroduce();
                        tvOpenTime.setContent(introduce.getBusinessHours());
                        // Numeric-style values go through setContentWithUnit together with a unit
                        // label, for example "元/人" for average cost per person.
                        tvPerCost.setContentWithUnit(introduce.getConsumptionAvg(), "元/人");
                        tvParkingNumber.setContentWithUnit(introduce.getParkingSpaces(), "个");
                        tvInfo.setContent(introduce.getIntroduction());
                        tvAround.setContent(introduce.getSurroundingInfo());
                        tvServiceProject.setContent(introduce.getSpecialDishes());
                        // The logo value is handed to the row's picture list instead of being
                        // shown as text.
                        imgLogo.setPictureList(introduce.getLogo());
                        tvLevel.setContent(introduce.getGrade());
                        tvRoomNumber.setContentWithUnit(introduce.getRoomNumber(), "间");
                        tvPersonNumber.setContentWithUnit(introduce.getMealsNumber(), "个");
                        tvTableNumber.setContentWithUnit(introduce.getSeatNumber(), "个");
                    }
                }, throwable -> {
                    // Failures are handed to BaseFragment's shared error handling.
                    handleError(throwable);
                });
    }


    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_dining_introduce;
    }


}
