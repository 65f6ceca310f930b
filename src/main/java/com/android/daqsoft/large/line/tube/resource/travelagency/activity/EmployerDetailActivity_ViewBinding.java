/*
 * Binds EmployerDetailActivity's title bar and its eight detail rows by id, checking that each is
 * present and of the declared type. On unbind it nulls all of them before the base binding clears
 * its own fields. The single-argument constructor starts the lookup at the window's decor view.
 */
package com.android.daqsoft.large.line.tube.resource.travelagency.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.internal.Utils;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.base.BaseWithBackActivity_ViewBinding;
import com.android.daqsoft.large.line.tube.view.ComplaintItemView;

public class EmployerDetailActivity_ViewBinding extends BaseWithBackActivity_ViewBinding {
  private EmployerDetailActivity target;

  @UiThread
  public EmployerDetailActivity_ViewBinding(EmployerDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EmployerDetailActivity_ViewBinding(EmployerDetailActivity target, View source) {
    // The base binding runs first, so the inherited fields are bound before these.
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws when the id is missing from the layout or the view has another
    // type, and names the field in its message.
    target.indexTitleRl = Utils.findRequiredViewAsType(source, R.id.index_title_rl, "field 'indexTitleRl'", RelativeLayout.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", ComplaintItemView.class);
    target.idCard = Utils.findRequiredViewAsType(source, R.id.id_card, "field 'idCard'", ComplaintItemView.class);
    target.sex = Utils.findRequiredViewAsType(source, R.id.sex, "field 'sex'", ComplaintItemView.class);
    target.position = Utils.findRequiredViewAsType(source, R.id.position, "field 'position'", ComplaintItemView.class);
    target.studyCertificate = Utils.findRequiredViewAsType(source, R.id.study_certificate, "field 'studyCertificate'", ComplaintItemView.class);
    target.resourceStatus = Utils.findRequiredViewAsType(source, R.id.resource_status, "field 'resourceStatus'", ComplaintItemView.class);
    target.isExplain = Utils.findRequiredViewAsType(source, R.id.is_explain, "field 'isExplain'", ComplaintItemView.class);
    target.contracts = Utils.findRequiredViewAsType(source, R.id.contracts, "field 'contracts'", ComplaintItemView.class);
  }

  @Override
  public void unbind() {
    EmployerDetailActivity target = this.target;
    // A second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.indexTitleRl = null;
    target.name = null;
    target.idCard = null;
    target.sex = null;
    target.position = null;
    target.studyCertificate = null;
    target.resourceStatus = null;
    target.isExplain = null;
    target.contracts = null;

    // The base fields are cleared last, the reverse of the constructor's order.
    super.unbind();
  }
}
