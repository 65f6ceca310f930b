/*
 * Connects ManageTeamTravelDetailFragment's view fields and its single click handler to a view
 * tree through ButterKnife. The constructor looks up each id in source, casts the view to the
 * field's type and stores it on target. Ten views also get a debouncing listener that forwards the
 * clicked view to target.onViewClicked, which must tell them apart by id. References to those ten
 * views are kept here so unbind can remove their listeners. unbind then clears every field and
 * listener, and works only once.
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

public class ManageTeamTravelDetailFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment. It is null after unbind, which is how a second unbind is detected.
   */
  private ManageTeamTravelDetailFragment target;

  /**
   * Views that carry a click listener, kept only so unbind can detach it. Three of them also fill
   * a target field; the other seven are bound for the click alone.
   */
  private View imgTopView;
  private View llTeamDetailsEnforceView;
  private View tvChangeReportView;
  private View tvReportView;
  private View tvYijiReportView;
  private View rlTeammsgView;
  private View rlGuideView;
  private View rlRoutemsgView;
  private View rlPeopleView;
  private View rlCarView;

  /**
   * Must run on the UI thread. Each findRequired call throws IllegalStateException if the id is
   * absent from source or the view has the wrong type, and the message names the field or method.
   * A layout that drops one of these ids therefore fails here, not later.
   */
  @UiThread
  public ManageTeamTravelDetailFragment_ViewBinding(final ManageTeamTravelDetailFragment target,
      View source) {
    this.target = target;

    // Reused for each view that needs both a field and a listener, or a listener alone.
    View view;
    target.mTeamRv = Utils.findRequiredViewAsType(source, R.id.rv_team, "field 'mTeamRv'", RecyclerView.class);
    target.mScrollview = Utils.findRequiredViewAsType(source, R.id.netscrollview, "field 'mScrollview'", NestedScrollView.class);
    target.mRvGuide = Utils.findRequiredViewAsType(source, R.id.rv_guide, "field 'mRvGuide'", RecyclerView.class);
    target.mRvTourist = Utils.findRequiredViewAsType(source, R.id.rv_tourist, "field 'mRvTourist'", RecyclerView.class);
    target.mTVCheckMoreVisitor = Utils.findRequiredViewAsType(source, R.id.check_more_visitor, "field 'mTVCheckMoreVisitor'", TextView.class);
    target.llTourist = Utils.findRequiredViewAsType(source, R.id.ll_tourist, "field 'llTourist'", LinearLayout.class);
    target.tv_Tour_title = Utils.findRequiredViewAsType(source, R.id.tv_youketag, "field 'tv_Tour_title'", TextView.class);
    target.mRvRoute = Utils.findRequiredViewAsType(source, R.id.rv_rout, "field 'mRvRoute'", RecyclerView.class);
    // Found once as a plain View so the same instance can be cast into the field and also given a
    // listener.
    view = Utils.findRequiredView(source, R.id.img_top, "field 'mImgTop' and method 'onViewClicked'");
    target.mImgTop = Utils.castView(view, R.id.img_top, "field 'mImgTop'", ImageView.class);
    imgTopView = view;
    // DebouncingOnClickListener ignores further clicks on any debounced view until the main thread
    // has run once more after the first, so quick double taps call onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_team_details_enforce, "field 'llTeamDetailsEnforce' and method 'onViewClicked'");
    target.llTeamDetailsEnforce = Utils.castView(view, R.id.ll_team_details_enforce, "field 'llTeamDetailsEnforce'", LinearLayout.class);
    llTeamDetailsEnforceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as a field only; it gets no click listener.
    target.llTeamDetailsGuide = Utils.findRequiredViewAsType(source, R.id.ll_team_details_guide, "field 'llTeamDetailsGuide'", LinearLayout.class);
    target.mImgTeam = Utils.findRequiredViewAsType(source, R.id.img_more_team, "field 'mImgTeam'", ImageView.class);
    target.img_more_guide = Utils.findRequiredViewAsType(source, R.id.img_more_guide, "field 'img_more_guide'", ImageView.class);
    target.img_more_xinc = Utils.findRequiredViewAsType(source, R.id.img_more_xinc, "field 'img_more_xinc'", ImageView.class);
    target.img_more_guideer = Utils.findRequiredViewAsType(source, R.id.img_more_guideer, "field 'img_more_guideer'", ImageView.class);
    target.img_more_car = Utils.findRequiredViewAsType(source, R.id.img_more_car, "field 'img_more_car'", ImageView.class);
    target.mRvCar = Utils.findRequiredViewAsType(source, R.id.rv_car, "field 'mRvCar'", RecyclerView.class);
    // Kept as a plain View, so no cast is made and any view type satisfies it.
    target.guideChangeLine = Utils.findRequiredView(source, R.id.guide_change_line, "field 'guideChangeLine'");
    view = Utils.findRequiredView(source, R.id.tv_change_report, "field 'tvChangeReport' and method 'onViewClicked'");
    target.tvChangeReport = Utils.castView(view, R.id.tv_change_report, "field 'tvChangeReport'", TextView.class);
    tvChangeReportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvOperate = Utils.findRequiredViewAsType(source, R.id.tv_operate, "field 'tvOperate'", TextView.class);
    // Only a click target: no field on the fragment receives this view.
    view = Utils.findRequiredView(source, R.id.tv_report, "method 'onViewClicked'");
    tvReportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yiji_report, "method 'onViewClicked'");
    tvYijiReportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_teammsg, "method 'onViewClicked'");
    rlTeammsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_guide, "method 'onViewClicked'");
    rlGuideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_routemsg, "method 'onViewClicked'");
    rlRoutemsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_people, "method 'onViewClicked'");
    rlPeopleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_car, "method 'onViewClicked'");
    rlCarView = view;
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
    ManageTeamTravelDetailFragment target = this.target;
    // The bindings are cleared after the first call, so a second call throws here instead of
    // running the clearing steps again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the fragment's view fields so it no longer holds the old view tree after unbinding.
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

    // Removes each listener before dropping the reference, so the views no longer hold listeners
    // that point to target.
    imgTopView.setOnClickListener(null);
    imgTopView = null;
    llTeamDetailsEnforceView.setOnClickListener(null);
    llTeamDetailsEnforceView = null;
    tvChangeReportView.setOnClickListener(null);
    tvChangeReportView = null;
    tvReportView.setOnClickListener(null);
    tvReportView = null;
    tvYijiReportView.setOnClickListener(null);
    tvYijiReportView = null;
    rlTeammsgView.setOnClickListener(null);
    rlTeammsgView = null;
    rlGuideView.setOnClickListener(null);
    rlGuideView = null;
    rlRoutemsgView.setOnClickListener(null);
    rlRoutemsgView = null;
    rlPeopleView.setOnClickListener(null);
    rlPeopleView = null;
    rlCarView.setOnClickListener(null);
    rlCarView = null;
  }
}
