/*
 * Connects the four view fields of SuperviseHandleActivity to views looked up by id in a source
 * view, and clears them again on unbind. The parent binding runs first so the base class fields
 * are set before these. Utils.findRequiredViewAsType throws when a view is missing or has the
 * wrong type, so a layout change that drops one of these ids fails at bind time.
 */
package com.android.daqsoft.large.line.tube.complaints.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.base.BaseWithBackActivity_ViewBinding;
import com.android.daqsoft.large.line.tube.view.ComplaintItemInputView;

public class SuperviseHandleActivity_ViewBinding extends BaseWithBackActivity_ViewBinding {
  private SuperviseHandleActivity target;

  @UiThread
  public SuperviseHandleActivity_ViewBinding(SuperviseHandleActivity target) {
    // Uses the window's decor view as the source, so all lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SuperviseHandleActivity_ViewBinding(SuperviseHandleActivity target, View source) {
    // The parent is bound first so the fields the base activity owns are ready before this class
    // adds its own.
    super(target, source);

    this.target = target;

    target.complaintSupervise = Utils.findRequiredViewAsType(source, R.id.complaint_supervise, "field 'complaintSupervise'", ComplaintItemInputView.class);
    target.complaintAddPic = Utils.findRequiredViewAsType(source, R.id.complaint_add_pic, "field 'complaintAddPic'", ComplaintItemInputView.class);
    target.submit = Utils.findRequiredViewAsType(source, R.id.submit, "field 'submit'", TextView.class);
    target.count = Utils.findRequiredViewAsType(source, R.id.count, "field 'count'", TextView.class);
  }

  @Override
  public void unbind() {
    SuperviseHandleActivity target = this.target;
    // A second unbind fails fast instead of silently clearing an already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.complaintSupervise = null;
    target.complaintAddPic = null;
    target.submit = null;
    target.count = null;

    // The parent unbind runs last, after this class has nulled its own fields.
    super.unbind();
  }
}
