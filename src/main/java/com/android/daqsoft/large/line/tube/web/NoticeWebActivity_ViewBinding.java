/*
 * Finds the notice detail screen's seven views by id in the given root and assigns them to the
 * activity's fields; unbind sets each one back to null. The one-argument form uses the activity's
 * window decor view as the root, so it works only after the content view is set. Each lookup
 * throws if its id is missing or the view has another type, and a second unbind throws too.
 */
package com.android.daqsoft.large.line.tube.web;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.daqsoft.large.line.tube.R;
import com.example.tomasyb.baselib.web.ProgressWebView;
import com.example.tomasyb.baselib.widget.HeadView;

/**
 * Holds the activity only between construction and unbind; a null target marks a finished binding.
 */
public class NoticeWebActivity_ViewBinding implements Unbinder {
  private NoticeWebActivity target;

  @UiThread
  public NoticeWebActivity_ViewBinding(NoticeWebActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoticeWebActivity_ViewBinding(NoticeWebActivity target, View source) {
    this.target = target;

    // Each description names the field in the error thrown when its view cannot be found.
    target.noticeDetailsTitle = Utils.findRequiredViewAsType(source, R.id.notice_details_title, "field 'noticeDetailsTitle'", HeadView.class);
    target.noticeDetailsName = Utils.findRequiredViewAsType(source, R.id.notice_details_name, "field 'noticeDetailsName'", TextView.class);
    target.noticeDetailsTime = Utils.findRequiredViewAsType(source, R.id.notice_details_time, "field 'noticeDetailsTime'", TextView.class);
    target.noticeDetailsScan = Utils.findRequiredViewAsType(source, R.id.notice_details_scan, "field 'noticeDetailsScan'", TextView.class);
    target.noticeDetailsUnit = Utils.findRequiredViewAsType(source, R.id.notice_details_unit, "field 'noticeDetailsUnit'", TextView.class);
    target.noticeDetailsContent = Utils.findRequiredViewAsType(source, R.id.notice_details_content, "field 'noticeDetailsContent'", ProgressWebView.class);
    target.noticeDetailsUpload = Utils.findRequiredViewAsType(source, R.id.notice_details_upload, "field 'noticeDetailsUpload'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoticeWebActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.noticeDetailsTitle = null;
    target.noticeDetailsName = null;
    target.noticeDetailsTime = null;
    target.noticeDetailsScan = null;
    target.noticeDetailsUnit = null;
    target.noticeDetailsContent = null;
    target.noticeDetailsUpload = null;
  }
}
