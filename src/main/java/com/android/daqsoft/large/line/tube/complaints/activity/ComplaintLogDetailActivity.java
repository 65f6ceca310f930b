/*
 * Loads one complaint log entry by id and fills a column of label/value rows with it. initView
 * takes the int id from the extras and calls getDetail. getDetail requests the entry on an io
 * thread with a progress bar, then on the main thread stores the first record of a successful
 * response in complaintLog and calls bindData. bindData fills the common rows and the attachment
 * pictures. It then switches on the record's state to relabel or reveal extra rows for that state.
 */
package com.android.daqsoft.large.line.tube.complaints.activity;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.base.BaseWithBackActivity;
import com.android.daqsoft.large.line.tube.complaints.Entity.ComplaintLog;
import com.android.daqsoft.large.line.tube.http.RetrofitHelper;
import com.android.daqsoft.large.line.tube.view.ComplaintItemView;
import com.example.tomasyb.baselib.net.common.ProgressUtils;
import com.example.tomasyb.baselib.util.ObjectUtils;
import com.example.tomasyb.baselib.util.StringUtils;
import com.example.tomasyb.baselib.util.ToastUtils;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

//日志详情

public class ComplaintLogDetailActivity extends BaseWithBackActivity {
    @BindView(R.id.complaint_log_chain)
    ComplaintItemView complaintLogChain;

    @BindView(R.id.complaint_log_status)
    ComplaintItemView complaintLogStatus;

    @BindView(R.id.complaint_log_time)
    ComplaintItemView complaintLogTime;

    @BindView(R.id.complaint_log_deal_person)
    ComplaintItemView complaintLogDealPerson;

    @BindView(R.id.complaint_log_cost_time)
    ComplaintItemView complaintLogCostTime;

    @BindView(R.id.complaint_log_describe)
    ComplaintItemView complaintLogDescribe;

    @BindView(R.id.deal_done_time)
    ComplaintItemView dealDoneTime;

    @BindView(R.id.deal_money)
    ComplaintItemView dealMoney;

    @BindView(R.id.deal_success_time)
    ComplaintItemView dealSuccessTime;

    @BindView(R.id.deal_success_location)
    ComplaintItemView dealSuccessLocation;

    @BindView(R.id.deal_truth)
    ComplaintItemView dealTruth;
    @BindView(R.id.complaint_log_attachment)
    ComplaintItemView complaintLogAttachment;

    ComplaintLog complaintLog ;

    Bundle bd;

    @Override
    public void initView() {
        super.initView();
        titleName.setText("日志详情");
        bd = getIntent().getExtras();
        // getInt returns 0 if no id was put in the extras; the number is sent to the service as a
        // string.
        getDetail(String.valueOf(bd.getInt("id")));
    }

