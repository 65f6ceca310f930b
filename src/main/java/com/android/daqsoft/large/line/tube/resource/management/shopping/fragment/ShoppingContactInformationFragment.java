/*
 * Shows the contact details of one shopping place. Unlike the sibling detail fragments, it
 * requests data whenever setUserVisibleHint reports the page as visible, not once in initView. So
 * each time the page is shown, a new request goes out and the rows are rewritten. A successful
 * response is stored in recreationContact, and bindData copies its fields into the rows. The
 * consultation-phone row is hidden in initView.
 */
package com.android.daqsoft.large.line.tube.resource.management.shopping.fragment;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.http.RetrofitHelper;
import com.android.daqsoft.large.line.tube.resource.management.shopping.bean.ShoppingContact;
import com.android.daqsoft.large.line.tube.view.ComplaintItemView;
import com.example.tomasyb.baselib.base.BaseFragment;
import com.example.tomasyb.baselib.net.common.ProgressUtils;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ShoppingContactInformationFragment extends BaseFragment {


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
     * Set by getInstance; after a system recreation it is null until the first visible call
     * restores it from the arguments.
     */
    private String mId;
    /**
     * Last non-null response data; bindData reads it without a check, so it must be assigned
     * before bindData runs.
     */
    ShoppingContact recreationContact;


    public static ShoppingContactInformationFragment getInstance(String id) {
        ShoppingContactInformationFragment fragment = new ShoppingContactInformationFragment();
        Bundle args = new Bundle();
        args.putString("id", id);
        fragment.setArguments(args);
        fragment.mId = id;
        return fragment;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_dining_contact_information;
    }

    @Override
    public void initPresenter() {

    }


    @Override
    protected void initView() {
        // No field feeds this row, so it is hidden rather than left empty.
        consultationPhone.setVisibility(View.GONE);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // The arguments are read only when the field is null, so an id passed through
            // getInstance is used directly.
            if (mId == null && getArguments() != null) {
                mId = getArguments().getString("id");
            }
            getData(mId);
        }
    }

    private void getData(String resourceId) {
        RetrofitHelper.getApiService()
                .getResourceShonpingContact(resourceId)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // Dismissed on every successful emission, before the data is checked; failures
                    // go to handleError instead.
                    ProgressUtils.dismissProgress();
                    // Null data leaves both the rows and the stored response unchanged.
                    if (response.getData() != null) {
                        recreationContact = response.getData();
                        bindData();
                    }
                }, this::handleError);
    }

    /**
     * The first four rows pass "暂无" as fallback text for an empty value. The remaining five use
     * the single-argument form with no explicit fallback.
     */
    private void bindData() {
        ShoppingContact.ShoppingContactBean shoppingContact = recreationContact.getShoppingContact();

        // 负责人
        chargePerson.setContent(shoppingContact.getPrinciple(), "暂无");
        //负责人电话
        chargePersonPhone.setContent(shoppingContact.getPrincipleNumber(), "暂无");
        // 其他联系人
        otherContractPerson.setContent(shoppingContact.getContacts(), "暂无");
        //其他联系人电话
        otherContractPersonPhone.setContent(shoppingContact.getPhone(), "暂无");
        // 紧急联系人
        emergencyContractPerson.setContent(shoppingContact.getEmergencyContact());
        //紧急联系人电话
        emergencyContractPersonPhone.setContent(shoppingContact.getEmergencyPhone());
        //邮件
        byMail.setContent(shoppingContact.getEmail());
        // 传真
        fax.setContent(shoppingContact.getFax());
        //投诉电话
        complaintPhone.setContent(shoppingContact.getComplaintPhone());
    }
}
