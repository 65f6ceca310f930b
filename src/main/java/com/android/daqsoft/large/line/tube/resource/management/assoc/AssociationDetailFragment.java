/*
 * Loads the basic record of one association by its resource code and fills ten labelled rows.
 * getInstance stores the code, and initView restores it from the arguments before requesting it.
 * getData fetches on the io scheduler and handles the result on the main thread. Only a successful
 * response reaches bindData, which copies type and status from the outer object and everything
 * else from the nested association bean.
 */
package com.android.daqsoft.large.line.tube.resource.management.assoc;

import android.os.Bundle;

import butterknife.BindView;
import butterknife.Unbinder;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.http.RetrofitHelper;
import com.android.daqsoft.large.line.tube.view.ComplaintItemView;
import com.example.tomasyb.baselib.base.BaseFragment;
import com.example.tomasyb.baselib.util.StringUtils;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class AssociationDetailFragment extends BaseFragment {

    @BindView(R.id.c_name)
    ComplaintItemView cName;
    @BindView(R.id.english_name)
    ComplaintItemView englishName;
    @BindView(R.id.agency_type)
    ComplaintItemView agencyType;
    @BindView(R.id.status)
    ComplaintItemView status;
    @BindView(R.id.agency_belongs_area)
    ComplaintItemView agencyBelongsArea;
    @BindView(R.id.address)
    ComplaintItemView address;
    @BindView(R.id.tv_lat)
    ComplaintItemView tvLat;
    @BindView(R.id.charge_person)
    ComplaintItemView chargePerson;
    @BindView(R.id.charge_person_phone)
    ComplaintItemView chargePersonPhone;
    @BindView(R.id.tv_info)
    ComplaintItemView tvInfo;
    Unbinder unbinder1;

    private String resourceCode = "";
    AssociationDetail associationDetail;

    /**
     * The code is kept in the arguments as well as in a field, so it survives when the system
     * recreates the fragment.
     */
    public static AssociationDetailFragment getInstance(String resourceCode) {
        AssociationDetailFragment fragment = new AssociationDetailFragment();
        fragment.resourceCode = resourceCode;
        Bundle args = new Bundle();
        args.putString("resourceCode", resourceCode);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected void initView() {
        if (getArguments() != null) {
            // If the key is absent, the field's current value is kept as the fallback.
            resourceCode = getArguments().getString("resourceCode", resourceCode);
        }
        getData(resourceCode);
    }

    private void getData(String resourceCode) {
        // The subscription is bound to the fragment's DESTROY event, so responses are no longer
        // delivered once the fragment is destroyed.
        RetrofitHelper.getApiService().getResourceAssociationBasic(resourceCode).compose(this.bindUntilEvent(FragmentEvent.DESTROY)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(baseDataBaseResponse -> {

            // A response is shown only when its code is 0 and its data is non-null. Any other code
            // leaves the rows as the layout has them, and request failures go to handleError.
            if (baseDataBaseResponse.getCode() == 0 && baseDataBaseResponse.getData() != null) {
                associationDetail = baseDataBaseResponse.getData();
                bindData();
            }
        }, throwable -> {
            handleError(throwable);
        });
    }

    private void bindData() {
        // Type and status are read from associationDetail itself, while all other rows come from
        // this nested bean.
        AssociationDetail.AssociationBean data = associationDetail.getAssociation();
        cName.setContent(data.getName());
        englishName.setContent(data.getEnglishName());
        agencyType.setContent(associationDetail.getType());
        address.setContent(data.getAddress());
        agencyBelongsArea.setContent(data.getRegion());
        chargePerson.setContent(data.getContact());
        // Coordinates are shown only when both values are non-empty, longitude first. For example,
        // lng "104.06" and lat "30.67" give "104.06,30.67", and if either is empty the row gets
        // null.
        if (StringUtils.isEmpty(data.getLat()) || StringUtils.isEmpty(data.getLng())){
            tvLat.setContent(null);
        }else{
            tvLat.setContent(data.getLng()+","+data.getLat());
        }

        chargePersonPhone.setContent(data.getPhone());
        tvInfo.setContent(data.getIntroduction());
        status.setContent(associationDetail.getStatus());

    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_association_basic;
    }

    @Override
    public void initPresenter() {

    }
}
