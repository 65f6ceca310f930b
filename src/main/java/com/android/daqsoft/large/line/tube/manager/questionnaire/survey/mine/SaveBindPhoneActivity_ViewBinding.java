/*
 * Binds SaveBindPhoneActivity's five view fields and sends clicks from its two buttons to the
 * activity's onViewClicked. It undoes all of this in unbind, which succeeds only once. One
 * constructor searches the window's decor view, and the other searches any root the caller passes.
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

public class SaveBindPhoneActivity_ViewBinding implements Unbinder {
  private SaveBindPhoneActivity target;

  /**
   * Kept only so unbind can remove the code button's listener. The next field does the same for
   * the submit button.
   */
  private View view2131297520;

  private View view2131297523;

  /**
   * Uses the window's decor view as the root, so the activity's content must already be set, or
   * the required lookups fail.
   */
  @UiThread
  public SaveBindPhoneActivity_ViewBinding(SaveBindPhoneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SaveBindPhoneActivity_ViewBinding(final SaveBindPhoneActivity target, View source) {
    this.target = target;

    View view;
    // The header and the two inputs are bound without listeners.
    target.saveBindPhoneHead = Utils.findRequiredViewAsType(source, R.id.save_bind_phone_head, "field 'saveBindPhoneHead'", HeadView.class);
    target.saveBindPhone = Utils.findRequiredViewAsType(source, R.id.save_bind_phone, "field 'saveBindPhone'", EditText.class);
    target.saveBindPhoneCodeContent = Utils.findRequiredViewAsType(source, R.id.save_bind_phone_code_content, "field 'saveBindPhoneCodeContent'", EditText.class);
    // The lookup is split so the raw view can be stored for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.save_bind_phone_code, "field 'saveBindPhoneCode' and method 'onViewClicked'");
    target.saveBindPhoneCode = Utils.castView(view, R.id.save_bind_phone_code, "field 'saveBindPhoneCode'", TextView.class);
    view2131297520 = view;
    // Debounced, so a fast double tap starts only one code request or one submit.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.save_bind_phone_upload, "field 'saveBindPhoneUpload' and method 'onViewClicked'");
    target.saveBindPhoneUpload = Utils.castView(view, R.id.save_bind_phone_upload, "field 'saveBindPhoneUpload'", TextView.class);
    view2131297523 = view;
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
    SaveBindPhoneActivity target = this.target;
    // A second unbind finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.saveBindPhoneHead = null;
    target.saveBindPhone = null;
    target.saveBindPhoneCodeContent = null;
    target.saveBindPhoneCode = null;
    target.saveBindPhoneUpload = null;

    // Removing the listeners releases the anonymous objects that hold the activity.
    view2131297520.setOnClickListener(null);
    view2131297520 = null;
    view2131297523.setOnClickListener(null);
    view2131297523 = null;
  }
}
