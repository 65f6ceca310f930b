/*
 * Wires GuideChangeActivity to its layout. It stores the title, reason box, counter and submit
 * button in the activity's fields, and routes submit taps to onViewClicked through a debouncing
 * listener. unbind clears the fields and detaches the listener. It may run only once.
 */
package com.android.daqsoft.large.line.tube.guide;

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
 * Binds the change-report screen's views and sends the submit tap to onViewClicked.
 */
public class GuideChangeActivity_ViewBinding implements Unbinder {
  private GuideChangeActivity target;

  private View viewGuideChangeSubmit;

  @UiThread
  public GuideChangeActivity_ViewBinding(GuideChangeActivity target) {
    // The one-argument form searches from the window's decor view, that is, the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GuideChangeActivity_ViewBinding(final GuideChangeActivity target, View source) {
    this.target = target;

    View view;
    target.guideChangeTitle = Utils.findRequiredViewAsType(source, R.id.guide_change_title, "field 'guideChangeTitle'", HeadView.class);
    target.guideChangeReason = Utils.findRequiredViewAsType(source, R.id.guide_change_reason, "field 'guideChangeReason'", EditText.class);
    target.guideChangeReasonNum = Utils.findRequiredViewAsType(source, R.id.guide_change_reason_num, "field 'guideChangeReasonNum'", TextView.class);
    // The submit view is looked up once and used both as the field and as the click target.
    view = Utils.findRequiredView(source, R.id.guide_change_submit, "field 'guideChangeSubmit' and method 'onViewClicked'");
    target.guideChangeSubmit = Utils.castView(view, R.id.guide_change_submit, "field 'guideChangeSubmit'", TextView.class);
    // Kept so that unbind can detach the listener from this exact view.
    viewGuideChangeSubmit = view;
    // The debouncing listener ignores further clicks until the current one has been dispatched, so
    // a quick double tap reaches onViewClicked once.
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
    GuideChangeActivity target = this.target;
    // target is nulled by the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.guideChangeTitle = null;
    target.guideChangeReason = null;
    target.guideChangeReasonNum = null;
    target.guideChangeSubmit = null;

    // Detaching the listener stops the view from keeping a reference to the activity after unbind.
    viewGuideChangeSubmit.setOnClickListener(null);
    viewGuideChangeSubmit = null;
  }
}
