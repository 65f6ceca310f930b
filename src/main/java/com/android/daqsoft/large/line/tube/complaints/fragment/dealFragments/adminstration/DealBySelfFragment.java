/*
 * Form fragment for one internal-handling outcome of a pending complaint. It inflates its layout
 * and fills the completion time from a date picker. If a ComplaintDetail was handed in through
 * setComplaintDetail before initView runs, it prefills the compensation, completion time and
 * remark inputs from the detail's handling data. The host reads the entered values back through
 * the three getters, which return the views bound by DealBySelfFragment_ViewBinding.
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
 * 投诉管理 --> 管理模块 --> 详情 -->  待处理 --> 内部处理 --> 按钮（未办结）
 */
public class DealBySelfFragment extends BaseFragment {
    /**
     * 完成时间
     */
    @BindView(R.id.deal_done_time)
    ComplaintItemInputView dealDoneTime;   //完成时间

    /**
     * 赔偿金额
     */
    @BindView(R.id.deal_money)
    ComplaintItemInputView dealMoney;

    /**
     * 转办说明
     */
    @BindView(R.id.deal_turn_mark)
    ComplaintItemInputView dealTurnMark;

    private ComplaintDetail complaintDetail;

    /**
     * The framework also uses this constructor when it recreates the fragment; complaintDetail
     * then starts out null, so the prefill in initView is skipped.
     */
    public DealBySelfFragment() {
        //必须开放无参构造器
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

    public ComplaintItemInputView getDealTurnMark() {
        return dealTurnMark;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_deal_self_complaint;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    protected void initView() {
        //完成时间
        dealDoneTime.setOnClickListener(v -> {
            // Only the first callback argument is written into the field; the second is ignored.
            ChoosePicker.onYearMonthDayPicker(
                    getActivity(),
                    null,
                    true,
                    (year, month) -> dealDoneTime.setContent(year));
        });

        // The detail is read only once, here, so calling setComplaintDetail after initView leaves
        // the inputs unchanged.
        if (complaintDetail != null) {
            dealMoney.setContent(complaintDetail.getHandling().getIndemnity());
            dealDoneTime.setContent(complaintDetail.getHandling().getCompleteTime());
            dealTurnMark.setContent(complaintDetail.getHandling().getRemark());
        }

        //限值输入
        dealMoney.etContent.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        // setMaxEms caps the field's width in ems, not the number of characters typed.
        dealMoney.etContent.setMaxEms(10);
        dealMoney.etContent.addTextChangedListener(new MoneyTextWatcher(dealMoney.etContent));
    }
}
