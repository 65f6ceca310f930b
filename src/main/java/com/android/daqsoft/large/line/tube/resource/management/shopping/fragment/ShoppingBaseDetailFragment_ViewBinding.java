/*
 * Connects the basic-detail fragment's eleven row fields to views in its inflated layout, and
 * later disconnects them. The constructor looks up each id in the source view and casts it to
 * ComplaintItemView, so a missing id or a wrong view type fails at once, with the quoted field
 * name in the message. unbind clears the stored target first and then nulls every field, so a
 * second call throws.
 */
package com.android.daqsoft.large.line.tube.resource.management.shopping.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.view.ComplaintItemView;

public class ShoppingBaseDetailFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; its null value marks the bindings as
   * cleared.
   */
  private ShoppingBaseDetailFragment target;

  @UiThread
  public ShoppingBaseDetailFragment_ViewBinding(ShoppingBaseDetailFragment target, View source) {
    this.target = target;

    // The quoted text is used only in the error message when the view is missing or has the wrong
    // type.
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
    ShoppingBaseDetailFragment target = this.target;
    // Rejects a repeated unbind instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the guard above trips even if a later assignment fails.
    this.target = null;

    // After this, the fragment object no longer holds references to the views of its destroyed
    // layout.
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
