/*
 * Form fragment for the no-handling-department or not-accepted outcome: it inflates its layout and
 * fills the completion time from a date picker, while the user types the reason. Unlike the
 * sibling forms it takes no ComplaintDetail, so nothing is prefilled, and the host reads both
 * inputs through the getters.
 */
package com.android.daqsoft.large.line.tube.complaints.fragment.dealFragments.adminstration;

import butterknife.BindView;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.manager.questionnaire.survey.common.ChoosePicker;
import com.android.daqsoft.large.line.tube.view.ComplaintItemInputView;
import com.example.tomasyb.baselib.base.BaseFragment;

/**
 * 投诉管理 --> 管理模块 --> 详情 -->  待处理 --> 内部处理 --> 按钮（无应办理部门/不受理）
 */
public class DealFailedFragment extends BaseFragment {

    /**
     * 完成时间
     */
    @BindView(R.id.deal_done_time)
    ComplaintItemInputView dealDoneTime;

    /**
     * 原因理由
     */
    @BindView(R.id.deal_failed_reason)
    ComplaintItemInputView dealFailedReason;

    public ComplaintItemInputView getDealDoneTime() {
        return dealDoneTime;
    }

    public ComplaintItemInputView getDealFailedReason() {
        return dealFailedReason;
    }


    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_deal_failed_complaint;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    protected void initView() {
        //完成时间
        dealDoneTime.setOnClickListener(v -> {
            // The first callback argument becomes the field text; the second is unused.
            ChoosePicker.onYearMonthDayPicker(
                    getActivity(),
                    null,
                    true,
                    (year, month) -> dealDoneTime.setContent(year));
        });
    }
}
