/*
 * Shows a scenic area's introduction. getInstance stores the id, initView restores it and loads
 * immediately, and getData fetches the introduce record and fills twenty-two bound rows on the
 * main thread. Prices, capacities and durations go through setContentWithUnit. The two season time
 * ranges are built from start and end pairs, with a placeholder when either end is missing, and
 * the pictures and logo go through setPictureList.
 */
package com.android.daqsoft.large.line.tube.resource.scenic.fragment;

import butterknife.BindView;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.http.RetrofitHelper;
import com.android.daqsoft.large.line.tube.resource.scenic.bean.ScenicInfo;
import com.android.daqsoft.large.line.tube.view.ComplaintItemView;
import com.example.tomasyb.baselib.base.BaseFragment;
import com.example.tomasyb.baselib.net.entity.BaseResponse;
import com.example.tomasyb.baselib.util.ObjectUtils;
import com.trello.rxlifecycle2.android.FragmentEvent;

import android.os.Bundle;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * 景区简介
 */
public class ScenicDetailIntroduceFragment extends BaseFragment {

    /**
     * Injected by Butter Knife before initView runs; getData needs them bound because it writes to
     * them from the response callback.
     */
    @BindView(R.id.tv_hor_price)
    ComplaintItemView tvHorPrice;
    @BindView(R.id.tv_dan_price)
    ComplaintItemView tvDanPrice;
    @BindView(R.id.tv_dong_time)
    ComplaintItemView tvDongTime;
    @BindView(R.id.tv_hot_time)
    ComplaintItemView tvHotTime;
    @BindView(R.id.tv_mananer_code)
    ComplaintItemView tvMananerCode;
    @BindView(R.id.tv_good_people)
    ComplaintItemView tvGoodPeople;
    @BindView(R.id.tv_max_num)
    ComplaintItemView tvMaxNum;
    @BindView(R.id.tv_p_car)
    ComplaintItemView tvPCar;
    @BindView(R.id.tv_scenic)
    ComplaintItemView tvScenic;
    @BindView(R.id.tv_ping_time)
    ComplaintItemView tvPingTime;
    @BindView(R.id.tv_long_time)
    ComplaintItemView tvLongTime;
    @BindView(R.id.tv_open_time)
    ComplaintItemView tvOpenTime;
    @BindView(R.id.tv_info)
    ComplaintItemView tvInfo;
    @BindView(R.id.tv_rout)
    ComplaintItemView tvRout;
    @BindView(R.id.tv_around)
    ComplaintItemView tvAround;
    @BindView(R.id.tv_service)
    ComplaintItemView tvService;

    @BindView(R.id.tv_basic_service)
    ComplaintItemView tvBasicService;
    @BindView(R.id.tv_trffic)
    ComplaintItemView tvTrffic;
    @BindView(R.id.tv_lyxiangmu)
    ComplaintItemView tvLyxiangmu;
    @BindView(R.id.tv_cong_people)
    ComplaintItemView tvCongPeople;
    /**
     * Despite their names, rvPicture and imgLogo are ComplaintItemView rows like the others, and
     * they receive picture lists.
     */
    @BindView(R.id.rv_picture)
    ComplaintItemView rvPicture;
    @BindView(R.id.img_logo)
    ComplaintItemView imgLogo;


    /**
     * Empty unless set through getInstance; recreation by the system restores it from the
     * arguments.
     */
    String mId = "";

