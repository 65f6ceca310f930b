/*
 * Shows one complaint in four collapsible sections and submits the handler's acceptance decision
 * to the server. initView builds the child fragments for the current role, wires the submit button
 * of the deal fragment, and then loads the complaint with getComplaintDetail. That load stores the
 * result in complaintDetail and passes it to each child fragment that exists. On submit, the
 * chosen accept state decides which deal sub-fragment supplies the inputs. bindParam builds the
 * decision fields, bindAccepteCommParam adds the complaint fields, and saveComplaint posts them
 * and closes the detail screen on success.
 */
package com.android.daqsoft.large.line.tube.complaints.fragment;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.complaints.Entity.ComplaintDetail;
import com.android.daqsoft.large.line.tube.complaints.activity.ComplaintDetailActivity;
import com.android.daqsoft.large.line.tube.complaints.activity.ComplaintTransferToCaseActivity;
import com.android.daqsoft.large.line.tube.complaints.fragment.dealFragments.BaseDealFragment;
import com.android.daqsoft.large.line.tube.http.RetrofitHelper;
import com.example.tomasyb.baselib.net.common.ProgressUtils;
import com.example.tomasyb.baselib.util.ActivityUtils;
import com.example.tomasyb.baselib.util.ObjectUtils;
import com.example.tomasyb.baselib.util.SPUtils;
import com.example.tomasyb.baselib.util.StringUtils;
import com.example.tomasyb.baselib.util.TimeUtils;
import com.example.tomasyb.baselib.util.ToastUtils;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

/**
 * Acceptance view of a complaint; the role value (compared with "LYJ" throughout) decides both
 * which child fragments are built and where submitted values come from.
 */
public class ComplaintInformationAcceptFragment extends BaseDealFragment {


    @BindView(R.id.label_information)
    TextView labelInformation;
    @BindView(R.id.label_target)
    TextView labelTarget;
    @BindView(R.id.label_situation)
    TextView labelSituation;
    @BindView(R.id.label_accept)
    TextView labelAccept;
    @BindView(R.id.diver1)
    View diver1;
    @BindView(R.id.diver2)
    View diver2;
    @BindView(R.id.diver3)
    View diver3;
    @BindView(R.id.diver4)
    View diver4;

    @BindView(R.id.frame_target)
    FrameLayout frameTarget;
    @BindView(R.id.frame_situation)
    FrameLayout frameSituation;
    @BindView(R.id.transfer)
    ImageView transfer;
    /**
     * Child fragment manager of this fragment; every show, hide and add below goes through it, so
     * the children belong to this fragment and not to the activity.
     */
    FragmentManager fm;
    /**
     * Found by container id in the child manager rather than created here, so the code expects it
     * to be present once initView runs; it receives the visitor part of the loaded detail.
     */
    ComplaintVisitorInformationFragment fragmentVisitorInformation;
    /**
     * Holds the accept-state selector, the upload view and the per-state input sub-fragments that
     * the submit handler reads; it also owns the submit button itself.
     */
    FragmentAcceptDealFragment fragmentDeal;
    /**
     * Set by getInstance, but null when the system recreates the fragment, which is why initView
     * falls back to getArguments.
     */
    private Bundle bundle;
    private int pageType;

    /**
     * The bundle must hold "id" (the complaint to load) and is later handed to the deal fragment
     * as its arguments; a null bundle throws here. It is also kept as this fragment's arguments, so
     * a fragment the system recreates still finds it.
     */
    public static ComplaintInformationAcceptFragment getInstance(Bundle bundle) {
        ComplaintInformationAcceptFragment instance = new ComplaintInformationAcceptFragment();
        instance.bundle = bundle;
        instance.setArguments(bundle);
        instance.pageType = bundle.getInt("pageType");
        return instance;
    }

