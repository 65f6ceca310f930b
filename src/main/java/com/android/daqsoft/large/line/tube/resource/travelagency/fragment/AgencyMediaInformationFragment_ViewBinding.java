/*
 * Assigns the media fragment's row fields from the inflated layout by resource id and nulls them
 * again on unbind; a missing or mistyped view fails in the constructor with the field's name.
 */
package com.android.daqsoft.large.line.tube.resource.travelagency.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.view.ComplaintItemView;

public class AgencyMediaInformationFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; a null value here means the bindings are
   * already cleared.
   */
  private AgencyMediaInformationFragment target;

  @UiThread
  public AgencyMediaInformationFragment_ViewBinding(AgencyMediaInformationFragment target,
      View source) {
    this.target = target;

    // Each lookup needs its id to exist in source; the quoted name only labels the exception.
    target.officialWebsite = Utils.findRequiredViewAsType(source, R.id.official_website, "field 'officialWebsite'", ComplaintItemView.class);
    target.microWebsite = Utils.findRequiredViewAsType(source, R.id.micro_website, "field 'microWebsite'", ComplaintItemView.class);
    target.tencentWebo = Utils.findRequiredViewAsType(source, R.id.tencent_webo, "field 'tencentWebo'", ComplaintItemView.class);
    target.sinaWebo = Utils.findRequiredViewAsType(source, R.id.sina_webo, "field 'sinaWebo'", ComplaintItemView.class);
    target.weChatPublic = Utils.findRequiredViewAsType(source, R.id.we_chat_public, "field 'weChatPublic'", ComplaintItemView.class);
    target.weChatCode = Utils.findRequiredViewAsType(source, R.id.we_chat_code, "field 'weChatCode'", ComplaintItemView.class);
  }

  /**
   * Drops the fragment reference before nulling its fields, so a second call throws instead of
   * repeating the work.
   */
  @Override
  @CallSuper
  public void unbind() {
    AgencyMediaInformationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.officialWebsite = null;
    target.microWebsite = null;
    target.tencentWebo = null;
    target.sinaWebo = null;
    target.weChatPublic = null;
    target.weChatCode = null;
  }
}
