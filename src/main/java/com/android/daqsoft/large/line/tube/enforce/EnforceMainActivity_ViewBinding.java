/*
 * Butter Knife binding for EnforceMainActivity: the constructors look up the five views by id and
 * assign them to the activity's fields. The lookup root is either the window's decor view or a
 * given view. unbind clears those fields and can run only once per binding.
 */
package com.android.daqsoft.large.line.tube.enforce;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.daqsoft.large.line.tube.R;

public class EnforceMainActivity_ViewBinding implements Unbinder {
  private EnforceMainActivity target;

  @UiThread
  public EnforceMainActivity_ViewBinding(EnforceMainActivity target) {
    // Uses the whole window as the search root, so views anywhere in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EnforceMainActivity_ViewBinding(EnforceMainActivity target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a wrong view type fails here with a message naming
    // the field.
    target.frameEnforceContent = Utils.findRequiredViewAsType(source, R.id.frame_enforce_content, "field 'frameEnforceContent'", FrameLayout.class);
    target.frameEnforceTab = Utils.findRequiredViewAsType(source, R.id.frame_enforce_tab, "field 'frameEnforceTab'", RadioGroup.class);
    target.rbtnEnforceIndex = Utils.findRequiredViewAsType(source, R.id.rbtn_enforce_index, "field 'rbtnEnforceIndex'", RadioButton.class);
    target.rbtnEnforceNotice = Utils.findRequiredViewAsType(source, R.id.rbtn_enforce_notice, "field 'rbtnEnforceNotice'", RadioButton.class);
    target.rbtnEnforceMine = Utils.findRequiredViewAsType(source, R.id.rbtn_enforce_mine, "field 'rbtnEnforceMine'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EnforceMainActivity target = this.target;
    // A second unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.frameEnforceContent = null;
    target.frameEnforceTab = null;
    target.rbtnEnforceIndex = null;
    target.rbtnEnforceNotice = null;
    target.rbtnEnforceMine = null;
  }
}
