/*
 * Shows one complaint's details and lets the user record how it was handled. initView restores the
 * bundle, looks up two child fragments declared in the layout and adds two more into frames. It
 * then wires the submit button of the deal fragment and requests the complaint detail. When the
 * detail arrives it is stored in complaintDetail and handed to the child fragments; submit and
 * transfer do nothing until then. On submit, the input fields of the sub-form picked by the chosen
 * handling state are checked, and saveHandle posts them and closes the host activity on success.
 * Both requests are held in compositeDisposable, which onDestroyView clears.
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
import com.android.daqsoft.large.line.tube.complaints.activity.ComplaintTransferToCaseActivity;
import com.android.daqsoft.large.line.tube.complaints.fragment.dealFragments.BaseDealFragment;
import com.android.daqsoft.large.line.tube.http.RetrofitHelper;
import com.example.tomasyb.baselib.net.common.ProgressUtils;
import com.example.tomasyb.baselib.util.ActivityUtils;
import com.example.tomasyb.baselib.util.ObjectUtils;
import com.example.tomasyb.baselib.util.SPUtils;
import com.example.tomasyb.baselib.util.StringUtils;
import com.example.tomasyb.baselib.util.ToastUtils;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

/**
 * The role field read in initView and in the submit listener is not declared here, so it comes
 * from BaseDealFragment; both places call role.equals, so role must be non-null before initView
 * runs.
 */
public class ComplaintInformationHandleFragment extends BaseDealFragment {

    /**
     * Shown only when role is "LYJ"; clicking it opens the case-transfer screen once the complaint
     * detail has loaded.
     */
    @BindView(R.id.transfer)
    ImageView transfer;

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
    @BindView(R.id.rl_accept)
    LinearLayout rlAccept;
    @BindView(R.id.diver2)
    View diver2;
    @BindView(R.id.diver3)
    View diver3;
    @BindView(R.id.diver4)
    View diver4;
    @BindView(R.id.frame_situation)
    FrameLayout frameSituation;//投诉内容
    @BindView(R.id.frame_target)
    FrameLayout frameTarget;

    /**
     * fragmentVisitorInformation and fragmentDeal are declared in the layout and found by id in
     * initView, while complaintDetailSituationFragment and complaintAcceptStepTwoFragment are
     * created and added there; getComplaintDetail null-checks each one before pushing data to it.
     */
    ComplaintVisitorInformationFragment fragmentVisitorInformation;
    ComplaintDetailSituationFragment complaintDetailSituationFragment;
    ComplaintAcceptDetailTargetFragment complaintAcceptDetailTargetFragment;
    FragmentAcceptDealFragment fragmentDeal;
    ComplaintAcceptStepTwoFragment complaintAcceptStepTwoFragment;
    ComplaintAcceptStepThreeFragment complaintAcceptStepThreeFragment;
    HashMap<String, Object> param = new HashMap<String, Object>();
    private String toastString = "";
    /**
     * Created anew in each initView and cleared in onDestroyView, so each view lifetime has its
     * own set of subscriptions.
     */
    CompositeDisposable compositeDisposable;
    /**
     * Stays null until a detail response with code 0, non-empty data and non-null visitor info
     * arrives; the submit listener and the transfer click return early while it is null.
     */
    private ComplaintDetail complaintDetail;

    /**
     * Both set by getInstance; after the system recreates the fragment through the no-arg
     * constructor they are lost and initView reads them back from the arguments.
     */
    private Bundle bundle;
    private int pageType;

    /**
     * The bundle is kept in a field and also passed to setArguments so it survives recreation. It
     * must be non-null and should carry "pageType" and "id"; getInt returns 0 when "pageType" is absent.
     */
    public static ComplaintInformationHandleFragment getInstance(Bundle bundle) {
        ComplaintInformationHandleFragment complaintInformationFragment = new ComplaintInformationHandleFragment();
        complaintInformationFragment.bundle = bundle;
        complaintInformationFragment.setArguments(bundle);
        complaintInformationFragment.pageType = bundle.getInt("pageType");
        return complaintInformationFragment;
    }


