/*
 * Shows the basic details of one bus driver, chosen by a code. getInstance stores the code under
 * the "code" key, and initView reads it and calls getData. A successful reply is saved to
 * mBusDetail and spread over the rows by bindData. Name, birthday, region, phone, driving age,
 * licence, bus and id card come from the nested busDriver object, while gender, education, nation,
 * company and status come from the outer detail.
 */
package com.android.daqsoft.large.line.tube.resource.management.busCompany.fragment;

import android.os.Bundle;

import butterknife.BindView;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.http.RetrofitHelper;
import com.android.daqsoft.large.line.tube.resource.management.busCompany.bean.BusDriverDetail;
import com.android.daqsoft.large.line.tube.view.ComplaintItemView;
import com.example.tomasyb.baselib.base.BaseFragment;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 客运驾驶员详情-基本信息
 */
public class BusDriverDetailFragment extends BaseFragment {

    /**
     * Rows are assigned by BusDriverDetailFragment_ViewBinding from views with these ids and
     * nulled on unbind.
     */
    @BindView(R.id.driver_name)
    ComplaintItemView driverName;
    @BindView(R.id.gender)
    ComplaintItemView gender;
    @BindView(R.id.tv_education)
    ComplaintItemView tvEducation;
    @BindView(R.id.branch)
    ComplaintItemView branch;
    @BindView(R.id.birth_date)
    ComplaintItemView birthDate;
    @BindView(R.id.contact_address)
    ComplaintItemView contactAddress;
    @BindView(R.id.contact_company)
    ComplaintItemView contactCompany;
    @BindView(R.id.contact_phone)
    ComplaintItemView contactPhone;
    @BindView(R.id.drive_age)
    ComplaintItemView driveAge;
    @BindView(R.id.drive_licence)
    ComplaintItemView driveLicence;
    @BindView(R.id.car_number)
    ComplaintItemView carNumber;
    @BindView(R.id.id_card)
    ComplaintItemView idCard;
    @BindView(R.id.status)
    ComplaintItemView status;
    /**
     * The last successful reply; bindData reads only this field.
     */
    BusDriverDetail mBusDetail;
    /**
     * The code is also kept in arguments, so a recreated fragment restores it.
     */
    private String resourceCode = "";

    public static BusDriverDetailFragment getInstance(String code) {
        BusDriverDetailFragment busCompanyDetailFragment = new BusDriverDetailFragment();
        busCompanyDetailFragment.resourceCode = code;
        Bundle args = new Bundle();
        args.putString("code", code);
        busCompanyDetailFragment.setArguments(args);
        return busCompanyDetailFragment;
    }

    @Override
    protected void initView() {
        if (getArguments() != null) {
            // Here the fallback is the empty string, not the field, so arguments without "code"
            // reset resourceCode to "".
            resourceCode = getArguments().getString("code", "");
        }
        getData(resourceCode);
    }

    private void getData(String code) {
        // The call runs on an IO thread and results come back on the main thread. The subscription
        // ends at DESTROY, and errors go to handleError.
        RetrofitHelper.getApiService()
                .getResourceBusDriverBasic(code)
                .compose(this.bindUntilEvent(FragmentEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(response -> {
            // Rows update only when the code is 0 and a body is present, so mBusDetail is non-null
            // inside bindData.
            if (response.getCode() == 0 && response.getData() != null) {
                mBusDetail = response.getData();
                bindData();
            }
        }, this::handleError);

    }

    private void bindData() {
        // The nested driver object is read once and reused, so it must be non-null for bindData to
        // complete.
        BusDriverDetail.BusDriverBean busDriver = mBusDetail.getBusDriver();
        // Only the status row passes a fallback text; the other rows use the one-argument
        // setContent.
        driverName.setContent(busDriver.getName());
        gender.setContent(mBusDetail.getGender());
        tvEducation.setContent(mBusDetail.getEducation());
        branch.setContent(mBusDetail.getNation());
        birthDate.setContent(busDriver.getBirthday());
        contactAddress.setContent(busDriver.getRegion());
        contactCompany.setContent(mBusDetail.getCompany());
        contactPhone.setContent(busDriver.getPhone());
        driveAge.setContent(busDriver.getDrivingAge());
        driveLicence.setContent(busDriver.getLicenseNo());
        carNumber.setContent(busDriver.getBusNo());

        idCard.setContent(busDriver.getIdcard());
        status.setContent(mBusDetail.getStatus(), "暂无");
    }


    @Override
    public void initPresenter() {

    }

    @Override
    protected int getLayoutResource() {
        // This layout must contain all thirteen bound ids.
        return R.layout.fragment_bus_driver_basic;
    }


}