    HashMap<String, Object> param = new HashMap<>();
    @BindView(R.id.rl_accept)
    LinearLayout rlAccept;
    /**
     * Of these four children, initView creates only two for a given role: target and step three
     * for "LYJ", step two and situation otherwise. The other two stay null, so every use must
     * check for null or branch on role first.
     */
    ComplaintAcceptDetailTargetFragment complaintAcceptDetailTargetFragment;
    ComplaintAcceptStepThreeFragment complaintAcceptStepThreeFragment;
    ComplaintDetailSituationFragment complaintDetailSituationFragment;
    ComplaintAcceptStepTwoFragment complaintAcceptStepTwoFragment;
    /**
     * Set only by a successful load in getComplaintDetail; the transfer click and
     * bindAccepteCommParam read it and assume the load has finished.
     */
    private ComplaintDetail complaintDetail;

    /**
     * Collects the two network subscriptions so onDestroyView can cancel any still in flight.
     */
    CompositeDisposable compositeDisposable;
    /**
     * Chosen by the submit handler just before saveComplaint runs, and shown only when the server
     * answers with code 0.
     */
    private String toastString = "";


    @Override
    protected void initView() {
        // Restores the bundle after recreation, when getInstance did not run; the "id" read below
        // depends on it.
        if (bundle == null) {
            bundle = getArguments();
        }
        // Only the "LYJ" role gets the transfer-to-case button, because that is the role for which
        // this screen builds editable complaint fields.
        if (role.equals("LYJ")) {
            transfer.setVisibility(View.VISIBLE);
        } else {
            transfer.setVisibility(View.GONE);
        }
        compositeDisposable = new CompositeDisposable();
        fm = getChildFragmentManager();
        fragmentVisitorInformation = (ComplaintVisitorInformationFragment) fm.findFragmentById(R.id.fragment_information);
        fragmentDeal = (FragmentAcceptDealFragment) fm.findFragmentById(R.id.fragment_deal);
        // One transaction adds both role-specific children to the target and situation frames. It
        // runs after commit, so those children are not created immediately, but the detail load
        // below completes later on the main thread.
        FragmentTransaction transaction = fm.beginTransaction();
        if (role.equals("LYJ")) {
            complaintAcceptDetailTargetFragment = new ComplaintAcceptDetailTargetFragment();
            transaction.add(R.id.frame_target, complaintAcceptDetailTargetFragment);
            complaintAcceptStepThreeFragment = new ComplaintAcceptStepThreeFragment();
            transaction.add(R.id.frame_situation, complaintAcceptStepThreeFragment);

        } else {
            complaintAcceptStepTwoFragment = new ComplaintAcceptStepTwoFragment();
            transaction.add(R.id.frame_target, complaintAcceptStepTwoFragment);

            complaintDetailSituationFragment = new ComplaintDetailSituationFragment();
            transaction.add(R.id.frame_situation, complaintDetailSituationFragment);
        }
        labelAccept.setText("投诉受理");
        // Commit comes after both adds, so the two children attach together; the detail load later
        // fills in whichever pair exists.
        transaction.commit();
        rlAccept.setVisibility(View.VISIBLE);
        // Hands the same bundle, including "id", to the deal fragment so it sees the complaint it
        // acts on.
        fragmentDeal.setArguments(bundle);
        String id = bundle.getString("id");

        // Validation on submit: each accept state (skey) reads its own sub-fragment of
        // fragmentDeal. The first empty required input shows a toast and returns before any
        // request is made. For skey "1", only the accept detail text is required before the shared
        // fields are added.
        fragmentDeal.getSubmit().setOnClickListener(v -> {


            // Non-"LYJ" roles can only accept ("1") or return ("5"); any other skey matches no
            // case and nothing is sent.
            if (!role.equals("LYJ")) {
                String skey = fragmentDeal.getState().getSkey();
                if (StringUtils.isEmpty(skey)) {
                    ToastUtils.showLong("请先选择他受理方式");
                    return;
                }
                switch (skey) {
                    case "1":
                        String mark1 = fragmentDeal.complyDealFragment.getMark();
                        if (StringUtils.isEmpty(mark1)) {
                            ToastUtils.showLong("请输入受理详情");
                            return;
                        }
                        String files1 = fragmentDeal.dealUpload.getFiles().toString();
                        toastString = "投诉受理成功";
                        saveComplaint(bindAccepteCommParam(bindParam("", files1, "", "", "", mark1, skey, "")));
                        break;
                    // A return needs both a remark and a reason. The reason goes into bindParam's
                    // first argument, so the server receives it as rejectReason.
                    case "5":
                        String mark = fragmentDeal.complyRejectFragmetn.getMark();
                        if (StringUtils.isEmpty(mark)) {
                            ToastUtils.showLong("请输入退回原因");
                            return;
                        }
                        String files = fragmentDeal.dealUpload.getFiles().toString();
                        String reason = fragmentDeal.complyRejectFragmetn.getReason();
                        if (StringUtils.isEmpty(reason)) {
                            ToastUtils.showLong("请选择退回理由");
                            return;
                        }
                        toastString = "投诉退回成功";
                        saveComplaint(bindAccepteCommParam(bindParam(reason, files, "", "", "", mark, skey, "")));
                        break;
                }
            } else {
                // The "LYJ" role has five states. Each state fills different bindParam slots;
                // worked case: skey "3" with department "A" gives transferReason "A" and an empty
                // departmentType.
                String skey = fragmentDeal.getState().getSkey();
                if (StringUtils.isEmpty(skey)) {
                    ToastUtils.showLong("请先选择受理方式");
                    return;
                }
                switch (skey) {
                    case "1":
                        String mark1 = fragmentDeal.dealOrRejectComplaintFragment.getMark();
                        if (StringUtils.isEmpty(mark1)) {
                            ToastUtils.showLong("请输入受理详情");
                            return;
                        }
                        String files1 = fragmentDeal.dealUpload.getFiles().toString();
                        toastString = "投诉受理成功";
                        saveComplaint(bindAccepteCommParam(bindParam("", files1, "", "", "", mark1, skey, "")));
                        break;
                    // Not accepting needs only the reason; the remark may be empty. The reason is
                    // sent as inadmissableContent.
                    case "2":
                        String mark2 = fragmentDeal.dealIgnorComplaintFragment.getMark();
                        String files2 = fragmentDeal.dealUpload.getFiles().toString();
                        String reason = fragmentDeal.dealIgnorComplaintFragment.getReason();
                        if (StringUtils.isEmpty(reason)) {
                            ToastUtils.showLong("请选择不予受理原因");
                            return;
                        }
                        toastString = "投诉不予受理成功";
                        saveComplaint(bindAccepteCommParam(bindParam("", files2, "", "", reason, mark2, skey, "")));
                        break;
                    // Handover needs a department and a remark, and the department travels in the
                    // transferReason slot.
                    case "3":
                        String files3 = fragmentDeal.dealUpload.getFiles().toString();
                        String selectTransfer = fragmentDeal.dealTransferHandleFragment.getSelectTransfer();
                        if (StringUtils.isEmpty(selectTransfer)) {
                            ToastUtils.showLong("请选择移交部门");
                            return;
                        }
                        String mark3 = fragmentDeal.dealTransferHandleFragment.getMark();
                        if (StringUtils.isEmpty(mark3)) {
                            ToastUtils.showLong("请输入移交备注");
                            return;
                        }
                        toastString = "投诉移交成功";
                        saveComplaint(bindAccepteCommParam(bindParam("", files3, selectTransfer, "", "", mark3, skey, "")));
                        break;
                    // Reassignment needs three inputs, checked in order: department, then detail,
                    // then remark. Worked case: department "B" with detail "C" gives
                    // departmentType "B" and deliverDepartment "C".
                    case "4":
                        String files4 = fragmentDeal.dealUpload.getFiles().toString();
                        String selectTransfer4 = fragmentDeal.dealTurnOrTransferHandleFragment.getSelectTransfer();
                        if (StringUtils.isEmpty(selectTransfer4)) {
                            ToastUtils.showLong("请选择转办部门");
                            return;
                        }
                        String selectTransferDetal = fragmentDeal.dealTurnOrTransferHandleFragment.getSelectTransferDetal();
                        if (StringUtils.isEmpty(selectTransferDetal)) {
                            ToastUtils.showLong("请选择具体信息");
                            return;
                        }
                        String mark4 = fragmentDeal.dealTurnOrTransferHandleFragment.getMark();
                        if (StringUtils.isEmpty(mark4)) {
                            ToastUtils.showLong("请输入转办备注");
                            return;
                        }
                        toastString = "投诉转办成功";
                        saveComplaint(bindAccepteCommParam(bindParam("", files4, "", selectTransfer4, "", mark4, skey, selectTransferDetal)));
                        break;
                    // This return branch checks nothing, so an empty remark or reason is sent as
                    // it is.
                    case "5":
                        String mark = fragmentDeal.dealComplaintFragment.getMark();
                        String files = fragmentDeal.dealUpload.getFiles().toString();
                        String reason0 = fragmentDeal.dealComplaintFragment.getReason();
                        toastString = "投诉退回成功";
                        saveComplaint(bindAccepteCommParam(bindParam(reason0, files, "", "", "", mark, skey, "")));
                        break;
                }
            }
        });


        // Runs last so the click handler is already wired; the load then fills the child fragments
        // and sets complaintDetail.
        getComplaintDetail(id);
    }

