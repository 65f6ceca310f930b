/*
 * Binds the views of AuditListActivity's audit list screen to the activity's fields, sends clicks
 * on eight of them to its onViewClicked, and undoes all of this in unbind. The constructor looks
 * up each view in source by its id. Clickable views go through findRequiredView and castView, and
 * the result is also kept in a private field so a listener can be attached and later removed.
 * Views with no click handler are found and cast in one findRequiredViewAsType call. unbind clears
 * the activity's fields first and then detaches the listeners, and it may run only once.
 */
package com.android.daqsoft.large.line.tube.manager.questionnaire.audit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.daqsoft.large.line.tube.R;

/**
 * Implements butterknife's Unbinder so the owner can release the bindings later. It holds the
 * activity only from construction until unbind.
 */
public class AuditListActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared at the start of unbind. A null value marks the bindings as
   * already released.
   */
  private AuditListActivity target;

  /**
   * Holds the back button view so unbind can remove the click listener attached to it. The seven
   * other view fields below do the same for the other clickable views.
   */
  private View view2131297338;

  private View view2131297349;

  private View view2131297348;

  private View view2131297339;

  private View view2131297340;

  private View view2131297341;

  private View view2131296937;

  private View view2131297350;

  @UiThread
  public AuditListActivity_ViewBinding(final AuditListActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it is found as a plain View, cast for the activity's field,
    // stored in its own field and then given a listener.
    View view;
    view = Utils.findRequiredView(source, R.id.question_audit_back, "field 'questionAuditBack' and method 'onViewClicked'");
    target.questionAuditBack = Utils.castView(view, R.id.question_audit_back, "field 'questionAuditBack'", ImageView.class);
    view2131297338 = view;
    // butterknife's DebouncingOnClickListener filters out quick repeated clicks before calling
    // doClick, so one fast double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All eight listeners forward to the same onViewClicked, which has to tell the clicked
        // views apart, for example by the passed view's id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.question_audit_search_icon, "field 'questionAuditSearchIcon' and method 'onViewClicked'");
    target.questionAuditSearchIcon = Utils.castView(view, R.id.question_audit_search_icon, "field 'questionAuditSearchIcon'", ImageView.class);
    view2131297349 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Looked up and cast in one step and not stored here, because no listener is attached and
    // unbind has none to remove.
    target.questionAuditLl = Utils.findRequiredViewAsType(source, R.id.question_audit_ll, "field 'questionAuditLl'", LinearLayout.class);
    target.questionAuditTitle = Utils.findRequiredViewAsType(source, R.id.question_audit_title, "field 'questionAuditTitle'", TextView.class);
    target.questionAuditSearch = Utils.findRequiredViewAsType(source, R.id.question_audit_search, "field 'questionAuditSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.question_audit_search_close, "field 'questionAuditSearchClose' and method 'onViewClicked'");
    target.questionAuditSearchClose = Utils.castView(view, R.id.question_audit_search_close, "field 'questionAuditSearchClose'", ImageView.class);
    view2131297348 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.questionAuditSearchLl = Utils.findRequiredViewAsType(source, R.id.question_audit_search_ll, "field 'questionAuditSearchLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.question_audit_batch, "field 'questionAuditBatch' and method 'onViewClicked'");
    target.questionAuditBatch = Utils.castView(view, R.id.question_audit_batch, "field 'questionAuditBatch'", TextView.class);
    view2131297339 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.questionAuditTypeRecycler = Utils.findRequiredViewAsType(source, R.id.question_audit_type_recycler, "field 'questionAuditTypeRecycler'", RecyclerView.class);
    target.questionAuditRecycler = Utils.findRequiredViewAsType(source, R.id.question_audit_recycler, "field 'questionAuditRecycler'", RecyclerView.class);
    target.llWebActivityAnim = Utils.findRequiredViewAsType(source, R.id.ll_web_activity_anim, "field 'llWebActivityAnim'", LinearLayout.class);
    target.frameNoData = Utils.findRequiredViewAsType(source, R.id.frame_no_data, "field 'frameNoData'", FrameLayout.class);
    // The choose-all icon, the layout at question_audit_choose_all_ll and the text at
    // item_question_audit_choose_all each get their own listener, and all three reach the same
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.question_audit_choose_all, "field 'questionAuditChooseAll' and method 'onViewClicked'");
    target.questionAuditChooseAll = Utils.castView(view, R.id.question_audit_choose_all, "field 'questionAuditChooseAll'", ImageView.class);
    view2131297340 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.question_audit_choose_all_ll, "field 'questionAuditChooseAllLl' and method 'onViewClicked'");
    target.questionAuditChooseAllLl = Utils.castView(view, R.id.question_audit_choose_all_ll, "field 'questionAuditChooseAllLl'", LinearLayout.class);
    view2131297341 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_question_audit_choose_all, "field 'itemQuestionAuditChooseAll' and method 'onViewClicked'");
    target.itemQuestionAuditChooseAll = Utils.castView(view, R.id.item_question_audit_choose_all, "field 'itemQuestionAuditChooseAll'", TextView.class);
    view2131296937 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.questionAuditChooseAllRl = Utils.findRequiredViewAsType(source, R.id.question_audit_choose_all_rl, "field 'questionAuditChooseAllRl'", RelativeLayout.class);
    // Only the field is bound. Any refresh listener for this layout must be set by the activity
    // itself.
    target.questionAuditRefresh = Utils.findRequiredViewAsType(source, R.id.question_audit_refresh, "field 'questionAuditRefresh'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.question_audit_search_icon_right, "field 'questionAuditSearchIconRight' and method 'onViewClicked'");
    target.questionAuditSearchIconRight = Utils.castView(view, R.id.question_audit_search_icon_right, "field 'questionAuditSearchIconRight'", ImageView.class);
    view2131297350 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the field can be nulled before the views are released. The null check
    // makes a second unbind fail with an exception instead of doing nothing.
    AuditListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the activity's references to the view tree.
    target.questionAuditBack = null;
    target.questionAuditSearchIcon = null;
    target.questionAuditLl = null;
    target.questionAuditTitle = null;
    target.questionAuditSearch = null;
    target.questionAuditSearchClose = null;
    target.questionAuditSearchLl = null;
    target.questionAuditBatch = null;
    target.questionAuditTypeRecycler = null;
    target.questionAuditRecycler = null;
    target.llWebActivityAnim = null;
    target.frameNoData = null;
    target.questionAuditChooseAll = null;
    target.questionAuditChooseAllLl = null;
    target.itemQuestionAuditChooseAll = null;
    target.questionAuditChooseAllRl = null;
    target.questionAuditRefresh = null;
    target.questionAuditSearchIconRight = null;

    // Each anonymous listener holds the activity, so it is detached from its view before the
    // stored view is dropped. Otherwise the view would still reach the activity through its
    // listener.
    view2131297338.setOnClickListener(null);
    view2131297338 = null;
    view2131297349.setOnClickListener(null);
    view2131297349 = null;
    view2131297348.setOnClickListener(null);
    view2131297348 = null;
    view2131297339.setOnClickListener(null);
    view2131297339 = null;
    view2131297340.setOnClickListener(null);
    view2131297340 = null;
    view2131297341.setOnClickListener(null);
    view2131297341 = null;
    view2131296937.setOnClickListener(null);
    view2131296937 = null;
    view2131297350.setOnClickListener(null);
    view2131297350 = null;
  }
}
