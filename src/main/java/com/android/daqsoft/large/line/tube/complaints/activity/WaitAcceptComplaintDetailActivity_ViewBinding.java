/*
 * Binds the complaint detail screen's views and click handling to the activity's fields. The
 * constructor finds each required view under the source view, casts it to the field's type, and
 * routes both button clicks through debounced listeners to onViewClicked. unbind reverses this by
 * nulling every field and detaching both listeners, and it may be called only once.
 */
package com.android.daqsoft.large.line.tube.complaints.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.base.BaseWithBackActivity_ViewBinding;
import com.android.daqsoft.large.line.tube.view.ComplaintItemView;

public class WaitAcceptComplaintDetailActivity_ViewBinding extends BaseWithBackActivity_ViewBinding {
  /**
   * Held so that unbind can clear the activity's fields; it is set to null after unbind, which
   * also marks the binding as already cleared.
   */
  private WaitAcceptComplaintDetailActivity target;

  /**
   * Kept so that unbind can detach the listener from the no-use button.
   */
  private View view2131297228;

  /**
   * Kept so that unbind can detach the listener from the effect button.
   */
  private View view2131296562;

  @UiThread
  public WaitAcceptComplaintDetailActivity_ViewBinding(WaitAcceptComplaintDetailActivity target) {
    // Uses the window's decor view as the search root, so every bound id must exist in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WaitAcceptComplaintDetailActivity_ViewBinding(final WaitAcceptComplaintDetailActivity target,
      View source) {
    // The base binding runs first and binds the fields it owns.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is absent or the view has another type, and its
    // message names the field.
    target.etComplaintAddProve = Utils.findRequiredViewAsType(source, R.id.et_complaint_add_prove, "field 'etComplaintAddProve'", ComplaintItemView.class);
    target.complaintSource = Utils.findRequiredViewAsType(source, R.id.complaint_source, "field 'complaintSource'", ComplaintItemView.class);
    target.complaintBelong = Utils.findRequiredViewAsType(source, R.id.complaint_belong, "field 'complaintBelong'", ComplaintItemView.class);
    target.complaintPerson = Utils.findRequiredViewAsType(source, R.id.complaint_person, "field 'complaintPerson'", ComplaintItemView.class);
    target.complaintSex = Utils.findRequiredViewAsType(source, R.id.complaint_sex, "field 'complaintSex'", ComplaintItemView.class);
    target.complaintContactPhone = Utils.findRequiredViewAsType(source, R.id.complaint_contact_phone, "field 'complaintContactPhone'", ComplaintItemView.class);
    target.complaintTarget = Utils.findRequiredViewAsType(source, R.id.complaint_target, "field 'complaintTarget'", ComplaintItemView.class);
    target.complaintReason = Utils.findRequiredViewAsType(source, R.id.complaint_reason, "field 'complaintReason'", ComplaintItemView.class);
    target.complaintTime = Utils.findRequiredViewAsType(source, R.id.complaint_time, "field 'complaintTime'", ComplaintItemView.class);
    target.complaintNumber = Utils.findRequiredViewAsType(source, R.id.complaint_number, "field 'complaintNumber'", ComplaintItemView.class);
    // The view is looked up once and used for both the field and the listener;
    // DebouncingOnClickListener drops clicks that arrive in quick succession.
    view = Utils.findRequiredView(source, R.id.no_use_complaint, "field 'noUseComplaint' and method 'onViewClicked'");
    target.noUseComplaint = Utils.castView(view, R.id.no_use_complaint, "field 'noUseComplaint'", TextView.class);
    view2131297228 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.effect_complaint, "field 'effectComplaint' and method 'onViewClicked'");
    target.effectComplaint = Utils.castView(view, R.id.effect_complaint, "field 'effectComplaint'", TextView.class);
    view2131296562 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llOperate = Utils.findRequiredViewAsType(source, R.id.ll_operate, "field 'llOperate'", LinearLayout.class);
    target.reasonRemark = Utils.findRequiredViewAsType(source, R.id.reason_remark, "field 'reasonRemark'", ComplaintItemView.class);
  }

  @Override
  public void unbind() {
    WaitAcceptComplaintDetailActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etComplaintAddProve = null;
    target.complaintSource = null;
    target.complaintBelong = null;
    target.complaintPerson = null;
    target.complaintSex = null;
    target.complaintContactPhone = null;
    target.complaintTarget = null;
    target.complaintReason = null;
    target.complaintTime = null;
    target.complaintNumber = null;
    target.noUseComplaint = null;
    target.effectComplaint = null;
    target.llOperate = null;
    target.reasonRemark = null;

    // Removing the listeners drops their references to the activity.
    view2131297228.setOnClickListener(null);
    view2131297228 = null;
    view2131296562.setOnClickListener(null);
    view2131296562 = null;

    // The base unbind runs last, so its fields are cleared after these.
    super.unbind();
  }
}
