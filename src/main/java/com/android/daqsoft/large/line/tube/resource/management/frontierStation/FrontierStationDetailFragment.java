/*
 * Loads and shows the basic information for one checkpoint. The code given to getInstance is kept
 * in the fragment arguments, and initView reads it back and starts one request. A successful
 * response is stored in frontierStationBase, and bindData copies it field by field into the
 * labelled item views. The request is tied to the fragment lifecycle, so a result that arrives
 * after destruction is dropped.
 */
package com.android.daqsoft.large.line.tube.resource.management.frontierStation;

import android.os.Bundle;

import butterknife.BindView;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.http.RetrofitHelper;
import com.android.daqsoft.large.line.tube.view.ComplaintItemView;
import com.example.tomasyb.baselib.base.BaseFragment;
import com.example.tomasyb.baselib.util.StringUtils;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 功能描述:检查站详情资源详情
 */

public class FrontierStationDetailFragment extends BaseFragment {
    @BindView(R.id.c_name)
    ComplaintItemView cName;
    @BindView(R.id.english_name)
    ComplaintItemView englishName;
    @BindView(R.id.agency_belongs_area)
    ComplaintItemView agencyBelongsArea;
    @BindView(R.id.address)
    ComplaintItemView address;
    @BindView(R.id.tv_info)
    ComplaintItemView tvInfo;
    @BindView(R.id.charge_person)
    ComplaintItemView chargePerson;
    @BindView(R.id.charge_person_phone)
    ComplaintItemView chargePersonPhone;
    @BindView(R.id.status)
    ComplaintItemView status;
    @BindView(R.id.tv_lat)
    ComplaintItemView tvLat;
    /**
     * Empty until set by getInstance or the arguments; initView sends whatever value it holds.
     */
    private String resourceCode = "";
    /**
     * Last loaded response data; bindData reads both its status and its nested station record.
     */
    FrontierStationBase frontierStationBase;

    /**
     * The code is stored in fragment arguments as well as on a field, so a fragment re-created by
     * the system reads it back from the arguments.
     */
    public static FrontierStationDetailFragment getInstance(String resourceCode) {
        FrontierStationDetailFragment fragment = new FrontierStationDetailFragment();
        Bundle args = new Bundle();
        args.putString("resourceCode", resourceCode);
        fragment.setArguments(args);
        fragment.resourceCode = resourceCode;
        return fragment;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    protected void initView() {
        if (getArguments() != null) {
            // Falls back to the field value when the arguments hold no such key.
            resourceCode = getArguments().getString("resourceCode", resourceCode);
        }
        getData(resourceCode);
    }

    private void getData(String resourceCode) {
        // The call runs on the io scheduler, results arrive on the main thread, and the
        // subscription is disposed when the fragment reaches DESTROY.
        RetrofitHelper.getApiService().getResourceFrontierBasic(resourceCode)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(frontierStationBaseBaseResponse -> {
                    // Only code 0 with non-null data updates the views; any other code leaves them
                    // as they were with no message, and stream errors go to handleError.
                    if (frontierStationBaseBaseResponse.getCode() == 0) {
                        if (frontierStationBaseBaseResponse.getData() != null) {
                            frontierStationBase = frontierStationBaseBaseResponse.getData();
                            bindData();
                        }
                    }
                }, throwable -> handleError(throwable));
    }

    private void bindData() {
        FrontierStationBase.FrontierStationBean frontierStationBeans = frontierStationBase.getFrontierStation();
        cName.setContent(frontierStationBeans.getName());
        englishName.setContent(frontierStationBeans.getEnglishName());
        address.setContent(frontierStationBeans.getAddress());
        agencyBelongsArea.setContent(frontierStationBeans.getRegion());
        chargePerson.setContent(frontierStationBeans.getContact());
        // Location shows longitude first, then latitude, e.g. lng 104.06 and lat 30.67 give
        // 104.06,30.67; if either is empty the item gets null content.
        if (!StringUtils.isEmpty(frontierStationBeans.getLat()) && !StringUtils.isEmpty(frontierStationBeans.getLng())) {
            tvLat.setContent(frontierStationBeans.getLng() + "," + frontierStationBeans.getLat());
        } else {
            tvLat.setContent(null);
        }
        chargePersonPhone.setContent(frontierStationBeans.getPhone());
        tvInfo.setContent(frontierStationBeans.getIntroduction());
        // Status comes from the outer response object, not from the station record.
        status.setContent(frontierStationBase.getStatus());
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_frontier_station_basic;
    }
}
