/*
 * Drives one registration from load to submit. initView fetches the detail for the passed web
 * complaint, and only a successful answer with visitor info builds the three form fragments;
 * complaintDetail being set is what later lets submit work. On submit, bindParam gathers each
 * fragment's fields, falling back to the fetched values where the user picked nothing, and stops
 * at the first missing required field. saveComplaint then posts the result and closes the screen
 * on success. Results of activities started from step three are routed back to that fragment.
 */
package com.android.daqsoft.large.line.tube.complaints.activity;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.base.BaseWithBackActivity;
import com.android.daqsoft.large.line.tube.common.pagination.StringUtils;
import com.android.daqsoft.large.line.tube.complaints.Entity.ComplaintDetail;
import com.android.daqsoft.large.line.tube.complaints.Entity.WebComplaintDetail;
import com.android.daqsoft.large.line.tube.complaints.fragment.ComplaintAcceptDetailTargetFragment;
import com.android.daqsoft.large.line.tube.complaints.fragment.ComplaintAcceptStepOneFragment;
import com.android.daqsoft.large.line.tube.complaints.fragment.ComplaintAcceptStepThreeFragment;
import com.android.daqsoft.large.line.tube.http.RetrofitHelper;
import com.example.tomasyb.baselib.net.common.ProgressUtils;
import com.example.tomasyb.baselib.net.entity.BaseResponse;
import com.example.tomasyb.baselib.util.ActivityUtils;
import com.example.tomasyb.baselib.util.ObjectUtils;
import com.example.tomasyb.baselib.util.SPUtils;
import com.example.tomasyb.baselib.util.ToastUtils;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

/**
 * 受理登记: registers a web complaint judged valid as a complaint. The "webComplaintDetail" extra
 * names the web complaint; rest/webComplaintValid turns it into a complaint detail that prefills
 * the visitor (step one), target and situation (step three) forms, and submit posts the form to
 * rest/saveComplaint.
 */
public class AcceptComplaintActivity extends BaseWithBackActivity {

    @BindView(R.id.frame_visitor)
    FrameLayout frameVisitor;
    @BindView(R.id.frame_target)
    FrameLayout frameTarget;
    @BindView(R.id.frame_situation)
    FrameLayout frameSituation;
    @BindView(R.id.submit)
    TextView submit;

    /**
     * Only its id is used, both for the lookup and as the id field of the submitted form.
     */
    private WebComplaintDetail webComplaintDetail;
    /**
     * Null until the lookup succeeds; bindParam returns null while it is null, so tapping submit
     * before the forms load sends nothing.
     */
    private ComplaintDetail complaintDetail;
    /**
     * The three fragments stay null until showForms. Because complaintDetail is set just before
     * showForms runs, bindParam's null check also keeps it from touching them early.
     */
    ComplaintAcceptStepOneFragment stepOneFragment;
    ComplaintAcceptDetailTargetFragment targetFragment;
    ComplaintAcceptStepThreeFragment stepThreeFragment;

    @Override
    public int getLayoutId() {
        return R.layout.activity_accept_complaint;
    }

    @Override
    public void initView() {
        super.initView();
        titleName.setText("受理登记");
        webComplaintDetail = getIntent().getExtras().getParcelable("webComplaintDetail");
        getValidComplaint(String.valueOf(webComplaintDetail.getId()));
    }

