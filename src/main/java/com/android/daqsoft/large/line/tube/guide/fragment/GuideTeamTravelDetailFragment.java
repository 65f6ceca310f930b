/*
 * Shows one team tour's details in five collapsible lists: team facts, guides, tourists, buses and
 * the day-by-day itinerary. The actions offered depend on the viewer's role and the team's state.
 * initView reads the team id from the host GuideTeamTravelDetailsActivity, builds every adapter
 * and then calls getData. getData's single response feeds setTeamInfor, which stores state and
 * infoBean, and then fills the adapters. The stored state and infoBean later steer itinerary row
 * binding and click handling. Guides sign in and out at stops through signOrOut; agency reviewers
 * change the team state through valid; both are network calls bound to this fragment's lifecycle.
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
import android.widget.ViewAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.common.CommUtils;
import com.android.daqsoft.large.line.tube.common.WindowUtils;
import com.android.daqsoft.large.line.tube.enforce.EnforceAddNextActivity;
import com.android.daqsoft.large.line.tube.guide.EmergencyReportActivity;
import com.android.daqsoft.large.line.tube.guide.GuideChangeActivity;
import com.android.daqsoft.large.line.tube.guide.GuideSubmitReportActivity;
import com.android.daqsoft.large.line.tube.guide.GuideTeamTravelDetailsActivity;
import com.android.daqsoft.large.line.tube.guide.GuideVisitorsActivity;
import com.android.daqsoft.large.line.tube.guide.entity.GuideTeamMsgEty;
import com.android.daqsoft.large.line.tube.guide.entity.KeyValue;
import com.android.daqsoft.large.line.tube.guide.entity.SignStatus;
import com.android.daqsoft.large.line.tube.http.RetrofitHelper;
import com.android.daqsoft.large.line.tube.management.ManagementTeamTravelHelper;
import com.example.tomasyb.baselib.adapter.BaseQuickAdapter;
import com.example.tomasyb.baselib.adapter.BaseViewHolder;
import com.example.tomasyb.baselib.base.BaseFragment;
import com.example.tomasyb.baselib.entity.MessageEvent;
import com.example.tomasyb.baselib.net.entity.BaseResponse;
import com.example.tomasyb.baselib.util.ActivityUtils;
import com.example.tomasyb.baselib.util.LogUtils;
import com.example.tomasyb.baselib.util.ObjectUtils;
import com.example.tomasyb.baselib.util.SPUtils;
import com.example.tomasyb.baselib.util.StringUtils;
import com.example.tomasyb.baselib.util.ToastUtils;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @description 导游/执法
 */
public class GuideTeamTravelDetailFragment extends BaseFragment {
    /**
     * RecyclerViews for the guide, bus, tourist, route and team-info sections. Each gets a
     * non-scrolling layout manager in its init method so the outer NestedScrollView does all the
     * scrolling.
     */
    @BindView(R.id.rv_guide)
    RecyclerView mRvGuide;
    @BindView(R.id.rv_car)
    RecyclerView mRvCar;
    @BindView(R.id.rv_tourist)
    RecyclerView mRvTourist;
    @BindView(R.id.rv_rout)
    RecyclerView mRvRoute;
    @BindView(R.id.rv_team)
    RecyclerView mTeamRv;
    /**
     * Arrow icons beside each section header; onViewClicked swaps them between the open and close
     * images as the matching list is hidden or shown.
     */
    @BindView(R.id.img_more_guideer)
    ImageView img_more_guideer;
    @BindView(R.id.img_more_guide)
    ImageView img_more_guide;
    @BindView(R.id.img_more_car)
    ImageView img_more_car;
    @BindView(R.id.img_more_xinc)
    ImageView img_more_xinc;
    @BindView(R.id.img_more_team)
    ImageView mImgTeam;
    /**
     * Expanded flags for the sections, flipped by the header taps in onViewClicked. The route flag
     * starts true, so the first tap on its header hides the route list, while the other headers
     * show their list on the first tap.
     */
    private boolean isOpenTeamMsg = false;
    private boolean isOpenGuide = false;
    private boolean isOpenRpoute = true;
    private boolean isOpenPeople = false;
    private boolean isOpenCar = false;
    private BaseQuickAdapter<GuideTeamMsgEty.TouristsBean, BaseViewHolder> mTouristAdapter;
    private BaseQuickAdapter<GuideTeamMsgEty.GuidesBean, BaseViewHolder> mGuideAdapter;
    private BaseQuickAdapter<KeyValue, BaseViewHolder> mTeamAdapter;
    private BaseQuickAdapter<GuideTeamMsgEty.TripTypeInfoListBean, BaseViewHolder> mTripAdapter;
    private BaseQuickAdapter<GuideTeamMsgEty.BusBean, BaseViewHolder> mCarAdapter;

    /**
     * Team id read from the host activity in initView and sent with every getData request and the
     * enforcement screen bundle; empty until initView runs.
     */
    private String mId = "";
    /**
     * Team state from the last successful load, copied in setTeamInfor. It stays 0 until then.
     * Itinerary rows read it at bind time, and getData's enforcement check reads it before it is
     * refreshed.
     */
    private int state = 0;
    /**
     * Page type set only by getInstance. A value of 3 turns the enforce button into the review
     * actions and, with travel type 3, gives that button a state label.
     */
    private int mPageType;
    /**
     * Holds the ButterKnife binding made in onCreateView so onDestroyView can release the bound
     * views.
     */
    Unbinder unbinder;

