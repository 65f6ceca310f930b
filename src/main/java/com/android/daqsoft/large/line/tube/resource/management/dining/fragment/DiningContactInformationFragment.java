/*
 * Shows a dining resource's contact details. getInstance stores the id both in a field and in the
 * arguments. Data is loaded from onVisible rather than initView, so a request is made each time
 * onVisible runs. The response is kept in recreationContact, and bindData copies it into the
 * labelled rows. A progress indicator wraps the request and is dismissed when a response arrives.
 */
package com.android.daqsoft.large.line.tube.resource.management.dining.fragment;

import android.os.Bundle;

import butterknife.BindView;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.http.RetrofitHelper;
import com.android.daqsoft.large.line.tube.resource.management.dining.bean.DiningContact;
import com.android.daqsoft.large.line.tube.view.ComplaintItemView;
import com.example.tomasyb.baselib.base.BaseFragment;
import com.example.tomasyb.baselib.net.common.ProgressUtils;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * @Description: DiningContactInformationFragment  联系资料
 */
public class DiningContactInformationFragment extends BaseFragment {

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
    @BindView(R.id.complaint_phone)
    ComplaintItemView complaintPhone;
    @BindView(R.id.emergency_contract_person)
    ComplaintItemView emergencyContractPerson;
    @BindView(R.id.emergency_contract_person_phone)
    ComplaintItemView emergencyContractPersonPhone;
    @BindView(R.id.fax)
    ComplaintItemView fax;
    @BindView(R.id.by_mail)
    ComplaintItemView byMail;
    /**
     * Set by getInstance. After recreation it is null until onVisible restores it from the
     * arguments.
     */
    private String mId;

    /**
     * Holds the last non-null response data. It is assigned only after a null check, which is why
     * bindData reads it without one.
     */
    DiningContact recreationContact;

    public static DiningContactInformationFragment getInstance(String mId) {
        DiningContactInformationFragment fragment = new DiningContactInformationFragment();
        fragment.mId = mId;
        Bundle args = new Bundle();
        args.putString("mId", mId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_dining_contact_information;
    }

    /**
     * Left empty on purpose: loading waits for onVisible, so a fragment that is never shown makes
     * no request.
     */
    @Override
    protected void initView() {
    }

    @Override
    public void initPresenter() {

    }

    @Override
    protected void onVisible() {
        super.onVisible();
        // The arguments are read only when the field is null, so an id set through getInstance
        // takes precedence.
        if (mId == null && getArguments() != null) {
            mId = getArguments().getString("mId");
        }
        // Each onVisible call issues a fresh request and rebinds the rows. The data is never
        // reused across calls.
        getData(mId);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    private void getData(String s) {
        RetrofitHelper.getApiService()
                .getResourceDiningContact(s)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .compose(ProgressUtils.applyProgressBar(getActivity(), true))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // Dismissed before the data check, so the indicator is cleared even when the
                    // data is null.
                    ProgressUtils.dismissProgress();
                    // Null data leaves the previously bound values on screen.
                    if (response.getData() != null) {
                        recreationContact = response.getData();
                        bindData();
                    }
                }, throwable -> {
                    handleError(throwable);
                });
    }

    /**
     * Copies the contact fields into their rows. Most rows pass fallback text for empty values.
     * The emergency contact, emergency phone, complaint phone and fax rows pass none, so what they
     * show when empty depends on ComplaintItemView.
     */
    private void bindData() {
        DiningContact.ContactBean contact = recreationContact.getContact();
        chargePerson.setContent(contact.getPrinciple(), "暂无");
        chargePersonPhone.setContent(contact.getPrincipleNumber(), "暂无");
        otherContractPerson.setContent(contact.getContacts(), "暂无");
        otherContractPersonPhone.setContent(contact.getPhone(), "暂无");
        emergencyContractPerson.setContent(contact.getEmergencyContact());
        emergencyContractPersonPhone.setContent(contact.getEmergencyPhone());
        consultationPhone.setContent(contact.getBookPhone(), "暂无");
        byMail.setContent(contact.getEmail(), "暂无");
        complaintPhone.setContent(contact.getComplaintPhone());
        fax.setContent(contact.getFax());
    }
}
