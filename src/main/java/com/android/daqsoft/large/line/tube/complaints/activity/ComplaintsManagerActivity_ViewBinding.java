/*
 * Attaches the complaint home screen's container, tab group and three tab buttons to their views
 * by id, and nulls them on unbind before the parent releases its own bindings.
 */
package com.android.daqsoft.large.line.tube.complaints.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.internal.Utils;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.base.BaseWithSearchActivity_ViewBinding;

public class ComplaintsManagerActivity_ViewBinding extends BaseWithSearchActivity_ViewBinding {
  private ComplaintsManagerActivity target;

  @UiThread
  public ComplaintsManagerActivity_ViewBinding(ComplaintsManagerActivity target) {
    // Without a source view, lookups start from the activity's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ComplaintsManagerActivity_ViewBinding(ComplaintsManagerActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup is required and typed, and it throws if the id is missing or of another class.
    target.mContent = Utils.findRequiredViewAsType(source, R.id.frame_content, "field 'mContent'", FrameLayout.class);
    target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.frame_complaints_tab, "field 'mRadioGroup'", RadioGroup.class);
    target.rbtnTasksIndex = Utils.findRequiredViewAsType(source, R.id.rbtn_tasks_index, "field 'rbtnTasksIndex'", RadioButton.class);
    target.rbtnTaskaAll = Utils.findRequiredViewAsType(source, R.id.rbtn_taska_all, "field 'rbtnTaskaAll'", RadioButton.class);
    target.rbtnComplaintsStatistics = Utils.findRequiredViewAsType(source, R.id.rbtn_complaints_statistics, "field 'rbtnComplaintsStatistics'", RadioButton.class);
  }

  @Override
  public void unbind() {
    ComplaintsManagerActivity target = this.target;
    // A second unbind throws, because the target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContent = null;
    target.mRadioGroup = null;
    target.rbtnTasksIndex = null;
    target.rbtnTaskaAll = null;
    target.rbtnComplaintsStatistics = null;

    super.unbind();
  }
}
