/*
 * Shows the contact details of one recreation resource and loads them each time the page becomes
 * visible. getInstance stores the id in both a field and the arguments. setUserVisibleHint
 * restores the id if needed and calls getData, whose main-thread callback stores the reply in
 * recreationContact and calls bindData to fill six rows. initView does nothing, so the rows are
 * filled only after a visible hint arrives.
 */
package com.android.daqsoft.large.line.tube.resource.management.recreation.fragment;

import android.os.Bundle;

import butterknife.BindView;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.http.RetrofitHelper;
import com.android.daqsoft.large.line.tube.resource.management.recreation.bean.RecreationContact;
import com.android.daqsoft.large.line.tube.view.ComplaintItemView;
import com.example.tomasyb.baselib.base.BaseFragment;
import com.example.tomasyb.baselib.net.common.ProgressUtils;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RecreationContactInformationFragment extends BaseFragment {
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
    @BindView(R.id.by_mail)
    ComplaintItemView mail;
    /**
     * Last reply with data; replaced on each load and read only by bindData.
     */
    RecreationContact recreationContact;
    /**
     * Request id. It is null in an instance the system rebuilt, until setUserVisibleHint reads it
     * back from the arguments.
     */
    private String mId;
    /**
     * The id is kept in the arguments bundle, so it survives when the system recreates the fragment.
     */
    public static RecreationContactInformationFragment getInstance(String id) {
        RecreationContactInformationFragment recreationContactInformationFragment = new RecreationContactInformationFragment();
        recreationContactInformationFragment.mId =id;
        Bundle args = new Bundle();
        args.putString("id", id);
        recreationContactInformationFragment.setArguments(args);
        return recreationContactInformationFragment;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Each call with true starts a new request, so returning to this page reloads it.
        if (isVisibleToUser) {
            // The null check keeps an id already in the field and falls back to the bundle only
            // when the field is empty. If getInstance was given null, mId stays null.
            if (mId == null && getArguments() != null) {
                mId = getArguments().getString("id");
            }
            getData(mId);
        }
    }

    @Override
    protected void initView() {

    }
    /**
     * The parameter is the id passed to the contact endpoint. bindUntilEvent(DESTROY) drops the
     * reply if the fragment is destroyed first.
     */
    private void getData(String resourceCode) {
        RetrofitHelper.getApiService().getResourceRecreationContact(resourceCode)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // The progress dialog is dismissed before the data check, so it closes even
                    // when the reply carries no data.
                    ProgressUtils.dismissProgress();
                    // Unlike the other detail pages, the response code is not checked here: any
                    // reply with non-null data is bound.
                    if (response.getData() != null) {
                        recreationContact = response.getData();
                        bindData();
                    }
                }, e -> {
                    handleError(e);
                });
    }
    private void bindData() {
        RecreationContact.RecreationContactBean recreationContactBean =recreationContact.getRecreationContact();
        // Each row passes the same second argument, "暂无", alongside its value. Contacts and phone
        // go to the person-in-charge rows, emergency contact and emergency phone to the
        // other-contact rows, book phone to the consultation row, and email to mail.
        chargePerson.setContent(recreationContactBean.getContacts(),"暂无");
        chargePersonPhone.setContent(recreationContactBean.getPhone(),"暂无");
        otherContractPerson.setContent(recreationContactBean.getEmergencyContact(),"暂无");
        otherContractPersonPhone.setContent(recreationContactBean.getEmergencyPhone(),"暂无");
        consultationPhone.setContent(recreationContactBean.getBookPhone(),"暂无");
        mail.setContent(recreationContactBean.getEmail(),"暂无");
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_recreation_contact_information;
    }
}
