/*
 * Shows one administrative punishment passed in the launching Intent, filling three label rows
 * with its problem, time and reason.
 */
package com.android.daqsoft.large.line.tube.resource.management.agency.activity;

import butterknife.BindView;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.base.BaseWithBackActivity;
import com.android.daqsoft.large.line.tube.resource.management.agency.bean.AdministrativePulishment;
import com.android.daqsoft.large.line.tube.view.ComplaintItemView;

/**
 * 行政处罚详情：显示列表传来的处罚记录（item）
 */
public class AdministrativePolishDetailActivity extends BaseWithBackActivity {

    @BindView(R.id.administrative_detail_problem)
    ComplaintItemView administrativeDetailProblem;//违法问题
    @BindView(R.id.administrative_detail_time)
    ComplaintItemView administrativeDetailTime;//处罚时间
    @BindView(R.id.administrative_detail_reason)
    ComplaintItemView administrativeDetailReason;//处罚内容

    @Override
    public int getLayoutId() {
        return R.layout.activity_administrative_polish_detail;
    }

    @Override
    public void initView() {
        // Runs the base setup before titleName is used.
        super.initView();
        titleName.setText("行政处罚详情");
        // Read from the "item" extra; the launcher must put the record under that key as a
        // Parcelable.
        AdministrativePulishment item = getIntent().getParcelableExtra("item");
        // Without an item the title is still set, but the three rows keep what the layout gives
        // them.
        if (item != null) {
            administrativeDetailProblem.setContent(item.getProblem());
            administrativeDetailTime.setContent(item.getExecuteTime());
            administrativeDetailReason.setContent(item.getReason());
        }
    }
}
