/*
 * Shows the base record of one travel agency resource as a column of ComplaintItemView rows. Each
 * time the fragment becomes visible to the user, setUserVisibleHint resolves the resource id and
 * getData requests the record on an io thread. The response is handled on the main thread, stored
 * in mBaseInformation and copied field by field into the rows by bindData. The rows are bound with
 * ButterKnife in onCreateView and released through the stored Unbinder in onDestroyView, so every
 * row access must fall between those two calls.
 */
package com.android.daqsoft.large.line.tube.resource.travelagency.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.common.pagination.StringUtils;
import com.android.daqsoft.large.line.tube.http.RetrofitHelper;
import com.android.daqsoft.large.line.tube.resource.travelagency.bean.AgencyBaseInformation;
import com.android.daqsoft.large.line.tube.view.ComplaintItemView;
import com.example.tomasyb.baselib.base.BaseFragment;
import com.example.tomasyb.baselib.net.common.ProgressUtils;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

/**
 * 旅行社基本信息
 */
public class AgencyBaseInformationFragment extends BaseFragment {
    @BindView(R.id.chinese_name)
    ComplaintItemView chineseName;
    @BindView(R.id.english_name)
    ComplaintItemView englishName;
    @BindView(R.id.agency_type)
    ComplaintItemView agencyType;
    @BindView(R.id.agency_level)
    ComplaintItemView agencyLevel;
    @BindView(R.id.resource_status)
    ComplaintItemView resourceStatus;
    @BindView(R.id.agency_belongs)
    ComplaintItemView agencyBelongs;
    @BindView(R.id.agency_belongs_area)
    ComplaintItemView agencyBelongsArea;
    @BindView(R.id.agency_address)
    ComplaintItemView agencyAddress;
    @BindView(R.id.unified_management_code)
    ComplaintItemView unifiedManagementCode;
    @BindView(R.id.management_number)
    ComplaintItemView managementNumber;
    @BindView(R.id.management_business)
    ComplaintItemView managementbusiness;
    @BindView(R.id.comply_type)
    ComplaintItemView complyType;
    @BindView(R.id.register_time)
    ComplaintItemView registerTime;
    @BindView(R.id.register_money)
    ComplaintItemView registerMoney;
    @BindView(R.id.register_location)
    ComplaintItemView registerLocation;
    @BindView(R.id.legal_person)
    ComplaintItemView legalPerson;
    @BindView(R.id.identify_type)
    ComplaintItemView identifyType;
    @BindView(R.id.identify_number)
    ComplaintItemView identifyNumber;
    @BindView(R.id.legal_person_photo)
    ComplaintItemView legalPersonPhoto;
    @BindView(R.id.tv_lat)
    ComplaintItemView tvLat;
    /**
     * 资源id
     */
    private String mId;
    /**
     * Latest record received; it is replaced on each non-null response and read only by bindData,
     * so it must be set before bindData runs.
     */
    AgencyBaseInformation mBaseInformation;
    /**
     * Handle returned by ButterKnife.bind in onCreateView; onDestroyView uses it to clear the view
     * fields.
     */
    Unbinder unbinder;

    /**
     * 获取实例
     */
    public static AgencyBaseInformationFragment getInstance(String id) {
        // The id is also kept in the arguments, so it is restored if the system recreates the
        // fragment.
        AgencyBaseInformationFragment baseInformationFragment = new AgencyBaseInformationFragment();
        // Only instances built by this factory get mId directly; an instance the system recreates
        // starts with mId null and reads it back from the arguments in setUserVisibleHint.
        baseInformationFragment.mId = id;
        Bundle args = new Bundle();
        args.putString("id", id);
        baseInformationFragment.setArguments(args);
        return baseInformationFragment;
    }

    @Override
    public void initPresenter() {
    }

    @Override
    protected void initView() {
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // A new request is sent every time the fragment turns visible, so switching back to this
        // page reloads and rebinds the data; becoming hidden does nothing.
        if (isVisibleToUser){
            // The arguments are read only while the field is still null, which covers the
            // recreated-instance case; a null id with no arguments is passed on unchanged.
            if (mId == null && getArguments() != null) {
                mId = getArguments().getString("id");
            }
            getData("", mId);
        }
    }

