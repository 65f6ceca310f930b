/*
 * Shows a scenic area's contact details. getInstance puts the id into the arguments, initView
 * restores it, and onVisible triggers getData, which fetches the contact record and writes ten
 * values into the bound rows on the main thread. Unlike ScenicBaseDetailFragment, loading is tied
 * to visibility rather than to view creation.
 */
package com.android.daqsoft.large.line.tube.resource.scenic.fragment;

import android.os.Bundle;

import butterknife.BindView;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.http.RetrofitHelper;
import com.android.daqsoft.large.line.tube.resource.scenic.bean.ScenicXun;
import com.android.daqsoft.large.line.tube.view.ComplaintItemView;
import com.example.tomasyb.baselib.base.BaseFragment;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 联系方式
 */
public class ScenicDetailContactFragment extends BaseFragment {

    @BindView(R.id.tv_man_people)
    ComplaintItemView tvManPeople;
    @BindView(R.id.tv_man_phone)
    ComplaintItemView tvManPhone;
    @BindView(R.id.tv_other_people)
    ComplaintItemView tvOtherPeople;
    @BindView(R.id.tv_other_phone)
    ComplaintItemView tvOtherPhone;
    @BindView(R.id.tv_tou_phone)
    ComplaintItemView tvTouPhone;
    @BindView(R.id.tv_zi_phone)
    ComplaintItemView tvZiPhone;
    @BindView(R.id.tv_help_phone)
    ComplaintItemView tvHelpPhone;
    @BindView(R.id.tv_sos_phone)
    ComplaintItemView tvSosPhone;
    @BindView(R.id.tv_emill)
    ComplaintItemView tvEmill;
    @BindView(R.id.tv_emill_code)
    ComplaintItemView tvEmillCode;


    /**
     * Stays empty unless getInstance sets it, and is restored from the arguments if the system
     * recreates the fragment.
     */
    String mId = "";

    /**
     * Sets mId directly and also stores it under "id" so that initView can restore it, so the key
     * must match the one read there.
     */
    public static ScenicDetailContactFragment getInstance(String mId) {
        ScenicDetailContactFragment fragment = new ScenicDetailContactFragment();
        fragment.mId = mId;
        Bundle args = new Bundle();
        args.putString("id", mId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    protected void initView() {
        // Falls back to the current mId when the key is absent, which keeps whatever value was
        // already assigned.
        if (getArguments() != null) mId = getArguments().getString("id", mId);
    }

    /**
     * Each call to onVisible starts a fresh request. Responses that arrive close together each
     * overwrite the same rows, and all pending ones are disposed on DESTROY.
     */
    @Override
    protected void onVisible() {
        super.onVisible();
        getData();
    }

    /**
     * 获取数据
     */
    private void getData() {

        RetrofitHelper.getApiService().getManagementContact(mId)
                .compose(this.bindUntilEvent(FragmentEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // Only code 0 updates the rows, and other codes are ignored silently. A null
                    // data or contact throws inside the callback and reaches handleError.
                    if (response.getCode() == 0) {
                        ScenicXun.ContactBean contact = response.getData().getContact();
                        tvManPeople.setContent(contact.getPrinciple());
                        tvManPhone.setContent(contact.getPrincipleNumber());
                        tvOtherPeople.setContent(contact.getContacts());
                        tvOtherPhone.setContent(contact.getPhone());
                        tvTouPhone.setContent(contact.getComplaintPhone());
                        tvZiPhone.setContent(contact.getSupportHotLine());
                        tvHelpPhone.setContent(contact.getRescuePhone());
                        tvSosPhone.setContent(contact.getEmergencyPhone());
                        // tvEmill receives the fax value, and tvEmillCode receives the postal
                        // code.
                        tvEmill.setContent(contact.getFax());
                        tvEmillCode.setContent(contact.getPostalCode());

                    }
                }, e -> handleError(e));

    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_scenic_xun;
    }
}
