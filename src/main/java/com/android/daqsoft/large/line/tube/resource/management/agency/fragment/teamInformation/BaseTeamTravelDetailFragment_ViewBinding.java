/*
 * Binds the rv_team view of a BaseTeamTravelDetailFragment layout into mTeamRv and clears the
 * field again on unbind.
 */
package com.android.daqsoft.large.line.tube.resource.management.agency.fragment.teamInformation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.daqsoft.large.line.tube.R;

public class BaseTeamTravelDetailFragment_ViewBinding implements Unbinder {
  private BaseTeamTravelDetailFragment target;

  @UiThread
  public BaseTeamTravelDetailFragment_ViewBinding(BaseTeamTravelDetailFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when the layout has no rv_team view of RecyclerView type.
    target.mTeamRv = Utils.findRequiredViewAsType(source, R.id.rv_team, "field 'mTeamRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseTeamTravelDetailFragment target = this.target;
    // The first unbind clears target, so any later call throws here instead of nulling the field
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTeamRv = null;
  }
}
