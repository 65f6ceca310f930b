/*
 * Finds the views of a TaskActivity's layout, assigns them to the activity's fields, and later
 * releases them. The back button, the search-close button and the search icon each get a
 * debouncing click listener that forwards to the target's onViewClicked. Those three views are
 * kept in private fields so unbind can remove their listeners. unbind clears target first, so a
 * second call throws.
 */
package com.android.daqsoft.large.line.tube.manager.questionnaire.survey.task;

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

public class TaskActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; a null here tells unbind the bindings are already
   * released.
   */
  private TaskActivity target;

  /**
   * These three fields keep the clickable views so unbind can remove their listeners; the numeric
   * names only tell them apart.
   */
  private View view2131297688;

  private View view2131297692;

  private View view2131297693;

  @UiThread
  public TaskActivity_ViewBinding(TaskActivity target) {
    // Searches the activity's whole window hierarchy by using its decor view as the root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TaskActivity_ViewBinding(final TaskActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.task_back, "field 'taskBack' and method 'onViewClicked'");
    target.taskBack = Utils.castView(view, R.id.task_back, "field 'taskBack'", ImageView.class);
    view2131297688 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Fields without a click handler are only looked up and assigned.
    target.taskTitle = Utils.findRequiredViewAsType(source, R.id.task_title, "field 'taskTitle'", TextView.class);
    target.taskSearch = Utils.findRequiredViewAsType(source, R.id.task_search, "field 'taskSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.task_search_close, "field 'taskSearchClose' and method 'onViewClicked'");
    target.taskSearchClose = Utils.castView(view, R.id.task_search_close, "field 'taskSearchClose'", ImageView.class);
    view2131297692 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.taskSearchLl = Utils.findRequiredViewAsType(source, R.id.task_search_ll, "field 'taskSearchLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.task_search_icon, "field 'taskSearchIcon' and method 'onViewClicked'");
    target.taskSearchIcon = Utils.castView(view, R.id.task_search_icon, "field 'taskSearchIcon'", ImageView.class);
    view2131297693 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.taskRecycler = Utils.findRequiredViewAsType(source, R.id.task_recycler, "field 'taskRecycler'", RecyclerView.class);
    target.ibLoadError = Utils.findRequiredViewAsType(source, R.id.ib_load_error, "field 'ibLoadError'", ImageButton.class);
    target.includeNoDataName = Utils.findRequiredViewAsType(source, R.id.include_no_data_name, "field 'includeNoDataName'", TextView.class);
    target.llWebActivityAnim = Utils.findRequiredViewAsType(source, R.id.ll_web_activity_anim, "field 'llWebActivityAnim'", LinearLayout.class);
    target.frameNoData = Utils.findRequiredViewAsType(source, R.id.frame_no_data, "field 'frameNoData'", FrameLayout.class);
    // The refresh layout is only bound here; TaskActivity attaches its own refresh listener in
    // initView.
    target.taskRefresh = Utils.findRequiredViewAsType(source, R.id.task_refresh, "field 'taskRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskActivity target = this.target;
    // The local copy and the early clear make a repeated unbind throw rather than touch nulled
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.taskBack = null;
    target.taskTitle = null;
    target.taskSearch = null;
    target.taskSearchClose = null;
    target.taskSearchLl = null;
    target.taskSearchIcon = null;
    target.taskRecycler = null;
    target.ibLoadError = null;
    target.includeNoDataName = null;
    target.llWebActivityAnim = null;
    target.frameNoData = null;
    target.taskRefresh = null;

    // Removing each listener breaks the link from the view to the listener, which captures the
    // activity.
    view2131297688.setOnClickListener(null);
    view2131297688 = null;
    view2131297692.setOnClickListener(null);
    view2131297692 = null;
    view2131297693.setOnClickListener(null);
    view2131297693 = null;
  }
}
