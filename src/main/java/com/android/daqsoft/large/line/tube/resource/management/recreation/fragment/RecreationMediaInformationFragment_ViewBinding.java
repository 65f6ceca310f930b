/*
 * Connects the ten ComplaintItemView fields of RecreationMediaInformationFragment to views found
 * under a given root view, and clears them again. The constructor does all the lookups at once and
 * keeps the fragment. unbind can succeed only once, because it drops that reference, and a second
 * call throws.
 */
package com.android.daqsoft.large.line.tube.resource.management.recreation.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.view.ComplaintItemView;

public class RecreationMediaInformationFragment_ViewBinding implements Unbinder {
    private RecreationMediaInformationFragment target;

    @UiThread
    public RecreationMediaInformationFragment_ViewBinding(RecreationMediaInformationFragment target, View source) {
        // Kept so that unbind can reach the fragment's fields and detect a repeated call.
        this.target = target;

        // Each Utils.findRequiredViewAsType call throws an exception naming the field if the id is
        // missing or the view is not a ComplaintItemView. A layout mismatch therefore fails here,
        // at bind time.
        target.officialWebsite = Utils.findRequiredViewAsType(source, R.id.official_website, "field 'officialWebsite'", ComplaintItemView.class);
        target.microWebsite = Utils.findRequiredViewAsType(source, R.id.micro_website, "field 'microWebsite'", ComplaintItemView.class);
        target.tencentWebo = Utils.findRequiredViewAsType(source, R.id.tencent_webo, "field 'tencentWebo'", ComplaintItemView.class);
        target.sinaWebo = Utils.findRequiredViewAsType(source, R.id.sina_webo, "field 'sinaWebo'", ComplaintItemView.class);
        target.weChatPublic = Utils.findRequiredViewAsType(source, R.id.we_chat_public, "field 'weChatPublic'", ComplaintItemView.class);
        target.appleAppUrl = Utils.findRequiredViewAsType(source, R.id.apple_app_url, "field 'appleAppUrl'", ComplaintItemView.class);
        target.androidAppUrl = Utils.findRequiredViewAsType(source, R.id.android_app_url, "field 'androidAppUrl'", ComplaintItemView.class);
        target.appleCode = Utils.findRequiredViewAsType(source, R.id.apple_code, "field 'appleCode'", ComplaintItemView.class);
        target.androidCode = Utils.findRequiredViewAsType(source, R.id.android_code, "field 'androidCode'", ComplaintItemView.class);
        target.weChatCode = Utils.findRequiredViewAsType(source, R.id.we_chat_code, "field 'weChatCode'", ComplaintItemView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        RecreationMediaInformationFragment target = this.target;
        // A null target means unbind has already run, so a second call throws instead of doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so this binding no longer holds the fragment once unbind
        // returns.
        this.target = null;

        // From here on, all ten view fields of the fragment are null until a new binding assigns
        // them.
        target.officialWebsite = null;
        target.microWebsite = null;
        target.tencentWebo = null;
        target.sinaWebo = null;
        target.weChatPublic = null;
        target.appleAppUrl = null;
        target.androidAppUrl = null;
        target.appleCode = null;
        target.androidCode = null;
        target.weChatCode = null;
    }
}
