/*
 * Binds the eleven ComplaintItemView rows of GuideCompanyDetailFragment from a given root view and
 * nulls them again on unbind. Unlike the activity bindings it has no base class. The caller
 * supplies the fragment's inflated view, and this class is the whole Unbinder.
 */
package com.android.daqsoft.large.line.tube.resource.management.guideCompany;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.view.ComplaintItemView;

public class GuideCompanyDetailFragment_ViewBinding implements Unbinder {
  private GuideCompanyDetailFragment target;

  /**
   * source must be the fragment's own inflated layout; each lookup throws if an id is missing or
   * its view is not a ComplaintItemView.
   */
  @UiThread
  public GuideCompanyDetailFragment_ViewBinding(GuideCompanyDetailFragment target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", ComplaintItemView.class);
    target.tvChinesName = Utils.findRequiredViewAsType(source, R.id.tv_chines_name, "field 'tvChinesName'", ComplaintItemView.class);
    target.tvChinesSpellName = Utils.findRequiredViewAsType(source, R.id.tv_chines_spell_name, "field 'tvChinesSpellName'", ComplaintItemView.class);
    target.tvEnglishName = Utils.findRequiredViewAsType(source, R.id.tv_english_name, "field 'tvEnglishName'", ComplaintItemView.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", ComplaintItemView.class);
    target.tvArrer = Utils.findRequiredViewAsType(source, R.id.tv_arrer, "field 'tvArrer'", ComplaintItemView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", ComplaintItemView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", ComplaintItemView.class);
    target.tvLat = Utils.findRequiredViewAsType(source, R.id.tv_lat, "field 'tvLat'", ComplaintItemView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", ComplaintItemView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", ComplaintItemView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuideCompanyDetailFragment target = this.target;
    // Unbinding twice throws, so the caller must call unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each field drops the fragment's hold on the old views, so they can be released
    // along with the layout.
    target.tvName = null;
    target.tvChinesName = null;
    target.tvChinesSpellName = null;
    target.tvEnglishName = null;
    target.tvCode = null;
    target.tvArrer = null;
    target.tvAddress = null;
    target.tvPhone = null;
    target.tvLat = null;
    target.tvStatus = null;
    target.tvInfo = null;
  }
}
