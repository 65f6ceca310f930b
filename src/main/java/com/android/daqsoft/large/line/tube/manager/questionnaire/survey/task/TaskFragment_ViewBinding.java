/*
 * Binds TaskFragment's view fields to views found by id in the given layout and sends clicks on
 * the back, search close and search icon views to onViewClicked. The constructor looks up each
 * view, casts it to the field's type and stores it on the target; the three clickable views are
 * also kept in this class's own fields so unbind can remove their listeners. unbind nulls every
 * target field and listener, and a second call throws IllegalStateException.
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

public class TaskFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; the null check there is how a repeated unbind is detected.
   */
  private TaskFragment target;

  /**
   * Holds the task_back view only so unbind can remove its click listener.
   */
  private View view2131297688;

  /**
   * Holds the task_search_close view for listener removal in unbind.
   */
  private View view2131297692;

  /**
   * Holds the task_search_icon view for listener removal in unbind.
   */
  private View view2131297693;

  @UiThread
  public TaskFragment_ViewBinding(final TaskFragment target, View source) {
    this.target = target;

    View view;
    // Required lookup: a missing id makes binding fail, and the message text names the field and
    // method that need this view.
    view = Utils.findRequiredView(source, R.id.task_back, "field 'taskBack' and method 'onViewClicked'");
    target.taskBack = Utils.castView(view, R.id.task_back, "field 'taskBack'", ImageView.class);
    view2131297688 = view;
    // Clicks pass through a debouncing listener to onViewClicked, which tells the three views
    // apart by their id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are found and cast in one call, without being stored here.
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
    target.taskRefresh = Utils.findRequiredViewAsType(source, R.id.task_refresh, "field 'taskRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskFragment target = this.target;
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

    // Listeners are removed through this class's stored views, since the target's fields were just
    // set to null.
    view2131297688.setOnClickListener(null);
    view2131297688 = null;
    view2131297692.setOnClickListener(null);
    view2131297692 = null;
    view2131297693.setOnClickListener(null);
    view2131297693 = null;
  }
}
