/*
 * Looks up three required ComplaintItemView children of the fragment's root view by id and stores
 * them in the fragment's fields; unbind sets those fields back to null so the fragment no longer
 * holds the views.
 */
package com.android.daqsoft.large.line.tube.resource.travelagency.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.view.ComplaintItemView;

public class GuideAttachmentsFragment_ViewBinding implements Unbinder {
  private GuideAttachmentsFragment target;

  @UiThread
  public GuideAttachmentsFragment_ViewBinding(GuideAttachmentsFragment target, View source) {
    // Kept so unbind can reach the fragment later; a null value afterwards marks the binding as
    // cleared.
    this.target = target;

    target.contractRegisterInformation = Utils.findRequiredViewAsType(source, R.id.contract_register_information, "field 'contractRegisterInformation'", ComplaintItemView.class);
    target.studyCertificate = Utils.findRequiredViewAsType(source, R.id.study_certificate, "field 'studyCertificate'", ComplaintItemView.class);
    target.languageCertificate = Utils.findRequiredViewAsType(source, R.id.language_certificate, "field 'languageCertificate'", ComplaintItemView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuideAttachmentsFragment target = this.target;
    // A second unbind call fails here rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contractRegisterInformation = null;
    target.studyCertificate = null;
    target.languageCertificate = null;
  }
}
