/*
 * Loads a guide company's basic record from the API and fills eleven labelled rows with it.
 * getInstance stores the code both in a field and in the arguments. onVisible rereads the
 * arguments and calls getData, which runs the request off the main thread and writes the result on
 * it. Nothing is shown when the response code is not 0, and errors go to handleError.
 */
package com.android.daqsoft.large.line.tube.resource.management.guideCompany;

import android.os.Bundle;

import butterknife.BindView;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.http.RetrofitHelper;
import com.android.daqsoft.large.line.tube.resource.management.frontierStation.FrontierStationBase;
import com.android.daqsoft.large.line.tube.view.ComplaintItemView;
import com.example.tomasyb.baselib.base.BaseFragment;
import com.example.tomasyb.baselib.util.StringUtils;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class GuideCompanyDetailFragment extends BaseFragment {

    /**
     * Defaults to empty, so a fragment created without arguments still sends a non-null code.
     */
    private String resourceCode = "";

    public static GuideCompanyDetailFragment getInstance(String resourceCode) {
        GuideCompanyDetailFragment guideCompanyBaseFragment = new GuideCompanyDetailFragment();
        guideCompanyBaseFragment.resourceCode = resourceCode;
        Bundle args = new Bundle();
        // The arguments copy survives the fragment being recreated by the system, while the field
        // falls back to "".
        args.putString("resourceCode", resourceCode);
        guideCompanyBaseFragment.setArguments(args);
        return guideCompanyBaseFragment;
    }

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
    FrontierStationBase frontierStationBase;

    @Override
    public void initPresenter() {

    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_guide_company_detail;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void onVisible() {
        super.onVisible();
        if (getArguments() != null) {
            // The current field value is the fallback when the key is missing.
            resourceCode = getArguments().getString("resourceCode", resourceCode);
        }
        // Requests again on every onVisible call, so the page refreshes each time it is shown.
        getData(resourceCode);
    }

    private void getData(String resourceCode) {
        // bindUntilEvent disposes the request on DESTROY, so a response arriving after that is
        // dropped instead of delivered.
        RetrofitHelper.getApiService().getResourceGuideCompanyBasic(resourceCode).compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // Only code 0 counts as success; any other code leaves the rows as they were.
                    if (response.getCode() == 0) {
                        GuideCompnayDetail data = response.getData();
                        GuideCompnayDetail.GuideCompanyBean guideCompany = data.getGuideCompany();
                        tvName.setContent(guideCompany.getName());
                        tvChinesName.setContent(guideCompany.getShortName());
                        tvChinesSpellName.setContent(guideCompany.getPinyinName());
                        tvEnglishName.setContent(guideCompany.getEnglishName());
                        tvArrer.setContent(guideCompany.getRegion());
                        tvAddress.setContent(guideCompany.getAddress());
                        tvStatus.setContent(guideCompany.getStatus());
                        tvPhone.setContent(guideCompany.getPhone());
                        tvInfo.setContent(guideCompany.getIntroduction());
                        // Coordinates show as "longitude,latitude". For example, longitude
                        // "104.06" and latitude "30.67" give "104.06,30.67". If either value is
                        // empty, the row gets null.
                        if (!StringUtils.isEmpty(guideCompany.getLatitude()) && !StringUtils.isEmpty(guideCompany.getLongitude())) {
                            tvLat.setContent(guideCompany.getLongitude() + "," + guideCompany.getLatitude());
                        } else {
                            tvLat.setContent(null);
                        }
                        tvCode.setContent(guideCompany.getOrganizationCode());
                    }
                }, (e) -> {
                    handleError(e);
                });
    }

}
