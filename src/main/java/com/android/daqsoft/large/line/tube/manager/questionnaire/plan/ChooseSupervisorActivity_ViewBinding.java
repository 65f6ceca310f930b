/*
 * Connects the chooser screen's layout views to the activity's fields and routes clicks on the
 * back, confirm and search-icon views to onViewClicked. The constructor looks up each view by id,
 * fails if a required one is missing, and keeps the three clickable views so unbind can detach
 * their listeners. unbind then nulls every field and listener and may run only once per binding.
 */
package com.android.daqsoft.large.line.tube.manager.questionnaire.plan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.daqsoft.large.line.tube.R;

public class ChooseSupervisorActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; it is set to null by unbind, which is how a second unbind is
   * detected.
   */
  private ChooseSupervisorActivity target;

  /**
   * The clickable views are held only so that unbind can remove their listeners.
   */
  private View view2131297610;

  private View view2131297614;

  private View view2131297613;

  @UiThread
  public ChooseSupervisorActivity_ViewBinding(ChooseSupervisorActivity target) {
    // Binding from the activity alone searches its whole window decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseSupervisorActivity_ViewBinding(final ChooseSupervisorActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and the description string names the field
    // and method in that error.
    view = Utils.findRequiredView(source, R.id.superviser_back, "field 'superviserBack' and method 'onViewClicked'");
    target.superviserBack = Utils.castView(view, R.id.superviser_back, "field 'superviserBack'", ImageView.class);
    view2131297610 = view;
    // The debouncing listener suppresses rapid repeated clicks before forwarding the view to
    // onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are looked up and cast in one step.
    target.superviserTitle = Utils.findRequiredViewAsType(source, R.id.superviser_title, "field 'superviserTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.superviser_sure, "field 'superviserSure' and method 'onViewClicked'");
    target.superviserSure = Utils.castView(view, R.id.superviser_sure, "field 'superviserSure'", TextView.class);
    view2131297614 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.superviserChooseRecycler = Utils.findRequiredViewAsType(source, R.id.superviser_choose_recycler, "field 'superviserChooseRecycler'", RecyclerView.class);
    target.superviserUserRecycler = Utils.findRequiredViewAsType(source, R.id.superviser_user_recycler, "field 'superviserUserRecycler'", RecyclerView.class);
    target.llWebActivityAnim = Utils.findRequiredViewAsType(source, R.id.ll_web_activity_anim, "field 'llWebActivityAnim'", LinearLayout.class);
    target.frameNoData = Utils.findRequiredViewAsType(source, R.id.frame_no_data, "field 'frameNoData'", FrameLayout.class);
    target.superviserSearch = Utils.findRequiredViewAsType(source, R.id.superviser_search, "field 'superviserSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.superviser_search_icon, "field 'superviserSearchIcon' and method 'onViewClicked'");
    target.superviserSearchIcon = Utils.castView(view, R.id.superviser_search_icon, "field 'superviserSearchIcon'", ImageView.class);
    view2131297613 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ibLoadError = Utils.findRequiredViewAsType(source, R.id.ib_load_error, "field 'ibLoadError'", ImageButton.class);
    target.includeNoDataName = Utils.findRequiredViewAsType(source, R.id.include_no_data_name, "field 'includeNoDataName'", TextView.class);
    target.swipeUser = Utils.findRequiredViewAsType(source, R.id.swipe_user, "field 'swipeUser'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseSupervisorActivity target = this.target;
    // A second unbind fails instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from holding on to its views.
    target.superviserBack = null;
    target.superviserTitle = null;
    target.superviserSure = null;
    target.superviserChooseRecycler = null;
    target.superviserUserRecycler = null;
    target.llWebActivityAnim = null;
    target.frameNoData = null;
    target.superviserSearch = null;
    target.superviserSearchIcon = null;
    target.ibLoadError = null;
    target.includeNoDataName = null;
    target.swipeUser = null;

    // Removing the listeners drops their references back to the activity.
    view2131297610.setOnClickListener(null);
    view2131297610 = null;
    view2131297614.setOnClickListener(null);
    view2131297614 = null;
    view2131297613.setOnClickListener(null);
    view2131297613 = null;
  }
}
