/*
 * Connects BindPhoneActivity's annotated fields to the views in its layout and routes clicks on
 * the code button and the next button to its onViewClicked. The constructor looks up each view by
 * id, fails at once if one is missing or has the wrong type, and installs the click listeners.
 * unbind reverses all of this and may be called only once.
 */
package com.android.daqsoft.large.line.tube.manager.questionnaire.survey.mine;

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

public class BindPhoneActivity_ViewBinding implements Unbinder {
  private com.android.daqsoft.large.line.tube.manager.questionnaire.survey.mine.BindPhoneActivity target;

  /**
   * The two clickable views are kept here so unbind can remove their listeners after it has set
   * the activity's fields to null.
   */
  private View view2131296346;

  private View view2131296348;

  @UiThread
  public BindPhoneActivity_ViewBinding(com.android.daqsoft.large.line.tube.manager.questionnaire.survey.mine.BindPhoneActivity target) {
    // An activity passes no root view, so its window's decor view is the tree searched. The layout
    // must already be set, or every lookup below fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindPhoneActivity_ViewBinding(final com.android.daqsoft.large.line.tube.manager.questionnaire.survey.mine.BindPhoneActivity target,
      View source) {
    this.target = target;

    View view;
    target.bindPhoneHead = Utils.findRequiredViewAsType(source, R.id.bind_phone_head, "field 'bindPhoneHead'", HeadView.class);
    target.bindPhonePhone = Utils.findRequiredViewAsType(source, R.id.bind_phone_phone, "field 'bindPhonePhone'", TextView.class);
    target.bindPhoneCode = Utils.findRequiredViewAsType(source, R.id.bind_phone_code, "field 'bindPhoneCode'", EditText.class);
    // This view is both stored in a field and given a listener, so it is found first and cast
    // separately. The description names both uses, so an error for a missing view reports each of
    // them.
    view = Utils.findRequiredView(source, R.id.bind_phone_code_avail, "field 'bindPhoneCodeAvail' and method 'onViewClicked'");
    target.bindPhoneCodeAvail = Utils.castView(view, R.id.bind_phone_code_avail, "field 'bindPhoneCodeAvail'", TextView.class);
    view2131296346 = view;
    // Debouncing drops a click that arrives right after another, so a fast double tap does not
    // send two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bind_phone_next, "field 'bindPhoneNext' and method 'onViewClicked'");
    target.bindPhoneNext = Utils.castView(view, R.id.bind_phone_next, "field 'bindPhoneNext'", TextView.class);
    view2131296348 = view;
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
    com.android.daqsoft.large.line.tube.manager.questionnaire.survey.mine.BindPhoneActivity target = this.target;
    // target is set to null on the first call, so a second call throws here instead of clearing
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bindPhoneHead = null;
    target.bindPhonePhone = null;
    target.bindPhoneCode = null;
    target.bindPhoneCodeAvail = null;
    target.bindPhoneNext = null;

    // Removing the listeners stops these views from calling onViewClicked on an activity that is
    // no longer bound.
    view2131296346.setOnClickListener(null);
    view2131296346 = null;
    view2131296348.setOnClickListener(null);
    view2131296348 = null;
  }
}