    /**
     * Writes the id both to mId and to the "id" argument, which initView reads back after a
     * recreation.
     */
    public static ScenicDetailIntroduceFragment getInstance(String mId) {
        ScenicDetailIntroduceFragment fragment = new ScenicDetailIntroduceFragment();
        fragment.mId = mId;
        Bundle args = new Bundle();
        args.putString("id", mId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    protected void initView() {
        if (getArguments() != null) mId = getArguments().getString("id", mId);

        // Loads once per view creation, unlike ScenicDetailContactFragment, which loads from
        // onVisible.
        getData();

    }

    /**
     * 获取数据
     */
    private void getData() {

        // The fragment's destroy event disposes the request. The call runs on an io thread, and
        // the Consumer below runs on the main thread.
        RetrofitHelper.getApiService().getManagementScenicIntro(mId)
                .compose(this.bindUntilEvent(FragmentEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse<ScenicInfo>>() {
                    @Override
                    public void accept( BaseResponse<ScenicInfo> response) throws Exception {
                        // Non-zero codes leave all rows unchanged.
                        if (response.getCode() == 0) {
                            // A null data or introduce object throws inside accept; the error
                            // consumer below passes it to handleError.
                            ScenicInfo.IntroduceBean introduce = response.getData().getIntroduce();
                            tvHorPrice.setContentWithUnit(introduce.getBusySeason(), "元");
                            tvDanPrice.setContentWithUnit(introduce.getLowSeason(), "元");


                            // OpenTimeStarts and OpenTimeEnds fill tvDongTime only when
                            // ObjectUtils.isNotEmpty holds for both: start "08:30" and end "17:00"
                            // give "08:30至17:00". If either is empty, the row shows "暂无".
                            if (ObjectUtils.isNotEmpty(introduce.getOpenTimeStarts()) && ObjectUtils.isNotEmpty(introduce.getOpenTimeEnds())) {

                                tvDongTime.setContent(introduce.getOpenTimeStarts() + "至" + introduce.getOpenTimeEnds());

                            } else {
                                tvDongTime.setContent("暂无");

                            }

                            // The singular OpenTimeStart and OpenTimeEnd pair fills tvHotTime by
                            // the same rule.
                            if (ObjectUtils.isNotEmpty(introduce.getOpenTimeStart()) && ObjectUtils.isNotEmpty(introduce.getOpenTimeEnd())) {
                                tvHotTime.setContent(introduce.getOpenTimeStart() + "至" + introduce.getOpenTimeEnd());

                            } else {
                                tvHotTime.setContent("暂无");
                            }

                            // The remaining values are passed as they arrive, with no placeholder,
                            // so whatever ComplaintItemView does with an empty value decides what
                            // these rows show.
                            tvOpenTime.setContent(introduce.getOpenningHours());
                            tvPingTime.setContent(introduce.getAssessmentTime());
                            tvMananerCode.setContent(introduce.getManagementAgency());
                            tvGoodPeople.setContent(introduce.getFitCrowd());
                           // Capacity, parking spaces, total staff and recommended time are each
                           // passed with their own unit string.
                           tvMaxNum.setContentWithUnit(introduce.getCapacity(), "人");
                            tvPCar.setContentWithUnit(introduce.getParkingSpaces(), "个");
                            tvCongPeople.setContentWithUnit(introduce.getTotalStaff(),"人");
                            tvLongTime.setContentWithUnit(introduce.getRecommendedTime(), "小时");
                            tvInfo.setContent(introduce.getIntroduction());
                            tvRout.setContent(introduce.getRecommendedRoute());
                            tvAround.setContent(introduce.getSurroundingInfo());
                            tvService.setContent(introduce.getServiceFacilities());
                            tvBasicService.setContent(introduce.getInfrastructure());
                            tvTrffic.setContent(introduce.getTravelInfo());
                            tvLyxiangmu.setContent(introduce.getTourismProject());
                            tvScenic.setContent(introduce.getAttractoins());
                            // Pictures and logo are handed over through setPictureList, like the
                            // certificate rows in ScenicBaseDetailFragment.
                            rvPicture.setPictureList(introduce.getPictures());
                            imgLogo.setPictureList(introduce.getLogo());

                        }
                    }
                }, new Consumer<Throwable>() {
                    // A failed load goes to the base fragment's shared error handling, as on the
                    // other tabs.
                    @Override
                    public void accept(Throwable e) throws Exception {
                        handleError(e);
                    }
                });

    }

    /**
     * The layout must contain every id bound above, or binding throws before initView runs.
     */
    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_scenic_jian;
    }
}
