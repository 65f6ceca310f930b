/*
 * Looks up the created-enforcement trip screen's header, team list, team message row, tag text and
 * more-teams image, and stores them on the activity. No click handlers are bound, so unbind only
 * clears these five fields, and it can do so once.
 */
package com.android.daqsoft.large.line.tube.enforce;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.daqsoft.large.line.tube.R;
import com.example.tomasyb.baselib.widget.HeadView;

/**
 * Binds the created-enforcement trip screen's views by id; each one is required.
 */
public class EnforceMineCreateDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a second unbind finds null here and throws.
   */
  private EnforceMineCreateDetailsActivity target;

  @UiThread
  public EnforceMineCreateDetailsActivity_ViewBinding(EnforceMineCreateDetailsActivity target) {
    // The decor view is the search root, so the activity's layout must already be in place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EnforceMineCreateDetailsActivity_ViewBinding(EnforceMineCreateDetailsActivity target, View source) {
    this.target = target;

    // Each id must exist and match the declared class, or construction throws with the field's
    // name in the message.
    target.mineCreateDetailsHead = Utils.findRequiredViewAsType(source, R.id.mine_create_details_head, "field 'mineCreateDetailsHead'", HeadView.class);
    target.rvTeam = Utils.findRequiredViewAsType(source, R.id.rv_team, "field 'rvTeam'", RecyclerView.class);
    target.rlTeammsg = Utils.findRequiredViewAsType(source, R.id.rl_teammsg, "field 'rlTeammsg'", RelativeLayout.class);
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
    target.imgMoreTeam = Utils.findRequiredViewAsType(source, R.id.img_more_team, "field 'imgMoreTeam'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EnforceMineCreateDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the views from the activity once the layout is gone.
    target.mineCreateDetailsHead = null;
    target.rvTeam = null;
    target.rlTeammsg = null;
    target.tvTag = null;
    target.imgMoreTeam = null;
  }
}
