/*
 * Shows the management view of one tour team's details, loaded from one API call. The request uses
 * the type from the fragment arguments and the team id taken from the host activity. initView
 * creates every list adapter before getData runs, so the response callback always has adapters to
 * fill. The response fills collapsible sections for team info rows, guides, tourists, buses, and
 * itinerary days with nested stops and venues. It also shows or hides the enforcement-audit bar
 * and the guide action bar, based on the user type, the law flag, the host activity's travel type
 * and the team state. Clicks toggle sections, open other screens, or send an audit decision
 * through valid, which needs infoBean from an earlier successful load.
 */
package com.android.daqsoft.large.line.tube.guide.fragment;

import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.guide.EmergencyReportActivity;
import com.android.daqsoft.large.line.tube.guide.GuideChangeActivity;
import com.android.daqsoft.large.line.tube.guide.GuideSubmitReportActivity;
import com.android.daqsoft.large.line.tube.guide.GuideTeamTravelDetailsActivity;
import com.android.daqsoft.large.line.tube.guide.GuideVisitorsActivity;
import com.android.daqsoft.large.line.tube.guide.entity.GuideTeamMsgEty;
import com.android.daqsoft.large.line.tube.guide.entity.KeyValue;
import com.android.daqsoft.large.line.tube.http.RetrofitHelper;
import com.android.daqsoft.large.line.tube.management.ManagementTeamTravelHelper;
import com.example.tomasyb.baselib.adapter.BaseQuickAdapter;
import com.example.tomasyb.baselib.adapter.BaseViewHolder;
import com.example.tomasyb.baselib.base.BaseFragment;
import com.example.tomasyb.baselib.entity.MessageEvent;
import com.example.tomasyb.baselib.util.ActivityUtils;
import com.example.tomasyb.baselib.util.ObjectUtils;
import com.example.tomasyb.baselib.util.SPUtils;
import com.example.tomasyb.baselib.util.StringUtils;
import com.example.tomasyb.baselib.util.ToastUtils;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 管理平台 旅游团基本信息  tab
 *
 */
public class ManageTeamTravelDetailFragment extends BaseFragment {

    /**
     * ButterKnife binds these views in onCreateView and releases them in onDestroyView, so they
     * are usable only between those two calls.
     */
    @BindView(R.id.rv_tourist)
    RecyclerView mRvTourist;
    @BindView(R.id.rv_rout)
    RecyclerView mRvRoute;
    @BindView(R.id.rv_team)
    RecyclerView mTeamRv;
    @BindView(R.id.img_more_team)
    ImageView mImgTeam;
    @BindView(R.id.img_more_xinc)
    ImageView img_more_xinc;
    @BindView(R.id.img_more_guideer)
    ImageView img_more_guideer;
    @BindView(R.id.check_more_visitor)
    TextView mTVCheckMoreVisitor;
    @BindView(R.id.img_more_guide)
    ImageView img_more_guide;
    @BindView(R.id.img_more_car)
    ImageView img_more_car;
    @BindView(R.id.netscrollview)
    NestedScrollView mScrollview;
    @BindView(R.id.img_top)
    ImageView mImgTop;
    @BindView(R.id.rv_car)
    RecyclerView mRvCar;
    @BindView(R.id.rv_guide)
    RecyclerView mRvGuide;
    @BindView(R.id.guide_change_line)
    View guideChangeLine;
    @BindView(R.id.tv_change_report)
    TextView tvChangeReport;
    @BindView(R.id.ll_team_details_enforce)
    LinearLayout llTeamDetailsEnforce;
    @BindView(R.id.ll_team_details_guide)
    LinearLayout llTeamDetailsGuide;
    @BindView(R.id.tv_youketag)
    TextView tv_Tour_title;
    @BindView(R.id.tv_operate)
    TextView tvOperate;
    @BindView(R.id.ll_tourist)
    LinearLayout llTourist;

    //旅游团跟线团
    private String travelType;
    /**
     * Set in onCreateView and used in onDestroyView to release the bound views.
     */
    Unbinder unbinder;

