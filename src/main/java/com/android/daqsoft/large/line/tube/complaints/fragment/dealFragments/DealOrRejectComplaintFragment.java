/*
 * Form fragment for handling or returning a complaint, whose layout depends on the int type passed
 * to getInstance. initView reads that type and sets labels and visibility. For types 1, 3 and 4 it
 * also fills a list of checkable reasons from a string array resource and shows it in a
 * RecyclerView. Tapping a reason toggles its flag, and the host later reads the checked names
 * through getReason and the typed text through getMark.
 */
package com.android.daqsoft.large.line.tube.complaints.fragment.dealFragments;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.view.ComplaintItemInputView;
import com.example.tomasyb.baselib.adapter.BaseQuickAdapter;
import com.example.tomasyb.baselib.adapter.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class DealOrRejectComplaintFragment extends BaseDealFragment {

    @BindView(R.id.recycler)
    RecyclerView recyclerView;
    @BindView(R.id.deal_reason)
    ComplaintItemInputView dealReason;
    @BindView(R.id.label)
    TextView label;
    /**
     * Adapter data; each entry pairs a reason name with whether the user checked it.
     */
    private List<SelectConditon> reasons;
    /**
     * Selects the variant: 0 and 2 show only the detail input, 1 and 3 add return reasons, and 4
     * shows non-acceptance reasons without the input. Any other value leaves the layout as
     * inflated.
     */
    private int type;
    private BaseQuickAdapter<SelectConditon, BaseViewHolder> mAdapter;

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_deal_reject_complaint;
    }

    @Override
    public void initPresenter() {

    }

    /**
     * Row model; select starts false and is flipped only by the row's click listener.
     */
    private class SelectConditon {
        boolean select = false;
        String name;

        public SelectConditon(String name) {
            this.name = name;
        }
    }

    /**
     * Type is also kept in the arguments, so it survives if the system recreates the fragment.
     */
    public static DealOrRejectComplaintFragment getInstance(int type) {
        DealOrRejectComplaintFragment dealOrRejectComplaintFragment = new DealOrRejectComplaintFragment();
        // Also set directly; initView prefers the argument value and falls back to this field.
        dealOrRejectComplaintFragment.type = type;
        Bundle args = new Bundle();
        args.putInt("type", type);
        dealOrRejectComplaintFragment.setArguments(args);
        return dealOrRejectComplaintFragment;
    }

    @Override
    protected void initView() {
        // A fresh list on every initView, so entries from an earlier view are not added twice.
        reasons = new ArrayList<>();
        if (getArguments() != null) {
            // The field is the default, so arguments without the key keep the value already held.
            type = getArguments().getInt("type", type);
        }
        // type decides which labels and which selectable reason list are shown
        switch (type) {
            case 0:
                recyclerView.setVisibility(View.GONE);
                label.setVisibility(View.GONE);
                dealReason.setmLabel("受理详情");
                break;
            case 1:
                recyclerView.setVisibility(View.VISIBLE);
                label.setVisibility(View.VISIBLE);
                // Colours the first character of the layout's label text red; the text needs at
                // least one character, or setSpan with end 1 throws.
                SpannableString span1 = new SpannableString(label.getText());
                span1.setSpan(new ForegroundColorSpan(Color.RED), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                label.setText(span1);

                dealReason.setmLabel("退回原因");

                // The adapter is built on reasons before the loop below adds the array entries to
                // that same list.
                initRejeckReasons();
                dealReason.setmLabel("退回原因");
                String[] rejectReasons = getActivity().getResources().getStringArray(R.array.reject_reasons);
                for (String reason : rejectReasons) {
                    reasons.add(new SelectConditon(reason));
                }
                break;
            case 2:
                recyclerView.setVisibility(View.GONE);
                label.setVisibility(View.GONE);
                dealReason.setmLabel("受理详情");
                break;
            case 3:
                recyclerView.setVisibility(View.VISIBLE);
                label.setVisibility(View.VISIBLE);
                initRejeckReasons();
                dealReason.setmLabel("退回原因");
                String[] reject = getActivity().getResources().getStringArray(R.array.reject_reasons);
                for (String reason : reject) {
                    reasons.add(new SelectConditon(reason));
                }
                break;
            case 4:
                recyclerView.setVisibility(View.VISIBLE);
                label.setVisibility(View.VISIBLE);
                SpannableString span = new SpannableString("*不予受理原因");
                span.setSpan(new ForegroundColorSpan(Color.RED), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                label.setText(span);

                initRejeckReasons();
                dealReason.setVisibility(View.GONE);
                // Uses ignorance_reasons, where cases 1 and 3 use reject_reasons.
                String[] reject4 = getActivity().getResources().getStringArray(R.array.ignorance_reasons);
                for (String reason : reject4) {
                    reasons.add(new SelectConditon(reason));
                }
                break;
        }
    }

    private void initRejeckReasons() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new BaseQuickAdapter<SelectConditon, BaseViewHolder>(R.layout.item_deal_reject, reasons) {
            TextView preView;
            @Override
            protected void convert(BaseViewHolder helper, SelectConditon item) {
                helper.setText(R.id.item_choice, item.name);
                TextView check = helper.getView(R.id.item_choice);
                // Keeps the view's selected state and item.select in step, so getReason matches
                // what the row shows; a second tap clears both.
                helper.setOnClickListener(R.id.item_choice, (view) -> {
                    if (!check.isSelected()) {
                        check.setSelected(true);
                        item.select = true;
                    } else {
                        check.setSelected(false);
                        item.select = false;
                    }
                });
            }
        };
        recyclerView.setAdapter(mAdapter);
    }

    /**
     * Returns the detail input's text, even in type 4 where that input is hidden.
     */
    public String getMark() {
        return dealReason.getContent();
    }

    public String getReason() {
        // Joins the checked names in list order and removes the trailing comma; checking A and C
        // of A, B, C gives "A,C", and checking none gives "".
        StringBuilder stringBuilder = new StringBuilder();
        for (SelectConditon condition : reasons) {
            if (condition.select) {
                stringBuilder.append(condition.name);
                stringBuilder.append(",");
            }
        }
        if (stringBuilder.length()>0)
            stringBuilder.deleteCharAt(stringBuilder.length()-1);
        return stringBuilder.toString();
    }
}
