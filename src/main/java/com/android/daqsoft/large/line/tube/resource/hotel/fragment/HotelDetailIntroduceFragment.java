/*
 * Shows a hotel's introduction: dates, capacity counts, facility texts and a picture list.
 * getInstance stores the id in a field and in the arguments. Every visible event runs getData,
 * which requests the introduction off the main thread. On code 0 it keeps both the whole data
 * object and its nested introduce part before bindData fills the rows. Counts are shown with a
 * unit suffix, the foreign flag as one of two labels, and pictures through setPictureList.
 */
package com.android.daqsoft.large.line.tube.resource.hotel.fragment;

import android.os.Bundle;

import butterknife.BindView;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.http.RetrofitHelper;
import com.android.daqsoft.large.line.tube.resource.hotel.bean.HotelIntroduce;
import com.android.daqsoft.large.line.tube.view.ComplaintItemView;
import com.example.tomasyb.baselib.adapter.BaseQuickAdapter;
import com.example.tomasyb.baselib.adapter.BaseViewHolder;
import com.example.tomasyb.baselib.base.BaseFragment;
import com.example.tomasyb.baselib.net.entity.BaseResponse;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class HotelDetailIntroduceFragment extends BaseFragment {


    /**
     * No initializer; getData reads the argument with this field as the fallback.
     */
    private String mId;
    HotelIntroduce.IntroduceBean introduce;
    /**
     * Kept alongside introduce because the dishes value is read from the top level of the reply,
     * not from the nested part.
     */
    HotelIntroduce hIntroduce;
    private BaseQuickAdapter<String, BaseViewHolder> mImageAdapter;

    @BindView(R.id.business_record_time)
    ComplaintItemView businessRecordTime;
    @BindView(R.id.start_business_time)
    ComplaintItemView startBusinessTime;
    @BindView(R.id.star_time)
    ComplaintItemView starTime;
    @BindView(R.id.leave_time)
    ComplaintItemView leaveTime;
    @BindView(R.id.room_total)
    ComplaintItemView roomTotal;
    @BindView(R.id.bed_total)
    ComplaintItemView bedTotal;
    @BindView(R.id.small_vip)
    ComplaintItemView smallVip;
    @BindView(R.id.staff_total)
    ComplaintItemView staffTotal;
    @BindView(R.id.building_style)
    ComplaintItemView buildingStyle;
    @BindView(R.id.parking_number)
    ComplaintItemView parkingNumber;
    @BindView(R.id.dining_table_number)
    ComplaintItemView diningTableNumber;
    @BindView(R.id.cooking)
    ComplaintItemView cooking;
    @BindView(R.id.costing)
    ComplaintItemView costing;
    @BindView(R.id.is_foreign)
    ComplaintItemView isForeign;
    @BindView(R.id.hotel_introduce)
    ComplaintItemView hotelIntroduce;
    @BindView(R.id.conf_facilities)
    ComplaintItemView confFacilities;
    @BindView(R.id.around_information)
    ComplaintItemView aroundInformation;
    @BindView(R.id.dining_facilities)
    ComplaintItemView diningFacilities;
    @BindView(R.id.relax_facilities)
    ComplaintItemView relaxFacilities;
    @BindView(R.id.traffic_information)
    ComplaintItemView trafficInformation;
    @BindView(R.id.business_facilities)
    ComplaintItemView businessFacilities;
    @BindView(R.id.hotel_picture)
    ComplaintItemView hotelPicture;

    /**
     * mId is also kept in the arguments, so a fragment re-created by the framework still requests
     * with its id.
     */
    public static HotelDetailIntroduceFragment getInstance(String mId) {
        HotelDetailIntroduceFragment f = new HotelDetailIntroduceFragment();
        f.mId = mId;
        Bundle args = new Bundle();
        args.putString("mId", mId);
        f.setArguments(args);
        return f;
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        // A fresh request is sent on every visible event, so this page reloads each time it is
        // shown.
        getData();
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_hotel_jian;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    protected void initView() {
        initAdapter();
    }

    /**
     * 获取酒店简介数据
     */
    private void getData() {
        if (getArguments() != null) {
            // After re-creation the field is null again, but the stored argument still holds the
            // id given to getInstance, and that value is used for the request.
            mId = getArguments().getString("mId", mId);
        }
        // The request is disposed at DESTROY, run on an IO thread and delivered on the main
        // thread, where bindData can touch views.
        RetrofitHelper.getApiService().getManagementHotelDescribe(mId).compose(this.<BaseResponse<HotelIntroduce>>bindUntilEvent(FragmentEvent.DESTROY)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<BaseResponse<HotelIntroduce>>() {
            @Override
            public void accept(BaseResponse<HotelIntroduce> IntroduceBaseResponse) {
                // Any code other than 0 leaves both stored objects and all rows as they were.
                if (IntroduceBaseResponse.getCode() == 0) {
                    hIntroduce = IntroduceBaseResponse.getData();
                    // Both fields must be assigned before bindData, which reads them without null
                    // checks.
                    introduce = IntroduceBaseResponse.getData().getIntroduce();
                    bindData();
                }
            }
        }, e -> handleError(e));
    }

    private void bindData() {
        businessRecordTime.setContent(introduce.getRegDate());
        startBusinessTime.setContent(introduce.getOpenningHours());
        starTime.setContent(introduce.getStartRateTime());
        leaveTime.setContent(introduce.getDepartureTime());
        // Numeric counts become text before display: 120 rooms is passed as "120", with the room
        // unit given to setContentWithUnit as a separate argument.
        roomTotal.setContentWithUnit(String.valueOf(introduce.getTotalRooms()), "间");
        bedTotal.setContentWithUnit(String.valueOf(introduce.getTotalBeds()), "张");
        smallVip.setContentWithUnit(String.valueOf(introduce.getSmBanNumber()), "间");
        staffTotal.setContentWithUnit(String.valueOf(introduce.getTotalStaff()), "人");
        buildingStyle.setContent(introduce.getArcStyle());
        parkingNumber.setContentWithUnit(String.valueOf(introduce.getParkingSpaces()), "个");
        diningTableNumber.setContentWithUnit(String.valueOf(introduce.getSeatsNumber()), "个");
        // Read from hIntroduce rather than introduce, since dishes sit at the top level of the
        // reply.
        cooking.setContent(hIntroduce.getDishes());
        // Investment is shown as a number with its own unit suffix, like the counts above.
        costing.setContentWithUnit(String.valueOf(introduce.getTotalInvestment()), "万元");
        // Only a value of exactly 1 selects the first label; 0, 2 or any other value selects the
        // second label, which is also passed as the second argument.
        isForeign.setContent(introduce.getSetForeign() == 1 ? "是" : "否", "否");
        hotelIntroduce.setContent(introduce.getIntroduction());
        confFacilities.setContent(introduce.getConfFacilities());
        aroundInformation.setContent(introduce.getSurroundingInfo());
        diningFacilities.setContent(introduce.getFoodFacilities());
        relaxFacilities.setContent(introduce.getRecrFacilities());
        trafficInformation.setContent(introduce.getTravelInfo());
        businessFacilities.setContent(introduce.getBusiFacilities());
        // Pictures go through setPictureList, like the certificate rows on the basic-information
        // page.
        hotelPicture.setPictureList(introduce.getPictures());
    }

    private void initAdapter() {
    }

}
