/*
 * Binds the five views of RandomManagerActivity to its fields after the base class binds its own,
 * and nulls them again on unbind.
 */
package com.android.daqsoft.large.line.tube.random.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.internal.Utils;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.base.BaseWithSearchActivity_ViewBinding;

public class RandomManagerActivity_ViewBinding extends BaseWithSearchActivity_ViewBinding {
  private RandomManagerActivity target;

  @UiThread
  public RandomManagerActivity_ViewBinding(RandomManagerActivity target) {
    // With no root given, views are looked up from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RandomManagerActivity_ViewBinding(RandomManagerActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and the quoted field
    // name appears in the message.
    target.mContent = Utils.findRequiredViewAsType(source, R.id.frame_content, "field 'mContent'", FrameLayout.class);
    target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.frame_complaints_tab, "field 'mRadioGroup'", RadioGroup.class);
    target.rbtnTasksIndex = Utils.findRequiredViewAsType(source, R.id.rbtn_tasks_index, "field 'rbtnTasksIndex'", RadioButton.class);
    target.rbtnTaskaAll = Utils.findRequiredViewAsType(source, R.id.rbtn_taska_all, "field 'rbtnTaskaAll'", RadioButton.class);
    target.rbtnComplaintsStatistics = Utils.findRequiredViewAsType(source, R.id.rbtn_complaints_statistics, "field 'rbtnComplaintsStatistics'", RadioButton.class);
  }

  @Override
  public void unbind() {
    RandomManagerActivity target = this.target;
    // A second unbind fails here, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContent = null;
    target.mRadioGroup = null;
    target.rbtnTasksIndex = null;
    target.rbtnTaskaAll = null;
    target.rbtnComplaintsStatistics = null;

    // Base-class bindings are cleared only after this class's own fields.
    super.unbind();
  }
}
