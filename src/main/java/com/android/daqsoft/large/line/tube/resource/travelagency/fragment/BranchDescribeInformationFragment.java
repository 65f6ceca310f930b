/*
 * Shows the basic record of one travel-agency branch, loaded by id when the fragment becomes
 * visible. The id goes from getInstance, through the field or, after recreation, the arguments,
 * into getData. getData requests the branch detail on an io thread, handles the result on the main
 * thread, hides the progress indicator, stores the detail in mBaseInformation and calls bindData.
 * bindData reads most values from the nested travel-branch object and a few (status, owning
 * agency, memo, card type) from the outer detail, filling text rows and, where an address is
 * present, single-picture rows.
 */
package com.android.daqsoft.large.line.tube.resource.travelagency.fragment;

import android.os.Bundle;

import butterknife.BindView;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.http.RetrofitHelper;
import com.android.daqsoft.large.line.tube.resource.travelagency.bean.BranchNetDetail;
import com.android.daqsoft.large.line.tube.view.ComplaintItemView;
import com.example.tomasyb.baselib.base.BaseFragment;
import com.example.tomasyb.baselib.net.common.ProgressUtils;
import com.example.tomasyb.baselib.util.StringUtils;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

/**
 * describe：旅行社分支机构基本信息
 */

public class BranchDescribeInformationFragment extends BaseFragment {
    /**
     * Null after the fragment is recreated; setUserVisibleHint then reloads it from the arguments
     * before each request.
     */
    private String mId;


    /**
     * The id is kept in the field and in the fragment arguments, so it survives recreation of the
     * fragment.
     */
    public static BranchDescribeInformationFragment getInstance(String id) {
        BranchDescribeInformationFragment branchDescribeInformationFragment = new BranchDescribeInformationFragment();
        branchDescribeInformationFragment.mId = id;
        Bundle args = new Bundle();
        args.putString("id", id);
        branchDescribeInformationFragment.setArguments(args);
        return branchDescribeInformationFragment;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_branch_net_base_information;
    }

    @Override
    public void initPresenter() {
    }

    @Override
    protected void initView() {


    }

    /**
     * Every time the fragment turns visible a new request is sent, so switching back to this page
     * reloads and rebinds the data.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            if (mId == null && getArguments() != null) {
                mId = getArguments().getString("id");
            }
            getData(mId);
        }
    }

    /**
     * Latest detail from the server; only bindData reads it, and only after getData has stored a
     * non-null value.
     */
    BranchNetDetail mBaseInformation;


    /**
     * Row fields assigned by the generated binding when the view is created and set back to null
     * on unbind.
     */
    @BindView(R.id.chinese_name)
    ComplaintItemView chineseName;
    @BindView(R.id.english_name)
    ComplaintItemView englishName;
    @BindView(R.id.agency_belongs)
    ComplaintItemView agencyBelongs;
    @BindView(R.id.record_number)
    ComplaintItemView recordNumber;
    @BindView(R.id.record_date)
    ComplaintItemView recordDate;
    @BindView(R.id.record_organization)
    ComplaintItemView recordOrganization;
    @BindView(R.id.agency_belongs_area)
    ComplaintItemView agencyBelongsArea;
    @BindView(R.id.agency_address)
    ComplaintItemView agencyAddress;
    @BindView(R.id.longitude_and_latitude)
    ComplaintItemView longitudeAndLatitude;
    @BindView(R.id.unified_management_code)
    ComplaintItemView unifiedManagementCode;
    @BindView(R.id.legal_person)
    ComplaintItemView legalPerson;
    @BindView(R.id.legal_person_phone)
    ComplaintItemView legalPersonPhone;
    @BindView(R.id.identify_type)
    ComplaintItemView identifyType;
    @BindView(R.id.identify_number)
    ComplaintItemView identifyNumber;
    @BindView(R.id.resource_status)
    ComplaintItemView resourceStatus;
    @BindView(R.id.management_business)
    ComplaintItemView managementBusiness;
    @BindView(R.id.legal_person_photo)
    ComplaintItemView legalPersonPhoto;
    @BindView(R.id.business_license)
    ComplaintItemView businessLicense;
    @BindView(R.id.management_place_prove)
    ComplaintItemView managementPlaceProve;

