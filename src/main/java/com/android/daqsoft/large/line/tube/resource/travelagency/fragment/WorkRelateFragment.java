/*
 * Loads one guide's work-related details by id and writes them into a fixed set of labeled rows.
 * The id comes from getInstance, or from arguments when it is null at the time the page turns
 * visible. Every visible event sends a new detail request with a progress indicator. A successful
 * reply is stored in guideDetail and copied into the rows one field at a time by bindData, and a
 * non-zero code shows the server message. The row fields are bound in onCreateView and released in
 * onDestroyView.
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
import com.android.daqsoft.large.line.tube.http.RetrofitHelper;
import com.android.daqsoft.large.line.tube.resource.travelagency.bean.GuideDetail;
import com.android.daqsoft.large.line.tube.view.ComplaintItemView;
import com.example.tomasyb.baselib.base.BaseFragment;
import com.example.tomasyb.baselib.net.common.ProgressUtils;
import com.example.tomasyb.baselib.util.ObjectUtils;
import com.example.tomasyb.baselib.util.ToastUtils;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class WorkRelateFragment extends BaseFragment {

    @BindView(R.id.study_certificate)
    ComplaintItemView studyCertificate;
    @BindView(R.id.major)
    ComplaintItemView major;
    @BindView(R.id.graduate_from)
    ComplaintItemView graduateFrom;
    @BindView(R.id.guide_type)
    ComplaintItemView guideType;
    @BindView(R.id.anchored_unit_type)
    ComplaintItemView anchoredUnitType;
    @BindView(R.id.anchored_unit_name)
    ComplaintItemView anchoredUnitName;
    @BindView(R.id.unit_contact_phone)
    ComplaintItemView unitContactPhone;
    @BindView(R.id.work_belongs_area)
    ComplaintItemView workBelongsArea;
    @BindView(R.id.speciality)
    ComplaintItemView speciality;
    @BindView(R.id.for_foreign)
    ComplaintItemView forForeign;
    @BindView(R.id.leader_qualifications)
    ComplaintItemView leaderQualifications;
    @BindView(R.id.leader_type)
    ComplaintItemView leaderType;
    @BindView(R.id.passport_number)
    ComplaintItemView passportNumber;
    @BindView(R.id.passport_organize)
    ComplaintItemView passportOrganize;
    @BindView(R.id.passport_time)
    ComplaintItemView passportTime;
    @BindView(R.id.passport_end_time)
    ComplaintItemView passportEndTime;
    @BindView(R.id.to_taiwan_card_number)
    ComplaintItemView toTaiwanCardNumber;
    @BindView(R.id.taiwan_org)
    ComplaintItemView taiwanOrg;
    @BindView(R.id.taiwan_time)
    ComplaintItemView taiwanTime;
    @BindView(R.id.taiwan_end_time)
    ComplaintItemView taiwanEndTime;
    @BindView(R.id.hk_card_number)
    ComplaintItemView hkCardNumber;
    @BindView(R.id.hk_org)
    ComplaintItemView hkOrg;
    @BindView(R.id.hk_time)
    ComplaintItemView hkTime;
    @BindView(R.id.hk_end_time)
    ComplaintItemView hkEndTime;
    @BindView(R.id.resource_status)
    ComplaintItemView resourceStatus;
    /**
     * Set directly by getInstance; it is null after the system recreates the fragment, until
     * onVisible reads it back from arguments.
     */
    private String mId;
    /**
     * Holds the last successful reply; bindData reads every row value from it and from its nested
     * guide object.
     */
    GuideDetail guideDetail;
    /**
     * Kept from onCreateView so that onDestroyView can release the same bindings.
     */
    Unbinder unbinder;


    /**
     * The id is stored in a field and in arguments, so it survives the fragment being
     * recreated.
     */
    public static WorkRelateFragment getInstance(String id) {
        WorkRelateFragment fragment = new WorkRelateFragment();
        // The field gives the first load its id without a bundle lookup; the argument copy covers
        // recreation.
        fragment.mId = id;
        Bundle args = new Bundle();
        args.putString("id", id);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected void initView() {

    }

    @Override
    protected void onVisible() {
        super.onVisible();
        // Falls back to arguments only when the field is null, so an id set by getInstance is
        // kept.
        if (mId == null && getArguments() != null) {
            mId = getArguments().getString("id");
        }
        // Runs on every visible event, so coming back to this page refetches the detail and
        // rebinds all rows.
        getDeatil(mId);
    }

    private void getDeatil(String id) {
        RetrofitHelper.getApiService().getGuideDetail(id)
                .compose(ProgressUtils.applyProgressBar(getActivity(), true))
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // Closes the progress shown through applyProgressBar before any row is
                    // changed.
                    ProgressUtils.dismissProgress();
                    // Code 0 with empty data changes no rows and shows no toast; the rows keep
                    // whatever they showed before.
                    if (response.getCode() == 0 && ObjectUtils.isNotEmpty(response.getData())) {
                        if (response.getData()!=null) {
                            guideDetail = response.getData();
                            bindData();
                        }
                    } else {
                        if (response.getCode() != 0) {
                            ToastUtils.showShortCenter(response.getMessage());
                        }
                    }
                }, throwable -> handleError(throwable));

    }

    private void bindData() {
        studyCertificate.setContent(guideDetail.getEducation());
        // From here on, rows mix top-level values with values from the nested guide object, and
        // this method expects getGuide() to be present.
        major.setContent(guideDetail.getGuide().getProfession());
        graduateFrom.setContent(guideDetail.getGuide().getGraduatedSchool());
        guideType.setContent(guideDetail.getGuideType());
        anchoredUnitType.setContent(guideDetail.getAffiliationType());
        anchoredUnitName.setContent(guideDetail.getAffiliationName());
        unitContactPhone.setContent(guideDetail.getGuide().getUnitPhone());
        workBelongsArea.setContent(guideDetail.getRegion());
        speciality.setContent(guideDetail.getGuide().getSpecialty());
        forForeign.setContent(guideDetail.getForeignAffairs());
        leaderQualifications.setContent(guideDetail.getTeamQualification());
        leaderType.setContent(guideDetail.getLeader());
        // The passport, Taiwan and Hong Kong–Macao rows each take a number, an issuing organ, an
        // issue date and an end date, in that order.
        passportNumber.setContent(guideDetail.getGuide().getPassportNo());
        passportOrganize.setContent(guideDetail.getGuide().getPassportOrgan());
        passportTime.setContent(guideDetail.getGuide().getPassportIssueDate());
        passportEndTime.setContent(guideDetail.getGuide().getPassportEnd());
        toTaiwanCardNumber.setContent(guideDetail.getGuide().getTaiwanNo());
        taiwanOrg.setContent(guideDetail.getGuide().getTaiwanOrgan());
        taiwanTime.setContent(guideDetail.getGuide().getTaiwanIssueDate());
        taiwanEndTime.setContent(guideDetail.getGuide().getTaiwanEnd());
        hkCardNumber.setContent(guideDetail.getGuide().getHkMacaoNo());
        hkOrg.setContent(guideDetail.getGuide().getHkMacaoOrgan());
        hkTime.setContent(guideDetail.getGuide().getHkMacaoIssueDate());
        hkEndTime.setContent(guideDetail.getGuide().getHkMacaoEnd());
        // Status is last and is read from the top-level object, not the nested guide.
        resourceStatus.setContent(guideDetail.getStatus());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class inflates the layout given by getLayoutResource; the fields are then bound
        // to that view, and the unbinder is kept for teardown.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        // The base teardown runs first, and the row fields are released afterwards.
        super.onDestroyView();
        // Unbinding after the view is destroyed clears the bound view fields; the detail request
        // ends at DESTROY_VIEW, so a later reply does not reach bindData.
        unbinder.unbind();
    }

    @Override
    protected int getLayoutResource() {
        // This layout must contain every row id bound in onCreateView, or binding throws when the
        // view is created.
        return R.layout.fragment_work_relate;
    }

    @Override
    public void initPresenter() {

    }
}
