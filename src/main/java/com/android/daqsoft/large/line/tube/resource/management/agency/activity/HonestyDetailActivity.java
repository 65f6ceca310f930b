/*
 * Shows one reward or punishment record from the "item" extra, choosing the title and row labels
 * from its reward flag before filling reason, time and remark.
 */
package com.android.daqsoft.large.line.tube.resource.management.agency.activity;

import butterknife.BindView;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.base.BaseWithBackActivity;
import com.android.daqsoft.large.line.tube.resource.management.agency.bean.RewardItem;
import com.android.daqsoft.large.line.tube.view.ComplaintItemView;

/**
 * 奖惩详情：显示列表传来的奖励或惩罚记录（item），按 isReward 区分标题和标签
 */
public class HonestyDetailActivity extends BaseWithBackActivity {

    @BindView(R.id.honesty_detail_reason)
    ComplaintItemView honestyDetailReason;//事由
    @BindView(R.id.honesty_detail_time)
    ComplaintItemView honestyDetailTime;//时间
    @BindView(R.id.honesty_detail_remark)
    ComplaintItemView honestyDetailRemark;//内容

    @Override
    public int getLayoutId() {
        return R.layout.activity_honesty_detail;
    }

    @Override
    public void initView() {
        super.initView();
        RewardItem item = getIntent().getParcelableExtra("item");
        // A missing item counts as a punishment: with item null, reward is false, so the title and
        // labels read as punishment and the rows keep their layout content.
        boolean reward = item != null && item.isReward();
        titleName.setText(reward ? "奖励详情" : "惩罚详情");
        honestyDetailReason.setLabel(reward ? "奖励事由" : "惩罚事由");
        honestyDetailTime.setLabel(reward ? "奖励时间" : "惩罚时间");
        if (item != null) {
            honestyDetailReason.setContent(item.getReason());
            honestyDetailTime.setContent(item.getCreatedTime());
            // The remark row's label is left as the layout sets it in both cases.
            honestyDetailRemark.setContent(item.getRemark());
        }
    }
}
