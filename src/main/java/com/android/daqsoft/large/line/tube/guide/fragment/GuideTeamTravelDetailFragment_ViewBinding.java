/*
 * Binds the detail fragment's views for ButterKnife. The constructor looks up each view in source
 * by id, stores it in a target field and, for the clickable views, attaches a debouncing listener
 * that forwards each tap to target.onViewClicked. Each clickable view is also kept in a private
 * field of this binding so that unbind can later detach its listener. unbind may run once after
 * construction: it clears the target's fields, drops the listeners and forgets the target, and a
 * second call throws.
 */
package com.android.daqsoft.large.line.tube.guide.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.daqsoft.large.line.tube.R;

public class GuideTeamTravelDetailFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled in. unbind sets this to null, which is how a repeated unbind
   * is detected.
   */
  private GuideTeamTravelDetailFragment target;

  /**
   * This and the following View fields exist only so unbind can remove the click listener set in
   * the constructor; the fragment never receives them through these fields.
   */
  private View imgTopView;

  private View enforceView;

  private View changeReportView;

  private View reportView;

  private View yijiReportView;

  private View teamMsgView;

  private View guideView;

  private View routeMsgView;

  private View peopleView;

  private View carView;

  /**
   * Must run on the UI thread, with source being the inflated fragment layout. Every lookup here
   * is required, so a layout lacking any of these ids makes the constructor throw, and the quoted
   * description names the field or method that needed the view.
   */
  @UiThread
  public GuideTeamTravelDetailFragment_ViewBinding(final GuideTeamTravelDetailFragment target,
      View source) {
    this.target = target;

    // Scratch variable reused for each view that either fills a field and gets a click listener,
    // or only gets a listener.
    View view;
    target.mTeamRv = Utils.findRequiredViewAsType(source, R.id.rv_team, "field 'mTeamRv'", RecyclerView.class);
    target.mScrollview = Utils.findRequiredViewAsType(source, R.id.netscrollview, "field 'mScrollview'", NestedScrollView.class);
    target.mRvGuide = Utils.findRequiredViewAsType(source, R.id.rv_guide, "field 'mRvGuide'", RecyclerView.class);
    target.mRvTourist = Utils.findRequiredViewAsType(source, R.id.rv_tourist, "field 'mRvTourist'", RecyclerView.class);
    target.mTVCheckMoreVisitor = Utils.findRequiredViewAsType(source, R.id.check_more_visitor, "field 'mTVCheckMoreVisitor'", TextView.class);
    target.llTourist = Utils.findRequiredViewAsType(source, R.id.ll_tourist, "field 'llTourist'", LinearLayout.class);
    target.tv_Tour_title = Utils.findRequiredViewAsType(source, R.id.tv_youketag, "field 'tv_Tour_title'", TextView.class);
    target.mRvRoute = Utils.findRequiredViewAsType(source, R.id.rv_rout, "field 'mRvRoute'", RecyclerView.class);
    // The view is fetched untyped and then cast, because the same instance is needed both as the
    // typed field and as the listener holder kept for unbind.
    view = Utils.findRequiredView(source, R.id.img_top, "field 'mImgTop' and method 'onViewClicked'");
    target.mImgTop = Utils.castView(view, R.id.img_top, "field 'mImgTop'", ImageView.class);
    imgTopView = view;
    // Every tap, whichever view it comes from, goes to the single onViewClicked method, which
    // receives the tapped view as its argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_team_details_enforce, "field 'llTeamDetailsEnforce' and method 'onViewClicked'");
    target.llTeamDetailsEnforce = Utils.castView(view, R.id.ll_team_details_enforce, "field 'llTeamDetailsEnforce'", LinearLayout.class);
    enforceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llTeamDetailsGuide = Utils.findRequiredViewAsType(source, R.id.ll_team_details_guide, "field 'llTeamDetailsGuide'", LinearLayout.class);
    target.mImgTeam = Utils.findRequiredViewAsType(source, R.id.img_more_team, "field 'mImgTeam'", ImageView.class);
    target.img_more_guide = Utils.findRequiredViewAsType(source, R.id.img_more_guide, "field 'img_more_guide'", ImageView.class);
    target.img_more_xinc = Utils.findRequiredViewAsType(source, R.id.img_more_xinc, "field 'img_more_xinc'", ImageView.class);
    target.img_more_guideer = Utils.findRequiredViewAsType(source, R.id.img_more_guideer, "field 'img_more_guideer'", ImageView.class);
    target.img_more_car = Utils.findRequiredViewAsType(source, R.id.img_more_car, "field 'img_more_car'", ImageView.class);
    target.mRvCar = Utils.findRequiredViewAsType(source, R.id.rv_car, "field 'mRvCar'", RecyclerView.class);
    // Stored as a plain View with no cast, so any view type with this id is accepted.
    target.guideChangeLine = Utils.findRequiredView(source, R.id.guide_change_line, "field 'guideChangeLine'");
    view = Utils.findRequiredView(source, R.id.tv_change_report, "field 'tvChangeReport' and method 'onViewClicked'");
    target.tvChangeReport = Utils.castView(view, R.id.tv_change_report, "field 'tvChangeReport'", TextView.class);
    changeReportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvOperate = Utils.findRequiredViewAsType(source, R.id.tv_operate, "field 'tvOperate'", TextView.class);
    // This view and the ones below are bound only for their click listener; the fragment gets no
    // field for them.
    view = Utils.findRequiredView(source, R.id.tv_report, "method 'onViewClicked'");
    reportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yiji_report, "method 'onViewClicked'");
    yijiReportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_teammsg, "method 'onViewClicked'");
    teamMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_guide, "method 'onViewClicked'");
    guideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_routemsg, "method 'onViewClicked'");
    routeMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_people, "method 'onViewClicked'");
    peopleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_car, "method 'onViewClicked'");
    carView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Call once when the fragment's view is torn down, so that neither the fragment nor the
   * listeners keep holding the released views.
   */
  @Override
  @CallSuper
  public void unbind() {
    GuideTeamTravelDetailFragment target = this.target;
    // A second call finds target already null and fails here rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the binding no longer references the fragment.
    this.target = null;

    // Resets every field the constructor assigned, including mImgTop, llTeamDetailsEnforce and
    // tvChangeReport, whose listeners are also removed below.
    target.mTeamRv = null;
    target.mScrollview = null;
    target.mRvGuide = null;
    target.mRvTourist = null;
    target.mTVCheckMoreVisitor = null;
    target.llTourist = null;
    target.tv_Tour_title = null;
    target.mRvRoute = null;
    target.mImgTop = null;
    target.llTeamDetailsEnforce = null;
    target.llTeamDetailsGuide = null;
    target.mImgTeam = null;
    target.img_more_guide = null;
    target.img_more_xinc = null;
    target.img_more_guideer = null;
    target.img_more_car = null;
    target.mRvCar = null;
    target.guideChangeLine = null;
    target.tvChangeReport = null;
    target.tvOperate = null;

    // The anonymous listeners capture the fragment, so setting them to null stops the views from
    // keeping it reachable.
    imgTopView.setOnClickListener(null);
    imgTopView = null;
    enforceView.setOnClickListener(null);
    enforceView = null;
    changeReportView.setOnClickListener(null);
    changeReportView = null;
    reportView.setOnClickListener(null);
    reportView = null;
    yijiReportView.setOnClickListener(null);
    yijiReportView = null;
    teamMsgView.setOnClickListener(null);
    teamMsgView = null;
    guideView.setOnClickListener(null);
    guideView = null;
    routeMsgView.setOnClickListener(null);
    routeMsgView = null;
    peopleView.setOnClickListener(null);
    peopleView = null;
    carView.setOnClickListener(null);
    carView = null;
  }
}
