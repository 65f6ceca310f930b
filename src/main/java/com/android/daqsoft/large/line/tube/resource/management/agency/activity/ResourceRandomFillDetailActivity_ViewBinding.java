/*
 * Binds the nine labelled rows of the spot-check detail screen to their fields on top of the
 * BaseWithBackActivity bindings, and releases them on unbind.
 */
package com.android.daqsoft.large.line.tube.resource.management.agency.activity;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.base.BaseWithBackActivity_ViewBinding;
import com.android.daqsoft.large.line.tube.view.ComplaintItemView;

public class ResourceRandomFillDetailActivity_ViewBinding extends BaseWithBackActivity_ViewBinding {
  private ResourceRandomFillDetailActivity target;

  @UiThread
  public ResourceRandomFillDetailActivity_ViewBinding(ResourceRandomFillDetailActivity target) {
    // The one-argument form searches from the window's decor view, so it must run after the
    // activity's layout is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResourceRandomFillDetailActivity_ViewBinding(ResourceRandomFillDetailActivity target,
      View source) {
    super(target, source);

    this.target = target;

    // Every row is required: a missing id, or a view that is not a ComplaintItemView, stops
    // binding with an exception whose message names the field.
    target.termNumber = Utils.findRequiredViewAsType(source, R.id.term_number, "field 'termNumber'", ComplaintItemView.class);
    target.area = Utils.findRequiredViewAsType(source, R.id.area, "field 'area'", ComplaintItemView.class);
    target.complyName = Utils.findRequiredViewAsType(source, R.id.comply_name, "field 'complyName'", ComplaintItemView.class);
    target.detailAddress = Utils.findRequiredViewAsType(source, R.id.detail_address, "field 'detailAddress'", ComplaintItemView.class);
    target.enforcePerson = Utils.findRequiredViewAsType(source, R.id.enforce_person, "field 'enforcePerson'", ComplaintItemView.class);
    target.enforceTime = Utils.findRequiredViewAsType(source, R.id.enforce_time, "field 'enforceTime'", ComplaintItemView.class);
    target.enforceStatus = Utils.findRequiredViewAsType(source, R.id.enforce_status, "field 'enforceStatus'", ComplaintItemView.class);
    target.enforceDescription = Utils.findRequiredViewAsType(source, R.id.enforce_description, "field 'enforceDescription'", ComplaintItemView.class);
    // random_add_attach is bound to randomAddAttachment, which bindData fills with the split
    // upload list.
    target.randomAddAttachment = Utils.findRequiredViewAsType(source, R.id.random_add_attach, "field 'randomAddAttachment'", ComplaintItemView.class);
  }

  @Override
  public void unbind() {
    ResourceRandomFillDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a second call to unbind throws instead of running
    // again.
    this.target = null;

    // Drops the activity's references to all nine row views.
    target.termNumber = null;
    target.area = null;
    target.complyName = null;
    target.detailAddress = null;
    target.enforcePerson = null;
    target.enforceTime = null;
    target.enforceStatus = null;
    target.enforceDescription = null;
    target.randomAddAttachment = null;

    // The base bindings are released after this class's own fields.
    super.unbind();
  }
}
