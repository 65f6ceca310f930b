/*
 * Fills the activity's view fields from the layout and hooks submit up to onViewClicked; unbind
 * undoes both. findRequiredView fails with an exception when an id is absent from the layout, so a
 * renamed or removed view shows up as soon as the screen opens.
 */
package com.android.daqsoft.large.line.tube.complaints.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.base.BaseWithBackActivity_ViewBinding;

/**
 * Binds the three form frames and the submit button of the web-complaint registration screen;
 * the base class binds the back arrow and title.
 */
public class AcceptComplaintActivity_ViewBinding extends BaseWithBackActivity_ViewBinding {
  private AcceptComplaintActivity target;

  /**
   * Holds the submit view so unbind can clear its listener after the activity's field has been
   * nulled.
   */
  private View view2131297262;

  @UiThread
  public AcceptComplaintActivity_ViewBinding(AcceptComplaintActivity target) {
    // Uses the window's decor view as the search root, which covers the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AcceptComplaintActivity_ViewBinding(final AcceptComplaintActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.frameVisitor = Utils.findRequiredViewAsType(source, R.id.frame_visitor, "field 'frameVisitor'", FrameLayout.class);
    target.frameTarget = Utils.findRequiredViewAsType(source, R.id.frame_target, "field 'frameTarget'", FrameLayout.class);
    target.frameSituation = Utils.findRequiredViewAsType(source, R.id.frame_situation, "field 'frameSituation'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClicked'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", TextView.class);
    view2131297262 = view;
    // DebouncingOnClickListener ignores a click that follows too quickly on the previous one, so a
    // double tap does not submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AcceptComplaintActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.frameVisitor = null;
    target.frameTarget = null;
    target.frameSituation = null;
    target.submit = null;

    view2131297262.setOnClickListener(null);
    view2131297262 = null;

    super.unbind();
  }
}
