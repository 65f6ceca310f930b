/*
 * Looks up the fragment's count labels and its swipe-refresh layout in the inflated source view
 * and assigns them straight into the target's fields. It then hooks seven card views up to the
 * target's single onViewClicked handler. The constructor does all the binding at once on the UI
 * thread, and unbind reverses it. unbind may run only once, because a second call finds target
 * already null and throws. The seven card views are kept in fields only so that unbind can detach
 * their listeners.
 */
package com.android.daqsoft.large.line.tube.complaints.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.daqsoft.large.line.tube.R;

public class ComplaintsMineFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value afterwards is what marks the binding as cleared.
   */
  private ComplaintsMineFragment target;

  private View cvWaitView;

  private View cvWait1View;

  private View cvWait2View;

  private View cvWait3View;

  private View cvWait4View;

  private View cvWait5View;

  private View cvWait6View;

  @UiThread
  public ComplaintsMineFragment_ViewBinding(final ComplaintsMineFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from source or the view has a different type; the
    // quoted text names the field in that error message.
    target.networkCount = Utils.findRequiredViewAsType(source, R.id.network_count, "field 'networkCount'", TextView.class);
    target.waitAccept = Utils.findRequiredViewAsType(source, R.id.wait_accept, "field 'waitAccept'", TextView.class);
    target.accepting = Utils.findRequiredViewAsType(source, R.id.accepting, "field 'accepting'", TextView.class);
    target.superviseCount = Utils.findRequiredViewAsType(source, R.id.supervise_count, "field 'superviseCount'", TextView.class);
    target.handling = Utils.findRequiredViewAsType(source, R.id.handling, "field 'handling'", TextView.class);
    target.closeCaseCount = Utils.findRequiredViewAsType(source, R.id.close_case_count, "field 'closeCaseCount'", TextView.class);
    target.webCount = Utils.findRequiredViewAsType(source, R.id.web_count, "field 'webCount'", TextView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    // All seven cards share one handler, so onViewClicked has to tell them apart by the id of the
    // view it receives.
    view = Utils.findRequiredView(source, R.id.cv_wait, "method 'onViewClicked'");
    cvWaitView = view;
    // The debouncing listener ignores further clicks until the main thread has run its posted
    // reset, so a quick double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cv_wait1, "method 'onViewClicked'");
    cvWait1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cv_wait2, "method 'onViewClicked'");
    cvWait2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cv_wait3, "method 'onViewClicked'");
    cvWait3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cv_wait4, "method 'onViewClicked'");
    cvWait4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cv_wait5, "method 'onViewClicked'");
    cvWait5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cv_wait6, "method 'onViewClicked'");
    cvWait6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * The target reference is cleared before the fields, so a repeated call reaches the
   * IllegalStateException instead of nulling the fields a second time.
   */
  @Override
  @CallSuper
  public void unbind() {
    ComplaintsMineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.networkCount = null;
    target.waitAccept = null;
    target.accepting = null;
    target.superviseCount = null;
    target.handling = null;
    target.closeCaseCount = null;
    target.webCount = null;
    target.swipeRefresh = null;

    // Each anonymous listener captures target, so removing the listeners stops the views from
    // keeping the fragment reachable after unbinding.
    cvWaitView.setOnClickListener(null);
    cvWaitView = null;
    cvWait1View.setOnClickListener(null);
    cvWait1View = null;
    cvWait2View.setOnClickListener(null);
    cvWait2View = null;
    cvWait3View.setOnClickListener(null);
    cvWait3View = null;
    cvWait4View.setOnClickListener(null);
    cvWait4View = null;
    cvWait5View.setOnClickListener(null);
    cvWait5View = null;
    cvWait6View.setOnClickListener(null);
    cvWait6View = null;
  }
}