    /**
     * Each label toggles its section and swaps the arrow drawable on the label's right edge and
     * the divider under it. The visitor and deal sections are fragments, shown or hidden through a
     * transaction. The target and situation sections are frames, toggled by setting the view's
     * visibility directly.
     */
    @OnClick({R.id.label_information, R.id.label_target, R.id.label_situation, R.id.label_accept, R.id.transfer})
    public void onViewClicked(View view) {
        FragmentTransaction transaction = fm.beginTransaction();
        Drawable drawable_up = getActivity().getResources().getDrawable(R.mipmap.tsxq_zhankai);
        Drawable drawable_down = getActivity().getResources().getDrawable(R.mipmap.tsxq_shousuo);
        switch (view.getId()) {
            case R.id.label_information:
                Drawable drawable_left = getActivity().getResources().getDrawable(R.mipmap.tsxq_icon01);
                if (fragmentVisitorInformation.isVisible()) {
                    transaction.hide(fragmentVisitorInformation);
                    labelInformation.setCompoundDrawablesWithIntrinsicBounds(drawable_left, null, drawable_up, null);
                    diver1.setVisibility(View.GONE);
                } else {
                    labelInformation.setCompoundDrawablesWithIntrinsicBounds(drawable_left, null, drawable_down, null);
                    transaction.show(fragmentVisitorInformation);
                    diver1.setVisibility(View.VISIBLE);

                }
                transaction.commit();
                break;
            case R.id.label_target:
                Drawable drawable_left2 = getActivity().getResources().getDrawable(R.mipmap.tsxq_icon02);
                // isShown is true only if the frame and all its ancestors are visible, so a frame
                // under a hidden parent counts as collapsed and gets expanded.
                if (frameTarget.isShown()) {
                    frameTarget.setVisibility(View.GONE);
                    diver2.setVisibility(View.GONE);
                    labelTarget.setCompoundDrawablesWithIntrinsicBounds(drawable_left2, null, drawable_up, null);
                } else {
                    labelTarget.setCompoundDrawablesWithIntrinsicBounds(drawable_left2, null, drawable_down, null);
                    frameTarget.setVisibility(View.VISIBLE);
                    diver2.setVisibility(View.VISIBLE);
                }
                transaction.commit();
                break;
            case R.id.label_situation:
                Drawable drawable_left3 = getActivity().getResources().getDrawable(R.mipmap.tsxq_icon03);
                if (frameSituation.isShown()) {
                    frameSituation.setVisibility(View.GONE);
                    diver3.setVisibility(View.GONE);
                    labelSituation.setCompoundDrawablesWithIntrinsicBounds(drawable_left3, null, drawable_up, null);
                } else {
                    labelSituation.setCompoundDrawablesWithIntrinsicBounds(drawable_left3, null, drawable_down, null);
                    frameSituation.setVisibility(View.VISIBLE);
                    diver3.setVisibility(View.VISIBLE);
                }
                transaction.commit();
                break;
            case R.id.label_accept:
                Drawable drawable_left4 = getActivity().getResources().getDrawable(R.mipmap.tsxq_icon04);
                if (fragmentDeal.isVisible()) {
                    transaction.hide(fragmentDeal);
                    diver4.setVisibility(View.GONE);
                    labelAccept.setCompoundDrawablesWithIntrinsicBounds(drawable_left4, null, drawable_up, null);
                } else {
                    labelAccept.setCompoundDrawablesWithIntrinsicBounds(drawable_left4, null, drawable_down, null);
                    transaction.show(fragmentDeal);
                    diver4.setVisibility(View.VISIBLE);
                }

                transaction.commit();
                break;
            // Opens the transfer-to-case screen with the complaint details under "key" and the
            // complaint date under "time". Both come from complaintDetail, so this assumes the
            // detail has loaded.
            case R.id.transfer:
                Bundle bundle = new Bundle();
                bundle.putParcelable("key", complaintDetail.getDetails());
                bundle.putString("time", complaintDetail.getVisitorInfo().getComplaintDate());
                ActivityUtils.startActivity(ComplaintTransferToCaseActivity.class, bundle);
                break;
        }
    }


