/*
 * Extends the base view-pager binding to bind the img_more icon of ScenicHotelDetailActivity. It
 * clears that field on unbind before delegating to the base class, and a second unbind throws.
 */
package com.android.daqsoft.large.line.tube.resource.management.scenic.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.base.BaseViewPagerActivity_ViewBinding;

public class ScenicHotelDetailActivity_ViewBinding extends BaseViewPagerActivity_ViewBinding {
    private ScenicHotelDetailActivity target;

    @UiThread
    public ScenicHotelDetailActivity_ViewBinding(ScenicHotelDetailActivity target) {
        // Binds against the window's decor view, so the whole content hierarchy is searched.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ScenicHotelDetailActivity_ViewBinding(ScenicHotelDetailActivity target, View source) {
        super(target, source);

        this.target = target;

        // Required lookup that throws if img_more is missing or is not an ImageView.
        target.imageMore = Utils.findRequiredViewAsType(source, R.id.img_more, "field 'imageMore'", ImageView.class);
    }

    @Override
    public void unbind() {
        ScenicHotelDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imageMore = null;

        // The base fields are cleared after this class's own target and field.
        super.unbind();
    }
}
