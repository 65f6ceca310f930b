/*
 * Looks up the new-enforcement form's title bar, seven text inputs and next button in a given view
 * tree and stores them in the activity's fields. Taps on the next button go to the activity's
 * onViewClicked. The one-argument constructor searches the window's decor view, and the
 * two-argument one accepts any root view. unbind undoes this work once: it clears every field and
 * removes the click listener, so the activity no longer holds the views.
 */
package com.android.daqsoft.large.line.tube.enforce;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.daqsoft.large.line.tube.R;
import com.example.tomasyb.baselib.widget.HeadView;

/**
 * Binds the new-enforcement form's views and sends the next-step tap to onViewClicked.
 */
public class EnforceAddActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value means unbind has already run, which
   * is how a second call is detected.
   */
  private EnforceAddActivity target;

  /**
   * Kept only so that unbind can remove the click listener from the same view it was attached to.
   */
  private View viewEnforceAddNext;

  @UiThread
  public EnforceAddActivity_ViewBinding(EnforceAddActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EnforceAddActivity_ViewBinding(final EnforceAddActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view is not of the given class, and the
    // quoted description names the field in that error.
    target.enforceAddTitle = Utils.findRequiredViewAsType(source, R.id.enforce_add_title, "field 'enforceAddTitle'", HeadView.class);
    target.enforceAddTeamNo = Utils.findRequiredViewAsType(source, R.id.enforce_add_team_no, "field 'enforceAddTeamNo'", EditText.class);
    target.enforceAddLineName = Utils.findRequiredViewAsType(source, R.id.enforce_add_line_name, "field 'enforceAddLineName'", EditText.class);
    target.enforceAddDays = Utils.findRequiredViewAsType(source, R.id.enforce_add_days, "field 'enforceAddDays'", EditText.class);
    target.enforceAddPeople = Utils.findRequiredViewAsType(source, R.id.enforce_add_people, "field 'enforceAddPeople'", EditText.class);
    target.enforceAddTravelAgency = Utils.findRequiredViewAsType(source, R.id.enforce_add_travel_agency, "field 'enforceAddTravelAgency'", EditText.class);
    target.enforceAddGuideName = Utils.findRequiredViewAsType(source, R.id.enforce_add_guide_name, "field 'enforceAddGuideName'", EditText.class);
    target.enforceAddGuideNo = Utils.findRequiredViewAsType(source, R.id.enforce_add_guide_no, "field 'enforceAddGuideNo'", EditText.class);
    view = Utils.findRequiredView(source, R.id.enforce_add_next, "field 'enforceAddNext' and method 'onViewClicked'");
    target.enforceAddNext = Utils.castView(view, R.id.enforce_add_next, "field 'enforceAddNext'", TextView.class);
    viewEnforceAddNext = view;
    // The debouncing listener ignores further taps until the current one has been dispatched, so a
    // fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EnforceAddActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.enforceAddTitle = null;
    target.enforceAddTeamNo = null;
    target.enforceAddLineName = null;
    target.enforceAddDays = null;
    target.enforceAddPeople = null;
    target.enforceAddTravelAgency = null;
    target.enforceAddGuideName = null;
    target.enforceAddGuideNo = null;
    target.enforceAddNext = null;

    // Removing the listener stops the view from keeping the activity reachable through the
    // anonymous listener class.
    viewEnforceAddNext.setOnClickListener(null);
    viewEnforceAddNext = null;
  }
}
