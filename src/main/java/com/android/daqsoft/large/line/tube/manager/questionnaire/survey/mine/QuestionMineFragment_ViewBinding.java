/*
 * Connects the fields of a QuestionMineFragment to views found under a given root view, and sends
 * clicks from twelve views to the fragment's single onViewClicked handler. The constructor looks
 * up each required view and casts it to the field's type. For each clickable view it keeps a
 * private reference and installs a debouncing listener. unbind reverses this: it drops the target,
 * nulls all twenty bound fields and removes all twelve listeners. It can succeed only once,
 * because a second call finds the target already null and throws.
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

public class QuestionMineFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled. unbind sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  private QuestionMineFragment target;

  /**
   * Holds the edit view only so unbind can detach its listener later. Each of the twelve view
   * fields below plays the same role for one clickable view.
   */
  private View view2131297372;

  private View view2131297215;

  private View view2131297201;

  private View view2131297194;

  private View view2131297211;

  private View view2131297196;

  private View view2131297199;

  private View view2131297213;

  private View view2131297217;

  private View view2131297371;

  private View view2131297373;

  private View view2131297173;

  /**
   * Takes the fragment plus the root view that holds its layout. No overload takes only the
   * fragment, so the caller must supply the root, and every id below must exist under it.
   */
  @UiThread
  public QuestionMineFragment_ViewBinding(final QuestionMineFragment target, View source) {
    this.target = target;

    // One local is reused for each clickable view, between its lookup and the point where its
    // listener is attached.
    View view;
    // Finds and casts in one call. The quoted text is used only to describe the field in the error
    // raised when the id is missing or the view has another type.
    target.questionMineImg = Utils.findRequiredViewAsType(source, R.id.question_mine_img, "field 'questionMineImg'", ImageView.class);
    target.questionMineName = Utils.findRequiredViewAsType(source, R.id.question_mine_name, "field 'questionMineName'", TextView.class);
    target.questionMineSex = Utils.findRequiredViewAsType(source, R.id.question_mine_sex, "field 'questionMineSex'", TextView.class);
    target.questionMineSexIcon = Utils.findRequiredViewAsType(source, R.id.question_mine_sex_icon, "field 'questionMineSexIcon'", ImageView.class);
    // Views that are both a field and a click target are looked up in two steps, findRequiredView
    // and then castView. This keeps the raw view object so it can be stored for unbind and given a
    // listener.
    view = Utils.findRequiredView(source, R.id.question_mine_edit, "field 'questionMineEdit' and method 'onViewClicked'");
    target.questionMineEdit = Utils.castView(view, R.id.question_mine_edit, "field 'questionMineEdit'", TextView.class);
    view2131297372 = view;
    // The debouncing listener ignores further clicks until its re-enable has run on the main
    // thread, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this constructor calls the same handler with the clicked view, so the
        // fragment must tell the sources apart by view id.
        target.onViewClicked(p0);
      }
    });
    // Count labels are bound for display only and get no listener.
    target.mineSaveCount = Utils.findRequiredViewAsType(source, R.id.mine_save_count, "field 'mineSaveCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mine_save, "field 'mineSave' and method 'onViewClicked'");
    target.mineSave = Utils.castView(view, R.id.mine_save, "field 'mineSave'", LinearLayout.class);
    view2131297215 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mineFinishCount = Utils.findRequiredViewAsType(source, R.id.mine_finish_count, "field 'mineFinishCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mine_finish, "field 'mineFinish' and method 'onViewClicked'");
    target.mineFinish = Utils.castView(view, R.id.mine_finish, "field 'mineFinish'", LinearLayout.class);
    view2131297201 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mineAuditCount = Utils.findRequiredViewAsType(source, R.id.mine_audit_count, "field 'mineAuditCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mine_audit, "field 'mineAudit' and method 'onViewClicked'");
    target.mineAudit = Utils.castView(view, R.id.mine_audit, "field 'mineAudit'", LinearLayout.class);
    view2131297194 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.minePassCount = Utils.findRequiredViewAsType(source, R.id.mine_pass_count, "field 'minePassCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mine_pass, "field 'minePass' and method 'onViewClicked'");
    target.minePass = Utils.castView(view, R.id.mine_pass, "field 'minePass'", LinearLayout.class);
    view2131297211 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mineBackCount = Utils.findRequiredViewAsType(source, R.id.mine_back_count, "field 'mineBackCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mine_back, "field 'mineBack' and method 'onViewClicked'");
    target.mineBack = Utils.castView(view, R.id.mine_back, "field 'mineBack'", LinearLayout.class);
    view2131297196 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mineErrorCount = Utils.findRequiredViewAsType(source, R.id.mine_error_count, "field 'mineErrorCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mine_error, "field 'mineError' and method 'onViewClicked'");
    target.mineError = Utils.castView(view, R.id.mine_error, "field 'mineError'", LinearLayout.class);
    view2131297199 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.minePhoneCount = Utils.findRequiredViewAsType(source, R.id.mine_phone_count, "field 'minePhoneCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mine_phone, "field 'minePhone' and method 'onViewClicked'");
    target.minePhone = Utils.castView(view, R.id.mine_phone, "field 'minePhone'", LinearLayout.class);
    view2131297213 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The setting row has a field and a listener but, unlike the rows above, no matching count
    // label.
    view = Utils.findRequiredView(source, R.id.mine_setting, "field 'mineSetting' and method 'onViewClicked'");
    target.mineSetting = Utils.castView(view, R.id.mine_setting, "field 'mineSetting'", LinearLayout.class);
    view2131297217 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This view and the two after it have a click handler but no field on the fragment, so unbind
    // clears only their listeners.
    view = Utils.findRequiredView(source, R.id.question_mine_back, "method 'onViewClicked'");
    view2131297371 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.question_mine_exit, "method 'onViewClicked'");
    view2131297373 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.manager_mine_project_address, "method 'onViewClicked'");
    view2131297173 = view;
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
    // The target is read into a local and then nulled before any clearing, so a repeated call
    // fails at the check below instead of clearing fields twice.
    QuestionMineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the fragment stop referring to views of a layout that has been torn
    // down while the fragment itself lives on.
    target.questionMineImg = null;
    target.questionMineName = null;
    target.questionMineSex = null;
    target.questionMineSexIcon = null;
    target.questionMineEdit = null;
    target.mineSaveCount = null;
    target.mineSave = null;
    target.mineFinishCount = null;
    target.mineFinish = null;
    target.mineAuditCount = null;
    target.mineAudit = null;
    target.minePassCount = null;
    target.minePass = null;
    target.mineBackCount = null;
    target.mineBack = null;
    target.mineErrorCount = null;
    target.mineError = null;
    target.minePhoneCount = null;
    target.minePhone = null;
    target.mineSetting = null;

    // Removing each listener drops the anonymous listener objects, which hold a reference to the
    // target fragment.
    view2131297372.setOnClickListener(null);
    view2131297372 = null;
    view2131297215.setOnClickListener(null);
    view2131297215 = null;
    view2131297201.setOnClickListener(null);
    view2131297201 = null;
    view2131297194.setOnClickListener(null);
    view2131297194 = null;
    view2131297211.setOnClickListener(null);
    view2131297211 = null;
    view2131297196.setOnClickListener(null);
    view2131297196 = null;
    view2131297199.setOnClickListener(null);
    view2131297199 = null;
    view2131297213.setOnClickListener(null);
    view2131297213 = null;
    view2131297217.setOnClickListener(null);
    view2131297217 = null;
    view2131297371.setOnClickListener(null);
    view2131297371 = null;
    view2131297373.setOnClickListener(null);
    view2131297373 = null;
    view2131297173.setOnClickListener(null);
    view2131297173 = null;
  }
}
