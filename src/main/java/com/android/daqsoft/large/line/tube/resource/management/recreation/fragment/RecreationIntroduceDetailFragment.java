/*
 * Shows the introduction of one recreation resource: hours, average cost, parking count,
 * description, surroundings, facilities, service items and logo. getInstance puts the code in the
 * arguments, initView reads it back and starts one request. The main-thread callback copies
 * RecreationIntroduceBean's nested record into eight ComplaintItemView rows.
 */
package com.android.daqsoft.large.line.tube.resource.management.recreation.fragment;

import android.os.Bundle;

import butterknife.BindView;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.http.RetrofitHelper;
import com.android.daqsoft.large.line.tube.resource.management.recreation.bean.RecreationIntroduceBean;
import com.android.daqsoft.large.line.tube.view.ComplaintItemView;
import com.example.tomasyb.baselib.base.BaseFragment;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RecreationIntroduceDetailFragment extends BaseFragment {
    @BindView(R.id.tv_open_time)
    ComplaintItemView tvOpenTime;
    @BindView(R.id.tv_per_cost)
    ComplaintItemView tvPerCost;
    @BindView(R.id.tv_parking_number)
    ComplaintItemView tvParkingNumber;
    @BindView(R.id.tv_info)
    ComplaintItemView tvInfo;
    @BindView(R.id.tv_around)
    ComplaintItemView tvAround;
    @BindView(R.id.tv_service)
    ComplaintItemView tvService;
    @BindView(R.id.tv_service_project)
    ComplaintItemView tvServiceProject;
    @BindView(R.id.img_logo)
    ComplaintItemView imgLogo;
    /**
     * Filled by getInstance, then overwritten by initView whenever arguments exist.
     */
    private String resourceCode = "";

    /**
     * The code is also kept in the arguments, so a recreated fragment requests with the same code.
     */
    public static RecreationIntroduceDetailFragment getInstance(String resourceCode) {

        RecreationIntroduceDetailFragment recreationIntroduceDetailFragment = new RecreationIntroduceDetailFragment();
        recreationIntroduceDetailFragment.resourceCode = resourceCode;
        Bundle args = new Bundle();
        args.putString("resourceCode", resourceCode);
        recreationIntroduceDetailFragment.setArguments(args);
        return recreationIntroduceDetailFragment;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    protected void initView() {
        if (getArguments() != null) {
            // Bundle.getString with a default returns that default for a missing key or a null
            // value, so a null code from getInstance is sent as "".
            resourceCode = getArguments().getString("resourceCode", "");
        }
        getData();
    }

    private void getData() {
        // The request runs on io and the callback runs on the main thread, because it writes to
        // views. The subscription is disposed on DESTROY.
        RetrofitHelper.getApiService().getResourceRecreationIntroduce(resourceCode)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // Only code 0 fills the rows; other codes leave the layout unchanged.
                    if (response.getCode() == 0) {
                        RecreationIntroduceBean.RectionBean rection = response.getData().getRection();
                        tvOpenTime.setContent(rection.getBusinessHours());
                        // Cost and parking count are passed as text, with a unit string for the
                        // view to add; nothing is parsed or converted here.
                        tvPerCost.setContentWithUnit(rection.getConsumptionAvg(), "元");
                        tvParkingNumber.setContentWithUnit(rection.getParkingSpaces(), "个");
                        tvInfo.setContent(rection.getIntroduction());
                        tvAround.setContent(rection.getSurroundingInfo());
                        tvService.setContent(rection.getServiceFacilities());
                        tvServiceProject.setContent(rection.getServiceProject());
                        // The logo string goes to setPictureList, so the logo row uses the picture
                        // setter rather than setContent.
                        imgLogo.setPictureList(rection.getLogo());

                    }
                }, e -> {
                    // Errors go to the base class's handleError, including any thrown inside the
                    // success lambda.
                    handleError(e);
                });
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_recreation_introduce;
    }
}
