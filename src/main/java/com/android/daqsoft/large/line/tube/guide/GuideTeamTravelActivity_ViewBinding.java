/*
 * Connects GuideTeamTravelActivity's @BindView fields to the views with those ids. It sends taps
 * on the back, search-close and search-icon views to the activity's onViewClicked, matching the
 * ids in that method's @OnClick list. The constructor fills the fields in order and throws if any
 * required view is missing or has the wrong type. unbind reverses this by nulling every field and
 * detaching the three listeners, and it may run only once.
 */
package com.android.daqsoft.large.line.tube.guide;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.daqsoft.large.line.tube.R;
import com.flyco.tablayout.SlidingTabLayout;

public class GuideTeamTravelActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind. The guard in unbind relies on this.
   */
  private GuideTeamTravelActivity target;

  /**
   * Held here rather than read back from the activity, because unbind nulls the activity fields
   * before it removes the listeners.
   */
  private View guideTravelBackView;

  private View guideTravelSearchCloseView;

  private View guideTravelSearchIconView;

  @UiThread
  public GuideTeamTravelActivity_ViewBinding(GuideTeamTravelActivity target) {
    // Searches the whole window content through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GuideTeamTravelActivity_ViewBinding(final GuideTeamTravelActivity target, View source) {
    // UI thread only. Each lookup's error text names the field and, for clickable views, the
    // method, which points straight at a layout id that no longer matches.
    this.target = target;

    target.mTb = Utils.findRequiredViewAsType(source, R.id.mctb_travel_details, "field 'mTb'", SlidingTabLayout.class);
    target.mVp = Utils.findRequiredViewAsType(source, R.id.vp_team_detail, "field 'mVp'", ViewPager.class);
    View view;
    view = Utils.findRequiredView(source, R.id.guide_travel_back, "field 'guideTravelBack' and method 'onViewClicked'");
    target.guideTravelBack = Utils.castView(view, R.id.guide_travel_back, "field 'guideTravelBack'", ImageView.class);
    guideTravelBackView = view;
    // Each listener captures target. DebouncingOnClickListener drops a repeat tap that arrives
    // before the previous one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.guideTravelTitle = Utils.findRequiredViewAsType(source, R.id.guide_travel_title, "field 'guideTravelTitle'", TextView.class);
    target.guideTravelSearch = Utils.findRequiredViewAsType(source, R.id.guide_travel_search, "field 'guideTravelSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.guide_travel_search_close, "field 'guideTravelSearchClose' and method 'onViewClicked'");
    target.guideTravelSearchClose = Utils.castView(view, R.id.guide_travel_search_close, "field 'guideTravelSearchClose'", ImageView.class);
    guideTravelSearchCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.guideTravelSearchLl = Utils.findRequiredViewAsType(source, R.id.guide_travel_search_ll, "field 'guideTravelSearchLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.guide_travel_search_icon, "field 'guideTravelSearchIcon' and method 'onViewClicked'");
    target.guideTravelSearchIcon = Utils.castView(view, R.id.guide_travel_search_icon, "field 'guideTravelSearchIcon'", ImageView.class);
    guideTravelSearchIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * A second call throws IllegalStateException, since target is already cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    GuideTeamTravelActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTb = null;
    target.mVp = null;
    target.guideTravelBack = null;
    target.guideTravelTitle = null;
    target.guideTravelSearch = null;
    target.guideTravelSearchClose = null;
    target.guideTravelSearchLl = null;
    target.guideTravelSearchIcon = null;

    // Removing the listeners releases the views' references to the anonymous listeners, which
    // capture the activity.
    guideTravelBackView.setOnClickListener(null);
    guideTravelBackView = null;
    guideTravelSearchCloseView.setOnClickListener(null);
    guideTravelSearchCloseView = null;
    guideTravelSearchIconView.setOnClickListener(null);
    guideTravelSearchIconView = null;
  }
}