    /**
     * Forwards an activity result only to the child whose picker set its tag, then clears that tag
     * so a later result is not sent to it again. If both tags are set, both children receive the
     * same result.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (complaintAcceptStepThreeFragment != null && complaintAcceptStepThreeFragment.etComplaintAddProve.tag) {
            complaintAcceptStepThreeFragment.onActivityResult(requestCode, resultCode, data);
            complaintAcceptStepThreeFragment.etComplaintAddProve.tag = false;
        }
        if (fragmentDeal != null && fragmentDeal.dealUpload.tag) {
            fragmentDeal.onActivityResult(requestCode, resultCode, data);
            fragmentDeal.dealUpload.tag = false;
        }
    }

    /**
     * Fetches the complaint by id together with the account stored under "account". A progress bar
     * shows while it runs, and the subscription ends when the fragment is destroyed. The network
     * work runs on an IO thread and the result is handled on the main thread.
     */
    private void getComplaintDetail(String id) {
        Disposable subscribe = RetrofitHelper.getApiService()
                .getComplaintDetail(id, SPUtils.getInstance().getString("account"))
                .compose(ProgressUtils.applyProgressBar(getActivity(), true))
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> {

                    ProgressUtils.dismissProgress();
                    // Code 0 with a non-empty body and visitor info is the only case that stores
                    // the detail. Code 0 with no data, or with no visitor info, does nothing
                    // silently; any other code shows the server's message.
                    if (data.getCode() == 0 && ObjectUtils.isNotEmpty(data.getData())) {
                        if (data.getData().getVisitorInfo() != null) {
                            complaintDetail = data.getData();
                            fragmentVisitorInformation.setVisitorInfoBean(data.getData().getVisitorInfo());
                            fragmentDeal.setAcceptStatus(complaintDetail);
                            fragmentDeal.show();
                            // The null checks skip the two role-specific children that initView
                            // did not create. Step three also receives the visitor's travel type,
                            // so its selection starts from the stored value.
                            if (complaintAcceptDetailTargetFragment != null) {
                                complaintAcceptDetailTargetFragment.setComplaintDetailBean(data.getData().getDetails());
                            }
                            if (complaintAcceptStepTwoFragment != null) {
                                complaintAcceptStepTwoFragment.setComplaintDetails(data.getData().getDetails());
                            }
                            if (complaintAcceptStepThreeFragment != null) {
                                complaintAcceptStepThreeFragment.setComplaintDetailBean(data.getData().getDetails());
                                complaintAcceptStepThreeFragment.setSlectTravelType(complaintDetail.getVisitorInfo().getTravelType());
                            }

                            if (complaintDetailSituationFragment != null) {
                                complaintDetailSituationFragment.setComplaintDetailBean(data.getData().getDetails());

                            }
                            if (fragmentDeal != null) {
                                fragmentDeal.setComplaintDetail(data.getData());
                            }
                        }
                    } else if (data.getCode() != 0) {
                        ToastUtils.showShortCenter(data.getMessage());
                    }
                }, this::handleError);
        compositeDisposable.add(subscribe);
    }

    /**
     * A null map means bindAccepteCommParam already showed a toast for a missing field, so nothing
     * is sent.
     */
    public void saveComplaint(HashMap<String, Object> param) {
        if (param == null) return;
        Disposable subscribe = RetrofitHelper.getApiService()
                .postSaveComplaint(param)
                .compose(ProgressUtils.applyProgressBar(getActivity(), true))
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> {


                    ProgressUtils.dismissProgress();
                    // On success, shows the message chosen for the action and finishes the detail
                    // activity, which also closes this fragment's screen.
                    if (data.getCode() == 0) {
                        ToastUtils.showLong(toastString);
                        ActivityUtils.finishActivity(ComplaintDetailActivity.class);
                    } else if (data.getCode() != 0) {
                        ToastUtils.showShortCenter(data.getMessage());
                    }
                }, this::handleError);
        compositeDisposable.add(subscribe);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_complaint_information;
    }

    @Override
    public void initPresenter() {

    }

    /**
     * Maps positional arguments to request keys and stamps acceptDate with the current time. Note
     * that deliverDepartment is the last parameter even though it is put earlier in the map.
     * Callers pass "" for slots their state does not use, so every key is always present.
     */
    private HashMap<String, Object> bindParam(String reject, String acceptVoucher, String transferReason, String departmentType, String inadmissableContent, String remark, String acceptState, String deliverDepartment) {
        HashMap<String, Object> param = new HashMap<>();
        param.put("rejectReason", reject);
        param.put("acceptvoucher", acceptVoucher);
        param.put("acceptDate", TimeUtils.getNowString());
        param.put("transferReason", transferReason);
        param.put("departmentType", departmentType);
        param.put("deliverDepartment", deliverDepartment);
        param.put("inadmissableContent", inadmissableContent);
        param.put("remark", remark);
        param.put("acceptState", acceptState);
        return param;
    }

    // Adds the shared complaint fields; returns null (after a toast) when a required field is missing.
    private HashMap<String, Object> bindAccepteCommParam(HashMap<String, Object> param) {
        // For "LYJ", these values come from the editable child fragments; for other roles, they
        // are copied from the loaded complaintDetail.
        param.put("acceptNum", role.equals("LYJ") ? complaintAcceptStepThreeFragment.acceptNumber.getContent() : complaintDetail.getDetails().getAcceptNum());
        //联系地址
        param.put("companyAddress", role.equals("LYJ") ? complaintAcceptDetailTargetFragment.complaintContactAddress.getContent() : complaintDetail.getDetails().getCompanyAddress());
        param.put("teamId", complaintDetail.getVisitorInfo().getTeamId());
        param.put("lineName", complaintDetail.getVisitorInfo().getLineName());
        //目的地
        param.put("destinationForeign", role.equals("LYJ") ? complaintAcceptStepThreeFragment.getSelectNationDistation() == null ? complaintDetail.getDetails().getDestinationForeign() : complaintAcceptStepThreeFragment.getSelectNationDistation().getName() : complaintDetail.getDetails().getDestinationForeign());
        param.put("account", SPUtils.getInstance().getString("account"));
        param.put("id", complaintDetail.getDetails().getComplaintId());
        param.put("serviceForeign", role.equals("LYJ") ? complaintAcceptStepThreeFragment.getSelectNationFound() == null ? complaintDetail.getDetails().getServiceForeign() : complaintAcceptStepThreeFragment.getSelectNationFound().getSkey() : complaintDetail.getDetails().getServiceForeign());
        // Sent as "0" for every action built here.
        param.put("isOverCase", "0");

        // From here each required field is checked in a fixed order. Worked case: request matter
        // filled but voucher empty returns null at the voucher check, and nothing after it is
        // validated.
        String requestMatter = role.equals("LYJ") ? complaintAcceptStepThreeFragment.getEtComplaintRequest().getContent() : complaintDetail.getDetails().getRequestMatter();
        if (StringUtils.isEmpty(requestMatter)) {
            ToastUtils.showLong("请输入请求事项");
            return null;
        }
        param.put("requestMatter", requestMatter);
        // For "LYJ", the voucher is the string form of the uploaded file list, so it counts as
        // empty only if that string is empty.
        String voucher = role.equals("LYJ") ? complaintAcceptStepThreeFragment.getEtComplaintAddProve().getFiles().toString() : complaintDetail.getDetails().getVoucher();
        if (StringUtils.isEmpty(voucher)) {
            ToastUtils.showLong("请上传投诉情况凭证");
            return null;
        }
        param.put("voucher", voucher);
        String reasonDetail = role.equals("LYJ") ? complaintAcceptStepThreeFragment.getEtComplaintReason().getContent() : complaintDetail.getDetails().getReasonDetail();
        if (StringUtils.isEmpty(reasonDetail)) {
            ToastUtils.showLong("请输入投诉事由");
            return null;
        }
        param.put("reasonDetail", reasonDetail);

        String reason = role.equals("LYJ") ? complaintAcceptStepThreeFragment.getSlectReason() : complaintDetail.getDetails().getReasonKey();
        if (StringUtils.isEmpty(reason)) {
            ToastUtils.showLong("请选择投诉原因");
            return null;
        }
        param.put("reason", reason);
        String problem = role.equals("LYJ") ? complaintAcceptStepThreeFragment.getSlectProblem() : complaintDetail.getDetails().getProblemKey();
        if (StringUtils.isEmpty(problem)) {
            ToastUtils.showLong("请选择投诉问题");
            return null;
        }
        param.put("problem", problem);
        String target = role.equals("LYJ") ? complaintAcceptStepThreeFragment.getSlectTarget() : complaintDetail.getDetails().getTargetKey();
        if (StringUtils.isEmpty(target)) {
            ToastUtils.showLong("请选择投诉对象");
            return null;
        }
        param.put("target", target);
        // An empty region pick falls back to the stored region; unlike the checked fields above,
        // an empty result here does not block submission.
        param.put("serviceRegion", role.equals("LYJ") ? StringUtils.isEmpty(complaintAcceptStepThreeFragment.getSelectFoundRegion()) ? complaintDetail.getDetails().getServiceRegion() : complaintAcceptStepThreeFragment.getSelectFoundRegion() : complaintDetail.getDetails().getServiceRegion());
        param.put("destinationRegion", role.equals("LYJ") ? StringUtils.isEmpty(complaintAcceptStepThreeFragment.getSelectDisnationRegion()) ? complaintDetail.getDetails().getDestinationRegion() : complaintAcceptStepThreeFragment.getSelectDisnationRegion() : complaintDetail.getDetails().getDestinationRegion());
        String caseRegion = role.equals("LYJ") ? complaintAcceptStepThreeFragment.getSelectBelongRegion() : complaintDetail.getDetails().getCaseRegion();
        if (StringUtils.isEmpty(caseRegion)) {
            ToastUtils.showLong("请选择案件归属地");
            return null;
        }
        param.put("caseRegion", caseRegion);
        String travelWay = role.equals("LYJ") ? complaintAcceptStepThreeFragment.getSlectTravelWay() : complaintDetail.getDetails().getTravelWay();
        if (StringUtils.isEmpty(travelWay)) {
            ToastUtils.showLong("请选择旅游方式");
            return null;
        }
        param.put("travelWay", travelWay);
        //旅行社类别
        param.put("travelType", role.equals("LYJ") ? complaintAcceptStepThreeFragment.getSlectTravelType() : complaintDetail.getVisitorInfo().getTravelType());
        //投诉对象相关信息
        //联系电话
        param.put("companyPhone", role.equals("LYJ") ? complaintAcceptDetailTargetFragment.getComplaintContactPhone().getContent() == null ? complaintDetail.getDetails().getCompanyPhone() : complaintAcceptDetailTargetFragment.getComplaintContactPhone().getContent() : complaintDetail.getDetails().getCompanyPhone());
        param.put("companyName", role.equals("LYJ") ? complaintAcceptDetailTargetFragment.getComplaintTarget().getContent() == null ? complaintDetail.getDetails().getCompanyName() : complaintAcceptDetailTargetFragment.getComplaintTarget().getContent() : complaintDetail.getDetails().getCompanyName());
        //邮政编码
        param.put("psotCode", role.equals("LYJ") ? complaintAcceptDetailTargetFragment.getPostNumber().getContent() == null ? complaintDetail.getDetails().getPostCode() : complaintAcceptDetailTargetFragment.getPostNumber().getContent() : complaintDetail.getDetails().getPostCode());

        return param;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // clear disposes the pending requests but keeps the container usable, and initView creates
        // a new container anyway when the view is rebuilt.
        compositeDisposable.clear();
    }
}