    //团队信息 适配器
    private BaseQuickAdapter<KeyValue, BaseViewHolder> mTeamAdapter;
    /**
     * The tourist adapter shows at most two rows; the full list is kept in touristsBeans.
     */
    private BaseQuickAdapter<GuideTeamMsgEty.TouristsBean, BaseViewHolder> mTouristAdapter;
    private BaseQuickAdapter<GuideTeamMsgEty.TripTypeInfoListBean, BaseViewHolder> mTripAdapter;
    private BaseQuickAdapter<GuideTeamMsgEty.GuidesBean, BaseViewHolder> mGuideAdapter;
    private BaseQuickAdapter<GuideTeamMsgEty.BusBean, BaseViewHolder> mCarAdapter;

    /**
     * Each flag records whether its section is expanded. The route section starts expanded and the
     * others start collapsed. Each tap on a section header flips the flag together with the list
     * visibility and the arrow icon.
     */
    private boolean isOpenTeamMsg = false;
    private boolean isOpenGuide = false;
    private boolean isOpenRpoute = true;
    private boolean isOpenPeople = false;
    private boolean isOpenCar = false;
    /**
     * Replaced in initView by the host activity's team id, then sent as the team id of the detail
     * request.
     */
    private String mId = "";
    /**
     * Team state copied from the last loaded info; setTeamInfor uses it to choose which action
     * buttons to show.
     */
    private int state = 0;
    /**
     * Created in initTouristAdapter; getData appends every returned tourist to it; the visitors
     * screen receives the whole list.
     */
    private ArrayList<GuideTeamMsgEty.TouristsBean> touristsBeans;
    /**
     * True while the back-to-top image is slid into view; the scroll listener flips it so each
     * animation runs only once per direction change.
     */
    private boolean isShow = true;
    /**
     * Null until the first successful load; the click handlers that need the team id, state or
     * names check it first.
     */
    private GuideTeamMsgEty.InfoBean infoBean;