    /**
     * Child fragment manager, assigned in initView and reused by onViewClicked for every section
     * toggle.
     */
    FragmentManager fm;

    @Override
    protected void initView() {
        // A null field means the instance was not built by getInstance in this process, so the
        // arguments saved by setArguments must supply the bundle; this needs getArguments to be
        // non-null.
        if (bundle == null) {
            bundle = getArguments();
            pageType = bundle.getInt("pageType");
        }
        if (role.equals("LYJ")) {
            transfer.setVisibility(View.VISIBLE);
        } else {
            transfer.setVisibility(View.GONE);
        }
        // The container must exist before getComplaintDetail runs at the end of this method,
        // because that method adds its subscription to it.
        compositeDisposable = new CompositeDisposable();
        fm = getChildFragmentManager();
        // These casts assume the layout declares fragments of exactly these types under these ids;
        // a different type would throw ClassCastException here.
        fragmentVisitorInformation = (ComplaintVisitorInformationFragment) fm.findFragmentById(R.id.fragment_information);
        fragmentDeal = (FragmentAcceptDealFragment) fm.findFragmentById(R.id.fragment_deal);

        // The situation fragment goes into frame_situation and the step-two fragment into
        // frame_target; commit is asynchronous, so these children attach later, and they get their
        // data through setters once the detail response arrives.
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        complaintAcceptStepTwoFragment = new ComplaintAcceptStepTwoFragment();
        complaintDetailSituationFragment = new ComplaintDetailSituationFragment();
        fragmentTransaction.add(R.id.frame_situation, complaintDetailSituationFragment);
        fragmentTransaction.add(R.id.frame_target, complaintAcceptStepTwoFragment);
        labelAccept.setText("投诉办理");
        fragmentTransaction.commit();
        rlAccept.setVisibility(View.VISIBLE);
        // fragmentDeal receives the same bundle, so it can read the same "id" and "pageType"
        // values from its own arguments.
        fragmentDeal.setArguments(bundle);

        // This id only drives the detail request; the submit handler sends the complaint id taken
        // from the loaded detail instead.
        String id = bundle.getString("id");
        // Every validation below stops at the first empty field, shows one toast and returns, so
        // at most one request is sent per valid click. The attachment value is whatever toString
        // of the upload widget's file collection produces, sent unchanged.
        fragmentDeal.getSubmit().setOnClickListener(view -> {
            if (complaintDetail == null) {
                return;
            }
            String complaintId = String.valueOf(complaintDetail.getDetails().getComplaintId());
            String files = fragmentDeal.dealUpload.getFiles().toString();
            // With role "LYJ" the state key picks one of four sub-forms inside fragmentDeal; any
            // other role always reads complyDealComplaintFragment and only checks that some state
            // key is chosen.
            if (role.equals("LYJ")) {
                if (StringUtils.isEmpty(fragmentDeal.getState().getSkey())) {
                    ToastUtils.showLong("请先选择办理方式");
                    return;
                }
                String dealState = fragmentDeal.getState().getSkey();
                // String switch on the state key; a key other than "6", "7", "8" or "9" matches no
                // case, so nothing is sent and no toast appears.
                switch (dealState) {
                    case "6"://自行处理
                        String dealDoneTime = fragmentDeal.dealBySelfFragment.getDealDoneTime().getContent();
                        if (StringUtils.isEmpty(dealDoneTime)) {
                            ToastUtils.showLong("请选择结案日期");
                            return;
                        }

                        String dealMoney = fragmentDeal.dealBySelfFragment.getDealMoney().getContent();
                        if (StringUtils.isEmpty(dealMoney)) {
                            ToastUtils.showLong("请输入赔偿金额");
                            return;
                        }

                        String mark = fragmentDeal.dealBySelfFragment.getDealTurnMark().getContent();
                        if (StringUtils.isEmpty(mark)) {
                            ToastUtils.showLong("请输入备注");
                            return;
                        }
                        // Only completeTime, indemnity, remark and handleState carry values;
                        // agreement, fact process, fulfilment fields and rejectReason are sent as
                        // empty strings.
                        saveHandle(complaintId, files, "",
                                "", "", "", dealDoneTime, dealMoney, mark, "",
                                fragmentDeal.getState().getSkey());
                        break;
                    case "7"://协商成功
                        String handleState = fragmentDeal.getState().getSkey();
                        String agreement = fragmentDeal.dealSuccessFragment.getDealAgreement().getContent();
                        if (StringUtils.isEmpty(agreement)) {
                            ToastUtils.showLong("请输入达成协议");
                            return;
                        }

                        // The content of this sub-form's getDealTurnMark field is the value sent
                        // as factProcess.
                        String dealFactProcess = fragmentDeal.dealSuccessFragment.getDealTurnMark().getContent();
                        if (StringUtils.isEmpty(dealFactProcess)) {
                            ToastUtils.showLong("请输入事实经过");
                            return;
                        }

                        String successdTime = fragmentDeal.dealSuccessFragment.getDealSuccessTime().getContent();
                        if (StringUtils.isEmpty(successdTime)) {
                            ToastUtils.showLong("请选择履行时间");
                            return;
                        }
                        String successdPlace = fragmentDeal.dealSuccessFragment.getDealSuccessLocation().getContent();
                        if (StringUtils.isEmpty(successdPlace)) {
                            ToastUtils.showLong("请选择履行地点");
                            return;
                        }
                        String successDealDoneTime = fragmentDeal.dealSuccessFragment.getDealDoneTime().getContent();
                        if (StringUtils.isEmpty(successDealDoneTime)) {
                            ToastUtils.showLong("请选择结案日期");
                            return;
                        }

                        String dealSuccessMoney = fragmentDeal.dealSuccessFragment.getDealMoney().getContent();
                        if (StringUtils.isEmpty(dealSuccessMoney)) {
                            ToastUtils.showLong("请输入赔偿金额");
                            return;
                        }

                        // Fills six of the detail fields; remark and rejectReason go out as empty
                        // strings.
                        saveHandle(complaintId, files, agreement, dealFactProcess, successdTime, successdPlace, successDealDoneTime,
                                dealSuccessMoney, "", "", handleState);
                        break;
                    case "8"://协商失败
                        String handleStateFail = fragmentDeal.getState().getSkey();
                        String failDoneTime = fragmentDeal.dealFailedFragment.getDealDoneTime().getContent();
                        if (StringUtils.isEmpty(failDoneTime)) {
                            ToastUtils.showLong("请选择结案日期");
                            return;
                        }

                        String failReason = fragmentDeal.dealFailedFragment.getDealFailedReason().getContent();
                        if (StringUtils.isEmpty(failReason)) {
                            ToastUtils.showLong("请输入失败原因");
                            return;
                        }
                        // The failure reason is passed in the remark position, rejectReason is
                        // empty, and indemnity is empty because this branch asks for no amount.
                        saveHandle(complaintId, files, "",
                                "", "", "", failDoneTime, "", failReason, "",
                                handleStateFail);


                        break;
                    case "9"://转担保
                        String handleStateGuarantee = fragmentDeal.getState().getSkey();
                        String guaranteeDoneTime = fragmentDeal.dealWithGuaranteeFragment.getDealDoneTime().getContent();
                        if (StringUtils.isEmpty(guaranteeDoneTime)) {
                            ToastUtils.showLong("请选择结案日期");
                            return;
                        }

                        String guaranteeMoney = fragmentDeal.dealWithGuaranteeFragment.getDealMoney().getContent();
                        if (StringUtils.isEmpty(guaranteeMoney)) {
                            ToastUtils.showLong("请输入赔偿金额");
                            return;
                        }
                        String dealTruth = fragmentDeal.dealWithGuaranteeFragment.getDealTruth().getContent();
                        if (StringUtils.isEmpty(dealTruth)) {
                            ToastUtils.showLong("请输入事实经过");
                            return;
                        }

                        String guaranteeMark = fragmentDeal.dealWithGuaranteeFragment.getDealMark().getContent();
                        if (StringUtils.isEmpty(guaranteeMark)) {
                            ToastUtils.showLong("请输入备注");
                            return;
                        }
                        // dealTruth is sent as factProcess and guaranteeMark as remark, along with
                        // the close date, amount and state key.
                        saveHandle(complaintId, files, "",
                                dealTruth, "", "", guaranteeDoneTime, guaranteeMoney, guaranteeMark, "",
                                handleStateGuarantee);
                        break;
                }
            } else {
                if (StringUtils.isEmpty(fragmentDeal.getState().getSkey())) {
                    ToastUtils.showLong("请先选择办理方式");
                    return;
                }
                // Same three required fields as the "6" case, but read from
                // complyDealComplaintFragment whatever state key was chosen.
                String dealDoneTime = fragmentDeal.complyDealComplaintFragment.getDealDoneTime().getContent();
                if (StringUtils.isEmpty(dealDoneTime)) {
                    ToastUtils.showLong("请选择办理日期");
                    return;
                }

                String dealMoney = fragmentDeal.complyDealComplaintFragment.getDealMoney().getContent();
                if (StringUtils.isEmpty(dealMoney)) {
                    ToastUtils.showLong("请输入赔偿金额");
                    return;
                }

                String mark = fragmentDeal.complyDealComplaintFragment.getDealMark().getContent();
                if (StringUtils.isEmpty(mark)) {
                    ToastUtils.showLong("请输入备注");
                    return;
                }
                String handleState = fragmentDeal.getState().getSkey();
                toastString = "投诉办理成功";
                saveHandle(complaintId, files, "",
                        "", "", "", dealDoneTime, dealMoney, mark, "", handleState);
            }

        });

        // The detail request starts only after the submit listener is wired; clicks made before
        // the response arrives are ignored because complaintDetail is still null.
        getComplaintDetail(id);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_complaint_information;
    }

