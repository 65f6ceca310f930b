/*
 * Shows one scenic area's basic registration details. getInstance stores a resource code in the
 * arguments, initView reads it back and immediately calls getData, and getData requests the record
 * and writes each value into a bound ComplaintItemView once the response reaches the main thread.
 * Text rows go through setContent or setContentWithUnit, and certificate images go through
 * setPictureList. The views are injected by Butter Knife before initView runs, and the request is
 * disposed when the fragment is destroyed.
 */
package com.android.daqsoft.large.line.tube.resource.scenic.fragment;

import android.os.Bundle;

import butterknife.BindView;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.http.RetrofitHelper;
import com.android.daqsoft.large.line.tube.resource.scenic.bean.ScenicBasic;
import com.android.daqsoft.large.line.tube.view.ComplaintItemView;
import com.example.tomasyb.baselib.base.BaseFragment;
import com.example.tomasyb.baselib.util.StringUtils;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 景区基本信息
 */
public class ScenicBaseDetailFragment extends BaseFragment {

    /**
     * Each field is injected from the layout by ScenicBaseDetailFragment_ViewBinding and is null
     * before binding and after unbind, so it may only be touched while the view exists.
     */
    @BindView(R.id.tv_name)
    ComplaintItemView tvName;
    @BindView(R.id.tv_ywname)
    ComplaintItemView tvYwname;
    @BindView(R.id.tv_leve)
    ComplaintItemView tvLeve;
    @BindView(R.id.tv_type)
    ComplaintItemView tvType;
    @BindView(R.id.tv_arrer)
    ComplaintItemView tvArrer;
    @BindView(R.id.tv_address)
    ComplaintItemView tvAddress;
    @BindView(R.id.tv_types)
    ComplaintItemView tvTypes;
    @BindView(R.id.tv_hai)
    ComplaintItemView tvHai;
    @BindView(R.id.tv_lat)
    ComplaintItemView tvLat;
    @BindView(R.id.tv_fapeople)
    ComplaintItemView tvFapeople;
    @BindView(R.id.tv_code)
    ComplaintItemView tvCode;
    @BindView(R.id.tv_tecode)
    ComplaintItemView tvTecode;
    @BindView(R.id.tv_xiaocode)
    ComplaintItemView tvXiaocode;
    @BindView(R.id.tv_weicode)
    ComplaintItemView tvWeicode;
    @BindView(R.id.tv_kuaileve)
    ComplaintItemView tvKuaileve;
    @BindView(R.id.tv_kong)
    ComplaintItemView tvKong;
    @BindView(R.id.tv_mianji)
    ComplaintItemView tvMianji;
    /**
     * These four rows show image lists rather than text, and getData fills them with
     * setPictureList.
     */
    @BindView(R.id.img_businessLicense)
    ComplaintItemView imgBusinessLicense;
    @BindView(R.id.img_specation)
    ComplaintItemView imgSpecation;
    @BindView(R.id.img_fire)
    ComplaintItemView imgFire;
    @BindView(R.id.img_food)
    ComplaintItemView imgFood;


    /**
     * Key shared by getInstance, which writes it, and initView, which reads it, so both must use
     * this same constant.
     */
    private static final String ARG_RESOURCE_CODE = "resourceCode";

    /**
     * Empty until read from the arguments that getInstance sets; a fragment made any other way
     * requests data with an empty code.
     */
    private String resourceCode = "";

    /**
     * Stores the code in the arguments, so a fragment the system recreates after process death
     * keeps its resourceCode.
     */
    public static ScenicBaseDetailFragment getInstance(String resourceCode) {

        ScenicBaseDetailFragment detailFragment = new ScenicBaseDetailFragment();
        Bundle args = new Bundle();
        args.putString(ARG_RESOURCE_CODE, resourceCode);
        detailFragment.setArguments(args);
        return detailFragment;
    }

    @Override
    protected void initView() {
        Bundle args = getArguments();
        if (args != null) {
            // The empty default covers a bundle with no such key or a null stored code, so the
            // request never gets a null code from here.
            resourceCode = args.getString(ARG_RESOURCE_CODE, "");
        }
        // Runs once per view creation and only after resourceCode is set, so the request uses the
        // restored code.
        getData();
    }

    @Override
    public void initPresenter() {

    }

    /**
     * 获取数据
     */
    private void getData() {

        // bindUntilEvent(DESTROY) disposes the subscription when the fragment is destroyed. The
        // call runs on an io thread, and results are delivered on the main thread, where the views
        // may be changed.
        RetrofitHelper.getApiService().getManagementScenicBasic(resourceCode)
                .compose(this.bindUntilEvent(FragmentEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // A non-zero code leaves every view as it was and reports nothing; only code 0
                    // fills the page.
                    if (response.getCode() == 0) {
                        ScenicBasic data = response.getData();
                        // Values come from two levels: scenery holds the record itself, while
                        // level, registration type, region, service type, accounting and holding
                        // values are read from data. A null data or scenery throws inside the
                        // callback and reaches handleError.
                        ScenicBasic.SceneryBean scenery = response.getData().getScenery();
                        tvName.setContent(scenery.getName());
                        tvYwname.setContent(scenery.getEnglishName());
                        tvLeve.setContent(data.getSceneryLevel());
                        tvType.setContent(data.getRegistrationType());
                        tvArrer.setContent(data.getRegion());
                        tvAddress.setContent(scenery.getAddress());
                        tvTypes.setContent(data.getServiceType());
                        tvHai.setContentWithUnit(scenery.getAltitude(), "米");
                        // Coordinates are shown only when both are non-empty, longitude first: lng
                        // 104.06 and lat 30.67 give "104.06,30.67". If either is missing, the row
                        // gets null instead of half a pair.
                        if (!StringUtils.isEmpty(scenery.getLat()) &&!StringUtils.isEmpty(scenery.getLng())){
                            tvLat.setContent( scenery.getLng()+","+ scenery.getLat());
                        }else {
                            tvLat.setContent(null);

                        }

                        tvFapeople.setContent(scenery.getLegalRepresent());
                        tvCode.setContent(scenery.getCreditCode());
                        tvTecode.setContent(scenery.getPermitNumber());
                        tvXiaocode.setContent(scenery.getFireNumber());
                        tvWeicode.setContent(scenery.getFoodNumber());
                        tvKuaileve.setContent(data.getAccountingDict());
                        tvKong.setContent(data.getHoldingSituation());
                        tvMianji.setContentWithUnit(scenery.getAreas(), "平米");
                        imgBusinessLicense.setPictureList(scenery.getBusinessLicense());
                        imgFire.setPictureList(scenery.getFireCertificate());
                        imgFood.setPictureList(scenery.getFoodCertificate());
                        imgSpecation.setPictureList(scenery.getSpecialLicense());
                    }
                }, e -> handleError(e));

    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_scenic_basic;
    }
}
