/*
 * Finds the views of a SaveListActivity's layout, assigns them to the activity's fields, and later
 * releases them. Construction looks up each view by id under a source root, casts it to the
 * field's type and stores it on the target. Seven of those views also get a click listener, and
 * each listener forwards to the target's single onViewClicked. Those seven are also kept in
 * private fields so unbind can remove their listeners. unbind may run only once, because it clears
 * target first and throws if target is already cleared.
 */
package com.android.daqsoft.large.line.tube.manager.questionnaire.survey.save;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.daqsoft.large.line.tube.R;

public class SaveListActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses a null here to detect that the bindings
   * were already released.
   */
  private SaveListActivity target;

  /**
   * Each of the seven View fields keeps one clickable view so unbind can detach the listener set
   * on it; their numeric names carry no meaning beyond telling them apart.
   */
  private View view2131297399;

  private View view2131297410;

  private View view2131297409;

  private View view2131297400;

  private View view2131297402;

  private View view2131297405;

  private View view2131297404;

  @UiThread
  public SaveListActivity_ViewBinding(SaveListActivity target) {
    // Uses the window's decor view as the search root, so every id is looked up across the whole
    // window hierarchy of the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SaveListActivity_ViewBinding(final SaveListActivity target, View source) {
    this.target = target;

    // One local is reused for each clickable view: it is found, cast into the field, remembered
    // for unbind, then given its listener.
    View view;
    view = Utils.findRequiredView(source, R.id.question_save_back, "field 'questionSaveBack' and method 'onViewClicked'");
    target.questionSaveBack = Utils.castView(view, R.id.question_save_back, "field 'questionSaveBack'", ImageView.class);
    view2131297399 = view;
    // A debouncing listener drops a click that follows another too closely, so a double tap does
    // not call onViewClicked twice; the clicked view is passed through so the handler can branch
    // on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.question_save_search_icon, "field 'questionSaveSearchIcon' and method 'onViewClicked'");
    target.questionSaveSearchIcon = Utils.castView(view, R.id.question_save_search_icon, "field 'questionSaveSearchIcon'", ImageView.class);
    view2131297410 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views bound without a listener are only looked up and assigned; unbind just nulls them.
    target.questionSaveLl = Utils.findRequiredViewAsType(source, R.id.question_save_ll, "field 'questionSaveLl'", LinearLayout.class);
    target.questionSaveTitle = Utils.findRequiredViewAsType(source, R.id.question_save_title, "field 'questionSaveTitle'", TextView.class);
    target.questionSaveSearch = Utils.findRequiredViewAsType(source, R.id.question_save_search, "field 'questionSaveSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.question_save_search_close, "field 'questionSaveSearchClose' and method 'onViewClicked'");
    target.questionSaveSearchClose = Utils.castView(view, R.id.question_save_search_close, "field 'questionSaveSearchClose'", ImageView.class);
    view2131297409 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.questionSaveSearchLl = Utils.findRequiredViewAsType(source, R.id.question_save_search_ll, "field 'questionSaveSearchLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.question_save_batch, "field 'questionSaveBatch' and method 'onViewClicked'");
    target.questionSaveBatch = Utils.castView(view, R.id.question_save_batch, "field 'questionSaveBatch'", TextView.class);
    view2131297400 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.questionSaveRecycler = Utils.findRequiredViewAsType(source, R.id.question_save_recycler, "field 'questionSaveRecycler'", RecyclerView.class);
    target.ibLoadError = Utils.findRequiredViewAsType(source, R.id.ib_load_error, "field 'ibLoadError'", ImageButton.class);
    target.includeNoDataName = Utils.findRequiredViewAsType(source, R.id.include_no_data_name, "field 'includeNoDataName'", TextView.class);
    target.llWebActivityAnim = Utils.findRequiredViewAsType(source, R.id.ll_web_activity_anim, "field 'llWebActivityAnim'", LinearLayout.class);
    target.frameNoData = Utils.findRequiredViewAsType(source, R.id.frame_no_data, "field 'frameNoData'", FrameLayout.class);
    // The choose-all image is bound without a listener; clicks are taken by its container
    // questionSaveChooseAllLl, bound next.
    target.questionSaveChooseAll = Utils.findRequiredViewAsType(source, R.id.question_save_choose_all, "field 'questionSaveChooseAll'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.question_save_choose_all_ll, "field 'questionSaveChooseAllLl' and method 'onViewClicked'");
    target.questionSaveChooseAllLl = Utils.castView(view, R.id.question_save_choose_all_ll, "field 'questionSaveChooseAllLl'", LinearLayout.class);
    view2131297402 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.question_save_choose_upload, "field 'questionSaveChooseUpload' and method 'onViewClicked'");
    target.questionSaveChooseUpload = Utils.castView(view, R.id.question_save_choose_upload, "field 'questionSaveChooseUpload'", TextView.class);
    view2131297405 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.question_save_choose_delete, "field 'questionSaveChooseDelete' and method 'onViewClicked'");
    target.questionSaveChooseDelete = Utils.castView(view, R.id.question_save_choose_delete, "field 'questionSaveChooseDelete'", TextView.class);
    view2131297404 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Being the last lookup, a missing choose-all row fails only after all earlier fields and
    // listeners have been set.
    target.questionSaveChooseAllRl = Utils.findRequiredViewAsType(source, R.id.question_save_choose_all_rl, "field 'questionSaveChooseAllRl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads target into a local and clears the field before any other work, so a second unbind
    // call hits the null check and throws instead of repeating the cleanup.
    SaveListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field leaves the activity holding no references to its views once unbind
    // returns.
    target.questionSaveBack = null;
    target.questionSaveSearchIcon = null;
    target.questionSaveLl = null;
    target.questionSaveTitle = null;
    target.questionSaveSearch = null;
    target.questionSaveSearchClose = null;
    target.questionSaveSearchLl = null;
    target.questionSaveBatch = null;
    target.questionSaveRecycler = null;
    target.ibLoadError = null;
    target.includeNoDataName = null;
    target.llWebActivityAnim = null;
    target.frameNoData = null;
    target.questionSaveChooseAll = null;
    target.questionSaveChooseAllLl = null;
    target.questionSaveChooseUpload = null;
    target.questionSaveChooseDelete = null;
    target.questionSaveChooseAllRl = null;

    // Removing each listener drops the view's reference to the anonymous listener, which itself
    // captures the activity; the field is then nulled too.
    view2131297399.setOnClickListener(null);
    view2131297399 = null;
    view2131297410.setOnClickListener(null);
    view2131297410 = null;
    view2131297409.setOnClickListener(null);
    view2131297409 = null;
    view2131297400.setOnClickListener(null);
    view2131297400 = null;
    view2131297402.setOnClickListener(null);
    view2131297402 = null;
    view2131297405.setOnClickListener(null);
    view2131297405 = null;
    view2131297404.setOnClickListener(null);
    view2131297404 = null;
  }
}
