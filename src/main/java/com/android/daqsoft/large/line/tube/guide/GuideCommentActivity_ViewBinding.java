/*
 * Wires GuideCommentActivity to its layout. Fourteen views are looked up by id and stored in the
 * activity's fields: the title, the score text and rating bar, the four filter radio buttons and
 * their group, the refreshable list, and the no-data, error and loading views. No listeners are
 * set here. unbind nulls the same fields and may run only once.
 */
package com.android.daqsoft.large.line.tube.guide;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.daqsoft.large.line.tube.R;
import com.example.tomasyb.baselib.widget.HeadView;

/**
 * Binds the guide comment screen's views by id; each one is required.
 */
public class GuideCommentActivity_ViewBinding implements Unbinder {
  private GuideCommentActivity target;

  @UiThread
  public GuideCommentActivity_ViewBinding(GuideCommentActivity target) {
    // The one-argument form searches from the window's decor view, that is, the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GuideCommentActivity_ViewBinding(GuideCommentActivity target, View source) {
    // Kept so that unbind can null the same fields.
    this.target = target;

    // Each lookup is required. A missing id or a view of another class throws, and the message
    // carries the field name given here.
    target.commentTitle = Utils.findRequiredViewAsType(source, R.id.comment_title, "field 'commentTitle'", HeadView.class);
    target.commentScore = Utils.findRequiredViewAsType(source, R.id.comment_score, "field 'commentScore'", TextView.class);
    // Each radio button is stored in its own field, apart from the group bound below.
    target.rbtnCommentAll = Utils.findRequiredViewAsType(source, R.id.rbtn_comment_all, "field 'rbtnCommentAll'", RadioButton.class);
    target.rbtnCommentGood = Utils.findRequiredViewAsType(source, R.id.rbtn_comment_good, "field 'rbtnCommentGood'", RadioButton.class);
    target.rbtnCommentMiddling = Utils.findRequiredViewAsType(source, R.id.rbtn_comment_middling, "field 'rbtnCommentMiddling'", RadioButton.class);
    target.rbtnCommentBad = Utils.findRequiredViewAsType(source, R.id.rbtn_comment_bad, "field 'rbtnCommentBad'", RadioButton.class);
    target.swipeComment = Utils.findRequiredViewAsType(source, R.id.swipe_comment, "field 'swipeComment'", SwipeRefreshLayout.class);
    target.commentList = Utils.findRequiredViewAsType(source, R.id.comment_list, "field 'commentList'", RecyclerView.class);
    target.frameNoData = Utils.findRequiredViewAsType(source, R.id.frame_no_data, "field 'frameNoData'", FrameLayout.class);
    target.ibLoadError = Utils.findRequiredViewAsType(source, R.id.ib_load_error, "field 'ibLoadError'", ImageButton.class);
    target.includeNoDataName = Utils.findRequiredViewAsType(source, R.id.include_no_data_name, "field 'includeNoDataName'", TextView.class);
    target.llWebActivityAnim = Utils.findRequiredViewAsType(source, R.id.ll_web_activity_anim, "field 'llWebActivityAnim'", LinearLayout.class);
    // The group is bound after its buttons. Each lookup is independent, so the order does not
    // matter.
    target.rgComment = Utils.findRequiredViewAsType(source, R.id.rg_comment, "field 'rgComment'", RadioGroup.class);
    target.commentScoreRating = Utils.findRequiredViewAsType(source, R.id.comment_score_rating, "field 'commentScoreRating'", RatingBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuideCommentActivity target = this.target;
    // target is nulled by the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity must not use these fields, since they no longer point at the views.
    target.commentTitle = null;
    target.commentScore = null;
    target.rbtnCommentAll = null;
    target.rbtnCommentGood = null;
    target.rbtnCommentMiddling = null;
    target.rbtnCommentBad = null;
    target.swipeComment = null;
    target.commentList = null;
    target.frameNoData = null;
    target.ibLoadError = null;
    target.includeNoDataName = null;
    target.llWebActivityAnim = null;
    target.rgComment = null;
    target.commentScoreRating = null;
  }
}
