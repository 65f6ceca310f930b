/*
 * Shows one network complaint that is waiting to be accepted, and lets the user either mark it
 * invalid or pass it on for acceptance. initView reads the id and page type from the launching
 * intent and sets which rows and buttons show. It then fetches the detail asynchronously; on
 * success the result is stored in webComplaintDetail and bindData copies it into the item views.
 * Both action buttons read that stored detail, so neither acts until the fetch has succeeded.
 * Marking it invalid sends the chosen reason and closes the screen on success, while accepting
 * hands the detail to AcceptComplaintActivity and closes this screen.
 */
package com.android.daqsoft.large.line.tube.complaints.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.base.BaseWithBackActivity;
import com.android.daqsoft.large.line.tube.common.WindowUtils;
import com.android.daqsoft.large.line.tube.common.pagination.StringUtils;
import com.android.daqsoft.large.line.tube.complaints.Entity.WebComplaintDetail;
import com.android.daqsoft.large.line.tube.http.RetrofitHelper;
import com.android.daqsoft.large.line.tube.view.ComplaintItemView;
import com.example.tomasyb.baselib.net.common.ProgressUtils;
import com.example.tomasyb.baselib.util.ActivityUtils;
import com.example.tomasyb.baselib.util.ObjectUtils;
import com.example.tomasyb.baselib.util.ToastUtils;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

/**
 * 待受理 网络投诉详情
 */

public class WaitAcceptComplaintDetailActivity extends BaseWithBackActivity {

    @BindView(R.id.et_complaint_add_prove)
    ComplaintItemView etComplaintAddProve;
    @BindView(R.id.complaint_source)
    ComplaintItemView complaintSource;
    @BindView(R.id.complaint_belong)
    ComplaintItemView complaintBelong;
    @BindView(R.id.complaint_person)
    ComplaintItemView complaintPerson;
    @BindView(R.id.complaint_sex)
    ComplaintItemView complaintSex;
    @BindView(R.id.complaint_contact_phone)
    ComplaintItemView complaintContactPhone;
    @BindView(R.id.complaint_target)
    ComplaintItemView complaintTarget;
    @BindView(R.id.complaint_reason)
    ComplaintItemView complaintReason;
    @BindView(R.id.complaint_time)
    ComplaintItemView complaintTime;
    @BindView(R.id.complaint_number)
    ComplaintItemView complaintNumber;
    @BindView(R.id.no_use_complaint)
    TextView noUseComplaint;
    @BindView(R.id.effect_complaint)
    TextView effectComplaint;
    @BindView(R.id.ll_operate)
    LinearLayout llOperate;
    @BindView(R.id.reason_remark)
    ComplaintItemView reasonRemark;

    /**
     * Stays null until the detail request returns code 0 with non-empty data; bindData and both
     * click paths return early while it is null.
     */
    private WebComplaintDetail webComplaintDetail;

    /**
     * Values 2 and 3 hide the operate row; any other value, including the default 0, shows it.
     */
    private int pageType = 0;	// 页面状态


    @Override
    public void initView() {
        super.initView();
        // Requires extras carrying an "id" string and a "pageType" int; a missing "pageType" reads
        // as 0 and so takes the last branch.
        Bundle arguments = getIntent().getExtras();
        String id = arguments.getString("id");
        pageType = arguments.getInt("pageType");
        // The remark row is hidden in every branch, and only the title and the operate row differ:
        // pageType 3 shows the pending title with no buttons, while pageType 1 shows the same
        // title with both buttons.
        if (pageType == 2) {
            titleName.setText("无效投诉");
            llOperate.setVisibility(View.GONE);
            reasonRemark.setVisibility(View.GONE);
        } else if (pageType == 3) {
            titleName.setText("待审核网络投诉");
            llOperate.setVisibility(View.GONE);
            reasonRemark.setVisibility(View.GONE);
        } else {
            titleName.setText("待审核网络投诉");
            llOperate.setVisibility(View.VISIBLE);
            reasonRemark.setVisibility(View.GONE);
        }
        // The request starts after the views are configured, so the visibility chosen above holds
        // while the data loads.
        getComplaintDetail(id);
    }

