/*
 * Shows the basic details of one train station resource, fetched by its resource code. getInstance
 * stores the code in a field and in the arguments. initView reads it back and calls getData, which
 * requests the record on an IO thread and handles the response on the main thread until the
 * fragment's DESTROY event. A response with code 0 and non-null data is kept in trainStation, then
 * bindData fills nineteen item views from it and from its nested bean.
 */
package com.android.daqsoft.large.line.tube.resource.management.trainstation;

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
 * <pre>
 *                火车站资源 详情基本信息页面Fragment
 * </pre>
 */
public class TrainStationDetailFragment extends BaseFragment {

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
    @BindView(R.id.type)
    ComplaintItemView type;
    @BindView(R.id.level)
    ComplaintItemView level;
    @BindView(R.id.create_time)
    ComplaintItemView createTime;
    @BindView(R.id.open_time)
    ComplaintItemView openTime;
    @BindView(R.id.company)
    ComplaintItemView company;
    @BindView(R.id.tv_line)
    ComplaintItemView tvLine;
    @BindView(R.id.tv_size)
    ComplaintItemView tvSize;
    @BindView(R.id.tv_post_code)
    ComplaintItemView tvPostCode;
    @BindView(R.id.tv_contact)
    ComplaintItemView tvContact;
    @BindView(R.id.tv_contact_phone)
    ComplaintItemView tvContactPhone;
    @BindView(R.id.status)
    ComplaintItemView status;
    @BindView(R.id.tv_info)
    ComplaintItemView tvInfo;


    /**
     * Defaults to "". getInstance sets it, and initView may replace it with the argument value.
     */
    private String resourceCode = "";
    /**
     * resourceCode is also kept in the arguments, so it survives recreation by the system.
     */
    public static TrainStationDetailFragment getInstance(String resourceCode) {
        TrainStationDetailFragment fragment = new TrainStationDetailFragment();
        fragment.resourceCode = resourceCode;
        Bundle args = new Bundle();
        args.putString("resourceCode", resourceCode);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_train_station_introduce;
    }

    @Override
    public void initPresenter() {

    }

    /**
     * Last successful response read by bindData; it stays null until a request succeeds.
     */
    TrainStation trainStation;

    @Override
    protected void initView() {
        // Unlike a plain default, the fallback here is the current field value, so a Bundle
        // without the key keeps what getInstance set.
        if (getArguments() != null) resourceCode = getArguments().getString("resourceCode", resourceCode);
        getData(resourceCode);
    }

    private void getData(String resourceCode) {
        // The DESTROY binding stops delivery once the fragment is destroyed. Results are observed
        // on the main thread because bindData updates views.
        RetrofitHelper.getApiService().getResourceTrainStationBasic(resourceCode)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // Non-zero codes or null data leave the views untouched. An exception thrown
                    // inside this consumer, such as a null nested bean, is routed by RxJava to
                    // handleError.
                    if (response.getCode() == 0&&response.getData() != null)  {
                        trainStation = response.getData();
                        bindData();
                    }
                }, e -> handleError(e));
    }

    private void bindData() {
        // Type, level and status are read from the top-level object; every other value comes from
        // this nested bean, which must be non-null.
        TrainStation.TrainStationBean trainStationBean = trainStation.getTrainStation();
        tvName.setContent(trainStationBean.getName());
        tvChinesName.setContent(trainStationBean.getShortName());
        tvChinesSpellName.setContent(trainStationBean.getPinyinName() );
        tvEnglishName.setContent(trainStationBean.getEnglishName() );
        area.setContent(trainStationBean.getRegion() );
        address.setContent(trainStationBean.getAddress());
        type.setContent(trainStation.getType());
        level.setContent(trainStation.getLevel());
        // Latitude and longitude must both be non-empty, and longitude is shown first. For
        // example, latitude "30.67" and longitude "104.06" give "104.06,30.67"; otherwise the view
        // receives null.
        if (!StringUtils.isEmpty(trainStationBean.getLatitude())&&!StringUtils.isEmpty(trainStationBean.getLongitude())) {
            longitudeAndLatitude.setContent(trainStationBean.getLongitude() + "," + trainStationBean.getLatitude());
        }else{
            longitudeAndLatitude.setContent(null);
        }
        // Keeps only the text before the first space. For example, "A B" becomes "A", a value with
        // no space is kept whole, and "" stays "". A null creation time throws, which ends in
        // handleError with the remaining fields unset.
        createTime.setContent(trainStationBean.getCreationTime().split(" ")[0]);
        openTime.setContent(trainStationBean.getTrafficTime());
        tvContact.setContent(trainStationBean.getContact());
        tvContactPhone.setContent(trainStationBean.getPhone());
        // Status alone gets the extra argument "暂无".
        status.setContent(trainStation.getStatus(),"暂无");
        company.setContent(trainStationBean.getSubordinateUnit());
        tvInfo.setContent(trainStationBean.getIntroduction());
        tvLine.setContent(trainStationBean.getRailwayLine());
        // The area value is paired with the unit "平米" through setContentWithUnit instead of
        // setContent.
        tvSize.setContentWithUnit(trainStationBean.getArea(),"平米");
        tvPostCode.setContent(trainStationBean.getPostalCode());

    }
}