    @Override
    public void initPresenter() {
    }


    /**
     * Each label click flips one section between shown and hidden. The first arrow drawable marks
     * a collapsed section and the second an expanded one, always beside the section's own left
     * icon.
     */
    @OnClick({R.id.label_information, R.id.label_target, R.id.label_situation,
            R.id.label_accept, R.id.transfer})
    public void onViewClicked(View view) {
        // One transaction is opened per click; the visitor-info and accept sections are child
        // fragments toggled with hide and show, while the target and situation sections are frames
        // toggled by view visibility, so their commits carry no operations.
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        Drawable drawable = getActivity().getResources().getDrawable(R.mipmap.tsxq_zhankai);
        Drawable drawable2 = getActivity().getResources().getDrawable(R.mipmap.tsxq_shousuo);
        switch (view.getId()) {
            case R.id.label_information://游客信息
                Drawable nav_up = getActivity().getResources().getDrawable(R.mipmap.tsxq_icon01);
                if (fragmentVisitorInformation.isVisible()) {
                    fragmentTransaction.hide(fragmentVisitorInformation);
                    labelInformation.setCompoundDrawablesWithIntrinsicBounds(nav_up, null, drawable, null);
                    diver1.setVisibility(View.GONE);
                } else {
                    labelInformation.setCompoundDrawablesWithIntrinsicBounds(nav_up, null, drawable2, null);
                    fragmentTransaction.show(fragmentVisitorInformation);
                    diver1.setVisibility(View.VISIBLE);
                }
                fragmentTransaction.commit();
                break;
            case R.id.label_target://投诉对象
                Drawable nav_up2 = getActivity().getResources().getDrawable(R.mipmap.tsxq_icon02);
                // isShown is false when any ancestor is hidden as well, so a frame under a hidden
                // parent is treated as collapsed and is made visible on click.
                if (frameTarget.isShown()) {
                    frameTarget.setVisibility(View.GONE);
                    diver2.setVisibility(View.GONE);
                    labelTarget.setCompoundDrawablesWithIntrinsicBounds(nav_up2, null, drawable, null);
                } else {
                    labelTarget.setCompoundDrawablesWithIntrinsicBounds(nav_up2, null, drawable2, null);
                    frameTarget.setVisibility(View.VISIBLE);
                    diver2.setVisibility(View.VISIBLE);
                }
                fragmentTransaction.commit();
                break;

            case R.id.label_situation://投诉内容
                Drawable nav_up3 = getActivity().getResources().getDrawable(R.mipmap.tsxq_icon03);
                if (frameSituation.isShown()) {
                    frameSituation.setVisibility(View.GONE);
                    diver3.setVisibility(View.GONE);
                    labelSituation.setCompoundDrawablesWithIntrinsicBounds(nav_up3, null, drawable, null);
                } else {
                    labelSituation.setCompoundDrawablesWithIntrinsicBounds(nav_up3, null, drawable2, null);
                    frameSituation.setVisibility(View.VISIBLE);
                    diver3.setVisibility(View.VISIBLE);
                }
                fragmentTransaction.commit();
                break;
            case R.id.label_accept://投诉受理
                Drawable nav_up4 = getActivity().getResources().getDrawable(R.mipmap.tsxq_icon04);
                // isVisible reflects the fragment's added, non-hidden and attached state, which
                // hide and show below switch between.
                if (fragmentDeal.isVisible()) {
                    fragmentTransaction.hide(fragmentDeal);
                    diver4.setVisibility(View.GONE);
                    labelAccept.setCompoundDrawablesWithIntrinsicBounds(nav_up4, null, drawable, null);
                } else {
                    labelAccept.setCompoundDrawablesWithIntrinsicBounds(nav_up4, null, drawable2, null);
                    fragmentTransaction.show(fragmentDeal);
                    diver4.setVisibility(View.VISIBLE);
                }
                fragmentTransaction.commit();
                break;

            case R.id.transfer://转案件
                // Does nothing until the detail has loaded, because both bundle values come from
                // complaintDetail.
                if (complaintDetail == null) {
                    break;
                }
                Bundle bundle = new Bundle();
                // The transfer screen receives the detail part as a Parcelable under "key" and the
                // visitor's complaint date under "time".
                bundle.putParcelable("key", complaintDetail.getDetails());
                bundle.putString("time", complaintDetail.getVisitorInfo().getComplaintDate());
                ActivityUtils.startActivity(ComplaintTransferToCaseActivity.class, bundle);
                break;
        }
    }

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
     * Sends the complaint id with the account stored in SPUtils, shows a progress bar, and ends
     * the stream when the fragment is destroyed; work runs on the io scheduler and results arrive
     * on the main thread.
     */
    private void getComplaintDetail(String id) {
        Disposable d = RetrofitHelper.getApiService().getComplaintDetail(id, SPUtils.getInstance().getString("account"))
                .compose(ProgressUtils.applyProgressBar(getActivity(), true))
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resultBean -> {
                            ProgressUtils.dismissProgress();
                            // Code 0 with empty data or with null visitor info is ignored without
                            // any message, leaving complaintDetail null; any non-zero code shows
                            // the server message.
                            if (resultBean.getCode() == 0) {
                                if (ObjectUtils.isNotEmpty(resultBean.getData())) {
                                    if (resultBean.getData().getVisitorInfo() != null) {
                                        complaintDetail = resultBean.getData();
                                        fragmentVisitorInformation.setVisitorInfoBean(resultBean.getData().getVisitorInfo());
                                        // setAcceptStatus is called with the full detail before
                                        // show, and the same detail is passed again through
                                        // setComplaintDetail at the end of this block.
                                        fragmentDeal.setAcceptStatus(complaintDetail);
                                        fragmentDeal.show();
                                        if (complaintAcceptDetailTargetFragment != null) {
                                            // Each child receives only the details part of the
                                            // response, except the visitor fragment, which gets
                                            // the visitor info.
                                            complaintAcceptDetailTargetFragment.setComplaintDetailBean(resultBean.getData().getDetails());
                                        }
                                        if (complaintAcceptStepTwoFragment != null) {
                                            complaintAcceptStepTwoFragment.setComplaintDetails(resultBean.getData().getDetails());
                                        }
                                        if (complaintAcceptStepThreeFragment != null) {
                                            complaintAcceptStepThreeFragment.setComplaintDetailBean(resultBean.getData().getDetails());
                                            complaintAcceptStepThreeFragment.setSlectTravelType(complaintDetail.getVisitorInfo().getTravelType());
                                        }
                                        if (complaintDetailSituationFragment != null) {
                                            complaintDetailSituationFragment.setComplaintDetailBean(resultBean.getData().getDetails());
                                        }
                                        if (fragmentDeal != null) {
                                            fragmentDeal.setComplaintDetail(resultBean.getData());
                                        }
                                    }
                                }
                            } else if (resultBean.getCode() != 0) {
                                ToastUtils.showShortCenter(resultBean.getMessage());
                            }
                        },
                        throwable -> handleError(throwable));
        // Added so that onDestroyView can dispose a request still in flight when the view goes
        // away.
        compositeDisposable.add(d);
    }

    /**
     * 保存投诉受理
     *
     * @param id                投诉id
     * @param uploadAttachement 附件
     * @param agreement         达成协议
     * @param factProcess       事实经过
     * @param fulfillmentTime   履行时间
     * @param fulfillmentPlace  履行地点
     * @param completeTime      结案时间
     * @param indemnity         赔偿金额
     * @param remark            备注
     * @param rejectReason      失败原因
     * @param handleState       办理方式
     */
    public void saveHandle(String id,
                           String uploadAttachement,
                           String agreement,
                           String factProcess,
                           String fulfillmentTime,
                           String fulfillmentPlace,
                           String completeTime,
                           String indemnity,
                           String remark,
                           String rejectReason,
                           String handleState) {
        // Every key is always present; fields unused by the chosen handling branch carry empty
        // strings rather than being left out. For example, the "8" branch sends completeTime,
        // remark and handleState with values and all other detail fields empty.
        HashMap<String, Object> map = new HashMap<>();
        map.put("account", SPUtils.getInstance().getString("account"));
        map.put("id", id);
        map.put("uploadAttachement", uploadAttachement);
        map.put("agreement", agreement);
        map.put("factProcess", factProcess);
        map.put("fulfillmentTime", fulfillmentTime);
        map.put("fulfillmentPlace", fulfillmentPlace);
        map.put("completeTime", completeTime);
        map.put("indemnity", indemnity);
        map.put("remark", remark);
        map.put("rejectReason", rejectReason);
        map.put("handleState", handleState);

        // Uses the same progress, lifecycle and thread setup as the detail request.
        Disposable d = RetrofitHelper.getApiService().getSaveHanldeComplaint(map)
                .compose(ProgressUtils.applyProgressBar(getActivity(), true))
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resultBean -> {
                            ProgressUtils.dismissProgress();
                            // On code 0 a success toast is shown and the host activity is
                            // finished, which closes this screen; a non-zero code keeps the form
                            // open and shows the server message.
                            if (resultBean.getCode() == 0) {
                                ToastUtils.showLong("投诉办理成功");
                                ActivityUtils.finishActivity(getActivity());
                            } else if (resultBean.getCode() != 0) {
                                ToastUtils.showShortCenter(resultBean.getMessage());
                            }
                        },
                        throwable -> handleError(throwable));
        compositeDisposable.add(d);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // clear disposes every pending request but leaves the container reusable; initView creates
        // a fresh one anyway when the view is rebuilt.
        compositeDisposable.clear();
    }


}
