/*
 * Builds a team travel detail screen and fills it from one network request. initView reads the
 * travel type and id, sets up four non-scrolling lists (guides, tourists, itinerary days,
 * vehicles) inside one NestedScrollView, then calls getData, whose main-thread callback hands each
 * non-empty part of the response to its adapter. Team info is shown by a child fragment that
 * setTeamInfor picks by team type and adds into the frame_info container. Each section header
 * click in onViewClicked collapses or expands its list. A floating top image slides in or out with
 * the scroll direction and scrolls the page back to the top when tapped.
 */
package com.android.daqsoft.large.line.tube.resource.management.agency.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.guide.GuideVisitorsActivity;
import com.android.daqsoft.large.line.tube.guide.entity.GuideTeamMsgEty;
import com.android.daqsoft.large.line.tube.http.RetrofitHelper;
import com.android.daqsoft.large.line.tube.resource.management.agency.fragment.teamInformation.TeamInformaiton1Fragment;
import com.android.daqsoft.large.line.tube.resource.management.agency.fragment.teamInformation.TeamInformaiton2Fragment;
import com.android.daqsoft.large.line.tube.resource.management.agency.fragment.teamInformation.TeamInformaiton3Fragment;
import com.android.daqsoft.large.line.tube.resource.management.agency.fragment.teamInformation.TeamInformaiton4Fragment;
import com.example.tomasyb.baselib.adapter.BaseQuickAdapter;
import com.example.tomasyb.baselib.adapter.BaseViewHolder;
import com.example.tomasyb.baselib.base.BaseFragment;
import com.example.tomasyb.baselib.net.entity.BaseResponse;
import com.example.tomasyb.baselib.util.ActivityUtils;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class ResourceTeamTravelDetailFragment extends BaseFragment {

    @BindView(R.id.frame_info)
    FrameLayout framInfo;
    @BindView(R.id.netscrollview)
    NestedScrollView mScrollview;
    @BindView(R.id.rv_guide)
    RecyclerView mRvGuide;
    @BindView(R.id.rv_tourist)
    RecyclerView mRvTourist;
    @BindView(R.id.check_more_visitor)
    TextView mTVCheckMoreVisitor;
    @BindView(R.id.tv_youketag)
    TextView tv_Tour_title;
    @BindView(R.id.rv_rout)
    RecyclerView mRvRoute;
    @BindView(R.id.img_top)
    ImageView mImgTop;
    /**
     * All four adapters start with null data and get rows only in getData. A part of the response
     * that comes back empty skips setNewData, so that list keeps whatever rows it already had.
     */
    private BaseQuickAdapter<GuideTeamMsgEty.BusBean, BaseViewHolder> mCarAdapter;
    private BaseQuickAdapter<GuideTeamMsgEty.GuidesBean, BaseViewHolder> mGuideAdapter;
    private BaseQuickAdapter<GuideTeamMsgEty.TouristsBean, BaseViewHolder> mTouristAdapter;
    private BaseQuickAdapter<GuideTeamMsgEty.TripTypeInfoListBean, BaseViewHolder> mTripAdapter;
    /**
     * Starts empty. initView reads it back from the arguments with an empty fallback, which is
     * also what Bundle.getString returns when the stored value is null.
     */
    private String mId = "";
    /**
     * Holds the full tourist list from the last successful response. The check-more click passes
     * this list on, and onViewClicked uses its size to decide whether the check-more link comes
     * back when the section is expanded.
     */
    private ArrayList<GuideTeamMsgEty.TouristsBean> touristsBeans;
    /**
     * Child fragment manager set in initView. setTeamInfor uses it, so the info fragment is owned
     * by this fragment rather than by the activity.
     */
    private FragmentManager fm;
    @BindView(R.id.rv_car)
    RecyclerView mRvCar;
    @BindView(R.id.img_more_team)
    ImageView mImgTeam;
    @BindView(R.id.img_more_guide)
    ImageView img_more_guide;
    @BindView(R.id.img_more_xinc)
    ImageView img_more_xinc;
    @BindView(R.id.img_more_guideer)
    ImageView img_more_guideer;
    @BindView(R.id.img_more_car)
    ImageView img_more_car;
    /**
     * Records whether the top image was last slid in (true) or out (false). The scroll listener
     * only starts an animation when the direction disagrees with this flag, so continuous
     * scrolling in one direction does not restart the animation on every event.
     */
    private boolean isShow = true;
    /**
     * Sent as the first parameter of the detail request, before mId.
     */
    private String travelType;

    /**
     * Fields are also kept in the arguments, so travelType and mId survive if the system
     * recreates the fragment.
     */
    public static ResourceTeamTravelDetailFragment getInstance(String travelType,String mId) {
        ResourceTeamTravelDetailFragment resourceTeamTravelDetailFragment = new ResourceTeamTravelDetailFragment();
        resourceTeamTravelDetailFragment.travelType = travelType;
        resourceTeamTravelDetailFragment.mId = mId;
        Bundle args = new Bundle();
        args.putString("travelType", travelType);
        args.putString("mId", mId);
        resourceTeamTravelDetailFragment.setArguments(args);
        return resourceTeamTravelDetailFragment;
    }


    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_resource_teamtraveldetails;
    }

    @Override
    public void initPresenter() {

    }


    @Override
    protected void initView() {
        fm = getChildFragmentManager();
        // Arguments take priority over the fields set in getInstance. A fragment the system
        // recreates has its fields reset, and this restores the same values.
        if (getArguments() != null) {
            travelType = getArguments().getString("travelType");
            mId = getArguments().getString("mId", "");
        }
        // The adapters must exist before getData runs, because the response callback calls
        // setNewData on them.
        initGuideAdapter();
        initTouristAdapter();
        initTripAdapter();
        initCarAdapter();
        getData(travelType);
        // Moves the image right by its width plus 1120 pixels. If layout has not happened yet,
        // getWidth returns 0 and the offset is just 1120.
        mImgTop.animate().translationX(mImgTop.getWidth() + 1120);
        mScrollview.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {

            //手指向上滑
            int d = scrollY - oldScrollY;
            if (d > 0 && isShow) {
                isShow = false;
                mImgTop.animate().translationX(mImgTop.getWidth() + 20);
            }
            //手指向下滑
            else if (d < 0 && !isShow) {
                isShow = true;
                mImgTop.animate().translationX(0);
            } else if (scrollY == 0) {
                mImgTop.animate().translationX(mImgTop.getWidth() + 20);
            }
        });

    }

    private void initTripAdapter() {
        // canScrollVertically returns false so the list never scrolls on its own; vertical drags
        // are left to the enclosing NestedScrollView. The other lists, including the nested ones,
        // use the same setup.
        mRvRoute.setLayoutManager(new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // Each day row holds a list of stops, and each stop holds a list of places. Both inner
        // levels get a new adapter every time a row is bound, so they always reflect the item
        // being shown.
        mTripAdapter = new BaseQuickAdapter<GuideTeamMsgEty.TripTypeInfoListBean, BaseViewHolder>(R.layout.item_team_detail_msg_head, null){
            @Override
            protected void convert(BaseViewHolder helper, GuideTeamMsgEty.TripTypeInfoListBean item) {
                // Day label: "第" + day + "天" reads "Day N".
                helper.setText(R.id.tv_day_tag, "第" + item.getDay() + "天");
                RecyclerView mrv = helper.getView(R.id.rv_trip_rv);

                // Makes the inner list not focusable, so binding it does not pull focus into it.
                mrv.setFocusable(false);
                mrv.setLayoutManager(new LinearLayoutManager(mContext){
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                });
                mrv.setAdapter(new BaseQuickAdapter<GuideTeamMsgEty.TripTypeInfoListBean.DatasBean, BaseViewHolder>(R.layout.item_manage_team_detail_msg, item.getDatas()) {
                    @Override
                    protected void convert(BaseViewHolder helpers, GuideTeamMsgEty.TripTypeInfoListBean.DatasBean item) {
                        // Stop label, "Stop N", with the destination shown on the next line.
                        helpers.setText(R.id.tv_state, "第" + item.getSite() + "站点");
                        helpers.setText(R.id.tv_arivecity, item.getDestination());
                        List<GuideTeamMsgEty.TripTypeInfoListBean.DatasBean.TripTypesBean> tripTypes = item.getTripTypes();
                        StringBuilder sb = new StringBuilder();
                        RecyclerView mRvLocations = helpers.getView(R.id.rv_locations);

                        // Joins the place names with "-" and then removes the trailing dash. For
                        // example, names A and B build "A-B-", which becomes "A-B". The size check
                        // keeps deleteCharAt away from an empty builder. A null or empty list
                        // hides the places list instead.
                        if (tripTypes != null && tripTypes.size() > 0) {
                            for (GuideTeamMsgEty.TripTypeInfoListBean.DatasBean.TripTypesBean bean : tripTypes) {
                                sb.append(bean.getName()+"-");
                            }
                            sb.deleteCharAt(sb.length()-1);
                            helpers.setText(R.id.tv_planes, sb.toString());
                            mRvLocations.setLayoutManager(new LinearLayoutManager(mContext){
                                @Override
                                public boolean canScrollVertically() {
                                    return false;
                                }
                            });
                            mRvLocations.setAdapter(new BaseQuickAdapter<GuideTeamMsgEty.TripTypeInfoListBean.DatasBean.TripTypesBean, BaseViewHolder>(R.layout.item_manage_team_detail_msg_locations, tripTypes) {
                                @Override
                                protected void convert(BaseViewHolder helpers, GuideTeamMsgEty.TripTypeInfoListBean.DatasBean.TripTypesBean item) {
                                    helpers.setText(R.id.tv_name, item.getName());
                                    // Maps the type code to a label. The codes are matched exactly
                                    // as written ("sencery", "hotel", "shoping", "rest"); any
                                    // other value leaves tv_label as it was.
                                    switch (item.getType()) {
                                        case "sencery":
                                            helpers.setText(R.id.tv_label, "景区名称");
                                            break;
                                        case "hotel":
                                            helpers.setText(R.id.tv_label, "酒店名称");
                                            break;
                                        case "shoping":
                                            helpers.setText(R.id.tv_label, "购物场所");
                                            break;
                                        case "rest":
                                            helpers.setText(R.id.tv_label, "娱乐场所");
                                            break;
                                    }
                                }
                            });
                            mRvLocations.setVisibility(View.VISIBLE);
                        }else {
                            mRvLocations.setVisibility(View.GONE);
                        }
                    }
                });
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
        // Created once here, before any data arrives, so the response handler and the check-more
        // listener always share the same list instance.
        touristsBeans = new ArrayList<GuideTeamMsgEty.TouristsBean>();
        mTouristAdapter = new BaseQuickAdapter<GuideTeamMsgEty.TouristsBean, BaseViewHolder>(R.layout.item_guide_tourrs_info, null) {
            @Override
            protected void convert(BaseViewHolder helper, GuideTeamMsgEty.TouristsBean item) {
                // A sex value of "1" selects the male icon; any other value selects the female
                // icon. The guide adapter below uses the same rule.
                if (item.getSex().equals("1")) {
                    helper.setImageResource(R.id.iv_type, R.mipmap.usercenter_icon_male);
                } else {
                    helper.setImageResource(R.id.iv_type, R.mipmap.usercenter_icon_female);
                }
                helper.setText(R.id.tv_name, item.getName());
                helper.setText(R.id.tv_pin_firstname, item.getPinyinSurname());
                helper.setText(R.id.tv_pin_lastname, item.getPinyinName());
                // Concatenating with "" turns the birthday into text whatever its type; a null
                // birthday shows as "null".
                helper.setText(R.id.tv_birstaday, item.getBirthday() + "");
                helper.setText(R.id.tv_idcard, item.getIdCard());
                helper.setText(R.id.tv_phone, item.getPhone());
                helper.setText(R.id.id_card_type, item.getTypeName() + ":");
            }
        };
        mRvTourist.setAdapter(mTouristAdapter);
        // Passes the full tourist list, not only the two rows on screen. putParcelableArrayList
        // only compiles because TouristsBean is Parcelable.
        mTVCheckMoreVisitor.setOnClickListener(v -> {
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

    private void initCarAdapter() {
        mRvCar.setLayoutManager(new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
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
        // bindUntilEvent(DESTROY) disposes the request when the fragment is destroyed, so the
        // callback never runs against released views. The request runs on the io scheduler, and
        // results are delivered on the main thread where the views are updated. A non-zero code
        // updates nothing.
        RetrofitHelper.getApiService()
                .getManagementTeamDetail(travelType, mId)
                .compose(this.<BaseResponse<GuideTeamMsgEty>>bindUntilEvent(FragmentEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.getCode() == 0) {//成功
                        // Team info is set first and without any emptiness check; each list below
                        // is only replaced when it has at least one entry.
                        setTeamInfor(response.getData().getInfo());
                        if (response.getData().getGuides().size() > 0) mGuideAdapter.setNewData(response.getData().getGuides());
                        if (response.getData().getTourists().size() > 0) {
                            touristsBeans.clear();
                            touristsBeans.addAll(response.getData().getTourists());
                            // With fewer than two tourists, the link is hidden and every tourist
                            // is shown. Otherwise only the first two are shown through subList.
                            // For example, with 5 tourists, rows 0 and 1 appear and the title
                            // reads "游客信息(5人)", the total count. The link's visibility is not
                            // changed in the else branch.
                            if (response.getData().getTourists().size() < 2) {
                                mTVCheckMoreVisitor.setVisibility(View.GONE);
                                mTouristAdapter.setNewData(touristsBeans);
                                tv_Tour_title.setText("游客信息(" + touristsBeans.size() + "人)");
                            } else {
                                mTouristAdapter.setNewData(response.getData().getTourists().subList(0, 2));
                                tv_Tour_title.setText("游客信息(" + touristsBeans.size() + "人)");
                            }
                        }
                        if (response.getData().getBus().size() > 0) mCarAdapter.setNewData(response.getData().getBus());
                        if (response.getData().getTripTypeInfoList().size() > 0) mTripAdapter.setNewData(response.getData().getTripTypeInfoList());
                    }
                }, e -> {
                    handleError(e);
                });
    }

    /**
     * Chooses the info fragment by team type. teamType_1, teamType_6 and any unlisted value use
     * TeamInformaiton1Fragment; teamType_2, 3, 4, 5 and 7 use TeamInformaiton4Fragment; teamType_8
     * uses TeamInformaiton3Fragment; teamType_9 uses TeamInformaiton2Fragment.
     */
    private void setTeamInfor(GuideTeamMsgEty.InfoBean info) {
        FragmentTransaction ft = fm.beginTransaction();
        String teamType = info.getTeamType();
        Fragment informaiton1Fragment;
        if (teamType.equals("teamType_1")) {
            informaiton1Fragment = TeamInformaiton1Fragment.getInstance(info);

        } else if (teamType.equals("teamType_2") || teamType.equals("teamType_7") || teamType.equals("teamType_3") || teamType.equals("teamType_4") || teamType.equals("teamType_5")) {
            informaiton1Fragment = TeamInformaiton4Fragment.getInstance(info);
        } else if (teamType.equals("teamType_6")) {
            informaiton1Fragment = TeamInformaiton1Fragment.getInstance(info);
        } else if (teamType.equals("teamType_8")) {
            informaiton1Fragment = TeamInformaiton3Fragment.getInstance(info);
        } else if (teamType.equals("teamType_9")) {
            informaiton1Fragment = TeamInformaiton2Fragment.getInstance(info);
        } else {
            informaiton1Fragment = TeamInformaiton1Fragment.getInstance(info);
        }
        ft.add(R.id.frame_info, informaiton1Fragment);
        // commitNowAllowingStateLoss adds the fragment at once rather than queuing it, even if
        // state has already been saved.
        ft.commitNowAllowingStateLoss();
    }


    /**
     * One handler serves all six clickable views. Each header hides its section and shows the
     * "open" arrow if the section is on screen, and otherwise shows it with the "close" arrow.
     * isShown is also false when any ancestor is hidden, so in that case a click takes the expand
     * branch.
     */
    @OnClick({R.id.rl_teammsg, R.id.rl_guide, R.id.rl_routemsg, R.id.rl_people,R.id.rl_car,R.id.img_top})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_car:
                if (mRvCar.isShown()) {
                    img_more_car.setImageResource(R.mipmap.common_form_arrow_open);
                    mRvCar.setVisibility(View.GONE);
                } else {
                    img_more_car.setImageResource(R.mipmap.common_form_arrow_close);
                    mRvCar.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.img_top:
                // Smoothly scrolls the content back to the top. At scrollY 0 the scroll listener
                // slides the image away again.
                mScrollview.smoothScrollTo(0, 0);
                break;
            case R.id.rl_teammsg:
                if (framInfo.isShown()) {
                    mImgTeam.setImageResource(R.mipmap.common_form_arrow_open);
                    framInfo.setVisibility(View.GONE);
                } else {
                    framInfo.setVisibility(View.VISIBLE);
                    mImgTeam.setImageResource(R.mipmap.common_form_arrow_close);
                }
                break;
            case R.id.rl_guide:
                if (mRvGuide.isShown()) {
                    img_more_guide.setImageResource(R.mipmap.common_form_arrow_open);
                    mRvGuide.setVisibility(View.GONE);
                } else {
                    mRvGuide.setVisibility(View.VISIBLE);
                    img_more_guide.setImageResource(R.mipmap.common_form_arrow_close);
                }
                break;
            case R.id.rl_routemsg:
                if (mRvRoute.isShown()) {
                    img_more_xinc.setImageResource(R.mipmap.common_form_arrow_open);
                    mRvRoute.setVisibility(View.GONE);

                } else {
                    img_more_xinc.setImageResource(R.mipmap.common_form_arrow_close);
                    mRvRoute.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.rl_people:
                // Collapsing the tourist section also hides the check-more link. Expanding it
                // brings the link back only when more than two tourists are held, for example 3 or
                // more.
                if (mRvTourist.isShown()) {
                    img_more_guideer.setImageResource(R.mipmap.common_form_arrow_open);
                    mRvTourist.setVisibility(View.GONE);
                    mTVCheckMoreVisitor.setVisibility(View.GONE);

                } else {
                    img_more_guideer.setImageResource(R.mipmap.common_form_arrow_close);
                    mRvTourist.setVisibility(View.VISIBLE);
                    if (touristsBeans.size() > 2) {
                        mTVCheckMoreVisitor.setVisibility(View.VISIBLE);
                    }

                }
                break;
        }
    }

}
