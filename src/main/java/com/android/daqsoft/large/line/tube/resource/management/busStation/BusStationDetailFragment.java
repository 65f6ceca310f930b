/*
 * Fetches one bus station's basic record from the API by resource code and fills thirteen labelled
 * item views with it. getInstance stores the code, and initView re-reads it from the arguments and
 * starts the request. The reply arrives on the main thread and is drawn by bindData only when its
 * code is 0 and it carries data. The request is tied to the fragment's destroy event, and failures
 * go to handleError.
 */
package com.android.daqsoft.large.line.tube.resource.management.busStation;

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

public class BusStationDetailFragment extends BaseFragment {
    /**
     * Last successful reply; it supplies level and status, while the remaining fields come from
     * its nested bus-station bean.
     */
    BusStation busStation;
    private String resourceCode = "";
    @BindView(R.id.tv_name)
    ComplaintItemView tvName;
    @BindView(R.id.tv_chines_name)
    ComplaintItemView tvChinesName;
    @BindView(R.id.tv_chines_spell_name)
    ComplaintItemView tvChinesSpellName;
    @BindView(R.id.tv_english_name)
    ComplaintItemView tvEnglishName;
    @BindView(R.id.area)
    ComplaintItemView area;
    @BindView(R.id.address)
    ComplaintItemView address;
    @BindView(R.id.longitude_and_latitude)
    ComplaintItemView longitudeAndLatitude;
    @BindView(R.id.tv_level)
    ComplaintItemView tvLevel;
    @BindView(R.id.tv_size)
    ComplaintItemView tvSize;
    @BindView(R.id.tv_open_time)
    ComplaintItemView tvOpenTime;
    @BindView(R.id.status)
    ComplaintItemView status;
    @BindView(R.id.tv_info)
    ComplaintItemView tvInfo;
    @BindView(R.id.img_logo)
    ComplaintItemView imgLogo;

    /**
     * The code is kept in arguments as well as in a field, so it survives if the system recreates
     * the fragment.
     */
    public static BusStationDetailFragment getInstance(String resourceCode) {
        BusStationDetailFragment fragment = new BusStationDetailFragment();
        fragment.resourceCode = resourceCode;
        Bundle args = new Bundle();
        args.putString("resourceCode", resourceCode);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initPresenter() {
    }

    @Override
    protected void initView() {
        if (getArguments() != null) {
            // The argument wins over the field; a missing key yields an empty code rather than
            // null.
            resourceCode = getArguments().getString("resourceCode", "");
        }
        getData(resourceCode);
    }

    private void getData(String resourceCode) {
        RetrofitHelper.getApiService().getResourceBusStationBasic(resourceCode)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(busStationResponse -> {
                    // Any other code, or a null payload, leaves the views as they were and shows
                    // no message.
                    if (busStationResponse.getCode() == 0 && busStationResponse.getData() != null) {
                        busStation = busStationResponse.getData();
                        bindData();
                    }
                }, this::handleError);
    }

    private void bindData() {
        BusStation.BusStationBean busStation1 = busStation.getBusStation();
        tvName.setContent(busStation1.getName());
        tvChinesName.setContent(busStation1.getShortName());
        tvChinesSpellName.setContent(busStation1.getPinyinName());
        tvEnglishName.setContent(busStation1.getEnglishName());
        area.setContent(busStation1.getRegion());
        address.setContent(busStation1.getAddress());
        tvLevel.setContent(busStation.getLevel());
        // If either part is empty the item is cleared; otherwise longitude comes first, so 104.1
        // and 30.6 become "104.1,30.6".
        if (StringUtils.isEmpty(busStation1.getLatitude()) || StringUtils.isEmpty(busStation1.getLongitude())) {
            longitudeAndLatitude.setContent(null);
        } else {
            longitudeAndLatitude.setContent(busStation1.getLongitude() + "," + busStation1.getLatitude());
        }
        // Only the text before the first space is kept, so a value of "A B" shows "A"; a value
        // without a space is shown whole.
        tvOpenTime.setContent(busStation1.getOpenTime().split(" ")[0]);
        // The area is passed together with the unit text 平米.
        tvSize.setContentWithUnit(busStation1.getArea(), "平米");
        status.setContent(busStation.getStatus(), "暂无");
        tvInfo.setContent(busStation1.getMainLine());
        imgLogo.setPictureList(busStation1.getLogo());

    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_bustation_introduce;
    }
}
