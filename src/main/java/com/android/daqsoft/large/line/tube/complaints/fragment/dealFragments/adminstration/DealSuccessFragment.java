/*
 * Form fragment for the concluded outcome, the largest of the handling forms, with six inputs:
 * completion time, compensation, fulfillment time and place, remark and agreement. Both time
 * fields are filled from date pickers, which are called with different third arguments. When a
 * ComplaintDetail was set before initView, all six inputs are prefilled from its handling data.
 * The compensation field is then limited to decimal numeric input and watched by MoneyTextWatcher,
 * and the host reads the values back through the getters bound by DealSuccessFragment_ViewBinding.
 */
package com.android.daqsoft.large.line.tube.complaints.fragment.dealFragments.adminstration;

import android.text.InputType;

import butterknife.BindView;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.complaints.Entity.ComplaintDetail;
import com.android.daqsoft.large.line.tube.manager.questionnaire.survey.common.ChoosePicker;
import com.android.daqsoft.large.line.tube.utils.MoneyTextWatcher;
import com.android.daqsoft.large.line.tube.view.ComplaintItemInputView;
import com.example.tomasyb.baselib.base.BaseFragment;

/**
 * 投诉管理 --> 管理模块 --> 详情 -->  待处理 --> 内部处理 --> 按钮（已办结）
 */
public class DealSuccessFragment extends BaseFragment {

    /**
     * 完成时间
     */
    @BindView(R.id.deal_done_time)
    ComplaintItemInputView dealDoneTime;

    /**
     * 赔偿金额
     */
    @BindView(R.id.deal_money)
    ComplaintItemInputView dealMoney;   //赔偿金额

    /**
     * 履约时间
     */
    @BindView(R.id.deal_success_time)
    ComplaintItemInputView dealSuccessTime;

    /**
     * 履约地点
     */
    @BindView(R.id.deal_success_location)
    ComplaintItemInputView dealSuccessLocation;

    /**
     * 转办说明
     */
    @BindView(R.id.deal_turn_mark)
    ComplaintItemInputView dealTurnMark;

    /**
     * 履约承诺
     */
    @BindView(R.id.deal_agreement)
    ComplaintItemInputView dealAgreement;

    private ComplaintDetail complaintDetail;

    /**
     * The framework uses this constructor when it recreates the fragment; complaintDetail is then
     * null, and the prefill below is skipped unless the setter is called again before initView.
     */
    public DealSuccessFragment() {//必须开放无参构造器
    }

    public void setComplaintDetail(ComplaintDetail complaintDetail) {
        this.complaintDetail = complaintDetail;
    }

    public ComplaintItemInputView getDealDoneTime() {
        return dealDoneTime;
    }

    public ComplaintItemInputView getDealMoney() {
        return dealMoney;
    }

    public ComplaintItemInputView getDealSuccessTime() {
        return dealSuccessTime;
    }

    public ComplaintItemInputView getDealSuccessLocation() {
        return dealSuccessLocation;
    }

    public ComplaintItemInputView getDealTurnMark() {
        return dealTurnMark;
    }

    public ComplaintItemInputView getDealAgreement() {
        return dealAgreement;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_deal_success_complaint;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    protected void initView() {
        //完成时间
        dealDoneTime.setOnClickListener(v -> ChoosePicker.onYearMonthDayPicker(
                getActivity(),
                null,
                true,
                (year, month) -> dealDoneTime.setContent(year)));

        //履约时间
        dealSuccessTime.setOnClickListener(v -> {
            // Passes false where the completion-time picker passes true, so the two pickers get
            // different settings; only the first callback argument is written.
            ChoosePicker.onYearMonthDayPicker(
                    getActivity(),
                    null,
                    false,
                    (year, month) -> dealSuccessTime.setContent(year));
        });

        // Read only once, so a later setComplaintDetail does not refresh these views.
        if (complaintDetail != null) {
            dealMoney.setContent(complaintDetail.getHandling().getIndemnity());
            dealDoneTime.setContent(complaintDetail.getHandling().getCompleteTime());
            dealTurnMark.setContent(complaintDetail.getHandling().getRemark());
            dealAgreement.setContent(complaintDetail.getHandling().getAgreement());
            dealSuccessTime.setContent(complaintDetail.getHandling().getFulfillmentTime());
            dealSuccessLocation.setContent(complaintDetail.getHandling().getFulfillmentPlace());
        }

        //限值输入
        dealMoney.etContent.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        // The ems limit bounds the field's width, not the length of the amount.
        dealMoney.etContent.setMaxEms(10);
        // Added after the prefill, so only changes made from here on reach this watcher.
        dealMoney.etContent.addTextChangedListener(new MoneyTextWatcher(dealMoney.etContent));
    }
}
