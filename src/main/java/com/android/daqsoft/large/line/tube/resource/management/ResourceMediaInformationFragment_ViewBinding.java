/*
 * Binds the ten ComplaintItemView fields declared on ResourceMediaInformationFragment to their
 * layout views and releases them on unbind. Because it targets the abstract type, one binding
 * serves every concrete subclass. The constructor must come before unbind, and unbind may run only
 * once.
 */
package com.android.daqsoft.large.line.tube.resource.management;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.view.ComplaintItemView;

/**
 * 目标:新闻媒体信息
 */
public class ResourceMediaInformationFragment_ViewBinding implements Unbinder {
    /**
     * Held only while bound; a null value marks a cleared binding.
     */
    private ResourceMediaInformationFragment target;

    /**
     * UI thread only. Each lookup fails with IllegalStateException naming the quoted field if the
     * id is missing from source or the view is not a ComplaintItemView, so the inflated layout
     * must supply all ten ids.
     */
    @UiThread
    public ResourceMediaInformationFragment_ViewBinding(ResourceMediaInformationFragment target, View source) {
        this.target = target;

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

    @Override
    @CallSuper
    public void unbind() {
        ResourceMediaInformationFragment target = this.target;
        // A second call throws rather than clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After these are nulled, the fragment's bindData would hit null views, so it must not run
        // past this point.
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
