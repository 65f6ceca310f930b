/*
 * Shows the basic profile of one recreation resource on a detail page. The fragment is made
 * through getInstance with a resource code. initView restores that code from the arguments and
 * starts a single request, and the response callback fills ten bound ComplaintItemView rows on the
 * main thread. The code is the only state carried from creation to the request.
 */
package com.android.daqsoft.large.line.tube.resource.management.recreation.fragment;

import android.os.Bundle;

import butterknife.BindView;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.http.RetrofitHelper;
import com.android.daqsoft.large.line.tube.resource.management.recreation.bean.RecreationBasicBean;
import com.android.daqsoft.large.line.tube.view.ComplaintItemView;
import com.example.tomasyb.baselib.base.BaseFragment;
import com.example.tomasyb.baselib.util.StringUtils;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RecreationBaseDetailFragment extends BaseFragment {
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
    /**
     * Starts as "", is set by getInstance, and is set again by initView from the arguments.
     */
    private String resourceCode = "";

    /**
     * The code is also kept in the arguments, so a fragment the system recreates requests with the
     * same code.
     */
    public static RecreationBaseDetailFragment getInstance(String resourceCode) {

        RecreationBaseDetailFragment recreationBaseDetailFragment = new RecreationBaseDetailFragment();
        recreationBaseDetailFragment.resourceCode = resourceCode;
        Bundle args = new Bundle();
        args.putString("resourceCode", resourceCode);
        recreationBaseDetailFragment.setArguments(args);
        return recreationBaseDetailFragment;
    }

    /**
     * No presenter; the fragment calls the API service directly.
     */
    @Override
    public void initPresenter() {

    }

    @Override
    protected void initView() {
        // The current field value is the default, so if the key is absent the code set by
        // getInstance, or "", stays.
        if (getArguments() != null) resourceCode = getArguments().getString("resourceCode", resourceCode);
        getData();
    }

    private void getData() {
        // Runs the request on the io scheduler and delivers it on the main thread, because the
        // callback writes to views. bindUntilEvent(DESTROY) disposes the subscription when the
        // fragment is destroyed, so a late reply never reaches its views.
        RetrofitHelper.getApiService().getResourceRecreationBasic(resourceCode)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // Only code 0 counts as success; any other code leaves every row as the layout
                    // had it.
                    if (response.getCode() == 0) {
                        RecreationBasicBean data = response.getData();
                        // Most rows come from the nested recreation record, but type and status
                        // are read from the outer data object.
                        RecreationBasicBean.RecreationBean recreation = data.getRecreation();
                        tvName.setContent(recreation.getName());
                        tvChinesName.setContent(recreation.getShortName());
                        tvChinesSpellName.setContent(recreation.getPinyinName());
                        tvEnglishName.setContent(recreation.getEnglishName());
                        tvType.setContent(data.getPlaceType());
                        tvArrer.setContent(recreation.getRegion());
                        tvAddress.setContent(recreation.getAddress());
                        tvStatus.setContent(data.getStatus());
                        // Both coordinates must be non-empty to show a pair. With longitude
                        // "104.06" and latitude "30.67", the row reads "104.06,30.67", longitude
                        // first. If either is empty, null is passed instead of a half pair.
                        if (!StringUtils.isEmpty(recreation.getLatitude()) && !StringUtils.isEmpty(recreation.getLongitude())) {
                            tvLat.setContent(recreation.getLongitude()+","+recreation.getLatitude());
                        }else{
                            tvLat.setContent(null);
                        }
                        tvCode.setContent(recreation.getCreditCode());
                    }
                }, e -> {
                    // Request failures reach handleError. So does any exception thrown inside the
                    // success lambda, since RxJava 2 routes exceptions from the onNext consumer to
                    // the error consumer.
                    handleError(e);
                });
    }

    /**
     * This layout must contain all ten ids bound above.
     */
    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_recreation_basic;
    }
}
