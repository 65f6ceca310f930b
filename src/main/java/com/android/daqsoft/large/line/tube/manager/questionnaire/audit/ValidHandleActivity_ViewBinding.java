/*
 * Binds ValidHandleActivity's four views by id on top of the base screen's bindings, and on unbind
 * clears them before the base class releases its own.
 */
package com.android.daqsoft.large.line.tube.manager.questionnaire.audit;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.base.BaseWithBackActivity_ViewBinding;
import com.android.daqsoft.large.line.tube.view.ComplaintItemInputView;

public class ValidHandleActivity_ViewBinding extends BaseWithBackActivity_ViewBinding {
  private ValidHandleActivity target;

  /**
   * Binds against the window's decor view, so the whole content tree of the activity is searched.
   */
  @UiThread
  public ValidHandleActivity_ViewBinding(ValidHandleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ValidHandleActivity_ViewBinding(ValidHandleActivity target, View source) {
    // The base binding runs first and binds the views shared by screens with a back button.
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is missing from the layout or its view has a different class.
    target.complaintSupervise = Utils.findRequiredViewAsType(source, R.id.complaint_supervise, "field 'complaintSupervise'", ComplaintItemInputView.class);
    target.complaintAddPic = Utils.findRequiredViewAsType(source, R.id.complaint_add_pic, "field 'complaintAddPic'", ComplaintItemInputView.class);
    target.submit = Utils.findRequiredViewAsType(source, R.id.submit, "field 'submit'", TextView.class);
    target.count = Utils.findRequiredViewAsType(source, R.id.count, "field 'count'", TextView.class);
  }

  @Override
  public void unbind() {
    ValidHandleActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.complaintSupervise = null;
    target.complaintAddPic = null;
    target.submit = null;
    target.count = null;

    // The base bindings are released last, after this class's fields are cleared.
    super.unbind();
  }
}
