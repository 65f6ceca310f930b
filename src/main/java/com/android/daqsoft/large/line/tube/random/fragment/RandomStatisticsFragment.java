/*
 * Supplies the page address and the title text that BaseStatisticsFragment uses for this overview
 * screen.
 */
package com.android.daqsoft.large.line.tube.random.fragment;

import com.android.daqsoft.large.line.tube.statistics.BaseStatisticsFragment;

/**
 * Package：com.android.daqsoft.large.line.tube.random.fragment
 * Description：双随机一公开总览
 */
public class RandomStatisticsFragment extends BaseStatisticsFragment {

  @Override public void setUrlAndTitle() {
    loadUrl = "http://203.0.113.10/hg-app/#/double-random";
    titleName.setText("双随机一公开总览");
  }
}
