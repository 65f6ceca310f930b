/*
 * Picks the statistics page that the base fragment loads from the saved "userTypeCode": only "LYJ"
 * gets the complaint overview page, and every other code gets the entry-analysis page; the title
 * is the same either way.
 */
package com.android.daqsoft.large.line.tube.complaints.fragment;

import com.android.daqsoft.large.line.tube.statistics.BaseStatisticsFragment;
import com.example.tomasyb.baselib.util.SPUtils;

public class ComplaintsStatisticsFragment extends BaseStatisticsFragment {

    @Override
    public void setUrlAndTitle() {
        String code = SPUtils.getInstance().getString("userTypeCode");

        if (code.equals("LYJ")) {
            loadUrl = "http://192.168.0.73/hg-app/#/complain-overview";

        } else {
            loadUrl = "http://192.168.0.73/hg-app/#/travel-enter-analysis";

        }
        titleName.setText("投诉统计");
    }
}