    private void bindData() {
        complaintLogChain.setContent(complaintLog.getStatus());
        complaintLogCostTime.setContent(complaintLog.getTaskTime());
        complaintLogStatus.setContent(complaintLog.getLink());
        complaintLogTime.setContent(complaintLog.getOpDate());
        complaintLogDealPerson.setContent(complaintLog.getName());
        // The description row is always made visible and shows the remark; most states below
        // change only its label, while state 7 also replaces its content.
        complaintLogDescribe.setVisibility(View.VISIBLE);
        complaintLogDescribe.setContent(complaintLog.getRemark());
        // Attachments arrive as one comma-separated string; for example "a.jpg,b.jpg" becomes a
        // two-item picture list. An empty value hides the attachment row instead.
        if (!StringUtils.isEmpty(complaintLog.getAttacHement())) {
            ArrayList<String> list = new ArrayList<>();
            if (!StringUtils.isEmpty(complaintLog.getAttacHement())) {
                String[] split = complaintLog.getAttacHement().split(",");
                for (String s : split) {
                    list.add(s);
                }
                complaintLogAttachment.setPictureList(list);
            }
        } else {
            complaintLogAttachment.setVisibility(View.GONE);
        }
        // States other than 3 to 9 add nothing, so the extra rows keep the visibility the layout
        // gives them. States 3, 4 and 5 relabel the done-time row to show the cause; states 6 to 9
        // put the completion time in it under its layout label.
        switch (complaintLog.getState()) {
            case "3":
                dealDoneTime.setVisibility(View.VISIBLE);
                dealDoneTime.setLabel("移交部门");
                dealDoneTime.setContent(complaintLog.getCause());
                complaintLogDescribe.setLabel("移交原因");
                break;
            case "4":
                dealDoneTime.setVisibility(View.VISIBLE);
                dealDoneTime.setLabel("转办部门");
                dealDoneTime.setContent(complaintLog.getCause());
                complaintLogDescribe.setLabel("转办原因");
                break;
            case "5":
                dealDoneTime.setVisibility(View.VISIBLE);
                dealDoneTime.setLabel("退回理由");
                dealDoneTime.setContent(complaintLog.getCause());
                complaintLogDescribe.setLabel("退回原因");
                break;
            case "6":
                dealDoneTime.setVisibility(View.VISIBLE);
                dealMoney.setVisibility(View.VISIBLE);
                dealDoneTime.setContent(complaintLog.getCompleteTime());
                complaintLogDescribe.setLabel("和解备注");
                // The indemnity is shown with the yuan suffix appended, so a value of 200 shows as
                // "200元".
                dealMoney.setContent(complaintLog.getIndemnity() + "元");
                break;
            // State 7 reveals the most rows: time, amount, fulfilment time and place, and facts.
            // It also puts the agreement text in the description row in place of the remark.
            case "7":
                dealDoneTime.setVisibility(View.VISIBLE);
                dealMoney.setVisibility(View.VISIBLE);
                dealSuccessTime.setVisibility(View.VISIBLE);
                dealSuccessLocation.setVisibility(View.VISIBLE);
                dealTruth.setVisibility(View.VISIBLE);
                dealDoneTime.setContent(complaintLog.getCompleteTime());
                dealMoney.setContent(complaintLog.getIndemnity() + "元");
                dealSuccessTime.setContent(complaintLog.getFulfillmentTime());
                dealTruth.setContent(complaintLog.getFactProcess());
                dealSuccessLocation.setContent(complaintLog.getFulfillmentPlace());
                complaintLogDescribe.setVisibility(View.VISIBLE);
                complaintLogDescribe.setLabel("达成协议");
                complaintLogDescribe.setContent(complaintLog.getAgreement());
                break;
            case "8":
                dealDoneTime.setVisibility(View.VISIBLE);
                dealDoneTime.setContent(complaintLog.getCompleteTime());
                complaintLogDescribe.setLabel("失败原因");
                break;
            case "9":
                dealDoneTime.setVisibility(View.VISIBLE);
                dealMoney.setVisibility(View.VISIBLE);
                dealTruth.setVisibility(View.VISIBLE);
                dealDoneTime.setContent(complaintLog.getCompleteTime());
                dealMoney.setContent(complaintLog.getIndemnity() + "元");
                dealTruth.setContent(complaintLog.getFactProcess());
                break;
        }
    }

    /**
     * The request is tied to the activity until DESTROY and is also kept in compositeDisposable.
     */
    private void getDetail(String id) {
        Disposable disposable = RetrofitHelper.getApiService().getCompliantLogsDetail(id)
                .compose(ProgressUtils.applyProgressBar(this, true))
                .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // The progress bar is dismissed for every response before its content is
                    // checked.
                    ProgressUtils.dismissProgress();
                    // Only a zero code with at least one record binds the page, and only the first
                    // record is used. A zero code with no records leaves the rows empty and shows
                    // no message, while a non-zero code shows the server's message as a toast.
                    if (response.getCode() == 0 && ObjectUtils.isNotEmpty(response.getDatas()) && response.getDatas().size() > 0) {
                        complaintLog = (ComplaintLog) response.getDatas().get(0);
                        bindData();
                    } else if (response.getCode() != 0) {
                        ToastUtils.showShortCenter(response.getMessage());
                    }
                }, e -> {
                    // Failures go to the base class handler; complaintLog stays unset and bindData
                    // is not called.
                    handleError(e);
                });
        compositeDisposable.add(disposable);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_complaint_log_detail;
    }
}
