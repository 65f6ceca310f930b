/*
 * Binds the profile-info activity's views to its fields by looking each one up by id in the given
 * source view, and wires the avatar image's click to the activity's onViewClicked. The constructor
 * fills the fields, and unbind later clears them along with the click listener; unbind may run
 * only once per binding.
 */
package com.android.daqsoft.large.line.tube.manager.questionnaire.survey.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.daqsoft.large.line.tube.R;
import com.example.tomasyb.baselib.widget.HeadView;

public class QestionMineInfoActivity_ViewBinding implements Unbinder {
  private QestionMineInfoActivity target;

  private View questionMineInfoImgView;

  @UiThread
  public QestionMineInfoActivity_ViewBinding(QestionMineInfoActivity target) {
    // With no source view given, lookups run against the activity window's decor view, so every
    // bound id must be in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QestionMineInfoActivity_ViewBinding(final QestionMineInfoActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception naming the field when the id is missing or
    // has another view type, so a layout change shows up here rather than as a later null.
    target.questionMineInfoHead = Utils.findRequiredViewAsType(source, R.id.question_mine_info_head, "field 'questionMineInfoHead'", HeadView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.question_mine_info_img, "field 'questionMineInfoImg' and method 'onViewClicked'");
    target.questionMineInfoImg = Utils.castView(view, R.id.question_mine_info_img, "field 'questionMineInfoImg'", ImageView.class);
    // The raw view is kept so that unbind can detach the listener after the activity's own field
    // has been nulled.
    questionMineInfoImgView = view;
    // The debouncing listener drops rapid repeat taps, so onViewClicked runs once per burst of
    // clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.questionMineInfoImgEdit = Utils.findRequiredViewAsType(source, R.id.question_mine_info_img_edit, "field 'questionMineInfoImgEdit'", LinearLayout.class);
    target.questionMineInfoUsername = Utils.findRequiredViewAsType(source, R.id.question_mine_info_username, "field 'questionMineInfoUsername'", TextView.class);
    target.questionMineInfoName = Utils.findRequiredViewAsType(source, R.id.question_mine_info_name, "field 'questionMineInfoName'", TextView.class);
    target.questionMineInfoSex = Utils.findRequiredViewAsType(source, R.id.question_mine_info_sex, "field 'questionMineInfoSex'", TextView.class);
    target.questionMineOrganization = Utils.findRequiredViewAsType(source, R.id.question_mine_organization, "field 'questionMineOrganization'", TextView.class);
    target.questionMineInfoPost = Utils.findRequiredViewAsType(source, R.id.question_mine_info_post, "field 'questionMineInfoPost'", TextView.class);
    target.questionMineInfoCard = Utils.findRequiredViewAsType(source, R.id.question_mine_info_card, "field 'questionMineInfoCard'", TextView.class);
    target.mineInfoManager = Utils.findRequiredViewAsType(source, R.id.mine_info_manager, "field 'mineInfoManager'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QestionMineInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind call fail at the check above instead of nulling
    // fields twice.
    this.target = null;

    target.questionMineInfoHead = null;
    target.questionMineInfoImg = null;
    target.questionMineInfoImgEdit = null;
    target.questionMineInfoUsername = null;
    target.questionMineInfoName = null;
    target.questionMineInfoSex = null;
    target.questionMineOrganization = null;
    target.questionMineInfoPost = null;
    target.questionMineInfoCard = null;
    target.mineInfoManager = null;

    questionMineInfoImgView.setOnClickListener(null);
    questionMineInfoImgView = null;
  }
}
