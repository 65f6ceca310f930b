/*
 * Form fragment for the guarantee-required outcome, with inputs for completion time, compensation,
 * fact process and check result. The completion time comes from a date picker. If
 * setComplaintDetail was called before initView, all four inputs are filled from the handling
 * data, and the check-result field takes the remark. The compensation field is then limited to
 * decimal numbers and watched by MoneyTextWatcher, and the host collects the values through the
 * getters.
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
 * 投诉管理 --> 管理模块 --> 详情 -->  待处理 --> 内部处理 --> 按钮（需担保）
 */
public class DealWithGuaranteeFragment extends BaseFragment {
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
     * 事实过程
     */
    @BindView(R.id.deal_truth)
    ComplaintItemInputView dealTruth;

    /**
     * 核查结果
     */
    @BindView(R.id.deal_mark)
    ComplaintItemInputView dealMark;

    private ComplaintDetail complaintDetail;

    /**
     * The framework uses this constructor when it recreates the fragment; complaintDetail then
     * starts out null, so no prefill happens.
     */
    public DealWithGuaranteeFragment() {
        //必须开放无参构造器
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_deal_guarantee_complaint;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    protected void initView() {
        // The picker's first callback argument becomes the field text; the second is ignored.
        dealDoneTime.setOnClickListener(v -> ChoosePicker.onYearMonthDayPicker(
                getActivity(),
                null,
                true,
                (year, month) -> dealDoneTime.setContent(year)));

        if (complaintDetail != null) {
            dealMoney.setContent(complaintDetail.getHandling().getIndemnity());
            dealDoneTime.setContent(complaintDetail.getHandling().getCompleteTime());
            dealTruth.setContent(complaintDetail.getHandling().getFactProcess());
            // dealMark shows the handling remark, the same value the other forms put in their
            // remark input.
            dealMark.setContent(complaintDetail.getHandling().getRemark());
        }

        //限值输入
        dealMoney.etContent.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        // Caps the field's width in ems, not how many digits may be entered.
        dealMoney.etContent.setMaxEms(10);
        dealMoney.etContent.addTextChangedListener(new MoneyTextWatcher(dealMoney.etContent));
    }

    public ComplaintItemInputView getDealDoneTime() {
        return dealDoneTime;
    }

    public ComplaintItemInputView getDealMoney() {
        return dealMoney;
    }

    public ComplaintItemInputView getDealTruth() {
        return dealTruth;
    }

    public ComplaintItemInputView getDealMark() {
        return dealMark;
    }

    public void setComplaintDetail(ComplaintDetail complaintDetail) {
        this.complaintDetail = complaintDetail;
    }
}
