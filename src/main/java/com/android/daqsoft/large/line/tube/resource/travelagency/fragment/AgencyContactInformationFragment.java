/*
 * Shows the contact details of one travel agency resource. When the fragment becomes visible,
 * setUserVisibleHint resolves the id from the field or the arguments, and getData requests the
 * contact record on an io thread. The main-thread callback stores the response in
 * mContractInformation, and bindData writes six ComplaintItemView rows from its contact part, each
 * with "暂无" as the second argument.
 */
package com.android.daqsoft.large.line.tube.resource.travelagency.fragment;

import android.os.Bundle;

import butterknife.BindView;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.http.RetrofitHelper;
import com.android.daqsoft.large.line.tube.resource.travelagency.bean.AgencyContractInformation;
import com.android.daqsoft.large.line.tube.view.ComplaintItemView;
import com.example.tomasyb.baselib.base.BaseFragment;
import com.example.tomasyb.baselib.net.common.ProgressUtils;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 旅行社联系信息
 */
public class AgencyContactInformationFragment extends BaseFragment {

    @BindView(R.id.charge_person)
    ComplaintItemView chargePerson;
    @BindView(R.id.charge_person_phone)
    ComplaintItemView chargePersonPhone;
    @BindView(R.id.other_contract_person)
    ComplaintItemView otherContractPerson;
    @BindView(R.id.other_contract_person_phone)
    ComplaintItemView otherContractPersonPhone;
    @BindView(R.id.consultation_phone)
    ComplaintItemView consultationPhone;
    @BindView(R.id.fax)
    ComplaintItemView fax;

    /**
     * 资源id
     */
    private String mId;
    /**
     * Latest contact record; it is overwritten on each non-null response and read by bindData.
     */
    AgencyContractInformation mContractInformation;

    /**
     * 获取实例
     */
    public static AgencyContactInformationFragment getInstance(String id) {
        // The id is also kept in the arguments so it is still available if the fragment is
        // recreated by the system.
        AgencyContactInformationFragment baseInformationFragment = new AgencyContactInformationFragment();
        // Set directly only for instances built by this factory; a recreated instance gets the id
        // from the arguments instead.
        baseInformationFragment.mId = id;
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        baseInformationFragment.setArguments(bundle);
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
        // Runs on every switch to visible, so each return to this page sends a fresh request.
        if (isVisibleToUser) {
            if (mId == null && getArguments() != null) {
                mId = getArguments().getString("id");
            }
            getData(mId);
        }
    }

    /**
     * 获取网络的数据
     */
    private void getData(String id) {
        // There is no unbinder in this class, so the fields depend on binding done elsewhere; the
        // DESTROY_VIEW binding stops results from arriving after the view is gone.
        RetrofitHelper.getApiService().getAgencyContractInformaiton(id)
                .compose(this.bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseResponse -> {
                    // Dismissed on success only; errors are passed to handleError.
                    ProgressUtils.dismissProgress();
                    // Null data is skipped, so the rows keep the values from any earlier load.
                    if (baseResponse.getData() != null) {
                        mContractInformation = baseResponse.getData();
                        // bindData reads every row from getContact() of this record, so that part
                        // must be present; four of the six values are converted with
                        // String.valueOf, while getPrinciple and getPhone are passed as returned.
                        bindData();
                    }
                }, this::handleError);
    }


    /**
     * 绑定数据
     */
    private void bindData() {
        //负责人
        chargePerson.setContent(mContractInformation.getContact().getPrinciple(),"暂无");
        //负责人手机
        chargePersonPhone.setContent(String.valueOf(mContractInformation.getContact().getPrincipleNumber()),"暂无");
        //其他联系人
        otherContractPerson.setContent(String.valueOf(mContractInformation.getContact().getContacts()),"暂无");
        //其他联系人联系手机
        otherContractPersonPhone.setContent(mContractInformation.getContact().getPhone(),"暂无");
        //咨询热线
        consultationPhone.setContent(String.valueOf(mContractInformation.getContact().getSupportHotLine()),"暂无");
        //传真
        fax.setContent(String.valueOf(mContractInformation.getContact().getFax()),"暂无");
    }

    @Override
    protected int getLayoutResource() {
        // Layout whose ids match the six @BindView fields above.
        return R.layout.fragment_agency_contact_information;
    }
}
