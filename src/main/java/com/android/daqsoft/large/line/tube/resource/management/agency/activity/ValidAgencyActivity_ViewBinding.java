/*
 * Wires ValidAgencyActivity's review form to its layout. The two-argument constructor first lets
 * the parent binding attach its views. It then looks up the result, reason, picture list and
 * submit views by id and sends taps on result and submit to onValidClicked through debounced
 * listeners. unbind undoes this in reverse: it clears the activity's fields and listeners before
 * the parent unbinds, and it may run only once.
 */
package com.android.daqsoft.large.line.tube.resource.management.agency.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.base.BaseWithBackActivity_ViewBinding;

/**
 * Binds the review form on top of the back-title binding and sends its taps to onValidClicked.
 */
public class ValidAgencyActivity_ViewBinding extends BaseWithBackActivity_ViewBinding {
  /**
   * Set by the constructor and nulled by unbind, so a null here marks the binding as already
   * cleared.
   */
  private ValidAgencyActivity target;

  /**
   * Kept apart from the activity's field so unbind can still detach the listener after that field
   * is nulled.
   */
  private View viewValidResult;

  private View viewValidSubmit;

  @UiThread
  public ValidAgencyActivity_ViewBinding(ValidAgencyActivity target) {
    // The window's decor view is the search root, so every id must be somewhere in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ValidAgencyActivity_ViewBinding(final ValidAgencyActivity target, View source) {
    // The parent binds first, so its inherited fields exist before these are set.
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.valid_result, "field 'validResult' and method 'onValidClicked'");
    target.validResult = Utils.castView(view, R.id.valid_result, "field 'validResult'", TextView.class);
    viewValidResult = view;
    // Debouncing drops rapid repeat taps, so a double tap calls onValidClicked once; result and
    // submit share that method, which receives the tapped view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onValidClicked(p0);
      }
    });
    // Reason and picture list take no clicks, so no separate view reference is kept for them.
    target.validReason = Utils.findRequiredViewAsType(source, R.id.valid_reason, "field 'validReason'", EditText.class);
    target.validPictureList = Utils.findRequiredViewAsType(source, R.id.valid_picture_list, "field 'validPictureList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.valid_submit, "field 'validSubmit' and method 'onValidClicked'");
    target.validSubmit = Utils.castView(view, R.id.valid_submit, "field 'validSubmit'", TextView.class);
    viewValidSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onValidClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ValidAgencyActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.validResult = null;
    target.validReason = null;
    target.validPictureList = null;
    target.validSubmit = null;

    // Removing the listeners stops the views from holding the activity through the anonymous
    // classes.
    viewValidResult.setOnClickListener(null);
    viewValidResult = null;
    viewValidSubmit.setOnClickListener(null);
    viewValidSubmit = null;

    // The parent unbinds last, after this class's own fields are cleared.
    super.unbind();
  }
}