    /**
     * The forms are added only once the detail is here, because step one reads its visitor bean in
     * its own initView.
     */
    private void getValidComplaint(String id) {
        // The request shows a progress bar, runs on an io thread, delivers on the main thread and
        // is dropped when the activity is destroyed, so no callback arrives after destroy.
        Disposable subscription = RetrofitHelper.getApiService()
                .getWebComplaitnValid(id)
                .compose(ProgressUtils.<BaseResponse<ComplaintDetail>>applyProgressBar(this, true))
                .compose(this.<BaseResponse<ComplaintDetail>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    ProgressUtils.dismissProgress();
                    // Forms are built only for code 0 with data and visitor info present. Code 0
                    // without them leaves the frames empty and shows no message, while any other
                    // code shows the server's message.
                    if (response.getCode() == 0 && ObjectUtils.isNotEmpty(response.getData())
                            && response.getData().getVisitorInfo() != null) {
                        complaintDetail = response.getData();
                        showForms();
                    } else if (response.getCode() != 0) {
                        ToastUtils.showShortCenter(response.getMessage());
                    }
                }, this::handleError);
        compositeDisposable.add(subscription);
    }

    private void showForms() {
        stepOneFragment = new ComplaintAcceptStepOneFragment();
        stepOneFragment.setVisitorInfoBean(complaintDetail.getVisitorInfo());
        targetFragment = new ComplaintAcceptDetailTargetFragment();
        targetFragment.setComplaintDetailBean(complaintDetail.getDetails());
        stepThreeFragment = new ComplaintAcceptStepThreeFragment();
        stepThreeFragment.setComplaintDetailBean(complaintDetail.getDetails());
        // Seeds step three with the fetched travel type, so its place pickers match before the
        // user touches step one.
        stepThreeFragment.setSlectTravelType(complaintDetail.getVisitorInfo().getTravelType());
        // The places in step three are picked by nation or by region depending on the travel type
        // chosen in step one.
        stepOneFragment.setTypeSelectListener(spinnerType -> stepThreeFragment.setSlectTravelType(spinnerType.getSkey()));
        // All three fragments go into one transaction so they appear together. commit is
        // asynchronous, so their views exist only after the transaction has run.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.frame_visitor, stepOneFragment);
        transaction.add(R.id.frame_target, targetFragment);
        transaction.add(R.id.frame_situation, stepThreeFragment);
        transaction.commit();
    }

    @Override
    @OnClick(R.id.submit)
    public void onViewClicked(View view) {
        super.onViewClicked(view);
        // super.onViewClicked sees every click first; only the submit id goes on to validation and
        // saving.
        if (view.getId() == R.id.submit) {
            saveComplaint(bindParam());
        }
    }

    /**
     * Builds the form; returns null (after a toast) when a required field is missing.
     */
    private HashMap<String, Object> bindParam() {
        if (complaintDetail == null) {
            return null;
        }
        ComplaintDetail.VisitorInfoBean visitor = complaintDetail.getVisitorInfo();
        ComplaintDetail.DetailsBean details = complaintDetail.getDetails();
        HashMap<String, Object> param = new HashMap<>();
        param.put("account", SPUtils.getInstance().getString("account"));
        param.put("id", String.valueOf(webComplaintDetail.getId()));

        // 游客信息
        String travelType = stepOneFragment.getSlectTravelType() == null ? visitor.getTravelType() : stepOneFragment.getSlectTravelType().getSkey();
        if (StringUtils.isEmpty(travelType)) {
            ToastUtils.showLong("请先选择旅游类型");
            return null;
        }
        param.put("travelType", travelType);
        // source follows the same rule but is not required, so it may be sent as null.
        param.put("source", stepOneFragment.getSelectSource() == null ? visitor.getSource() : stepOneFragment.getSelectSource().getSkey());
        param.put("name", stepOneFragment.getComplaintPerson().getContent());
        param.put("sex", stepOneFragment.getComplaintSex().getContent());
        param.put("phone", stepOneFragment.getComplaintContactPhone().getContent());
        param.put("visitorAddress", stepOneFragment.getComplaintContactAddress().getContent());
        param.put("contractDate", stepOneFragment.getComplaintContractData().getContent());
        param.put("complaintDate", stepOneFragment.getComplaintComplaintDate().getContent());
        // teamId and lineName come straight from the fetched visitor, not from any form field, so
        // the user cannot change them here.
        param.put("teamId", visitor.getTeamId());
        param.put("lineName", visitor.getLineName());
        // Certificates count only when the answer text is exactly 是. Any other answer sends 0 with
        // an empty type and number, so a number typed before switching the answer is dropped.
        boolean needCertificates = "是".equals(stepOneFragment.getHasVCard().getContent());
        param.put("needCertificates", needCertificates ? "1" : "0");
        param.put("certificates", needCertificates ? stepOneFragment.selectCardType : "");
        param.put("certificatesNum", needCertificates ? stepOneFragment.getCardNumber().getContent() : "");
        // travelType3 picks the visitor's nation, every other type a region.
        boolean foreign = "travelType3".equals(travelType);
        // selectVisitorRegion goes into exactly one key and the other gets an empty string:
        // travelType3 fills visitorForeign, and any other type fills visitorRegion.
        param.put("visitorForeign", foreign ? stepOneFragment.selectVisitorRegion : "");
        param.put("visitorRegion", foreign ? "" : stepOneFragment.selectVisitorRegion);

        // 投诉对象
        param.put("companyName", targetFragment.getComplaintTarget().getContent());
        param.put("companyPhone", targetFragment.getComplaintContactPhone().getContent());
        param.put("companyAddress", targetFragment.getComplaintContactAddress().getContent());
        // The key psotCode is sent exactly as spelled here.
        param.put("psotCode", targetFragment.getPostNumber().getContent());

        // 投诉情况
        param.put("acceptNum", stepThreeFragment.getAcceptNumber().getContent());
        // Picked nations are objects, checked for null and sent by name; picked regions are
        // strings, checked for emptiness. Either way an unpicked field falls back to the fetched
        // details; for example, with no destination nation picked, details.getDestinationForeign()
        // is sent.
        param.put("destinationForeign", stepThreeFragment.getSelectNationDistation() == null ? details.getDestinationForeign() : stepThreeFragment.getSelectNationDistation().getName());
        param.put("serviceForeign", stepThreeFragment.getSelectNationFound() == null ? details.getServiceForeign() : stepThreeFragment.getSelectNationFound().getName());
        param.put("destinationRegion", StringUtils.isEmpty(stepThreeFragment.getSelectDisnationRegion()) ? details.getDestinationRegion() : stepThreeFragment.getSelectDisnationRegion());
        param.put("serviceRegion", StringUtils.isEmpty(stepThreeFragment.getSelectFoundRegion()) ? details.getServiceRegion() : stepThreeFragment.getSelectFoundRegion());
        // Required fields are checked in form order: request, voucher, reason text, reason,
        // problem, target, case region, travel way. The first empty one toasts and returns null,
        // so the user sees one message per tap.
        String requestMatter = stepThreeFragment.getEtComplaintRequest().getContent();
        if (StringUtils.isEmpty(requestMatter)) {
            ToastUtils.showLong("请输入请求事项");
            return null;
        }
        param.put("requestMatter", requestMatter);
        String voucher = stepThreeFragment.getEtComplaintAddProve().getFiles().toString();
        if (StringUtils.isEmpty(voucher)) {
            ToastUtils.showLong("请上传投诉情况凭证");
            return null;
        }
        param.put("voucher", voucher);
        String reasonDetail = stepThreeFragment.getEtComplaintReason().getContent();
        if (StringUtils.isEmpty(reasonDetail)) {
            ToastUtils.showLong("请输入投诉事由");
            return null;
        }
        param.put("reasonDetail", reasonDetail);
        String reason = stepThreeFragment.getSlectReason();
        if (StringUtils.isEmpty(reason)) {
            ToastUtils.showLong("请选择投诉原因");
            return null;
        }
        param.put("reason", reason);
        String problem = stepThreeFragment.getSlectProblem();
        if (StringUtils.isEmpty(problem)) {
            ToastUtils.showLong("请选择投诉问题");
            return null;
        }
        param.put("problem", problem);
        String target = stepThreeFragment.getSlectTarget();
        if (StringUtils.isEmpty(target)) {
            ToastUtils.showLong("请选择投诉对象");
            return null;
        }
        param.put("target", target);
        String caseRegion = stepThreeFragment.getSelectBelongRegion();
        if (StringUtils.isEmpty(caseRegion)) {
            ToastUtils.showLong("请选择案件归属地");
            return null;
        }
        param.put("caseRegion", caseRegion);
        String travelWay = stepThreeFragment.getSlectTravelWay();
        if (StringUtils.isEmpty(travelWay)) {
            ToastUtils.showLong("请选择旅游方式");
            return null;
        }
        param.put("travelWay", travelWay);
        // Reached only when every required check passed; all optional keys are present, possibly
        // empty or null.
        return param;
    }

    /**
     * A null param means validation failed and the user was already told why.
     */
    private void saveComplaint(HashMap<String, Object> param) {
        // A null map means bindParam already told the user what is missing, or the detail has not
        // loaded yet.
        if (param == null) return;
        Disposable subscription = RetrofitHelper.getApiService()
                .postSaveWebComplaint(param)
                .compose(ProgressUtils.<BaseResponse>applyProgressBar(this, true))
                .compose(this.<BaseResponse>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    ProgressUtils.dismissProgress();
                    // On code 0 the screen closes. On any other code it stays open with the form
                    // intact, so the user can correct it and resubmit.
                    if (response.getCode() == 0) {
                        ToastUtils.showLong("受理登记成功");
                        ActivityUtils.finishActivity(this);
                    } else {
                        ToastUtils.showShortCenter(response.getMessage());
                    }
                }, this::handleError);
        compositeDisposable.add(subscription);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The evidence picker of step three is started from this activity, so its result is
        // handed back by hand.
        if (stepThreeFragment != null) {
            stepThreeFragment.onActivityResult(requestCode, resultCode, data);
        }
    }
}
