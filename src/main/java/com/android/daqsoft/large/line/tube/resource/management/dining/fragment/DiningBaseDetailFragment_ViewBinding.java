/*
 * Binds each annotated field of DiningBaseDetailFragment to its view inside the inflated layout,
 * then clears those fields on unbind. The constructor must run before the fragment touches its
 * rows. unbind may run only once per binding.
 */
package com.android.daqsoft.large.line.tube.resource.management.dining.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.view.ComplaintItemView;

public class DiningBaseDetailFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. A null value marks the binding as already cleared.
   */
  private DiningBaseDetailFragment target;

  @UiThread
  public DiningBaseDetailFragment_ViewBinding(DiningBaseDetailFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing from the layout or the view has another
    // type. The quoted field name goes into that error message.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", ComplaintItemView.class);
    target.tvChinesName = Utils.findRequiredViewAsType(source, R.id.tv_chines_name, "field 'tvChinesName'", ComplaintItemView.class);
    target.tvChinesSpellName = Utils.findRequiredViewAsType(source, R.id.tv_chines_spell_name, "field 'tvChinesSpellName'", ComplaintItemView.class);
    target.tvEnglishName = Utils.findRequiredViewAsType(source, R.id.tv_english_name, "field 'tvEnglishName'", ComplaintItemView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", ComplaintItemView.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", ComplaintItemView.class);
    target.tvArrer = Utils.findRequiredViewAsType(source, R.id.tv_arrer, "field 'tvArrer'", ComplaintItemView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", ComplaintItemView.class);
    target.tvLat = Utils.findRequiredViewAsType(source, R.id.tv_lat, "field 'tvLat'", ComplaintItemView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", ComplaintItemView.class);
    target.tvLicenceNumber = Utils.findRequiredViewAsType(source, R.id.tv_licence_number, "field 'tvLicenceNumber'", ComplaintItemView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiningBaseDetailFragment target = this.target;
    // A second unbind call fails fast here instead of silently nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so even a failure in the steps below leaves the binding marked
    // as used.
    this.target = null;

    // Drops every view reference from the fragment so the destroyed view tree is no longer held.
    // Code that runs after this point sees null fields.
    target.tvName = null;
    target.tvChinesName = null;
    target.tvChinesSpellName = null;
    target.tvEnglishName = null;
    target.tvType = null;
    target.tvCode = null;
    target.tvArrer = null;
    target.tvAddress = null;
    target.tvLat = null;
    target.tvStatus = null;
    target.tvLicenceNumber = null;
  }
}