    /**
     * Only travelType is kept, in the fragment arguments; the team id used for loading comes from
     * the host activity in initView.
     */
    public static ManageTeamTravelDetailFragment getInstance(String travelType, String teamId, int t) {
        ManageTeamTravelDetailFragment fragment = new ManageTeamTravelDetailFragment();
        // Stored in the field and also in the arguments. initView rereads the argument copy, which
        // survives when the system recreates the fragment.
        fragment.travelType = travelType;
        Bundle args = new Bundle();
        args.putString("travelType", travelType);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * No presenter is used; getData and valid call the API service directly.
     */
    @Override
    public void initPresenter() {

    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_guide_teamtraveldetails;
    }


    @Override
    protected void initView() {
        // Unregistered in onDestroy. The isRegistered check there covers the case where initView
        // never ran.
        EventBus.getDefault().register(this);
        // The host must be a GuideTeamTravelDetailsActivity, otherwise this cast throws
        // ClassCastException.
        mId = ((GuideTeamTravelDetailsActivity) getActivity()).getmTeamId();
        if (getArguments() != null) {
            travelType = getArguments().getString("travelType");
        }
        // The adapters must exist before getData subscribes, because the response callback calls
        // setNewData on them and appends to touristsBeans.
        initTeamAdapter();
        initGuideAdapter();
        initTouristAdapter();
        initTripAdapter();
        initCarAdapter();
        getData(travelType);
        // Starts the top button shifted off to the right. Before layout, getWidth() returns 0, so
        // the 1120-pixel offset is what actually moves it out of view.
        mImgTop.animate().translationX(mImgTop.getWidth() + 1120);
        // The sign of scrollY minus oldScrollY gives the direction. For example, going from 200 to
        // 300 gives mh = 100, which hides the button if it is shown. Going from 300 to 200 gives
        // -100, which brings it back.
        mScrollview.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            int mh = scrollY - oldScrollY;
            if (mh > 0 && isShow) {
                isShow = false;
                mImgTop.animate().translationX(mImgTop.getWidth() + 20);
            } else if (mh < 0 && !isShow) {
                isShow = true;
                mImgTop.animate().translationX(0);
            } else if (scrollY == 0) {
                mImgTop.animate().translationX(mImgTop.getWidth() + 20);
            }
        });
    }

    /**
     * Builds a three-level list: each day row holds a list of stops, and each stop holds a list of
     * venues.
     */
    private void initTripAdapter() {
        // Vertical scrolling is turned off so this list lays out in full and the outer
        // NestedScrollView does all the scrolling; every list in this fragment does the same.
        mRvRoute.setLayoutManager(new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        mTripAdapter = new BaseQuickAdapter<GuideTeamMsgEty.TripTypeInfoListBean, BaseViewHolder>(R.layout.item_team_detail_msg_head, null) {
            @Override
            protected void convert(BaseViewHolder helper, GuideTeamMsgEty.TripTypeInfoListBean item) {
                // Day label in the form 第N天, with N taken from getDay().
                helper.setText(R.id.tv_day_tag, "第" + item.getDay() + "天");
                RecyclerView mRv = helper.getView(R.id.rv_trip_rv);
                // Keeps the inner list from taking focus when it is bound inside the scrolling
                // page.
                mRv.setFocusable(false);
                // A new layout manager and a new stop adapter are created every time a day row is
                // bound, so nested lists are never reused between rows.
                mRv.setLayoutManager(new LinearLayoutManager(mContext) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                });
                BaseQuickAdapter<GuideTeamMsgEty.TripTypeInfoListBean.DatasBean, BaseViewHolder> mTripDetailsAdapter = new BaseQuickAdapter<GuideTeamMsgEty.TripTypeInfoListBean.DatasBean, BaseViewHolder>(R.layout.item_manage_team_detail_msg, item.getDatas()) {
                    @Override
                    protected void convert(BaseViewHolder helper, GuideTeamMsgEty.TripTypeInfoListBean.DatasBean mData) {
                        // Stop label in the form 第N站点, with N taken from getSite().
                        helper.setText(R.id.tv_state, "第" + mData.getSite() + "站点");
                        helper.setText(R.id.tv_arivecity, mData.getDestination());
                        List<GuideTeamMsgEty.TripTypeInfoListBean.DatasBean.TripTypesBean> tripTypes = mData.getTripTypes();
                        StringBuilder sb = new StringBuilder();
                        RecyclerView locations = helper.getView(R.id.rv_locations);
                        // A null or empty venue list hides the venue RecyclerView and skips the
                        // joined-name text.
                        if (tripTypes != null && tripTypes.size() > 0) {
                            for (GuideTeamMsgEty.TripTypeInfoListBean.DatasBean.TripTypesBean addAddr : tripTypes) {
                                // Names are joined with a trailing hyphen that the next line
                                // removes. For example, venues A and B build "A-B-", which becomes
                                // "A-B". This is safe only because the list is known to be
                                // non-empty here.
                                sb.append(addAddr.getName() + "-");
                            }
                            sb.deleteCharAt(sb.length() - 1);
                            helper.setText(R.id.tv_planes, sb.toString());
                            locations.setLayoutManager(new LinearLayoutManager(mContext) {
                                @Override
                                public boolean canScrollVertically() {
                                    return false;
                                }
                            });
                            BaseQuickAdapter<GuideTeamMsgEty.TripTypeInfoListBean.DatasBean.TripTypesBean, BaseViewHolder> tripTypesBeanBaseQuickAdapter = new BaseQuickAdapter<GuideTeamMsgEty.TripTypeInfoListBean.DatasBean.TripTypesBean, BaseViewHolder>(R.layout.item_manage_team_detail_msg_locations, tripTypes) {

                                @Override
                                protected void convert(BaseViewHolder helper, GuideTeamMsgEty.TripTypeInfoListBean.DatasBean.TripTypesBean item) {
                                    helper.setText(R.id.tv_name, item.getName());
                                    // Maps the venue type code to its label: scenic spot, hotel,
                                    // shopping place or entertainment place. Any other code leaves
                                    // tv_label as the layout or a recycled row left it.
                                    switch (item.getType()) {
                                        case "sencery":
                                            helper.setText(R.id.tv_label, "景区名称");
                                            break;
                                        case "hotel":
                                            helper.setText(R.id.tv_label, "酒店名称");
                                            break;

                                        case "shoping":
                                            helper.setText(R.id.tv_label, "购物场所");
                                            break;

                                        case "rest":
                                            helper.setText(R.id.tv_label, "娱乐场所");
                                            break;

                                    }
                                }
                            };
                            locations.setAdapter(tripTypesBeanBaseQuickAdapter);
                            locations.setVisibility(View.VISIBLE);
                        } else {
                            locations.setVisibility(View.GONE);
                        }
                    }
                };
                mRv.setAdapter(mTripDetailsAdapter);
            }
        };
        mRvRoute.setAdapter(mTripAdapter);
    }


    private void initTouristAdapter() {
        mRvTourist.setLayoutManager(new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        touristsBeans = new ArrayList<>();
        // Created with no data; getData later supplies either the full tourist list or its first
        // two entries.
        mTouristAdapter = new BaseQuickAdapter<GuideTeamMsgEty.TouristsBean, BaseViewHolder>(R.layout.item_guide_tourrs_info, null) {
            @Override
            protected void convert(BaseViewHolder helper, GuideTeamMsgEty.TouristsBean item) {
                // A sex code of "1" shows the male icon and any other value shows the female icon;
                // equals is called on getSex(), so it must not be null.
                if (item.getSex().equals("1")) {
                    helper.setImageResource(R.id.iv_type, R.mipmap.usercenter_icon_male);
                } else {
                    helper.setImageResource(R.id.iv_type, R.mipmap.usercenter_icon_female);
                }
                helper.setText(R.id.tv_name, item.getName());
                helper.setText(R.id.tv_pin_firstname, item.getPinyinSurname());
                helper.setText(R.id.tv_pin_lastname, item.getPinyinName());
                // Concatenating an empty string turns the birthday value into text, whatever its
                // type.
                helper.setText(R.id.tv_birstaday, item.getBirthday() + "");
                helper.setText(R.id.tv_idcard, item.getIdCard());
                helper.setText(R.id.tv_phone, item.getPhone());
                // The document-type label is written only when a type name is present, with a
                // colon appended.
                if (item.getTypeName() != null) {
                    helper.setText(R.id.id_card_type, item.getTypeName() + ":");
                }
            }
        };
        mRvTourist.setAdapter(mTouristAdapter);
        // Opens the visitors screen with the full tourist list, not just the two rows shown, under
        // the key "list".
        mTVCheckMoreVisitor.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList("list", touristsBeans);
            ActivityUtils.startActivity(GuideVisitorsActivity.class, bundle);
        });
    }

    private void initGuideAdapter() {
        mRvGuide.setLayoutManager(new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // Guide rows show the gender icon, name, number, validity time and phone, using the same
        // sex rule as tourists.
        mGuideAdapter = new BaseQuickAdapter<GuideTeamMsgEty.GuidesBean, BaseViewHolder>(R.layout.item_guide_guide_info, null) {
            @Override
            protected void convert(BaseViewHolder helper, GuideTeamMsgEty.GuidesBean item) {
                if (item.getSex().equals("1")) {
                    helper.setImageResource(R.id.iv_type, R.mipmap.usercenter_icon_male);
                } else {
                    helper.setImageResource(R.id.iv_type, R.mipmap.usercenter_icon_female);
                }
                helper.setText(R.id.tv_name, item.getName());
                helper.setText(R.id.tv_id, item.getNo());
                helper.setText(R.id.tv_id_time, item.getValiTime());
                helper.setText(R.id.tv_phone, item.getPhone());
            }
        };
        mRvGuide.setAdapter(mGuideAdapter);
    }

    private void initTeamAdapter() {
        mTeamRv.setLayoutManager(new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // Each row shows one key/value pair built in setTeamInfor.
        mTeamAdapter = new BaseQuickAdapter<KeyValue, BaseViewHolder>(R.layout.item_guide_team_info, null) {
            @Override
            protected void convert(BaseViewHolder helper, KeyValue item) {
                helper.setText(R.id.tv_name, item.getKey());
                helper.setText(R.id.tv_value, item.getValue());
            }
        };
        mTeamRv.setAdapter(mTeamAdapter);
    }

    private void initCarAdapter() {
        mRvCar.setLayoutManager(new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // Each bus row shows the transport company, vehicle number, driver name and driver phone.
        mCarAdapter = new BaseQuickAdapter<GuideTeamMsgEty.BusBean, BaseViewHolder>(R.layout.item_guide_car_info, null) {
            @Override
            protected void convert(BaseViewHolder helper, GuideTeamMsgEty.BusBean item) {
                helper.setText(R.id.tv_car_company, item.getTransportationName());
                helper.setText(R.id.tv_car_code, item.getNo());
                helper.setText(R.id.tv_driver_name, item.getDirverNname());
                helper.setText(R.id.tv_driver_phone, item.getDirverPhone());
            }
        };
        mRvCar.setAdapter(mCarAdapter);
    }

    private void getData(String travelType) {
        // Fetches team detail by the type string and mId. Binding to DESTROY_VIEW drops a response
        // that arrives after the views are unbound, so the callback never touches released views.
        RetrofitHelper.getApiService()
                .getManagementTeamDetail(travelType, mId)
                .compose(this.bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseResponse -> {
                    // Only code 0 is handled; any other code leaves the screen as it was, with no
                    // message shown.
                    if (baseResponse.getCode() == 0) {
                        // The enforcement-audit bar is shown only for user type "ZFRY" when the
                        // team's isLaw flag is "0". setTeamInfor, called next, may hide it again
                        // depending on the host travel type and state.
                        if (SPUtils.getInstance().getString("userTypeCode").equals("ZFRY")) {
                            if (baseResponse.getData().getInfo().getIsLaw().equals("0")) {
                                llTeamDetailsEnforce.setVisibility(View.VISIBLE);
                            } else {
                                llTeamDetailsEnforce.setVisibility(View.GONE);
                            }
                        } else {
                            llTeamDetailsEnforce.setVisibility(View.GONE);
                        }
                        setTeamInfor(baseResponse.getData().getInfo());
                        // Each list is replaced only when the response list is non-empty, so an
                        // empty list leaves the adapter's previous rows in place.
                        if (baseResponse.getData().getGuides().size() > 0) {
                            mGuideAdapter.setNewData(baseResponse.getData().getGuides());
                        }
                        if (baseResponse.getData().getTourists().size() > 0) {
                            touristsBeans.addAll(baseResponse.getData().getTourists());
                            // With two or fewer tourists, all rows show and the "more" link is
                            // hidden. With more, only the first two rows show. For example, 5
                            // tourists show rows 0 and 1, and the title reads 游客信息(5人).
                            if (baseResponse.getData().getTourists().size() <= 2) {
                                mTVCheckMoreVisitor.setVisibility(View.GONE);
                                mTouristAdapter.setNewData(touristsBeans);
                                tv_Tour_title.setText("游客信息(" + touristsBeans.size() + "人)");
                            } else {
                                mTouristAdapter.setNewData(baseResponse.getData().getTourists().subList(0, 2));
                                tv_Tour_title.setText("游客信息(" + touristsBeans.size() + "人)");
                            }
                        }

                        if (baseResponse.getData().getBus().size() > 0) {
                            mCarAdapter.setNewData(baseResponse.getData().getBus());
                        }
                        if (baseResponse.getData().getTripTypeInfoList().size() > 0) {
                            mTripAdapter.setNewData(baseResponse.getData().getTripTypeInfoList());
                        }
                    }

                }, e -> handleError(e));
    }

    /**
     * A null or empty info object skips everything: state, infoBean, the button visibility and the
     * team rows all stay unchanged.
     */
    private void setTeamInfor(GuideTeamMsgEty.InfoBean mData) {
        if (ObjectUtils.isNotEmpty(mData)) {

            state = mData.getState();
            infoBean = mData;
            // The host activity's numeric travel type, not this fragment's travelType string,
            // chooses the branch. Type 0 hides the audit bar. It hides the guide bar at state 2,
            // and hides the change-report entry at state 4.
            if (((GuideTeamTravelDetailsActivity) getActivity()).getTravelType() == 0) {
                llTeamDetailsEnforce.setVisibility(View.GONE);  //综合执法审核按钮隐藏
                if (state == 2) {
                    llTeamDetailsGuide.setVisibility(View.GONE);
                } else {
                    if (state == 4) {
                        guideChangeLine.setVisibility(View.GONE);
                        tvChangeReport.setVisibility(View.GONE);
                    } else {
                        guideChangeLine.setVisibility(View.VISIBLE);
                        tvChangeReport.setVisibility(View.VISIBLE);
                    }
                    llTeamDetailsGuide.setVisibility(View.VISIBLE);
                }

            } else if (((GuideTeamTravelDetailsActivity) getActivity()).getTravelType() == 1) {
                // For host type 1, state 3 hides the guide bar; other states leave the visibility
                // unchanged.
                if (state == 3) {
                    llTeamDetailsGuide.setVisibility(View.GONE);
                    ((GuideTeamTravelDetailsActivity) getActivity()).getIsLaw();
                }


            } else if (((GuideTeamTravelDetailsActivity) getActivity()).getTravelType() == 3) {
                // For host type 3, states 6, 8 and 11 label the audit button 预审, 盖章 and 核销. These
                // are the same states onViewClicked handles, and any other state hides the bar.
                if (mData.getState() == 6) {
                    tvOperate.setText("预审");
                } else if (mData.getState() == 8) {
                    tvOperate.setText("盖章");
                } else if (mData.getState() == 11) {
                    tvOperate.setText("核销");
                } else {
                    llTeamDetailsEnforce.setVisibility(View.GONE);  //综合执法审核按钮隐藏
                }
            }


            // Rows are built in a fixed display order. A missing value becomes an empty string, so
            // every row still appears with a blank value.
            List<KeyValue> list = new ArrayList<KeyValue>();
            KeyValue value = new KeyValue();
            value.setKey("团号");
            value.setValue(ObjectUtils.isNotEmpty(mData.getTeamNo()) ? mData.getTeamNo() : "");
            list.add(value);
            value = new KeyValue();
            value.setKey("线路名称");
            value.setValue(ObjectUtils.isNotEmpty(mData.getLineName()) ? mData.getLineName() : "");
            list.add(value);
            value = new KeyValue();
            value.setKey("人数");
            // Numeric fields are turned into text by appending an empty string.
            value.setValue(ObjectUtils.isNotEmpty(mData.getPeople()) ? mData.getPeople() + "" : "");
            list.add(value);
            value = new KeyValue();
            value.setKey("行程天数");
            value.setValue((ObjectUtils.isNotEmpty(mData.getDays())) ? mData.getDays() + "" : "");
            list.add(value);
            value = new KeyValue();
            value.setKey("出发时间");
            value.setValue(ObjectUtils.isNotEmpty(mData.getDepartureDate()) ? mData.getDepartureDate() + "" : "");
            list.add(value);
            value = new KeyValue();
            value.setKey("返回时间");
            value.setValue(ObjectUtils.isNotEmpty(mData.getReturnDate()) ? mData.getReturnDate() + "" : "");
            list.add(value);
            value = new KeyValue();
            value.setKey("客源地");
            value.setValue(ObjectUtils.isNotEmpty(mData.getTouristSourceName()) ? mData.getTouristSourceName() + "" : "");
            list.add(value);
            // The exit and entry port rows are added only when their names are non-empty, so the
            // list has between 13 and 15 rows.
            if (!StringUtils.isEmpty(mData.getPartidaPortName())) {
                value = new KeyValue();
                value.setKey("出境口岸");
                value.setValue(ObjectUtils.isNotEmpty(mData.getPartidaPortName()) ? mData.getPartidaPortName() + "" : "");
                list.add(value);
            }
            if (!StringUtils.isEmpty(mData.getEntryPortName())) {
                value = new KeyValue();
                value.setKey("入境口岸");
                value.setValue(ObjectUtils.isNotEmpty(mData.getEntryPortName()) ? mData.getEntryPortName() + "" : "");
                list.add(value);
            }
            value = new KeyValue();
            value.setKey("地接社");
            value.setValue(ObjectUtils.isNotEmpty(mData.getLocalTravelAgencyName()) ? mData.getLocalTravelAgencyName() + "" : "");
            list.add(value);

            value = new KeyValue();
            value.setKey("出发班次/车次");
            value.setValue(ObjectUtils.isNotEmpty(mData.getDepartureTrafficType()) ? mData.getDepartureTrafficType() + "" : "");
            list.add(value);
            value = new KeyValue();
            value.setKey("返回班次/车次");
            value.setValue(ObjectUtils.isNotEmpty(mData.getReturnTrafficType()) ? mData.getReturnTrafficType() + "" : "");
            list.add(value);
            value = new KeyValue();
            value.setKey("拼团信息及备注");
            value.setValue(ObjectUtils.isNotEmpty(mData.getRemark()) ? mData.getRemark() + "" : "");
            list.add(value);
            // Replaces all team info rows at once; the section stays collapsed until its header is
            // tapped.
            mTeamAdapter.setNewData(list);
        }
    }

    @OnClick({R.id.img_top, R.id.tv_change_report, R.id.ll_team_details_enforce, R.id.rl_routemsg, R.id.rl_car, R.id.rl_people, R.id.rl_guide, R.id.rl_teammsg, R.id.tv_yiji_report, R.id.tv_report})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // infoBean is set only after a successful load; the audit, change and report branches
            // ignore the tap until then.
            case R.id.ll_team_details_enforce:
                //综合执法审核
                if (infoBean == null) {
                    break;
                }
                // The team state picks the dialog. At 6, pass sends status "1" and return sends
                // "2" with the dialog's string as content. At 8, sealing sends "3" and sending
                // back sends "4" with content. At 11, pass sends "8". Any other state does
                // nothing.
                switch (infoBean.getState()) {
                    case 6:
                        ManagementTeamTravelHelper.showVlideWindow(getActivity(), "通过", "退审", new ManagementTeamTravelHelper.OnDataBack() {
                            @Override
                            public void dataBack(String data) {
                                valid(String.valueOf(infoBean.getId()), "2", data);
                            }

                            @Override
                            public void pass() {
                                valid(String.valueOf(infoBean.getId()), "1", "");
                            }
                        });
                        break;
                    case 8:
                        ManagementTeamTravelHelper.showVlideWindow(getActivity(), "盖章通过", "发回重报", new ManagementTeamTravelHelper.OnDataBack() {
                            @Override
                            public void pass() {
                                valid(String.valueOf(infoBean.getId()), "3", "");
                            }

                            @Override
                            public void dataBack(String data) {
                                valid(String.valueOf(infoBean.getId()), "4", data);
                            }
                        });

                        break;
                    case 11:
                        // Only pass sends a request here; dataBack ignores its string.
                        ManagementTeamTravelHelper.showClearWindow(getActivity(), new ManagementTeamTravelHelper.OnDataBack() {
                            @Override
                            public void pass() {
                                valid(String.valueOf(infoBean.getId()), "8", "");
                            }

                            @Override
                            public void dataBack(String data) {

                            }
                        });
                        break;


                }
                break;

            case R.id.tv_change_report:
                if (infoBean == null) {
                    break;
                }
                Bundle bundle2 = new Bundle();
                // The change screen receives the loaded team's numeric id as a string under "id".
                bundle2.putString("id", infoBean.getId() + "");
                ActivityUtils.startActivity(GuideChangeActivity.class, bundle2);
                break;
            case R.id.img_top:
                // Scrolls the page back to the top; the scroll listener then slides the button out
                // again.
                mScrollview.smoothScrollTo(0, 0);
                break;
            case R.id.tv_report:
                Bundle bundle = new Bundle();
                // Uses the host activity's team id rather than infoBean, so this entry works even
                // before the detail load finishes.
                bundle.putString("id", ((GuideTeamTravelDetailsActivity) getActivity()).getmTeamId());
                ActivityUtils.startActivity(GuideSubmitReportActivity.class, bundle);
                break;
            case R.id.tv_yiji_report:
                if (infoBean == null) {
                    break;
                }
                Bundle bundlek = new Bundle();
                // The emergency report receives the team number under "id", along with the line
                // name and travel agency.
                bundlek.putString("id", infoBean.getTeamNo());
                bundlek.putString("teamName", infoBean.getLineName());
                bundlek.putString("travelAgency", infoBean.getTravelAgency());
                ActivityUtils.startActivity(EmergencyReportActivity.class, bundlek);
                break;
            case R.id.rl_teammsg:
                if (isOpenTeamMsg) {
                    mImgTeam.setImageResource(R.mipmap.common_form_arrow_open);
                    mTeamRv.setVisibility(View.GONE);
                    isOpenTeamMsg = false;
                } else {
                    mTeamRv.setVisibility(View.VISIBLE);
                    isOpenTeamMsg = true;
                    mImgTeam.setImageResource(R.mipmap.common_form_arrow_close);
                }
                break;
            case R.id.rl_routemsg:
                if (isOpenRpoute) {
                    img_more_xinc.setImageResource(R.mipmap.common_form_arrow_open);
                    mRvRoute.setVisibility(View.GONE);
                    isOpenRpoute = false;
                } else {
                    img_more_xinc.setImageResource(R.mipmap.common_form_arrow_close);
                    mRvRoute.setVisibility(View.VISIBLE);
                    isOpenRpoute = true;
                }
                break;
            case R.id.rl_people:
                // Collapsing the tourist section also hides the "more" link. Expanding it shows
                // the link only when more than two tourists were loaded, matching the rule in
                // getData.
                if (isOpenPeople) {
                    img_more_guideer.setImageResource(R.mipmap.common_form_arrow_open);
                    mRvTourist.setVisibility(View.GONE);
                    mTVCheckMoreVisitor.setVisibility(View.GONE);
                    isOpenPeople = false;
                } else {
                    img_more_guideer.setImageResource(R.mipmap.common_form_arrow_close);
                    mRvTourist.setVisibility(View.VISIBLE);
                    if (touristsBeans.size() > 2) {
                        mTVCheckMoreVisitor.setVisibility(View.VISIBLE);
                    }
                    isOpenPeople = true;
                }
                break;
            case R.id.rl_guide:
                if (isOpenGuide) {
                    img_more_guide.setImageResource(R.mipmap.common_form_arrow_open);
                    mRvGuide.setVisibility(View.GONE);
                    isOpenGuide = false;
                } else {
                    mRvGuide.setVisibility(View.VISIBLE);
                    isOpenGuide = true;
                    img_more_guide.setImageResource(R.mipmap.common_form_arrow_close);
                }
                break;
            case R.id.rl_car:
                if (isOpenCar) {
                    img_more_car.setImageResource(R.mipmap.common_form_arrow_open);
                    mRvCar.setVisibility(View.GONE);
                    isOpenCar = false;
                } else {
                    img_more_car.setImageResource(R.mipmap.common_form_arrow_close);
                    mRvCar.setVisibility(View.VISIBLE);
                    isOpenCar = true;
                }
                break;
        }
    }

    /**
     * Runs on the main thread; a message of "1" hides the enforcement-audit bar, and any other
     * message is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusMessage(MessageEvent event) {
        String msg = event.getMessage();
        if ("1".equals(msg)) {
            llTeamDetailsEnforce.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView; the check avoids unregistering a subscriber
        // that was never registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class inflates the layout first, and then ButterKnife binds the fields declared
        // above to that view.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound views. After this, only requests bound to DESTROY, such as valid, can
        // still deliver results.
        unbinder.unbind();
    }

    /**
     * 旅游团复审
     */
    private void valid(String id, String status, String content) {
        // Sends the audit decision: the team id, the status code chosen in onViewClicked, and the
        // content string, which is empty for a plain pass. Binding to DESTROY lets the result
        // toast still appear if the view is gone but the fragment is alive. Code 0 shows 操作成功, and
        // any other code shows the server's message.
        RetrofitHelper.getApiService().getChangeState(
                id, status, content)
                .compose(this.bindUntilEvent(FragmentEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseResponse -> {
                    if (baseResponse.getCode() == 0) {
                        ToastUtils.showLong("操作成功");
                    } else {
                        ToastUtils.showLong(baseResponse.getMessage());
                    }
                }, error -> {
                    handleError(error);
                });
    }
}
