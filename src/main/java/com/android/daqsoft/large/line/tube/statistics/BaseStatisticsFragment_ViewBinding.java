/*
 * Looks up the fragment's title text and web view inside the given root and writes them into the
 * fragment's fields, and unbind clears those fields again. The constructor needs the fragment's
 * layout already inflated into source, and unbind may run only once per binding.
 */
package com.android.daqsoft.large.line.tube.statistics;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.daqsoft.large.line.tube.R;

/**
 * Binds the statistics page's title and web view by id; each one is required.
 */
public class BaseStatisticsFragment_ViewBinding implements Unbinder {
  private BaseStatisticsFragment target;

  @UiThread
  public BaseStatisticsFragment_ViewBinding(BaseStatisticsFragment target, View source) {
    this.target = target;

    target.titleName = Utils.findRequiredViewAsType(source, R.id.statistics_title_name, "field 'titleName'", TextView.class);
    target.statisticsWeb = Utils.findRequiredViewAsType(source, R.id.statistics_web, "field 'statisticsWeb'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseStatisticsFragment target = this.target;
    // A second unbind fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleName = null;
    target.statisticsWeb = null;
  }
}
