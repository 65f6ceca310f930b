/*
 * Shows the basic information of one bus company, chosen by a resource code. getInstance stores
 * the code, initView reads it back from the arguments and calls getData, and getData fetches the
 * record and copies each field of the returned company into its ComplaintItemView row. The rows
 * are assigned and cleared by BusCompanyDetailFragment_ViewBinding.
 */
package com.android.daqsoft.large.line.tube.resource.management.busCompany.fragment;

import android.os.Bundle;

import butterknife.BindView;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.http.RetrofitHelper;
import com.android.daqsoft.large.line.tube.resource.management.busCompany.BusCompanyDetail;
import com.android.daqsoft.large.line.tube.view.ComplaintItemView;
import com.example.tomasyb.baselib.base.BaseFragment;
import com.example.tomasyb.baselib.util.StringUtils;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 客运公司详情-基本信息
 */
public class BusCompanyDetailFragment extends BaseFragment {


    /**
     * Each annotated row is set by the binding class from the view with this id and nulled when it
     * unbinds, so the rows are usable only while bound.
     */
    @BindView(R.id.tv_name)
    ComplaintItemView tvName;
    @BindView(R.id.tv_chines_name)
    ComplaintItemView tvChinesName;
    @BindView(R.id.tv_chines_spell_name)
    ComplaintItemView tvChinesSpellName;
    @BindView(R.id.tv_english_name)
    ComplaintItemView tvEnglishName;
    @BindView(R.id.tv_code)
    ComplaintItemView tvCode;
    @BindView(R.id.tv_arrer)
    ComplaintItemView tvArrer;
    @BindView(R.id.tv_address)
    ComplaintItemView tvAddress;
    @BindView(R.id.tv_phone)
    ComplaintItemView tvPhone;
    @BindView(R.id.tv_lat)
    ComplaintItemView tvLat;
    @BindView(R.id.tv_status)
    ComplaintItemView tvStatus;
    @BindView(R.id.tv_info)
    ComplaintItemView tvInfo;
    @BindView(R.id.img_logo)
    ComplaintItemView imgLogo;
    private String resourceCode = "";

    /**
     * The code is kept in a field and in the fragment arguments, so a fragment recreated by the
     * system still has its code.
     */
    public static BusCompanyDetailFragment getInstance(String code) {
        BusCompanyDetailFragment busCompanyDetailFragment = new BusCompanyDetailFragment();
        busCompanyDetailFragment.resourceCode = code;
        Bundle args = new Bundle();
        args.putString("resourceCode", code);
        busCompanyDetailFragment.setArguments(args);
        return busCompanyDetailFragment;
    }

    @Override
    protected void initView() {
        // The argument wins over the field, which serves only as the default when the bundle lacks
        // the key.
        if (getArguments() != null) resourceCode = getArguments().getString("resourceCode", resourceCode);
        getData();
    }

    private void getData() {
        // The request runs on an IO thread and the reply arrives on the main thread, where views
        // may be touched. The subscription ends at the fragment's DESTROY event, so a reply after
        // that is dropped. Failures go to the base class's handleError.
        RetrofitHelper.getApiService()
                .getResourceBusCompanyBasic(resourceCode)
                .compose(this.bindUntilEvent(FragmentEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(response -> {
            // Only response code 0 fills the rows; any other code leaves them as laid out.
            if (response.getCode() == 0) {
                BusCompanyDetail data = response.getData();
                BusCompanyDetail.BusCompanyBean busCompany = data.getBusCompany();
                tvName.setContent(busCompany.getName());
                tvChinesName.setContent(busCompany.getShortName());
                tvChinesSpellName.setContent(busCompany.getPinyinName());
                tvEnglishName.setContent(busCompany.getEnglishName());
                tvArrer.setContent(busCompany.getRegion());
                tvAddress.setContent(busCompany.getAddress());
                tvStatus.setContent(data.getStatus());
                tvPhone.setContent(busCompany.getPhone());
                // The logo row receives the raw logo value through setPictureList rather than as
                // text.
                imgLogo.setPictureList(busCompany.getLogo());
                // Coordinates appear as one "longitude,latitude" string: lng 104.06 and lat 30.67
                // give "104.06,30.67". If either part is empty, the row gets null instead of half
                // a pair.
                if (StringUtils.isEmpty(busCompany.getLat()) || StringUtils.isEmpty(busCompany.getLng())) {
                    tvLat.setContent(null);
                } else {
                    tvLat.setContent(busCompany.getLng() + "," + busCompany.getLat());
                }
                tvCode.setContent(busCompany.getOrganizationCode());
                tvInfo.setContent(busCompany.getIntroduction());
            }
        }, this::handleError);
    }

    @Override
    public void initPresenter() {

    }

    @Override
    protected int getLayoutResource() {
        // This layout must hold every id bound above, or binding fails.
        return R.layout.fragment_bus_company_basic;
    }


}