    /**
     * 获取网络的数据
     */
    private void getData(String isAll, String id) {
        // The subscription is tied to the DESTROY_VIEW event, so a response that arrives after the
        // view is destroyed is dropped instead of touching its views.
        RetrofitHelper.getApiService().getAgencyBaseInformation(isAll, id)
                .compose(this.bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseResponse -> {
                    // On this path the progress indicator is dismissed only after a successful
                    // response; failures go to handleError.
                    ProgressUtils.dismissProgress();
                    // A response with null data is ignored, leaving mBaseInformation and the rows
                    // with whatever the previous load put there.
                    if (baseResponse.getData() != null){
                        mBaseInformation = baseResponse.getData();
                        bindData();
                    }
                }, this::handleError);
    }


    /**
     * 绑定数据
     */
    private void bindData() {
        // 中文名称
        chineseName.setContent(mBaseInformation.getTravel().getName());
        // 英文名称
        englishName.setContent(mBaseInformation.getTravel().getEnglishName());
        // 旅行社类型
        agencyType.setContent(mBaseInformation.getTravelType());
        // 类型为travelLevel_4时隐藏所属开发规划
        if (mBaseInformation.getTravel().getType().equals("travelLevel_4")){
            // The else branch is needed because the same view is rebound on every reload: a row
            // hidden for one record must be shown again when a later record has another type.
            agencyBelongs.setVisibility(View.GONE);
        } else {
            agencyBelongs.setVisibility(View.VISIBLE);
        }
        // 旅行社等级
        agencyLevel.setContent(mBaseInformation.getTravelLevel());
        // 资源状态
        resourceStatus.setContent(mBaseInformation.getStatus());
        // 所属开发规划
        agencyBelongs.setContent(mBaseInformation.getTop());
        // 所属区域
        agencyBelongsArea.setContent(mBaseInformation.getRegion());
        // 地址
        agencyAddress.setContent(mBaseInformation.getTravel().getAddress());
        // 统一社会信用代码
        unifiedManagementCode.setContent(mBaseInformation.getTravel().getCreditCode());
        // 经营许可证编号
        managementNumber.setContent(mBaseInformation.getTravel().getPermitNumber());
        // 许可业务
        managementbusiness.setContent(mBaseInformation.getLicenseBusiness());
        //工商注册登记类型
        complyType.setContent(mBaseInformation.getTravelregType());
        // 注册时间
        registerTime.setContent(mBaseInformation.getTravel().getRegisteredTime());
        // 注册资金
        registerMoney.setContentWithUnit(mBaseInformation.getTravel().getRegisteredCapital(), "万元");
        // 注册地址
        registerLocation.setContent(mBaseInformation.getTravel().getRegisteredAddress());
        // 法定代表人
        legalPerson.setContent(mBaseInformation.getTravel().getLegalRepresent());
        // 证件类型
        identifyType.setContent(mBaseInformation.getTravelCertType());
        // 证件号码
        identifyNumber.setContent(mBaseInformation.getTravel().getRepresentCertNo());
        // 经纬度
        if (!StringUtils.isEmpty(mBaseInformation.getTravel().getLat())&&!StringUtils.isEmpty(mBaseInformation.getTravel().getLng())){
            // Longitude comes first, so lng "104.06" and lat "30.67" display as "104.06,30.67"; if
            // either one is empty, the row gets null content instead.
            tvLat.setContent(mBaseInformation.getTravel().getLng()+","+mBaseInformation.getTravel().getLat());
        } else {
            tvLat.setContent(null);
        }
        // The single photo URL is wrapped in a one-element list because setPictureList takes a
        // list; with an empty photo the call is skipped and the picture row is not touched.
        if (!StringUtils.isEmpty(mBaseInformation.getTravel().getLegalPhoto())){
            ArrayList<String> list = new ArrayList<>();
            list.add(mBaseInformation.getTravel().getLegalPhoto());
            //法人图片
            legalPersonPhoto.setPictureList(list);
        }
    }

    @Override
    protected int getLayoutResource() {
        // Layout id supplied to the base class; every id bound above must exist in it, since the
        // binding requires each one.
        return R.layout.fragment_agency_base_information;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class creates the view first, and binding must follow it, because every
        // ComplaintItemView field is null until the next line runs.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding resolves each @BindView id in this view and keeps the returned Unbinder for
        // onDestroyView.
        unbinder = ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The views are unbound after the base class finishes tearing down; the request ends at
        // DESTROY_VIEW, so a response that arrives later does not reach these null fields.
        unbinder.unbind();
    }
}