    @BindView(R.id.netscrollview)
    NestedScrollView mScrollview;

    @BindView(R.id.img_top)
    ImageView mImgTop;

    @BindView(R.id.guide_change_line)
    View guideChangeLine;

    @BindView(R.id.tv_change_report)
    TextView tvChangeReport;

    @BindView(R.id.check_more_visitor)
    TextView mTVCheckMoreVisitor;

    @BindView(R.id.tv_operate)
    TextView tvOperate;

    /**
     * Full tourist list from the last response, handed to GuideVisitorsActivity by the "see more"
     * button. It stays null until a response carries tourists.
     */
    ArrayList<GuideTeamMsgEty.TouristsBean> touristsBeans;
    /**
     * Tracks whether the back-to-top button counts as shown. It starts true even though initView
     * pushes the button off screen, so the first downward scroll only clears this flag.
     */
    private boolean isShow = true;

    /**
     * Only the type is stored on the new fragment; the team id it requests with is read from the
     * host activity in initView.
     */
    public static GuideTeamTravelDetailFragment getInstance(String id, int type) {

        GuideTeamTravelDetailFragment fragment = new GuideTeamTravelDetailFragment();

        fragment.mPageType = type;

        return fragment;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_guide_teamtraveldetails;
    }

    @Override
    public void initPresenter() {

    }

