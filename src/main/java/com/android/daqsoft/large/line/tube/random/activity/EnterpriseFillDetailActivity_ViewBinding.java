/*
 * Binds the view fields of EnterpriseFillDetailActivity to the views with matching ids, and
 * releases them again. The constructor looks up each id under the given root, which defaults to
 * the window's decor view, and fails if a view is absent or of another type. unbind nulls the same
 * fields and may run only once per binding.
 */
package com.android.daqsoft.large.line.tube.random.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.internal.Utils;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.base.BaseWithBackActivity_ViewBinding;
import com.android.daqsoft.large.line.tube.view.ComplaintItemView;

public class EnterpriseFillDetailActivity_ViewBinding extends BaseWithBackActivity_ViewBinding {
  private EnterpriseFillDetailActivity target;

  @UiThread
  public EnterpriseFillDetailActivity_ViewBinding(EnterpriseFillDetailActivity target) {
    // Uses the decor view so that any view in the activity's window can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EnterpriseFillDetailActivity_ViewBinding(EnterpriseFillDetailActivity target,
      View source) {
    // The super constructor runs first, so the base class's bindings are in place before this
    // class's fields.
    super(target, source);

    this.target = target;

    // Throws when the id is missing or the view is not of the stated class; the quoted text names
    // the field in that error.
    target.indexTitleRl = Utils.findRequiredViewAsType(source, R.id.index_title_rl, "field 'indexTitleRl'", RelativeLayout.class);
    target.termNumber = Utils.findRequiredViewAsType(source, R.id.term_number, "field 'termNumber'", ComplaintItemView.class);
    target.area = Utils.findRequiredViewAsType(source, R.id.area, "field 'area'", ComplaintItemView.class);
    target.complyName = Utils.findRequiredViewAsType(source, R.id.comply_name, "field 'complyName'", ComplaintItemView.class);
    target.detailAddress = Utils.findRequiredViewAsType(source, R.id.detail_address, "field 'detailAddress'", ComplaintItemView.class);
    target.enforcePerson = Utils.findRequiredViewAsType(source, R.id.enforce_person, "field 'enforcePerson'", ComplaintItemView.class);
    target.enforceTime = Utils.findRequiredViewAsType(source, R.id.enforce_time, "field 'enforceTime'", ComplaintItemView.class);
    target.enforceStatus = Utils.findRequiredViewAsType(source, R.id.enforce_status, "field 'enforceStatus'", ComplaintItemView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.enforceDescription = Utils.findRequiredViewAsType(source, R.id.enforce_description, "field 'enforceDescription'", ComplaintItemView.class);
    target.randomAddAttachment = Utils.findRequiredViewAsType(source, R.id.random_add_attach, "field 'randomAddAttachment'", ComplaintItemView.class);
    target.llLaws = Utils.findRequiredViewAsType(source, R.id.ll_laws, "field 'llLaws'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    EnterpriseFillDetailActivity target = this.target;
    // A second unbind fails here, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.indexTitleRl = null;
    target.termNumber = null;
    target.area = null;
    target.complyName = null;
    target.detailAddress = null;
    target.enforcePerson = null;
    target.enforceTime = null;
    target.enforceStatus = null;
    target.recycler = null;
    target.enforceDescription = null;
    target.randomAddAttachment = null;
    target.llLaws = null;

    // This class's fields are cleared before the base class releases its own.
    super.unbind();
  }
}
