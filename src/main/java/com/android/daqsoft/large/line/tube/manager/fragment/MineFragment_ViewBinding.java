/*
 * Binds the MineFragment's view fields to views found by id in an inflated layout, and sends
 * clicks on twenty-two of those views to the fragment's onViewClicked. The constructor looks up
 * each view in the source hierarchy and casts it to the field's declared type before assigning it
 * to the fragment. For clickable views it also keeps a private reference and attaches a debounced
 * listener. unbind reverses this: it nulls every fragment field that was set and detaches each
 * listener, and it may run only once per binding.
 */
package com.android.daqsoft.large.line.tube.manager.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.daqsoft.large.line.tube.R;

/**
 * Implements Unbinder so the owner can hold this object as a generic handle and release every
 * binding with one unbind call.
 */
public class MineFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields get filled in. It is set in the constructor and set to null in
   * unbind, where null also marks that the bindings are already released.
   */
  private MineFragment target;

  /**
   * Each of these fields keeps a raw view that was given a click listener, so that unbind can
   * detach the listener later. Views without listeners are not tracked here, because nulling the
   * fragment field is enough for them.
   */
  private View questionMineExitView;
  private View questionMineEditView;
  private View managerMineTourView;
  private View mangerMineBindPhoneView;
  private View managerMinePwdView;
  private View managerMineProjectAddressView;
  private View mangerMineEnforceMineLlView;
  private View mangerMineEnforceMineCreateLlView;
  private View managerMineEnforceComplaintLlView;
  private View managerMineEnforceGuideReportLlView;
  private View mineGuideCommentGoodView;
  private View mineGuideCommentMiddlingView;
  private View mineGuideCommentBadView;
  private View mineGuideCommentAllView;
  private View managerMineGuideEnforceLlView;
  private View managerMineGuideComplaintLlView;
  private View managerMineGuideReportLlView;
  private View managerMineEnforceGuideDeviationRouteLlView;
  private View managerMineEnforceGuideEmergencyLlView;
  private View managerMineEnforceGuideHistoryLlView;
  private View managerMineEnforceGuidePracticeRecordLlView;
  private View llComplyInformationView;

  /**
   * Must run on the main thread, since it reads the view tree and sets listeners. source must be
   * an inflated root that contains every id used below. If an id is missing, binding stops
   * partway, and the fields assigned before it stay set.
   */
  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    // Scratch variable reused for each clickable view. The view is looked up once, then the same
    // View object is cast for the field, stored for unbind and given a listener.
    View view;
    // Throws an IllegalStateException naming the quoted field if the id is absent or the view is
    // not an ImageView. The description string is used only in that message.
    target.questionMineBack = Utils.findRequiredViewAsType(source, R.id.question_mine_back, "field 'questionMineBack'", ImageView.class);
    // Lookup and cast are split for clickable views because the untyped View is needed for the
    // private field and the listener. The description also names onViewClicked, so an error about
    // a missing view reports both the field and the handler that relies on it.
    view = Utils.findRequiredView(source, R.id.question_mine_exit, "field 'questionMineExit' and method 'onViewClicked'");
    target.questionMineExit = Utils.castView(view, R.id.question_mine_exit, "field 'questionMineExit'", TextView.class);
    questionMineExitView = view;
    // DebouncingOnClickListener uses one enabled flag shared by all its instances, reset on a
    // later pass of the main thread. A fast double tap, or taps on two bound views at nearly the
    // same moment, therefore reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Every clickable view forwards to this one handler and passes the clicked view. The
        // handler can tell the sources apart only through that view, for example by its id.
        target.onViewClicked(clicked);
      }
    });
    target.questionMineImg = Utils.findRequiredViewAsType(source, R.id.question_mine_img, "field 'questionMineImg'", ImageView.class);
    target.questionMineName = Utils.findRequiredViewAsType(source, R.id.question_mine_name, "field 'questionMineName'", TextView.class);
    target.questionMineSex = Utils.findRequiredViewAsType(source, R.id.question_mine_sex, "field 'questionMineSex'", TextView.class);
    target.questionMineSexIcon = Utils.findRequiredViewAsType(source, R.id.question_mine_sex_icon, "field 'questionMineSexIcon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.question_mine_edit, "field 'questionMineEdit' and method 'onViewClicked'");
    target.questionMineEdit = Utils.castView(view, R.id.question_mine_edit, "field 'questionMineEdit'", TextView.class);
    questionMineEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Display-only views such as this count text get a fragment field but no listener. They need
    // no private reference, and unbind only nulls their fragment field.
    target.mangerMineTourCount = Utils.findRequiredViewAsType(source, R.id.manger_mine_tour_count, "field 'mangerMineTourCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.manager_mine_tour, "field 'managerMineTour' and method 'onViewClicked'");
    target.managerMineTour = Utils.castView(view, R.id.manager_mine_tour, "field 'managerMineTour'", LinearLayout.class);
    managerMineTourView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mangerMinePhone = Utils.findRequiredViewAsType(source, R.id.manger_mine_phone, "field 'mangerMinePhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.manger_mine_bind_phone, "field 'mangerMineBindPhone' and method 'onViewClicked'");
    target.mangerMineBindPhone = Utils.castView(view, R.id.manger_mine_bind_phone, "field 'mangerMineBindPhone'", LinearLayout.class);
    mangerMineBindPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // This clickable row is bound without a companion text field; only the container reaches the
    // fragment.
    view = Utils.findRequiredView(source, R.id.manager_mine_pwd, "field 'managerMinePwd' and method 'onViewClicked'");
    target.managerMinePwd = Utils.castView(view, R.id.manager_mine_pwd, "field 'managerMinePwd'", LinearLayout.class);
    managerMinePwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.managerMineAddress = Utils.findRequiredViewAsType(source, R.id.manager_mine_address, "field 'managerMineAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.manager_mine_project_address, "field 'managerMineProjectAddress' and method 'onViewClicked'");
    target.managerMineProjectAddress = Utils.castView(view, R.id.manager_mine_project_address, "field 'managerMineProjectAddress'", LinearLayout.class);
    managerMineProjectAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Most rows follow this pattern: the TextView is bound for display, while the LinearLayout
    // with the matching _ll id is the view that receives the click.
    target.mangerMineEnforceMine = Utils.findRequiredViewAsType(source, R.id.manger_mine_enforce_mine, "field 'mangerMineEnforceMine'", TextView.class);
    view = Utils.findRequiredView(source, R.id.manger_mine_enforce_mine_ll, "field 'mangerMineEnforceMineLl' and method 'onViewClicked'");
    target.mangerMineEnforceMineLl = Utils.castView(view, R.id.manger_mine_enforce_mine_ll, "field 'mangerMineEnforceMineLl'", LinearLayout.class);
    mangerMineEnforceMineLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mangerMineEnforceMineCreate = Utils.findRequiredViewAsType(source, R.id.manger_mine_enforce_mine_create, "field 'mangerMineEnforceMineCreate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.manger_mine_enforce_mine_create_ll, "field 'mangerMineEnforceMineCreateLl' and method 'onViewClicked'");
    target.mangerMineEnforceMineCreateLl = Utils.castView(view, R.id.manger_mine_enforce_mine_create_ll, "field 'mangerMineEnforceMineCreateLl'", LinearLayout.class);
    mangerMineEnforceMineCreateLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.managerMineEnforceComplaint = Utils.findRequiredViewAsType(source, R.id.manager_mine_enforce_complaint, "field 'managerMineEnforceComplaint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.manager_mine_enforce_complaint_ll, "field 'managerMineEnforceComplaintLl' and method 'onViewClicked'");
    target.managerMineEnforceComplaintLl = Utils.castView(view, R.id.manager_mine_enforce_complaint_ll, "field 'managerMineEnforceComplaintLl'", LinearLayout.class);
    managerMineEnforceComplaintLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.managerMineEnforceGuideReport = Utils.findRequiredViewAsType(source, R.id.manager_mine_enforce_guide_report, "field 'managerMineEnforceGuideReport'", TextView.class);
    view = Utils.findRequiredView(source, R.id.manager_mine_enforce_guide_report_ll, "field 'managerMineEnforceGuideReportLl' and method 'onViewClicked'");
    target.managerMineEnforceGuideReportLl = Utils.castView(view, R.id.manager_mine_enforce_guide_report_ll, "field 'managerMineEnforceGuideReportLl'", LinearLayout.class);
    managerMineEnforceGuideReportLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Section containers like this one are bound without listeners. This gives the fragment a
    // handle on the whole section rather than on its individual rows.
    target.managerMineEnforce = Utils.findRequiredViewAsType(source, R.id.manager_mine_enforce, "field 'managerMineEnforce'", LinearLayout.class);
    // Bound as a RatingBar. If the layout holds another type of view under this id, castView
    // throws instead of assigning a wrongly typed object.
    target.mineGuideScoreRating = Utils.findRequiredViewAsType(source, R.id.mine_guide_score_rating, "field 'mineGuideScoreRating'", RatingBar.class);
    target.mineGuideScore = Utils.findRequiredViewAsType(source, R.id.mine_guide_score, "field 'mineGuideScore'", TextView.class);
    // The comment filter labels (good, middling, bad and all) are clickable TextViews. Each one is
    // stored in its own field so that unbind can detach each listener.
    view = Utils.findRequiredView(source, R.id.mine_guide_comment_good, "field 'mineGuideCommentGood' and method 'onViewClicked'");
    target.mineGuideCommentGood = Utils.castView(view, R.id.mine_guide_comment_good, "field 'mineGuideCommentGood'", TextView.class);
    mineGuideCommentGoodView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_guide_comment_middling, "field 'mineGuideCommentMiddling' and method 'onViewClicked'");
    target.mineGuideCommentMiddling = Utils.castView(view, R.id.mine_guide_comment_middling, "field 'mineGuideCommentMiddling'", TextView.class);
    mineGuideCommentMiddlingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_guide_comment_bad, "field 'mineGuideCommentBad' and method 'onViewClicked'");
    target.mineGuideCommentBad = Utils.castView(view, R.id.mine_guide_comment_bad, "field 'mineGuideCommentBad'", TextView.class);
    mineGuideCommentBadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_guide_comment_all, "field 'mineGuideCommentAll' and method 'onViewClicked'");
    target.mineGuideCommentAll = Utils.castView(view, R.id.mine_guide_comment_all, "field 'mineGuideCommentAll'", TextView.class);
    mineGuideCommentAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Another section container with no listener, bound alongside the score and comment views
    // above it.
    target.mineGuideInfo = Utils.findRequiredViewAsType(source, R.id.mine_guide_info, "field 'mineGuideInfo'", LinearLayout.class);
    target.managerMineGuideEnforce = Utils.findRequiredViewAsType(source, R.id.manager_mine_guide_enforce, "field 'managerMineGuideEnforce'", TextView.class);
    view = Utils.findRequiredView(source, R.id.manager_mine_guide_enforce_ll, "field 'managerMineGuideEnforceLl' and method 'onViewClicked'");
    target.managerMineGuideEnforceLl = Utils.castView(view, R.id.manager_mine_guide_enforce_ll, "field 'managerMineGuideEnforceLl'", LinearLayout.class);
    managerMineGuideEnforceLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.managerMineGuideComplaint = Utils.findRequiredViewAsType(source, R.id.manager_mine_guide_complaint, "field 'managerMineGuideComplaint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.manager_mine_guide_complaint_ll, "field 'managerMineGuideComplaintLl' and method 'onViewClicked'");
    target.managerMineGuideComplaintLl = Utils.castView(view, R.id.manager_mine_guide_complaint_ll, "field 'managerMineGuideComplaintLl'", LinearLayout.class);
    managerMineGuideComplaintLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.managerMineGuideReport = Utils.findRequiredViewAsType(source, R.id.manager_mine_guide_report, "field 'managerMineGuideReport'", TextView.class);
    view = Utils.findRequiredView(source, R.id.manager_mine_guide_report_ll, "field 'managerMineGuideReportLl' and method 'onViewClicked'");
    target.managerMineGuideReportLl = Utils.castView(view, R.id.manager_mine_guide_report_ll, "field 'managerMineGuideReportLl'", LinearLayout.class);
    managerMineGuideReportLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The deviation route, emergency, history and practice record rows below repeat the
    // text-plus-clickable-row pattern. Each row gets its own stored view and listener.
    target.managerMineEnforceGuideDeviationRoute = Utils.findRequiredViewAsType(source, R.id.manager_mine_enforce_guide_deviation_route, "field 'managerMineEnforceGuideDeviationRoute'", TextView.class);
    view = Utils.findRequiredView(source, R.id.manager_mine_enforce_guide_deviation_route_ll, "field 'managerMineEnforceGuideDeviationRouteLl' and method 'onViewClicked'");
    target.managerMineEnforceGuideDeviationRouteLl = Utils.castView(view, R.id.manager_mine_enforce_guide_deviation_route_ll, "field 'managerMineEnforceGuideDeviationRouteLl'", LinearLayout.class);
    managerMineEnforceGuideDeviationRouteLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.managerMineEnforceGuideEmergency = Utils.findRequiredViewAsType(source, R.id.manager_mine_enforce_guide_emergency, "field 'managerMineEnforceGuideEmergency'", TextView.class);
    view = Utils.findRequiredView(source, R.id.manager_mine_enforce_guide_emergency_ll, "field 'managerMineEnforceGuideEmergencyLl' and method 'onViewClicked'");
    target.managerMineEnforceGuideEmergencyLl = Utils.castView(view, R.id.manager_mine_enforce_guide_emergency_ll, "field 'managerMineEnforceGuideEmergencyLl'", LinearLayout.class);
    managerMineEnforceGuideEmergencyLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.managerMineEnforceGuideHistory = Utils.findRequiredViewAsType(source, R.id.manager_mine_enforce_guide_history, "field 'managerMineEnforceGuideHistory'", TextView.class);
    view = Utils.findRequiredView(source, R.id.manager_mine_enforce_guide_history_ll, "field 'managerMineEnforceGuideHistoryLl' and method 'onViewClicked'");
    target.managerMineEnforceGuideHistoryLl = Utils.castView(view, R.id.manager_mine_enforce_guide_history_ll, "field 'managerMineEnforceGuideHistoryLl'", LinearLayout.class);
    managerMineEnforceGuideHistoryLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.managerMineEnforceGuidePracticeRecord = Utils.findRequiredViewAsType(source, R.id.manager_mine_enforce_guide_practice_record, "field 'managerMineEnforceGuidePracticeRecord'", TextView.class);
    view = Utils.findRequiredView(source, R.id.manager_mine_enforce_guide_practice_record_ll, "field 'managerMineEnforceGuidePracticeRecordLl' and method 'onViewClicked'");
    target.managerMineEnforceGuidePracticeRecordLl = Utils.castView(view, R.id.manager_mine_enforce_guide_practice_record_ll, "field 'managerMineEnforceGuidePracticeRecordLl'", LinearLayout.class);
    managerMineEnforceGuidePracticeRecordLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.managerMineGuide = Utils.findRequiredViewAsType(source, R.id.manager_mine_guide, "field 'managerMineGuide'", LinearLayout.class);
    // Only the field is assigned here; this binding sets no refresh listener on the
    // SwipeRefreshLayout.
    target.swipeMine = Utils.findRequiredViewAsType(source, R.id.swipe_mine, "field 'swipeMine'", SwipeRefreshLayout.class);
    // Text view with no listener, so it is nulled in unbind but has no private reference.
    target.guideCommentNo = Utils.findRequiredViewAsType(source, R.id.guide_comment_no, "field 'guideCommentNo'", TextView.class);
    // Here the field name llComplyInformation does not follow the id
    // manager_mine_comply_information. Searching for either name alone finds only one side of this
    // binding.
    view = Utils.findRequiredView(source, R.id.manager_mine_comply_information, "field 'llComplyInformation' and method 'onViewClicked'");
    target.llComplyInformation = Utils.castView(view, R.id.manager_mine_comply_information, "field 'llComplyInformation'", LinearLayout.class);
    llComplyInformationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local first so that the null check and the clearing below work on the same
    // reference after this.target is reset.
    MineFragment target = this.target;
    // A second call finds target already null and throws instead of doing nothing. For example,
    // calling unbind from two lifecycle callbacks fails on the second call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping this reference means the binding object itself no longer keeps the fragment
    // reachable.
    this.target = null;

    // Nulls all 48 view fields the constructor set, so the fragment stops holding views from a
    // discarded hierarchy. The fragment must not read these fields after unbind.
    target.questionMineBack = null;
    target.questionMineExit = null;
    target.questionMineImg = null;
    target.questionMineName = null;
    target.questionMineSex = null;
    target.questionMineSexIcon = null;
    target.questionMineEdit = null;
    target.mangerMineTourCount = null;
    target.managerMineTour = null;
    target.mangerMinePhone = null;
    target.mangerMineBindPhone = null;
    target.managerMinePwd = null;
    target.managerMineAddress = null;
    target.managerMineProjectAddress = null;
    target.mangerMineEnforceMine = null;
    target.mangerMineEnforceMineLl = null;
    target.mangerMineEnforceMineCreate = null;
    target.mangerMineEnforceMineCreateLl = null;
    target.managerMineEnforceComplaint = null;
    target.managerMineEnforceComplaintLl = null;
    target.managerMineEnforceGuideReport = null;
    target.managerMineEnforceGuideReportLl = null;
    target.managerMineEnforce = null;
    target.mineGuideScoreRating = null;
    target.mineGuideScore = null;
    target.mineGuideCommentGood = null;
    target.mineGuideCommentMiddling = null;
    target.mineGuideCommentBad = null;
    target.mineGuideCommentAll = null;
    target.mineGuideInfo = null;
    target.managerMineGuideEnforce = null;
    target.managerMineGuideEnforceLl = null;
    target.managerMineGuideComplaint = null;
    target.managerMineGuideComplaintLl = null;
    target.managerMineGuideReport = null;
    target.managerMineGuideReportLl = null;
    target.managerMineEnforceGuideDeviationRoute = null;
    target.managerMineEnforceGuideDeviationRouteLl = null;
    target.managerMineEnforceGuideEmergency = null;
    target.managerMineEnforceGuideEmergencyLl = null;
    target.managerMineEnforceGuideHistory = null;
    target.managerMineEnforceGuideHistoryLl = null;
    target.managerMineEnforceGuidePracticeRecord = null;
    target.managerMineEnforceGuidePracticeRecordLl = null;
    target.managerMineGuide = null;
    target.swipeMine = null;
    target.guideCommentNo = null;
    target.llComplyInformation = null;

    // The listeners are removed too. Each anonymous listener captures the fragment through the
    // final target parameter, so without this any surviving view would keep the fragment
    // reachable.
    questionMineExitView.setOnClickListener(null);
    questionMineExitView = null;
    questionMineEditView.setOnClickListener(null);
    questionMineEditView = null;
    managerMineTourView.setOnClickListener(null);
    managerMineTourView = null;
    mangerMineBindPhoneView.setOnClickListener(null);
    mangerMineBindPhoneView = null;
    managerMinePwdView.setOnClickListener(null);
    managerMinePwdView = null;
    managerMineProjectAddressView.setOnClickListener(null);
    managerMineProjectAddressView = null;
    mangerMineEnforceMineLlView.setOnClickListener(null);
    mangerMineEnforceMineLlView = null;
    mangerMineEnforceMineCreateLlView.setOnClickListener(null);
    mangerMineEnforceMineCreateLlView = null;
    managerMineEnforceComplaintLlView.setOnClickListener(null);
    managerMineEnforceComplaintLlView = null;
    managerMineEnforceGuideReportLlView.setOnClickListener(null);
    managerMineEnforceGuideReportLlView = null;
    mineGuideCommentGoodView.setOnClickListener(null);
    mineGuideCommentGoodView = null;
    mineGuideCommentMiddlingView.setOnClickListener(null);
    mineGuideCommentMiddlingView = null;
    mineGuideCommentBadView.setOnClickListener(null);
    mineGuideCommentBadView = null;
    mineGuideCommentAllView.setOnClickListener(null);
    mineGuideCommentAllView = null;
    managerMineGuideEnforceLlView.setOnClickListener(null);
    managerMineGuideEnforceLlView = null;
    managerMineGuideComplaintLlView.setOnClickListener(null);
    managerMineGuideComplaintLlView = null;
    managerMineGuideReportLlView.setOnClickListener(null);
    managerMineGuideReportLlView = null;
    managerMineEnforceGuideDeviationRouteLlView.setOnClickListener(null);
    managerMineEnforceGuideDeviationRouteLlView = null;
    managerMineEnforceGuideEmergencyLlView.setOnClickListener(null);
    managerMineEnforceGuideEmergencyLlView = null;
    managerMineEnforceGuideHistoryLlView.setOnClickListener(null);
    managerMineEnforceGuideHistoryLlView = null;
    managerMineEnforceGuidePracticeRecordLlView.setOnClickListener(null);
    managerMineEnforceGuidePracticeRecordLlView = null;
    // After this last pair the binding holds no references. A fresh binding is needed for any new
    // view hierarchy.
    llComplyInformationView.setOnClickListener(null);
    llComplyInformationView = null;
  }
}
