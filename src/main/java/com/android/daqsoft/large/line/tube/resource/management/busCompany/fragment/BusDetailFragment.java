/*
 * Shows the basic details of one passenger bus, chosen by a resource code. getInstance stores the
 * code in a field and in the arguments, and initView reads it back and calls getData. A successful
 * reply is kept in mBusDetail, and bindData then writes it into the rows. Most values come from
 * the nested bus object, while region, level, type and status come from the outer detail.
 */
package com.android.daqsoft.large.line.tube.resource.management.busCompany.fragment;

import android.os.Bundle;

import butterknife.BindView;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.http.RetrofitHelper;
import com.android.daqsoft.large.line.tube.resource.management.agency.bean.BusDetail;
import com.android.daqsoft.large.line.tube.view.ComplaintItemView;
import com.example.tomasyb.baselib.base.BaseFragment;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 客运车辆详情-基本信息
 */
public class BusDetailFragment extends BaseFragment {


    /**
     * Each row is assigned by BusDetailFragment_ViewBinding from the view with this id and nulled
     * on unbind.
     */
    @BindView(R.id.bus_number)
    ComplaintItemView busNumber;
    @BindView(R.id.max_number)
    ComplaintItemView maxNumber;
    @BindView(R.id.branch)
    ComplaintItemView branch;
    @BindView(R.id.bus_area)
    ComplaintItemView busArea;
    @BindView(R.id.contact_person)
    ComplaintItemView contactPerson;
    @BindView(R.id.present)
    ComplaintItemView present;
    @BindView(R.id.contact_phone)
    ComplaintItemView contactPhone;
    @BindView(R.id.contact_address)
    ComplaintItemView contactAddress;
    @BindView(R.id.color)
    ComplaintItemView color;
    @BindView(R.id.safe_ride_distance)
    ComplaintItemView safeRideDistance;
    @BindView(R.id.engine_number)
    ComplaintItemView engineNumber;
    @BindView(R.id.frame_number)
    ComplaintItemView frameNumber;
    @BindView(R.id.road_transfer)
    ComplaintItemView roadTransfer;
    @BindView(R.id.comply_unit_code)
    ComplaintItemView complyUnitCode;
    @BindView(R.id.level)
    ComplaintItemView level;
    @BindView(R.id.type)
    ComplaintItemView type;
    @BindView(R.id.date)
    ComplaintItemView date;
    @BindView(R.id.status)
    ComplaintItemView status;

    /**
     * Holds the last successful reply. bindData reads only this field, so it must be set before
     * bindData runs.
     */
    BusDetail mBusDetail;
    /**
     * The code is also kept in the arguments, so it is restored if the system recreates the
     * fragment.
     */
    private String resourceCode = "";

    public static BusDetailFragment getInstance(String code) {
        BusDetailFragment busCompanyDetailFragment = new BusDetailFragment();
        busCompanyDetailFragment.resourceCode = code;
        Bundle args = new Bundle();
        args.putString("resourceCode", code);
        busCompanyDetailFragment.setArguments(args);
        return busCompanyDetailFragment;
    }

    @Override
    protected void initView() {
        // The argument takes priority; the field is only the fallback when the bundle lacks the
        // key.
        if (getArguments() != null) resourceCode = getArguments().getString("resourceCode", resourceCode);
        getData(resourceCode);
    }

    private void getData(String code) {
        // The fetch runs on an IO thread and its result is handled on the main thread. The
        // subscription ends at the DESTROY event, and errors go to handleError from the base
        // class.
        RetrofitHelper.getApiService()
                .getTravelBusDetail(code)
                .compose(this.bindUntilEvent(FragmentEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(response -> {
            // Both a zero code and a non-null body are required, so bindData never sees a null
            // mBusDetail. Any other reply leaves the rows unchanged.
            if (response.getCode() == 0 && response.getData() != null) {
                mBusDetail = response.getData();
                bindData();
            }
        }, this::handleError);

    }

    private void bindData() {
        // The second argument is the fallback text for a missing value, and every plain text row
        // here passes the same one. Each row calls getBus() again, so bindData needs it to be
        // non-null.
        busNumber.setContent(mBusDetail.getBus().getBusNo(), "暂无");
        // Load and driven distance go through setContentWithUnit, with "人" and "KM" passed as
        // units instead of a fallback text.
        maxNumber.setContentWithUnit(mBusDetail.getBus().getLoad(), "人");
        branch.setContent(mBusDetail.getBus().getBrand(), "暂无");
        busArea.setContent(mBusDetail.getRegion(), "暂无");
        contactPerson.setContent(mBusDetail.getBus().getContact(), "暂无");
        present.setContent(mBusDetail.getBus().getContact(), "暂无");
        contactPhone.setContent(mBusDetail.getBus().getPhone(), "暂无");
        contactAddress.setContent(mBusDetail.getBus().getAddress(), "暂无");
        color.setContent(mBusDetail.getBus().getColor(), "暂无");
        safeRideDistance.setContentWithUnit(mBusDetail.getBus().getDrivenDistance(), "KM");
        engineNumber.setContent(mBusDetail.getBus().getEngineNo(), "暂无");
        frameNumber.setContent(mBusDetail.getBus().getFrameNo(), "暂无");
        roadTransfer.setContent(mBusDetail.getBus().getLandTransport(), "暂无");

        complyUnitCode.setContent(mBusDetail.getBus().getEnterpriseCode(), "暂无");
        level.setContent(mBusDetail.getBuslevel(), "暂无");
        type.setContent(mBusDetail.getBusType(), "暂无");
        date.setContent(mBusDetail.getBus().getRegisterDate(), "暂无");
        status.setContent(mBusDetail.getStatus(), "暂无");
    }


    @Override
    public void initPresenter() {

    }

    @Override
    protected int getLayoutResource() {
        // This layout must contain all eighteen bound ids.
        return R.layout.fragment_bus_basic;
    }


}
