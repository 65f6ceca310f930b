/*
 * Binds the main activity's content frame and bottom bar by view id, failing at once when either
 * is missing, and clears both references on unbind.
 */
package com.android.daqsoft.large.line.tube.management;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.daqsoft.large.line.tube.R;
import com.example.tomasyb.baselib.widget.bottombar.BottomBar;

public class ManagementMainActivity_ViewBinding implements Unbinder {
  private ManagementMainActivity target;

  @UiThread
  public ManagementMainActivity_ViewBinding(ManagementMainActivity target) {
    // Uses the window's decor view as the root, so the lookup covers the whole layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ManagementMainActivity_ViewBinding(ManagementMainActivity target, View source) {
    this.target = target;

    target.managementMainContent = Utils.findRequiredViewAsType(source, R.id.management_main_content, "field 'managementMainContent'", FrameLayout.class);
    target.managementMainTab = Utils.findRequiredViewAsType(source, R.id.management_main_tab, "field 'managementMainTab'", BottomBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManagementMainActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.managementMainContent = null;
    target.managementMainTab = null;
  }
}