    /**
     * Order matters here: the adapters must exist before getData, because its response calls
     * setNewData on each of them. The host must be GuideTeamTravelDetailsActivity for the casts to
     * hold. The first translation uses a large fixed offset so the back-to-top button starts off
     * screen whatever its current width.
     */
    @Override
    protected void initView() {
        EventBus.getDefault().register(this);
        mId = ((GuideTeamTravelDetailsActivity) getActivity()).getmTeamId();
        initTeamAdapter();
        initGuideAdapter();
        initTouristAdapter();
        initTripAdapter();
        initCarAdapter();
        getData();
        mImgTop.animate()
                .translationX(mImgTop.getWidth() + 1120);


        /**
         *scrollY 表示当前的位移量 oldScrollY表示前一次的位移量
         * <p>
         * scrollY-oldScrollY>0说明是向下滚动
         * scrollY-oldScrollY<0说明是向上滚动
         * scrollY-oldScrollY=0说明未滚动
         */
        mScrollview.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            // Shows the back-to-top button only while scrolling up. For example, oldScrollY 300 to
            // scrollY 340 gives +40 and hides it; a later step of -25 shows it again.
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

                // Positive means the content moved down (scrolling down), negative means scrolling
                // up, and zero means no vertical change.
                int i = scrollY - oldScrollY;

                if (i > 0 && isShow) {
                    isShow = false;
                    //更改标记

                    mImgTop.animate()
                            .translationX(mImgTop.getWidth() + 20);
                } else if (i < 0 && !isShow) {
                    isShow = true;
                    mImgTop.animate()
                            .translationX(0);

                } else if (scrollY == 0) {
                    // Reached when the view sits at the top without a matching show/hide
                    // transition, for example arriving at 0 while already shown. The button hides,
                    // but isShow stays true, so the next downward scroll only clears the flag.
                    mImgTop.animate()
                            .translationX(mImgTop.getWidth() + 20);
                }
            }
        });
    }

    /**
     * Handles every bound click. Section headers toggle their list; report buttons open other
     * screens with a Bundle; the enforce button either opens review dialogs or the enforcement
     * form.
     */
    @OnClick({R.id.img_top, R.id.tv_yiji_report, R.id.tv_change_report, R.id.tv_report, R.id.ll_team_details_enforce, R.id.rl_guide, R.id.rl_car, R.id.rl_people, R.id.rl_routemsg, R.id.rl_teammsg})
    public void onViewClicked(View v) {

        Bundle bundle;
        switch (v.getId()) {
            case R.id.img_top:
                mScrollview.smoothScrollTo(0, 0);
                break;
            case R.id.tv_yiji_report:
                // infoBean is null until the first successful load, so these buttons do nothing
                // before data arrives.
                if (infoBean == null) {
                    break;
                }
                bundle = new Bundle();
                // The "id" extra carries the team number here, whereas the change-report branch
                // below puts the numeric team id under the same key.
                bundle.putString("id", infoBean.getTeamNo());
                bundle.putString("teamName", infoBean.getLineName());
                bundle.putString("travelAgency", infoBean.getTravelAgency());
                ActivityUtils.startActivity(EmergencyReportActivity.class, bundle);
                break;
            case R.id.tv_change_report:
                if (infoBean == null) {
                    break;
                }
                bundle = new Bundle();
                bundle.putString("id", "" + infoBean.getId());
                ActivityUtils.startActivity(GuideChangeActivity.class, bundle);
                break;
            case R.id.tv_report:
                bundle = new Bundle();
                // Uses the host activity's team id directly, so this button works even before the
                // details have loaded.
                bundle.putString("id", ((GuideTeamTravelDetailsActivity) getActivity()).getmTeamId());
                ActivityUtils.startActivity(GuideSubmitReportActivity.class, bundle);
                break;
            // Header toggles follow one pattern: when open, show the open arrow, hide the list and
            // clear the flag; otherwise the reverse.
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
            case R.id.ll_team_details_enforce:
                if (infoBean == null) {
                    break;
                }
                // On the review page the action depends on the loaded team state. State 6 offers
                // pass (code "1") or return with a reason (code "2"). State 8 offers stamp-pass
                // ("3") or send back with a reason ("4"). State 11 offers a clear action that
                // sends "8" with an empty message and ignores the text callback. Any other state
                // does nothing.
                if (mPageType == 3) {
                    switch (infoBean.getState()) {
                        case 6:
                            ManagementTeamTravelHelper.showVlideWindow(getActivity(), "通过", "退审", new ManagementTeamTravelHelper.OnDataBack() {
                                @Override
                                public void dataBack(String str) {
                                    valid(String.valueOf(infoBean.getId()), "2", str);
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
                                public void dataBack(String str) {
                                    valid(String.valueOf(infoBean.getId()), "4", str);
                                }

                                @Override
                                public void pass() {
                                    valid(String.valueOf(infoBean.getId()), "3", "");
                                }
                            });
                            break;
                        case 11:
                            ManagementTeamTravelHelper.showClearWindow(getActivity(), new ManagementTeamTravelHelper.OnDataBack() {
                                @Override
                                public void dataBack(String str) {
                                }

                                @Override
                                public void pass() {
                                    valid(String.valueOf(infoBean.getId()), "8", "");

                                }
                            });
                            break;
                        default:
                            break;
                    }
                } else {
                    // Outside the review page the button opens the enforcement form for this team,
                    // with type 1.
                    bundle = new Bundle();
                    bundle.putString("teamId", mId);
                    bundle.putInt("type", 1);
                    ActivityUtils.startActivity(EnforceAddNextActivity.class, bundle);
                }
                break;
            // The tourist section hides or shows both its list and the surrounding llTourist
            // container, including the "see more" button.
            case R.id.rl_people:
                if (isOpenPeople) {
                    img_more_guideer.setImageResource(R.mipmap.common_form_arrow_open);
                    mRvTourist.setVisibility(View.GONE);
                    llTourist.setVisibility(View.GONE);
                    isOpenPeople = false;
                } else {
                    img_more_guideer.setImageResource(R.mipmap.common_form_arrow_close);
                    mRvTourist.setVisibility(View.VISIBLE);
                    llTourist.setVisibility(View.VISIBLE);
                    isOpenPeople = true;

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
        }
    }

    /**
     * Team info from the last non-empty response; read by the click handlers and the review
     * callbacks for the team number, name, agency and id.
     */
    private GuideTeamMsgEty.InfoBean infoBean;

    @BindView(R.id.ll_team_details_guide)
    LinearLayout llTeamDetailsGuide;
    @BindView(R.id.tv_youketag)
    TextView tv_Tour_title;
    @BindView(R.id.ll_team_details_enforce)
    LinearLayout llTeamDetailsEnforce;
    @BindView(R.id.ll_tourist)
    LinearLayout llTourist;

    /**
     * 团队基本信息
     */
    private void setTeamInfor(GuideTeamMsgEty.InfoBean bean) {
        // An empty bean changes nothing, so state, infoBean and the team rows keep their previous
        // values.
        if (ObjectUtils.isNotEmpty(bean)) {
            // Set before any visibility decision. getData calls this before giving the itinerary
            // adapter new data, so newly bound stop rows already see the new state.
            state = bean.getState();
            infoBean = bean;
            // Travel type 0 is the guide view. In state 2 the guide action bar is hidden. In state
            // 4 the bar shows without the change-report button and its divider. In other states
            // everything shows. The enforcement bar is always hidden for guides.
            if (((GuideTeamTravelDetailsActivity)
                    getActivity()).getTravelType() == 0) {     // 导游
                llTeamDetailsEnforce.setVisibility(View.GONE);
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
                // 执法人员
            } else if (((GuideTeamTravelDetailsActivity) getActivity()).getTravelType() == 1 && state == 3) {
                // Enforcement view in state 3: the guide bar is hidden, and the enforcement bar
                // shows unless the host reports getIsLaw() == 1.
                llTeamDetailsGuide.setVisibility(View.GONE);

                if (((GuideTeamTravelDetailsActivity) getActivity()).getIsLaw() == 1) {    // 区分当前是否为派出人员
                    llTeamDetailsEnforce.setVisibility(View.GONE);
                } else {
                    llTeamDetailsEnforce.setVisibility(View.VISIBLE);
                }
                //旅行社审核页面
            } else if (((GuideTeamTravelDetailsActivity) getActivity()).getTravelType() == 3 && mPageType == 3) {    //区别是否是旅行社审核页面过来
                // Agency review page: states 6, 8 and 11 relabel the operate button to match the
                // action onViewClicked offers; any other state hides the enforcement bar.
                if (bean.getState() == 6) {
                    tvOperate.setText("预审");
                } else if (bean.getState() == 8) {
                    tvOperate.setText("盖章");
                } else if (bean.getState() == 11) {
                    tvOperate.setText("核销");
                } else {
                    llTeamDetailsEnforce.setVisibility(View.GONE);
                }
            }
            // Builds the team-info rows in fixed order, with empty strings for missing values.
            // Without port names there are 11 rows; with both an exit and an entry port there are
            // 13.
            List<KeyValue> list = new ArrayList<>();
            KeyValue keyValue = new KeyValue();
            keyValue.setKey("团号");
            keyValue.setValue(ObjectUtils.isNotEmpty(bean.getTeamNo()) ? bean.getTeamNo() : "");
            list.add(keyValue);
            KeyValue keyValue1 = new KeyValue();
            keyValue1.setKey("线路名称");
            keyValue1.setValue(ObjectUtils.isNotEmpty(bean.getLineName()) ? bean.getLineName() : "");
            list.add(keyValue1);
            KeyValue keyValue2 = new KeyValue();
            keyValue2.setKey("人数");
            keyValue2.setValue(ObjectUtils.isNotEmpty(bean.getPeople()) ? bean.getPeople() + "" : "");
            list.add(keyValue2);
            KeyValue keyValue3 = new KeyValue();
            keyValue3.setKey("行程天数");
            keyValue3.setValue(ObjectUtils.isNotEmpty(bean.getDays()) ? bean.getDays() + "" : "");
            list.add(keyValue3);
            KeyValue keyValue4 = new KeyValue();
            keyValue4.setKey("出发时间");
            keyValue4.setValue(ObjectUtils.isNotEmpty(bean.getDepartureDate()) ? bean.getDepartureDate() + "" : "");
            list.add(keyValue4);
            KeyValue keyValue5 = new KeyValue();
            keyValue5.setKey("返回时间");
            keyValue5.setValue(ObjectUtils.isNotEmpty(bean.getReturnDate()) ? bean.getReturnDate() + "" : "");
            list.add(keyValue5);
            KeyValue keyValue7 = new KeyValue();
            keyValue7.setKey("客源地");
            keyValue7.setValue(ObjectUtils.isNotEmpty(bean.getTouristSourceName()) ? bean.getTouristSourceName() + "" : "");
            list.add(keyValue7);
            // The exit and entry port rows are added only when the name is non-empty, so the row
            // count and positions vary between teams.
            if (!StringUtils.isEmpty(bean.getPartidaPortName())) {
                KeyValue keyValue8 = new KeyValue();
                keyValue8.setKey("出境口岸");
                keyValue8.setValue(ObjectUtils.isNotEmpty(bean.getPartidaPortName()) ? bean.getPartidaPortName() + "" : "");
                list.add(keyValue8);
            }
            if (!StringUtils.isEmpty(bean.getEntryPortName())) {
                KeyValue keyValue8 = new KeyValue();
                keyValue8.setKey("入境口岸");
                keyValue8.setValue(ObjectUtils.isNotEmpty(bean.getEntryPortName()) ? bean.getEntryPortName() + "" : "");
                list.add(keyValue8);
            }

            KeyValue keyValue8 = new KeyValue();
            keyValue8.setKey("地接社");
            keyValue8.setValue(ObjectUtils.isNotEmpty(bean.getLocalTravelAgencyName()) ? bean.getLocalTravelAgencyName() + "" : "");
            list.add(keyValue8);
            KeyValue keyValue9 = new KeyValue();
            keyValue9.setKey("出发班次/车次");
            keyValue9.setValue(ObjectUtils.isNotEmpty(bean.getDepartureTrafficType()) ? bean.getDepartureTrafficType() + "" : "");
            list.add(keyValue9);
            KeyValue keyValue10 = new KeyValue();
            keyValue10.setKey("返回班次/车次");
            keyValue10.setValue(ObjectUtils.isNotEmpty(bean.getReturnTrafficType()) ? bean.getReturnTrafficType() + "" : "");
            list.add(keyValue10);
            KeyValue keyValue11 = new KeyValue();
            keyValue11.setKey("拼团信息及备注");
            keyValue11.setValue(ObjectUtils.isNotEmpty(bean.getRemark()) ? bean.getRemark() + "" : "");
            list.add(keyValue11);
            // Replaces all team-info rows with the freshly built list.
            mTeamAdapter.setNewData(list);
        }
    }

    /**
     * 行程信息
     */
    private void initTripAdapter() {
        // The itinerary nests three levels: days, then stops within a day, then trip types within
        // a stop. Each level gets a non-scrolling LinearLayoutManager so only the outer
        // NestedScrollView scrolls.
        mRvRoute.setLayoutManager(new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        mTripAdapter = new BaseQuickAdapter<GuideTeamMsgEty.TripTypeInfoListBean, BaseViewHolder>(R.layout.item_team_detail_msg_head, null) {
            // Binds one day. A new stop adapter is created on every bind, so the rows always
            // reflect the item being bound.
            @Override
            protected void convert(final BaseViewHolder helper, final GuideTeamMsgEty.TripTypeInfoListBean item) {
                helper.setText(R.id.tv_day_tag, "第" + item.getDay() + "天");
                RecyclerView rv = helper.getView(R.id.rv_trip_rv);
                rv.setFocusable(false);
                rv.setLayoutManager(new LinearLayoutManager(mContext) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                });
                rv.setAdapter(new BaseQuickAdapter<GuideTeamMsgEty.TripTypeInfoListBean.DatasBean, BaseViewHolder>(R.layout.item_team_detail_msg, item.getDatas()) {
                    @Override
                    protected void convert(BaseViewHolder helper, final GuideTeamMsgEty.TripTypeInfoListBean.DatasBean item) {
                        // Labels the stop by its site number and destination city.
                        helper.setText(R.id.tv_state, "第" + item.getSite() + "站点");
                        helper.setText(R.id.tv_arivecity, item.getDestination());
                        RecyclerView rvSign = helper.getView(R.id.rv_sign);
                        rvSign.setFocusable(false);
                        // In state 2 the sign-in rows are hidden entirely for every viewer.
                        if (state == 2) {
                            rvSign.setVisibility(View.GONE);
                        } else {
                            rvSign.setVisibility(View.VISIBLE);
                        }
                        rvSign.setLayoutManager(new LinearLayoutManager(mContext) {
                            @Override
                            public boolean canScrollVertically() {
                                return false;
                            }
                        });
                        rvSign.setAdapter(new BaseQuickAdapter<GuideTeamMsgEty.TripTypeInfoListBean.DatasBean.TripTypesBean, BaseViewHolder>(R.layout.item_team_detail_msg_sign, item.getTripTypes()) {
                            // Each trip type's signs list is read at index 0 for arrival sign-in
                            // and index 1 for leaving sign-out, so it must hold at least two
                            // entries.
                            @Override
                            protected void convert(final BaseViewHolder helper1, final GuideTeamMsgEty.TripTypeInfoListBean.DatasBean.TripTypesBean item) {

                                helper1.setText(R.id.tv_type_, CommUtils.getType(item.getType()));
                                helper1.setText(R.id.tv_sign_name, item.getName());
                                //判断到达址是否存在定位偏离
                                if (item.getSigns().get(0).getIsDeviate() == 1) {
                                    // A deviation flag of 1 shows the location-exception label;
                                    // any other value hides it. The leaving entry below follows
                                    // the same rule.
                                    helper1.setVisible(R.id.tv_sign_adress_exception, true);
                                } else {
                                    helper1.setVisible(R.id.tv_sign_adress_exception, false);
                                }
                                //判断离开地址是否存在定位偏离
                                if (item.getSigns().get(1).getIsDeviate() == 1) {
                                    helper1.setVisible(R.id.tv_sign_leave_address_exception, true);
                                } else {
                                    helper1.setVisible(R.id.tv_sign_leave_address_exception, false);
                                }
                                // The arrival address and time fall back to "未知" when the server
                                // sent nothing.
                                helper1.setText(R.id.tv_sign_adress, ObjectUtils.isNotEmpty(item.getSigns().get(0).getAddress()) ? item.getSigns().get(0).getAddress() : "未知");
                                helper1.setText(R.id.tv_sign_time, ObjectUtils.isNotEmpty(item.getSigns().get(0).getSignDate()) ? item.getSigns().get(0).getSignDate() : "未知");
                                ViewAnimator signVA = helper1.getView(R.id.sign_va);
                                ViewAnimator outVA = helper1.getView(R.id.out_va);
                                //未接团前  执法人员无法针对站点签到
                                if (((GuideTeamTravelDetailsActivity) getActivity()).getTravelType() == 0 && state == 3) {
                                    // Only a guide (travel type 0) on a team in state 3 can sign.
                                    // If not yet signed, ViewAnimator child 1 shows the sign
                                    // button, and the leave section stays hidden until arrival is
                                    // recorded.
                                    if (item.getSigns().get(0).getIsSign() == 0) {
                                        signVA.setDisplayedChild(1);
                                        outVA.setVisibility(View.GONE);
                                        helper1.setOnClickListener(R.id.img_sign, view -> {
                                            // Signing needs the sign record id and the stop's
                                            // latitude and longitude; if any is missing, a toast
                                            // is shown and no request is sent.
                                            if (ObjectUtils.isNotEmpty(item.getSigns().get(0).getId()) && ObjectUtils.isNotEmpty(item.getLatitude()) && ObjectUtils.isNotEmpty(item.getLongitude())) {
                                                signOrOut(item.getSigns().get(0).getId(), item.getLatitude(), item.getLongitude(), true);
                                            } else {
                                                ToastUtils.showLong("该站点无经纬度!");
                                            }
                                        });
                                    } else {
                                        // Already signed in: child 0 shows the status, the leave
                                        // section appears, and the button becomes "重新签到", which
                                        // repeats the same sign-in request.
                                        signVA.setDisplayedChild(0);
                                        outVA.setVisibility(View.VISIBLE);
                                        helper1.setText(R.id.tv_issign, "已签到");
                                        helper1.setText(R.id.tv_sign_now, "重新签到");
                                        helper1.setOnClickListener(R.id.tv_sign_now, view -> {
                                            if (ObjectUtils.isNotEmpty(item.getSigns().get(0).getId()) && ObjectUtils.isNotEmpty(item.getLatitude()) && ObjectUtils.isNotEmpty(item.getLongitude())) {
                                                signOrOut(item.getSigns().get(0).getId(), item.getLatitude(), item.getLongitude(), true);
                                            } else {
                                                ToastUtils.showLong("该站点无经纬度!");
                                            }
                                        });
                                    }

                                } else {
                                    // Read-only mode for other roles or states: the re-sign button
                                    // is hidden and only the signed or unsigned text is set.
                                    helper1.setVisible(R.id.tv_sign_now, false);
                                    if (item.getSigns().get(0).getIsSign() == 0) {
                                        helper1.setText(R.id.tv_issign, "未签到");
                                    } else {
                                        helper1.setText(R.id.tv_issign, "已签到");
                                    }
                                }
                                //离开判断
                                if (((GuideTeamTravelDetailsActivity) getActivity()).getTravelType() == 0 && state == 3) {
                                    if (item.getSigns().get(1).getIsSign() == 0) {
                                        // Not yet signed out: child 1 exposes the sign-out button,
                                        // which sends the leaving record id with isSign false.
                                        outVA.setDisplayedChild(1);

                                        helper1.setOnClickListener(R.id.img_out, view -> {

                                            if (ObjectUtils.isNotEmpty(item.getSigns().get(1).getId()) && ObjectUtils.isNotEmpty(item.getLatitude()) && ObjectUtils.isNotEmpty(item.getLongitude())) {
                                                signOrOut(item.getSigns().get(1).getId(), item.getLatitude(), item.getLongitude(), false);
                                            } else {
                                                ToastUtils.showLong("该站点无经纬度!");
                                            }
                                        });
                                    } else {
                                        // Already signed out: shows the leaving address and time
                                        // with a re-sign-out button that repeats the request.
                                        outVA.setDisplayedChild(0);
                                        helper1.setText(R.id.tv_isout, "已签退");
                                        helper1.setText(R.id.tv_out_return, "重新签退");
                                        helper1.setOnClickListener(R.id.tv_out_return, view -> {
                                            if (ObjectUtils.isNotEmpty(item.getSigns().get(1).getId()) && ObjectUtils.isNotEmpty(item.getLatitude()) && ObjectUtils.isNotEmpty(item.getLongitude())) {
                                                signOrOut(item.getSigns().get(1).getId(), item.getLatitude(), item.getLongitude(), false);
                                            } else {
                                                ToastUtils.showLong("该站点无经纬度!");
                                            }
                                        });
                                        helper1.setText(R.id.tv_out_adress, ObjectUtils.isNotEmpty(item.getSigns().get(1).getAddress()) ? item.getSigns().get(1).getAddress() : "未知");
                                        helper1.setText(R.id.tv_out_time, ObjectUtils.isNotEmpty(item.getSigns().get(1).getSignDate()) ? item.getSigns().get(1).getSignDate() : "未知");
                                    }
                                } else {
                                    // Read-only leave section: it is hidden when not signed out,
                                    // and otherwise shows the address and time with the
                                    // re-sign-out button hidden.
                                    outVA.setDisplayedChild(0);
                                    if (item.getSigns().get(1).getIsSign() == 0) {
                                        outVA.setVisibility(View.GONE);
                                    } else {
                                        helper1.setText(R.id.tv_out_adress, ObjectUtils.isNotEmpty(item.getSigns().get(1).getAddress()) ? item.getSigns().get(1).getAddress() : "未知");
                                        helper1.setText(R.id.tv_out_time, ObjectUtils.isNotEmpty(item.getSigns().get(1).getSignDate()) ? item.getSigns().get(1).getSignDate() : "未知");
                                        helper1.setText(R.id.tv_isout, "已签退");
                                        helper1.setVisible(R.id.tv_out_return, false);
                                    }
                                }
                            }
                        });
                    }
                });
            }
        };
        mRvRoute.setAdapter(mTripAdapter);
    }

    /**
     * The stored device location must parse as numbers, or Double.parseDouble throws before any
     * dialog or request. The distance from the stop to that location decides the path. For
     * example, 1500 m is over the 1000 m limit, so the user must confirm and isDeviate is sent as
     * 1; at 300 m the request goes straight out with isDeviate 0.
     */
    private void signOrOut(int id, String latitude, String longitude, boolean isSign) {
        String address = SPUtils.getInstance().getString("address");
        String lastLat = SPUtils.getInstance().getString("lastLat");
        String lastLon = SPUtils.getInstance().getString("lastLon");

        double lat = Double.parseDouble(lastLat);
        double lon = Double.parseDouble(lastLon);

        // AMapUtils.calculateLineDistance returns the straight-line distance in metres between the
        // stop coordinates and the last stored location.
        float distance = AMapUtils.calculateLineDistance(new LatLng(Double.parseDouble(latitude), Double.parseDouble(longitude)), new LatLng(lat, lon));
        LogUtils.e("你的距离是" + distance);
        if (distance > 1000) {
            WindowUtils.kindlyReminderWindow(getActivity(), "偏离路线", "你的签到偏离路线,是否确定签到!", which -> {
                // The request is sent only when the reminder window's callback reports 0; any
                // other value drops the sign attempt.
                if (which == 0) {
                    HashMap<String, String> map = new HashMap<>();

                    // The request reports the device's last stored address and coordinates, not
                    // the stop's, along with the sign record id.
                    map.put("id", id + "");
                    map.put("address", address);
                    map.put("latitude", lastLat);
                    map.put("longitude", lastLon);
                    map.put("isDeviate", 1 + "");
                    RetrofitHelper.getApiService().getGuideSignOrOut(map)
                            .compose(bindUntilEvent(FragmentEvent.DESTROY))
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(response -> {
                                // Code 0 shows the sign-in or sign-out message and reloads through
                                // getData so the rows redraw with the new status. Other codes show
                                // nothing.
                                if (response.getCode() == 0) {
                                    if (isSign) {
                                        WindowUtils.kindlyReminderWindow(getActivity(), "签到成功", "不要忘记签退喔!", which1 -> {
                                        });
                                    } else {
                                        WindowUtils.kindlyReminderWindow(getActivity(), "签退成功", "恭喜您该站点签到完成!", which1 -> {
                                        });
                                    }
                                    getData();
                                }
                            }, this::handleError);
                }
            });

        } else {

            HashMap<String, String> map = new HashMap<>();

            map.put("id", id + "");
            map.put("address", address);
            map.put("latitude", lastLat);
            map.put("longitude", lastLon);
            map.put("isDeviate", 0 + "");
            // Same request as the confirmed path, with isDeviate 0. Failures here show a fixed
            // "请求错误!" toast instead of going through handleError.
            RetrofitHelper.getApiService().getGuideSignOrOut(map)
                    .compose(bindUntilEvent(FragmentEvent.DESTROY))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<BaseResponse<SignStatus>>() {
                        @Override
                        public void accept(BaseResponse<SignStatus> response) throws Exception {
                            if (response.getCode() == 0) {

                                if (isSign) {
                                    WindowUtils.kindlyReminderWindow(getActivity(), "签到成功", "不要忘记签退喔!", new WindowUtils.WindowBack() {
                                        @Override
                                        public void windowBack(int which) {

                                        }
                                    });
                                } else {
                                    WindowUtils.kindlyReminderWindow(getActivity(), "签退成功", "恭喜您该站点签到完成!", new WindowUtils.WindowBack() {
                                        @Override
                                        public void windowBack(int which) {

                                        }
                                    });
                                }
                                getData();


                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            ToastUtils.showLong("请求错误!");

                        }
                    });
        }
    }

    //游客列表
    private void initTouristAdapter() {
        // Tourist rows show name, pinyin names, birthday, ID card and phone. getData gives this
        // adapter at most the first two tourists.
        mRvTourist.setLayoutManager(new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        mTouristAdapter = new BaseQuickAdapter<GuideTeamMsgEty.TouristsBean, BaseViewHolder>(R.layout.item_guide_tourrs_info, null) {
            @Override
            protected void convert(final BaseViewHolder helper, final GuideTeamMsgEty.TouristsBean item) {
                // A sex value of "1" picks the male icon and anything else the female icon; a null
                // value would throw, so the field must be present.
                if (item.getSex().equals("1")) {
                    helper.setImageResource(R.id.iv_type, R.mipmap.usercenter_icon_male);
                } else {
                    helper.setImageResource(R.id.iv_type, R.mipmap.usercenter_icon_female);
                }
                helper.setText(R.id.tv_name, item.getName());
                helper.setText(R.id.tv_pin_firstname, item.getPinyinSurname());
                helper.setText(R.id.tv_pin_lastname, item.getPinyinName());
                helper.setText(R.id.tv_birstaday, "" + item.getBirthday());
                helper.setText(R.id.tv_idcard, item.getIdCard());
                helper.setText(R.id.tv_phone, item.getPhone());
            }
        };
        mRvTourist.setAdapter(mTouristAdapter);
        // Passes the full tourist list, not the two shown rows; the button is visible only when
        // getData found more than two tourists.
        mTVCheckMoreVisitor.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList("list", touristsBeans);
            ActivityUtils.startActivity(GuideVisitorsActivity.class, bundle);
        });
    }

    /**
     * Guide rows show the guide's number, validity time and phone, with the same "1" sex icon rule
     * as tourists.
     */
    private void initGuideAdapter() {
        mRvGuide.setLayoutManager(new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        mGuideAdapter = new BaseQuickAdapter<GuideTeamMsgEty.GuidesBean, BaseViewHolder>(R.layout.item_guide_guide_info, null) {
            @Override
            protected void convert(final BaseViewHolder helper, final GuideTeamMsgEty.GuidesBean item) {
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

    /**
     * Team-info rows are plain key/value pairs that setTeamInfor builds from the info bean.
     */
    private void initTeamAdapter() {
        mTeamRv.setLayoutManager(new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        mTeamAdapter = new BaseQuickAdapter<KeyValue, BaseViewHolder>(R.layout.item_guide_team_info, null) {
            @Override
            protected void convert(final BaseViewHolder helper, final KeyValue item) {
                helper.setText(R.id.tv_name, item.getKey());
                helper.setText(R.id.tv_value, item.getValue());
            }
        };
        mTeamRv.setAdapter(mTeamAdapter);
    }

    /**
     * Bus rows show the transport company, vehicle number, and driver name and phone.
     */
    private void initCarAdapter() {
        mRvCar.setLayoutManager(new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        mCarAdapter = new BaseQuickAdapter<GuideTeamMsgEty.BusBean, BaseViewHolder>(R.layout.item_guide_car_info, null) {
            @Override
            protected void convert(final BaseViewHolder helper, final GuideTeamMsgEty.BusBean item) {
                helper.setText(R.id.tv_car_company, item.getTransportationName());
                helper.setText(R.id.tv_car_code, item.getNo());
                helper.setText(R.id.tv_driver_name, item.getDirverNname());
                helper.setText(R.id.tv_driver_phone, item.getDirverPhone());


            }
        };
        mRvCar.setAdapter(mCarAdapter);
    }

    /**
     * Delivered on the main thread. A message of "1" hides the enforcement action bar; other
     * messages are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusMessage(MessageEvent messageEvent) {
        if ("1".equals(messageEvent.getMessage())) {
            llTeamDetailsEnforce.setVisibility(View.GONE);
        }
    }

    /**
     * The isRegistered check keeps unregister from running when initView never registered this
     * fragment.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Picks the endpoint and user type from the host's travel type: 0 is guide, 2 is agency with
     * an empty user type, and any other value, including 1 and 3, uses the law endpoint. The
     * subscription ends at DESTROY_VIEW, so no result touches views after they are unbound.
     */
    private void getData() {
        String apiMethod;
        String userType;
        if (((GuideTeamTravelDetailsActivity) getActivity()).getTravelType() == 0) {//导游
            apiMethod = "appTeamGuide";
            userType = "guide";
        } else if (((GuideTeamTravelDetailsActivity) getActivity()).getTravelType() == 2) {//旅行社
            apiMethod = "appTeamTravelAgency";
            userType = "";
        } else {//执法人员
            apiMethod = "appTeamLaw";
            userType = "law";
        }

        RetrofitHelper.getApiService().getGuideEnforceDetail(apiMethod, mId, userType)
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse<GuideTeamMsgEty>>() {
                    @Override
                    public void accept(BaseResponse<GuideTeamMsgEty> response) throws Exception {
                        // Only code 0 updates the page; other codes go unreported here, while
                        // transport errors go to handleError.
                        if (response.getCode() == 0) {
                            // Here state still holds the value from the previous load (0 on the
                            // first). setTeamInfor runs next with the new state and can override
                            // these visibility choices.
                            if (SPUtils.getInstance().getString("userTypeCode").equals("ZFRY")) {    // 执法人员登录主页
                                if (((GuideTeamTravelDetailsActivity) getActivity()).getTravelType() == 1 && state == 3) {
                                    llTeamDetailsGuide.setVisibility(View.GONE);
                                    if (((GuideTeamTravelDetailsActivity) getActivity()).getIsLaw() == 1) {    // 区分当前是否为派出人员
                                        llTeamDetailsEnforce.setVisibility(View.GONE);
                                    } else {
                                        llTeamDetailsEnforce.setVisibility(View.VISIBLE);
                                    }
                                }
                            } else {
                                llTeamDetailsEnforce.setVisibility(View.GONE);
                            }

                            //设置显示页面对应的状态
                            setTeamInfor(response.getData().getInfo());
                            // The tourist block sits inside the guides null check, so tourists are
                            // shown only when a guides list is present. For example, 5 tourists
                            // produce 2 rows, a visible "see more" button and the title
                            // "游客信息(5人)".
                            if (response.getData().getGuides() != null) {
                                if (response.getData().getGuides().size() > 0) {
                                    mGuideAdapter.setNewData(response.getData().getGuides());
                                }
                                if (response.getData().getTourists().size() > 0) {
                                    // The cast requires the deserialized tourist list to be an
                                    // ArrayList, since it is later put into a Bundle as a
                                    // parcelable list.
                                    touristsBeans = (ArrayList<GuideTeamMsgEty.TouristsBean>) response.getData().getTourists();
                                    if (response.getData().getTourists().size() <= 2) {
                                        mTVCheckMoreVisitor.setVisibility(View.GONE);
                                        mTouristAdapter.setNewData(touristsBeans);
                                        tv_Tour_title.setText("游客信息(" + response.getData().getTourists().size() + "人)");
                                    } else {
                                        mTVCheckMoreVisitor.setVisibility(View.VISIBLE);
                                        mTouristAdapter.setNewData(response.getData().getTourists().subList(0, 2));
                                        tv_Tour_title.setText("游客信息(" + response.getData().getTourists().size() + "人)");
                                    }
                                }
                            }
                            // Empty bus or itinerary lists skip setNewData, so those sections keep
                            // whatever the previous load showed.
                            if (response.getData().getBus().size() > 0) {
                                mCarAdapter.setNewData(response.getData().getBus());
                            }

                            if (response.getData().getTripTypeInfoList().size() > 0) {
                                mTripAdapter.setNewData(response.getData().getTripTypeInfoList());
                            }
                        }
                    }
                }, this::handleError);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Releases the ButterKnife binding after the view is destroyed; getData's subscription has
     * already ended at DESTROY_VIEW.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * 审核/盖章 盖章通过
     *
     * @param id    团队id
     * @param state 状态
     * @param msg   信息
     */
    private void valid(String id, String state, String msg) {
        // Sends the review result code and reason for the team id and toasts the server outcome;
        // the page data is not reloaded here.
        RetrofitHelper.getApiService().getChangeState(id, state, msg)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.getCode() == 0) {
                        ToastUtils.showLong("操作成功");

                    } else {
                        ToastUtils.showLong(response.getMessage());
                    }
                }, this::handleError);
    }
}
