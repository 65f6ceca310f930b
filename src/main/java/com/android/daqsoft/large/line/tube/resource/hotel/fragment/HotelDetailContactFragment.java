/*
 * Shows a hotel's contact details: the responsible person, another contact, several phone numbers,
 * email, fax and postal code. getInstance stores the id in a field and in the arguments. Each
 * visible event calls getData, which re-reads the id and requests the contact record off the main
 * thread. On code 0 it passes the contact part to bindData on the main thread, and bindData copies
 * each value into one bound row.
 */
package com.android.daqsoft.large.line.tube.resource.hotel.fragment;

import android.os.Bundle;

import butterknife.BindView;
import butterknife.Unbinder;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.http.RetrofitHelper;
import com.android.daqsoft.large.line.tube.resource.hotel.bean.HotelContactBean;
import com.android.daqsoft.large.line.tube.view.ComplaintItemView;
import com.example.tomasyb.baselib.base.BaseFragment;
import com.example.tomasyb.baselib.net.entity.BaseResponse;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class HotelDetailContactFragment extends BaseFragment {

    /**
     * Holds only the nested contact part of the last successful reply; it is null until then, and
     * bindData reads it unchecked.
     */
    HotelContactBean.ContactBean contactBean;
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
    @BindView(R.id.base_phone)
    ComplaintItemView basePhone;
    @BindView(R.id.emergency_phone)
    ComplaintItemView emergencyPhone;
    @BindView(R.id.email)
    ComplaintItemView email;
    @BindView(R.id.fax)
    ComplaintItemView fax;
    @BindView(R.id.post_number)
    ComplaintItemView postNumber;
    Unbinder unbinder;
    /**
     * Empty default, so getData falls back to "" when no arguments exist.
     */
    String mId = "";

    /**
     * mId is also kept in the arguments, so it survives when the framework re-creates the
     * fragment.
     */
    public static HotelDetailContactFragment getInstance(String mId) {
        HotelDetailContactFragment f = new HotelDetailContactFragment();
        f.mId = mId;
        Bundle args = new Bundle();
        args.putString("mId", mId);
        f.setArguments(args);
        return f;
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        getData();
    }

    private void getData() {
        if (getArguments() != null) {
            // After re-creation by the framework the field is reset to "", but the argument still
            // carries the id passed to getInstance, so the request keeps its target.
            mId = getArguments().getString("mId", mId);
        }
        // Disposed at DESTROY, run on an IO thread and delivered on the main thread, the same
        // pattern the other hotel detail pages use.
        RetrofitHelper.getApiService().getManagementHotelContact(mId).compose(this.<BaseResponse<HotelContactBean>>bindUntilEvent(FragmentEvent.DESTROY)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<BaseResponse<HotelContactBean>>() {
            @Override
            public void accept(BaseResponse<HotelContactBean> hotelContactBean) {
                // Non-zero codes leave contactBean and the rows unchanged.
                if (hotelContactBean.getCode() == 0) {
                    // Only the contact object is kept; the rest of the reply's data is not stored.
                    contactBean = hotelContactBean.getData().getContact();
                    bindData();
                }
            }
        }, e -> handleError(e));
    }

    private void bindData() {
        // Each row receives one getter's value as it is; this method substitutes nothing for empty
        // values.
        chargePerson.setContent(contactBean.getPrinciple());
        chargePersonPhone.setContent(contactBean.getPrinciplePhone());
        otherContractPerson.setContent(contactBean.getContacts());
        otherContractPersonPhone.setContent(contactBean.getPhone());
        consultationPhone.setContent(contactBean.getBookPhone());
        basePhone.setContent(contactBean.getFixedPhone());
        emergencyPhone.setContent(contactBean.getEmergencyPhone());
        email.setContent(contactBean.getEmail());
        fax.setContent(contactBean.getFax());
        postNumber.setContent(contactBean.getPostalCode());
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_hotel_xun;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    protected void initView() {

    }
}
