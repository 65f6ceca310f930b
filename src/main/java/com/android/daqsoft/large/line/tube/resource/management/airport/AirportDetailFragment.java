/*
 * Fetches one airport's basic record by resource code when the view is set up, then writes each
 * field into the matching labeled row. The code comes from getInstance and is also stored in the
 * arguments. initView prefers the value in the arguments. A successful response is kept in
 * airport, and bindData reads it to fill every bound row.
 */
package com.android.daqsoft.large.line.tube.resource.management.airport;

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

public class AirportDetailFragment extends BaseFragment {
    @BindView(R.id.driver_name)
    ComplaintItemView driverName;
    @BindView(R.id.tv_chines_name)
    ComplaintItemView tvChinesName;
    @BindView(R.id.tv_chines_spell_name)
    ComplaintItemView tvChinesSpellName;
    @BindView(R.id.tv_english_name)
    ComplaintItemView tvEnglishName;
    @BindView(R.id.tv_three_key)
    ComplaintItemView tvThreeKey;
    @BindView(R.id.area)
    ComplaintItemView area;
    @BindView(R.id.address)
    ComplaintItemView address;
    @BindView(R.id.longitude_and_latitude)
    ComplaintItemView longitudeAndLatitude;
    @BindView(R.id.type)
    ComplaintItemView type;
    @BindView(R.id.time)
    ComplaintItemView time;
    @BindView(R.id.tv_size)
    ComplaintItemView tvSize;
    @BindView(R.id.tv_contact)
    ComplaintItemView tvContact;
    @BindView(R.id.tv_contact_phone)
    ComplaintItemView tvContactPhone;
    @BindView(R.id.status)
    ComplaintItemView status;
    @BindView(R.id.tv_info)
    ComplaintItemView tvInfo;
    @BindView(R.id.img_logo)
    ComplaintItemView imgLogo;

    /**
     * Set through getInstance and also saved in arguments, so a fragment recreated by the system
     * gets it back.
     */
    private String resourceCode = "";

    /**
     * Holds the last successful response; it is assigned only in getData, just before bindData
     * runs.
     */
    Airport airport;

    public static AirportDetailFragment getInstance(String id) {
        AirportDetailFragment fragment = new AirportDetailFragment();
        fragment.resourceCode = id;
        Bundle args = new Bundle();
        args.putString("resourceCode", id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_airport_introduce;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    protected void initView() {
        // The argument value wins. The field is used only when the arguments lack the key or are
        // absent.
        if (getArguments() != null) resourceCode = getArguments().getString("resourceCode", resourceCode);
        getData(resourceCode);
    }

    /**
     * The request runs on an io thread, and its result is delivered on the main thread. It is cut
     * off at the fragment's DESTROY event, so no result arrives after that.
     */
    private void getData(String id) {
        RetrofitHelper.getApiService()
                .getResourceAirportBasic(id)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseResponse -> {
                    // Only a response with code 0 and non-null data fills the screen. Any other
                    // code is dropped without a message, and a stream error goes to handleError.
                    if (baseResponse.getCode() == 0 && baseResponse.getData() != null) {
                        airport = baseResponse.getData();
                        bindData();
                    }
                }, e -> {
                    handleError(e);
                });
    }

    private void bindData() {
        // Most values come from the nested AirportBean. The service type and the status come from
        // the outer Airport.
        Airport.AirportBean airportBean = airport.getAirport();
        driverName.setContent(airportBean.getName());
        tvChinesName.setContent(airportBean.getShortName());
        tvChinesSpellName.setContent(airportBean.getPinyinName());
        tvEnglishName.setContent(airportBean.getEnglishName());
        area.setContent(airportBean.getRegion());
        address.setContent(airportBean.getAddress());
        type.setContent(airport.getSeviceType());
        tvThreeKey.setContent(airportBean.getThreeCode());
        // Coordinates are shown as "longitude,latitude" only when both are non-empty, for example
        // "104.1,30.6". If either is empty, the row receives null.
        if (!StringUtils.isEmpty(airportBean.getLatitude()) && !StringUtils.isEmpty(airportBean.getLongitude()))
            longitudeAndLatitude.setContent(airportBean.getLongitude() + "," + airportBean.getLatitude());
        else
            longitudeAndLatitude.setContent(null);
        tvContact.setContent(airportBean.getContact());
        tvContactPhone.setContent(airportBean.getPhone());
        // Keeps only the text before the first space, so a date-time string keeps just its date
        // part. A value with no space is kept whole.
        time.setContent(airportBean.getNavigationTime().split(" ")[0]);
        // The area is passed with the unit string for square metres, and the row combines the two.
        tvSize.setContentWithUnit(airportBean.getArea(), "平米");
        status.setContent(airport.getStatus());
        tvInfo.setContent(airportBean.getIntroduction());

        // The logo value goes to the row's picture list instead of being shown as text.
        imgLogo.setPictureList(airportBean.getLogo());
    }
}