    /**
     * The subscription is bound to the fragment's DESTROY event, so it is disposed only when the
     * fragment itself is destroyed; errors go to the base class handleError.
     */
    private void getData(String id) {
        RetrofitHelper.getApiService()
                .getBranchNetDetail(id)
                .compose(this.bindUntilEvent(FragmentEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // The progress indicator is dismissed on every successful response, even when
                    // data is null and nothing is bound.
                    ProgressUtils.dismissProgress();
                    if (response.getData() != null) {
                        mBaseInformation = response.getData();
                        bindData();
                    }
                }, e -> BranchDescribeInformationFragment.this.handleError(e));
    }

    /**
     * Text rows take values as delivered, null included; getTravelBranch() is dereferenced many
     * times, so it must be non-null whenever the data is.
     */
    private void bindData() {
        chineseName.setContent(mBaseInformation.getTravelBranch().getName());
        englishName.setContent(mBaseInformation.getTravelBranch().getEnglishName());
        resourceStatus.setContent(mBaseInformation.getStatus());
        agencyBelongs.setContent(mBaseInformation.getTrvaelAgency());
        agencyAddress.setContent(mBaseInformation.getTravelBranch().getAddress());
        unifiedManagementCode.setContent(mBaseInformation.getTravelBranch().getCreditCode());
        recordNumber.setContent(mBaseInformation.getTravelBranch().getRegistrationNo());
        recordDate.setContent(mBaseInformation.getTravelBranch().getRecordDate());
        recordOrganization.setContent(mBaseInformation.getTravelBranch().getRecordAgency());
        agencyBelongsArea.setContent(mBaseInformation.getMemo());
        // Coordinates are shown together only when both parts are non-empty, e.g. lng "104.06" and
        // lat "30.67" become "104.06 30.67"; if either is missing the row gets null rather than
        // half a pair.
        if (!StringUtils.isEmpty(mBaseInformation.getTravelBranch().getLng()) && !StringUtils.isEmpty(mBaseInformation.getTravelBranch().getLat())) {
            longitudeAndLatitude.setContent(mBaseInformation.getTravelBranch().getLng() + " " +
                    mBaseInformation.getTravelBranch().getLat());
        }else {
            longitudeAndLatitude.setContent(null);
        }
        legalPerson.setContent(mBaseInformation.getTravelBranch().getManagerName());
        legalPersonPhone.setContent(mBaseInformation.getTravelBranch().getManagerPhone());
        identifyType.setContent(mBaseInformation.getCardType());
        identifyNumber.setContent(mBaseInformation.getTravelBranch().getManagerCertNo());
        managementBusiness.setContent(mBaseInformation.getTravelBranch().getBusinessScope());

        // Each picture row receives a one-element list holding its single address, and only when
        // that address is non-empty; rows with an empty address keep whatever they showed before.
        if (!StringUtils.isEmpty(mBaseInformation.getTravelBranch().getManagerIdCard())) {
            ArrayList<String> list = new ArrayList<>();
            list.add(mBaseInformation.getTravelBranch().getManagerIdCard());
            legalPersonPhoto.setPictureList(list);
        }
        if (!StringUtils.isEmpty(mBaseInformation.getTravelBranch().getBusinessLicense())) {
            ArrayList<String> list = new ArrayList<>();
            list.add(mBaseInformation.getTravelBranch().getBusinessLicense());
            businessLicense.setPictureList(list);
        }
        if (!StringUtils.isEmpty(mBaseInformation.getTravelBranch().getPlaceCertificate())) {
            ArrayList<String> list = new ArrayList<>();
            list.add(mBaseInformation.getTravelBranch().getPlaceCertificate());
            managementPlaceProve.setPictureList(list);
        }
    }
}
