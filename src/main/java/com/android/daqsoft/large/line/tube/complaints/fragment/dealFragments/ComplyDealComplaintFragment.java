/*
 * Form fragment with three complaint input rows: a completion date filled from a year-month-day
 * picker, a money amount limited to decimal numbers, and a free remark. The rows are attached
 * through the @BindView fields. initView wires the date picker and the money input, and the
 * getters hand the rows to the host so it can read what was entered.
 */
package com.android.daqsoft.large.line.tube.complaints.fragment.dealFragments;

import android.text.InputType;

import butterknife.BindView;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.manager.questionnaire.survey.common.ChoosePicker;
import com.android.daqsoft.large.line.tube.utils.MoneyTextWatcher;
import com.android.daqsoft.large.line.tube.view.ComplaintItemInputView;
import com.example.tomasyb.baselib.base.BaseFragment;

public class ComplyDealComplaintFragment extends BaseFragment {
    @BindView(R.id.deal_done_time)
    ComplaintItemInputView dealDoneTime;
    @BindView(R.id.deal_money)
    ComplaintItemInputView dealMoney;
    @BindView(R.id.deal_mark)
    ComplaintItemInputView dealMark;


    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_comply_deal_complaint;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    protected void initView() {
        // Tapping the row opens the picker; only its result argument is written back into the row,
        // and content is ignored.
        dealDoneTime.setOnClickListener(v -> ChoosePicker
                .onYearMonthDayPicker(getActivity(),
                        null, true, (String result, String content) -> dealDoneTime.setContent(result)
                )
        );

        // Gives a number keyboard with a decimal point, caps the width at 10 ems and lets
        // MoneyTextWatcher see every edit.
        dealMoney.etContent.setInputType(InputType.TYPE_CLASS_NUMBER|InputType.TYPE_NUMBER_FLAG_DECIMAL);
        dealMoney.etContent.setMaxEms(10);
        dealMoney.etContent.addTextChangedListener(new MoneyTextWatcher(dealMoney.etContent));
    }

    public ComplaintItemInputView getDealDoneTime() {
        return dealDoneTime;
    }

    public ComplaintItemInputView getDealMoney() {
        return dealMoney;
    }

    public ComplaintItemInputView getDealMark() {
        return dealMark;
    }
}
