/*
 * Hosts one statistics fragment in the activity's frame, chosen once in initView from the
 * launching intent's action.
 */
package com.android.daqsoft.large.line.tube.statistics;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.common.MenuConstants;
import com.android.daqsoft.large.line.tube.complaints.fragment.ComplaintsStatisticsFragment;
import com.android.daqsoft.large.line.tube.random.fragment.RandomStatisticsFragment;
import com.example.tomasyb.baselib.base.BaseActivity;

/**
 * 统计菜单的页面：intent 的 action 是菜单编码，03020000 显示双随机统计，03010000 显示投诉统计
 */
public class StatisticsActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_statistics;
    }

    @Override
    public void initView() {
        // The constant is the receiver of equals, so a null action cannot throw. Any action other
        // than the random one, null included, yields the complaints fragment.
        BaseStatisticsFragment fragment = MenuConstants.MENU_STATISTICS_RANDOM.equals(getIntent().getAction())
                ? new RandomStatisticsFragment() : new ComplaintsStatisticsFragment();
        // commitAllowingStateLoss lets the add proceed even after state was saved, though such a
        // transaction may then be missing when the activity is restored.
        getSupportFragmentManager().beginTransaction().add(R.id.frame_content, fragment).commitAllowingStateLoss();
    }
}
