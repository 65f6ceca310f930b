/*
 * Extends the base view-pager binding so that it also binds the img_more icon of
 * MScenicDetailActivity. On unbind it clears that icon first, then lets the base class clear its
 * own fields.
 */
package com.android.daqsoft.large.line.tube.resource.management.scenic.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.base.BaseViewPagerActivity_ViewBinding;

public class MScenicDetailActivity_ViewBinding extends BaseViewPagerActivity_ViewBinding {
    private MScenicDetailActivity target;

    @UiThread
    public MScenicDetailActivity_ViewBinding(MScenicDetailActivity target) {
        // The single-argument form searches the activity window's decor view, which covers the
        // whole content hierarchy.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MScenicDetailActivity_ViewBinding(MScenicDetailActivity target, View source) {
        super(target, source);

        this.target = target;

        // Required lookup, so it throws if the layout has no img_more ImageView.
        target.imageMore = Utils.findRequiredViewAsType(source, R.id.img_more, "field 'imageMore'", ImageView.class);
    }

    @Override
    public void unbind() {
        MScenicDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imageMore = null;

        // The base class is unbound last, after this class has dropped its target and nulled
        // imageMore.
        super.unbind();
    }
}
