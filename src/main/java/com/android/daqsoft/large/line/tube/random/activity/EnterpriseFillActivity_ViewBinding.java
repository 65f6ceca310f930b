/*
 * Binds the views of EnterpriseFillActivity, ButterKnife style. The constructor looks up each
 * annotated id in the source view and assigns the view to the matching activity field, and unbind
 * sets those fields back to null. The one-argument constructor uses the activity's decor view as
 * the source. The superclass binding handles the base activity's views: it is called first when
 * binding and last when unbinding.
 */
package com.android.daqsoft.large.line.tube.random.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.base.BaseWithBackActivity_ViewBinding;
import com.android.daqsoft.large.line.tube.view.ComplaintItemInputView;
import com.android.daqsoft.large.line.tube.view.ComplaintItemView;

public class EnterpriseFillActivity_ViewBinding extends BaseWithBackActivity_ViewBinding {
  private EnterpriseFillActivity target;

  @UiThread
  public EnterpriseFillActivity_ViewBinding(EnterpriseFillActivity target) {
    // The decor view contains the whole window, so every id in the activity's layout can be found
    // from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EnterpriseFillActivity_ViewBinding(EnterpriseFillActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType fails if an id is missing or its view has a different type, and the
    // field description text is used in that error.
    target.indexTitleRl = Utils.findRequiredViewAsType(source, R.id.index_title_rl, "field 'indexTitleRl'", RelativeLayout.class);
    target.termNumber = Utils.findRequiredViewAsType(source, R.id.term_number, "field 'termNumber'", ComplaintItemView.class);
    target.area = Utils.findRequiredViewAsType(source, R.id.area, "field 'area'", ComplaintItemView.class);
    target.complyName = Utils.findRequiredViewAsType(source, R.id.comply_name, "field 'complyName'", ComplaintItemView.class);
    target.detailAddress = Utils.findRequiredViewAsType(source, R.id.detail_address, "field 'detailAddress'", ComplaintItemView.class);
    target.enforcePerson = Utils.findRequiredViewAsType(source, R.id.enforce_person, "field 'enforcePerson'", ComplaintItemView.class);
    target.enforceTime = Utils.findRequiredViewAsType(source, R.id.enforce_time, "field 'enforceTime'", ComplaintItemInputView.class);
    target.enforceStatus = Utils.findRequiredViewAsType(source, R.id.enforce_status, "field 'enforceStatus'", ComplaintItemInputView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.enforceDescription = Utils.findRequiredViewAsType(source, R.id.enforce_description, "field 'enforceDescription'", ComplaintItemInputView.class);
    target.randomAddAttach = Utils.findRequiredViewAsType(source, R.id.random_add_attach, "field 'randomAddAttach'", ComplaintItemInputView.class);
    target.submit = Utils.findRequiredViewAsType(source, R.id.submit, "field 'submit'", TextView.class);
    target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tvAdd'", TextView.class);
    target.rlLaw = Utils.findRequiredViewAsType(source, R.id.rl_law, "field 'rlLaw'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    EnterpriseFillActivity target = this.target;
    // Clearing target before the fields means a second unbind fails with IllegalStateException
    // instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to the layout's views once unbinding is
    // done.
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
    target.randomAddAttach = null;
    target.submit = null;
    target.tvAdd = null;
    target.rlLaw = null;

    // The superclass clears its own bindings only after this class's fields are cleared.
    super.unbind();
  }
}
