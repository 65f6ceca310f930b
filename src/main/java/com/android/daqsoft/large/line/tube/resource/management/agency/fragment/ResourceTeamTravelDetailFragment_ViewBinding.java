/*
 * Connects ResourceTeamTravelDetailFragment to its inflated view tree and later releases it. The
 * constructor looks up each view by id, casts it to the field's type and assigns it to the target.
 * Six views get debounced click listeners that all forward to target.onViewClicked. unbind nulls
 * the same fields, removes those listeners and refuses to run a second time.
 */
package com.android.daqsoft.large.line.tube.resource.management.agency.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.daqsoft.large.line.tube.R;

public class ResourceTeamTravelDetailFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value here is how a repeated unbind is detected.
   */
  private ResourceTeamTravelDetailFragment target;

  /**
   * The six clickable views are kept only so that unbind can remove their listeners.
   */
  private View imgTopView;
  private View teamMsgView;
  private View guideView;
  private View routeMsgView;
  private View peopleView;
  private View carView;

  @UiThread
  public ResourceTeamTravelDetailFragment_ViewBinding(final ResourceTeamTravelDetailFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if source has no view with the id or the view is not the
    // expected class. The quoted text names the field in that error.
    target.framInfo = Utils.findRequiredViewAsType(source, R.id.frame_info, "field 'framInfo'", FrameLayout.class);
    target.mScrollview = Utils.findRequiredViewAsType(source, R.id.netscrollview, "field 'mScrollview'", NestedScrollView.class);
    target.mRvGuide = Utils.findRequiredViewAsType(source, R.id.rv_guide, "field 'mRvGuide'", RecyclerView.class);
    target.mRvTourist = Utils.findRequiredViewAsType(source, R.id.rv_tourist, "field 'mRvTourist'", RecyclerView.class);
    target.mTVCheckMoreVisitor = Utils.findRequiredViewAsType(source, R.id.check_more_visitor, "field 'mTVCheckMoreVisitor'", TextView.class);
    target.tv_Tour_title = Utils.findRequiredViewAsType(source, R.id.tv_youketag, "field 'tv_Tour_title'", TextView.class);
    target.mRvRoute = Utils.findRequiredViewAsType(source, R.id.rv_rout, "field 'mRvRoute'", RecyclerView.class);
    // img_top is both a field and a click target, so it is looked up once, then cast and assigned,
    // and its listener is set on the same view.
    view = Utils.findRequiredView(source, R.id.img_top, "field 'mImgTop' and method 'onViewClicked'");
    target.mImgTop = Utils.castView(view, R.id.img_top, "field 'mImgTop'", ImageView.class);
    imgTopView = view;
    // DebouncingOnClickListener ignores clicks that arrive right after one it has just passed on,
    // so a quick double tap toggles a section only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mImgTeam = Utils.findRequiredViewAsType(source, R.id.img_more_team, "field 'mImgTeam'", ImageView.class);
    target.img_more_guide = Utils.findRequiredViewAsType(source, R.id.img_more_guide, "field 'img_more_guide'", ImageView.class);
    target.img_more_xinc = Utils.findRequiredViewAsType(source, R.id.img_more_xinc, "field 'img_more_xinc'", ImageView.class);
    target.img_more_guideer = Utils.findRequiredViewAsType(source, R.id.img_more_guideer, "field 'img_more_guideer'", ImageView.class);
    target.img_more_car = Utils.findRequiredViewAsType(source, R.id.img_more_car, "field 'img_more_car'", ImageView.class);
    target.mRvCar = Utils.findRequiredViewAsType(source, R.id.rv_car, "field 'mRvCar'", RecyclerView.class);
    // The header rows have no field on the target. They are looked up only to attach the click
    // handler and to keep a reference for unbind.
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

  @Override
  @CallSuper
  public void unbind() {
    ResourceTeamTravelDetailFragment target = this.target;
    // A second call throws instead of silently nulling fields that may already belong to a new
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.framInfo = null;
    target.mScrollview = null;
    target.mRvGuide = null;
    target.mRvTourist = null;
    target.mTVCheckMoreVisitor = null;
    target.tv_Tour_title = null;
    target.mRvRoute = null;
    target.mImgTop = null;
    target.mImgTeam = null;
    target.img_more_guide = null;
    target.img_more_xinc = null;
    target.img_more_guideer = null;
    target.img_more_car = null;
    target.mRvCar = null;

    // Clearing each listener drops the anonymous classes that hold the target, so the views no
    // longer keep the fragment reachable.
    imgTopView.setOnClickListener(null);
    imgTopView = null;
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
