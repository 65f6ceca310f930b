/*
 * Shows the descriptive record of one travel agency resource: guarantee money, filing data,
 * introduction texts and four sets of license and seal pictures. Each time the fragment becomes
 * visible it resolves the id, and getData requests the record with a progress bar shown over the
 * host activity. The main-thread callback stores the response, and bindData copies its introduce
 * part into the ComplaintItemView rows. The request is tied to the fragment's DESTROY event rather
 * than to its view's destruction.
 */
package com.android.daqsoft.large.line.tube.resource.travelagency.fragment;

import android.os.Bundle;

import butterknife.BindView;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.http.RetrofitHelper;
import com.android.daqsoft.large.line.tube.resource.travelagency.bean.AgencyDescribeInformation;
import com.android.daqsoft.large.line.tube.view.ComplaintItemView;
import com.example.tomasyb.baselib.base.BaseFragment;
import com.example.tomasyb.baselib.net.common.ProgressUtils;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 旅行社介绍信息
 */
public class AgencyDescribeInformationFragment extends BaseFragment {
    @BindView(R.id.qualify_guarantee_money)
    ComplaintItemView qualifyGuaranteeMoney;
    @BindView(R.id.qualify_guarantee_money_bank)
    ComplaintItemView qualifyGuaranteeMoneyBank;
    @BindView(R.id.record_number)
    ComplaintItemView recordNumber;
    @BindView(R.id.record_prove)
    ComplaintItemView recordProve;
    @BindView(R.id.record_date)
    ComplaintItemView recordDate;
    @BindView(R.id.seal_name)
    ComplaintItemView sealName;
    @BindView(R.id.insurance_number)
    ComplaintItemView insuranceNumber;
    @BindView(R.id.describe)
    ComplaintItemView describe;
    @BindView(R.id.management_business)
    ComplaintItemView managementBusiness;
    @BindView(R.id.personal_matters)
    ComplaintItemView personalMatters;
    @BindView(R.id.management_license)
    ComplaintItemView managementLicense;
    @BindView(R.id.business_license)
    ComplaintItemView businessLicense;
    @BindView(R.id.agency_contract_seal)
    ComplaintItemView agencyContractSeal;
    /**
     * 资源id
     */
    private String mId;
    /**
     * Latest record; it is replaced on each non-null response and read only by bindData.
     */
    AgencyDescribeInformation mDesrcibeInformation;

    /**
     * 获取实例
     */
    public static AgencyDescribeInformationFragment getInstance(String id) {
        // The id is also kept in the arguments, so it survives when the system restores the
        // fragment.
        AgencyDescribeInformationFragment baseInformationFragment = new AgencyDescribeInformationFragment();
        // Set directly only here; a recreated instance reads the id from the arguments in
        // setUserVisibleHint.
        baseInformationFragment.mId = id;
        Bundle args = new Bundle();
        args.putString("id", id);
        baseInformationFragment.setArguments(args);
        return baseInformationFragment;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    protected void initView() {

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // The arguments are consulted only while mId is still null, and every switch to
            // visible then sends a new request.
            if (mId == null && getArguments() != null) mId = getArguments().getString("id");
            getData(mId);
        }
    }

    /**
     * 获取网络的数据
     */
    private void getData(String id) {
        // The chain ends at the fragment's DESTROY event, which comes after its view is destroyed,
        // so view destruction alone does not end it. applyProgressBar wraps the request in a
        // progress bar over the host activity, and the success callback also dismisses it
        // explicitly.
        RetrofitHelper.getApiService().getAgencyDetailBean(id)
                .compose(this.bindUntilEvent(FragmentEvent.DESTROY))
                .compose(ProgressUtils.applyProgressBar(getActivity(), true))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseResponse -> {
                    ProgressUtils.dismissProgress();
                    // Null data is skipped, leaving the rows as the previous load set them.
                    if (baseResponse.getData() != null) {
                        mDesrcibeInformation = baseResponse.getData();
                        // bindData reads every row from getIntroduce(). The numeric guarantee
                        // amount goes through String.valueOf, so 30 becomes "30" before
                        // setContentWithUnit adds "万元". The text rows get "暂无" as a second
                        // argument, and the four picture rows receive the record's lists directly.
                        bindData();
                    }

                }, this::handleError);
    }


    /**
     * 绑定数据
     */
    private void bindData() {
        //质量保证金
        qualifyGuaranteeMoney.setContentWithUnit(String.valueOf(mDesrcibeInformation.getIntroduce().getQualityGuarantee()), "万元");
        //质量保证金存储银行
        qualifyGuaranteeMoneyBank.setContent(mDesrcibeInformation.getIntroduce().getGuaranteeAccountName(), "暂无");
        //备案登记(经营备案证号)
        recordNumber.setContent(mDesrcibeInformation.getIntroduce().getRegistrationCode(), "暂无");
        //备案日期
        recordDate.setContent(mDesrcibeInformation.getIntroduce().getIssueDate(), "暂无");
        //备案印章名称
        sealName.setContent(mDesrcibeInformation.getIntroduce().getSealName(), "暂无");
        //旅游投保额
        insuranceNumber.setContent(mDesrcibeInformation.getIntroduce().getInsuranceCoverage(), "暂无");
        //旅行社介绍
        describe.setContent(mDesrcibeInformation.getIntroduce().getIntroduction(), "暂无");
        //旅游产品信息
        managementBusiness.setContent(mDesrcibeInformation.getIntroduce().getProductInfo(), "暂无");
        //旅游人员信息
        personalMatters.setContent(mDesrcibeInformation.getIntroduce().getPersonnelInfo(), "暂无");
        //旅行社业务经营许可
        managementLicense.setPictureList(mDesrcibeInformation.getIntroduce().getBusinessLicense());
        //工商营业执照
        businessLicense.setPictureList(mDesrcibeInformation.getIntroduce().getLicensePic());
        //旅行社备案证明
        recordProve.setPictureList(mDesrcibeInformation.getIntroduce().getRecordRegCert());
        //旅行社合同专用章
        agencyContractSeal.setPictureList(mDesrcibeInformation.getIntroduce().getStampPic());
    }

    @Override
    protected int getLayoutResource() {
        // Layout whose ids match the thirteen @BindView fields above.
        return R.layout.fragment_agency_describe_information;
    }
}
