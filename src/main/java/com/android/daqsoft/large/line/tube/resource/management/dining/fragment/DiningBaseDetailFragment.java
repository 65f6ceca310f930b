/*
 * Shows a dining resource's basic details. getInstance stores the resource code both in a field
 * and in the fragment arguments. initView takes the code back from the arguments and makes a
 * single request. The response fills the labelled ComplaintItemView rows on the main thread. The
 * request is bound to the fragment's DESTROY event.
 */
package com.android.daqsoft.large.line.tube.resource.management.dining.fragment;

import android.os.Bundle;

import butterknife.BindView;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.http.RetrofitHelper;
import com.android.daqsoft.large.line.tube.resource.management.dining.bean.DiningBasicInfo;
import com.android.daqsoft.large.line.tube.view.ComplaintItemView;
import com.example.tomasyb.baselib.base.BaseFragment;
import com.example.tomasyb.baselib.util.StringUtils;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * @Description: 旅游资源 - 餐饮基础信息详情页
 */
public class DiningBaseDetailFragment extends BaseFragment {

    /**
     * Starts as "" so the request never sends null when the fragment was built without getInstance
     * and has no arguments.
     */
    private String resourceCode = "";
    @BindView(R.id.tv_name)
    ComplaintItemView tvName;
    @BindView(R.id.tv_chines_name)
    ComplaintItemView tvChinesName;
    @BindView(R.id.tv_chines_spell_name)
    ComplaintItemView tvChinesSpellName;
    @BindView(R.id.tv_english_name)
    ComplaintItemView tvEnglishName;
    @BindView(R.id.tv_type)
    ComplaintItemView tvType;
    @BindView(R.id.tv_code)
    ComplaintItemView tvCode;
    @BindView(R.id.tv_arrer)
    ComplaintItemView tvArrer;
    @BindView(R.id.tv_address)
    ComplaintItemView tvAddress;
    @BindView(R.id.tv_lat)
    ComplaintItemView tvLat;
    @BindView(R.id.tv_status)
    ComplaintItemView tvStatus;
    @BindView(R.id.tv_licence_number)
    ComplaintItemView tvLicenceNumber;


    /**
     * The code is kept in a field and in the fragment arguments, so callers must create the fragment
     * through this method before it is attached.
     */
    public static DiningBaseDetailFragment getInstance(String resourceCode) {
        DiningBaseDetailFragment fragment = new DiningBaseDetailFragment();
        fragment.resourceCode = resourceCode;
        Bundle args = new Bundle();
        args.putString("resourceCode", resourceCode);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Runs as part of BaseFragment setup, so the views bound by ButterKnife are expected to exist
     * before getData writes to them.
     */
    @Override
    protected void initView() {
        if (getArguments() != null) {
            // The arguments outlive a fragment that the system recreates, but the field does not.
            // Passing the field as the default keeps the getInstance value when the key is absent.
            resourceCode = getArguments().getString("resourceCode", resourceCode);
        }
        getData();
    }

    @Override
    public void initPresenter() {

    }

    /**
     * Fetches the dining basics for resourceCode and writes them into the rows. Nothing is cached,
     * so every call makes a new request.
     */
    private void getData() {
        RetrofitHelper.getApiService()
                .getResourceDiningBasic(resourceCode)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // Only code 0 fills the rows. Any other code is ignored and the rows keep
                    // their layout defaults.
                    if (response.getCode() == 0) {
                        DiningBasicInfo data = response.getData();
                        DiningBasicInfo.DiningBean dining = data.getDining();
                        tvName.setContent(dining.getName());
                        tvChinesName.setContent(dining.getShortName());
                        tvChinesSpellName.setContent(dining.getPinyinName());
                        tvEnglishName.setContent(dining.getEnglishName());
                        tvType.setContent(data.getDiningType());
                        tvArrer.setContent(dining.getRegion());
                        tvAddress.setContent(dining.getAddress());
                        tvStatus.setContent(data.getStatus());
                        tvLicenceNumber.setContent(dining.getCreditCode());
                        // Shows coordinates only when both parts are present, longitude first. For
                        // example, longitude "104.06" and latitude "30.67" give "104.06,30.67". If
                        // either part is empty the row gets null.
                        if (StringUtils.isEmpty(dining.getLatitude()) || StringUtils.isEmpty(dining.getLongitude())) {
                            tvLat.setContent(null);
                        } else {
                            tvLat.setContent(dining.getLongitude() + "," + dining.getLatitude());
                        }
                        tvCode.setContent(dining.getCreditCode());
                    }
                }, throwable -> {
                    // Network and parsing failures go to BaseFragment's shared error handling
                    // instead of the rows.
                    handleError(throwable);
                });
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_dining_basic;
    }


}