    /**
     * 绑定数据
     */
    private void bindData() {
        if (null == webComplaintDetail) return;
        complaintSource.setContent(webComplaintDetail.getSource());
        complaintBelong.setContent(webComplaintDetail.getServiceRegion());
        complaintPerson.setContent(webComplaintDetail.getName());
        complaintSex.setContent(webComplaintDetail.getSex());
        complaintContactPhone.setContent(webComplaintDetail.getPhone());
        complaintTarget.setContent(webComplaintDetail.getCompanyName());
        complaintReason.setContent(webComplaintDetail.getReasonDetail());
        complaintTime.setContent(webComplaintDetail.getComplaintDate());
        // When the team id is empty the row is hidden, so its placeholder text is set but never
        // seen; a team id of "T01" shows the row with "T01".
        complaintNumber.setVisibility(StringUtils.isEmpty(webComplaintDetail.getTeamId()) ? View.GONE : View.VISIBLE);
        complaintNumber.setContent(StringUtils.isEmpty(webComplaintDetail.getTeamId()) ? "未填写" : webComplaintDetail.getTeamId());
        ArrayList<String> list = new ArrayList<>();
        // The voucher is split on commas into the list given to setPictureList, so "a.jpg,b.jpg"
        // becomes two entries; an empty voucher hides the proof row instead.
        if (StringUtils.isEmpty(webComplaintDetail.getVisitorVoucher())) {
            etComplaintAddProve.setVisibility(View.GONE);
        } else {
            String[] split = webComplaintDetail.getVisitorVoucher().split(",");
            for (String s : split) {
                list.add(s);
            }
            etComplaintAddProve.setPictureList(list);
        }

        // 原因描述
        reasonRemark.setContent(StringUtils.isEmpty(webComplaintDetail.getRemark()) ? "未填写" : webComplaintDetail.getRemark());
    }

    @Override
    @OnClick({R.id.effect_complaint, R.id.no_use_complaint})
    public void onViewClicked(View view) {
        // The base class handles every click first; only the two ids below are handled here.
        super.onViewClicked(view);
        switch (view.getId()) {
            case R.id.no_use_complaint:
                // 无效投诉
                WindowUtils.showNoUseReasonWindow(WaitAcceptComplaintDetailActivity.this, (key, value) -> {
                    // Nothing is sent until the detail has loaded, since the request needs its id.
                    if (null == webComplaintDetail) return;
                    // A value that StringUtils reports as empty is sent as an empty string; any
                    // other value passes through unchanged.
                    String remark = (null != webComplaintDetail && StringUtils.isEmpty(value) ? "" : value);
                    getWebComplaintDisable(remark, String.valueOf(webComplaintDetail.getId()));
                });
                break;

            case R.id.effect_complaint:
                // 有效投诉
                if (null == webComplaintDetail) return;
                Bundle bundle = new Bundle();
                // The accept screen receives the whole loaded detail; nothing opens before it has
                // loaded.
                bundle.putParcelable("webComplaintDetail", webComplaintDetail);
                ActivityUtils.startActivity(AcceptComplaintActivity.class, bundle);
                // Finishing here means that leaving the accept screen does not return to this
                // detail.
                ActivityUtils.finishActivity(WaitAcceptComplaintDetailActivity.this);
                break;
        }
    }

    /**
     * 获取投诉详情
     */
    private void getComplaintDetail(String id) {
        // bindUntilEvent(DESTROY) ends the stream when the activity is destroyed, and the
        // disposable is also added to compositeDisposable.
        Disposable subscription = RetrofitHelper.getApiService()
                .getWebComplaintDetail(id)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(info -> {
                    // Code 0 with empty data changes nothing and shows no message, a non-zero code
                    // shows the server message, and a network error is only logged.
                    if (info.getCode() == 0 && ObjectUtils.isNotEmpty(info.getData())) {
                        webComplaintDetail = info.getData();
                        bindData();
                    } else if (info.getCode() != 0) {
                        ToastUtils.showShortCenter(info.getMessage());
                    }
                }, throwable -> {
                    Log.w("TAG", throwable.getMessage());
                });
        compositeDisposable.add(subscription);
    }


    /**
     * 设置为无效投诉
     */
    private void getWebComplaintDisable(String reason, String id) {
        // The fixed "2" is passed between the reason and the id; applyProgressBar shows a progress
        // indicator, which the success path dismisses itself.
        Disposable subscription = RetrofitHelper.getApiService()
                .getWebComplaintDisable(reason,"2",id)
                .compose(ProgressUtils.applyProgressBar(this,true))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(info -> {
                    ProgressUtils.dismissProgress();
                    // Only code 0 with non-empty data counts as success and closes the screen; a
                    // non-zero code shows the server message, and errors go to handleError.
                    if (info.getCode() == 0 && ObjectUtils.isNotEmpty(info.getData())) {
                        ToastUtils.showLong("已设置为无效投诉");
                        finish();
                    } else if (info.getCode() != 0) {
                        ToastUtils.showShortCenter(info.getMessage());
                    }
                }, throwable -> {
                    handleError(throwable);
                });
        compositeDisposable.add(subscription);
    }

    @Override
    protected void onDestroy() {
        // The proof item view's own subscriptions are cleared before the base class teardown runs.
        etComplaintAddProve.compositeDisposableClear();
        super.onDestroy();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_wait_accept_complain_detail;
    }
}
