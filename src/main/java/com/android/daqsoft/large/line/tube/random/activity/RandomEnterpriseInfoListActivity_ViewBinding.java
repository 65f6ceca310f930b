/*
 * Binds the enterprise list screen's own views after its superclass has bound the shared ones, and
 * releases them in the reverse order.
 */
package com.android.daqsoft.large.line.tube.random.activity;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioGroup;

import butterknife.internal.Utils;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.base.BaseWithSearchActivity_ViewBinding;
import com.android.daqsoft.large.line.tube.random.RandomConditionSelectView;

/**
 * Butter Knife binding for the enterprise list of one spot-check task; the base class binds the
 * shared search bar views.
 */
public class RandomEnterpriseInfoListActivity_ViewBinding extends BaseWithSearchActivity_ViewBinding {
  /**
   * Kept apart from the superclass's reference, so this class detects a second unbind on its own.
   */
  private RandomEnterpriseInfoListActivity target;

  @UiThread
  public RandomEnterpriseInfoListActivity_ViewBinding(RandomEnterpriseInfoListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RandomEnterpriseInfoListActivity_ViewBinding(RandomEnterpriseInfoListActivity target, View source) {
    // The superclass binds first, so its views are in place before this class's fields are set.
    super(target, source);

    this.target = target;

    target.condition = Utils.findRequiredViewAsType(source, R.id.condition, "field 'condition'", RandomConditionSelectView.class);
    // The recyclerView field is bound to the complaint_list id and swipeComplaintIndex to
    // swipe_complaint_index; the layout must carry both.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.complaint_list, "field 'recyclerView'", RecyclerView.class);
    target.frameNoData = Utils.findRequiredViewAsType(source, R.id.frame_no_data, "field 'frameNoData'", FrameLayout.class);
    target.swipeComplaintIndex = Utils.findRequiredViewAsType(source, R.id.swipe_complaint_index, "field 'swipeComplaintIndex'", SwipeRefreshLayout.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.rg_type, "field 'radioGroup'", RadioGroup.class);
  }

  @Override
  public void unbind() {
    RandomEnterpriseInfoListActivity target = this.target;
    // Own fields are cleared before super.unbind, so a second call fails here before it reaches
    // the superclass.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.condition = null;
    target.recyclerView = null;
    target.frameNoData = null;
    target.swipeComplaintIndex = null;
    target.radioGroup = null;

    super.unbind();
  }
}
