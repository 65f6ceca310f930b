/*
 * Looks up the three views the detail screen uses by id in a root view and stores them in its
 * fields, then clears them again on unbind, chaining to the parent binding for the base screen's
 * views.
 */
package com.android.daqsoft.large.line.tube.resource.management.toilet.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.base.BaseViewPagerActivity_ViewBinding;

public class ToiletDetailActivity_ViewBinding extends BaseViewPagerActivity_ViewBinding {
    private ToiletDetailActivity target;

    @UiThread
    public ToiletDetailActivity_ViewBinding(ToiletDetailActivity target) {
        // Without an explicit root, views are searched in the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ToiletDetailActivity_ViewBinding(ToiletDetailActivity target, View source) {
        super(target, source);

        this.target = target;

        target.imageMore = Utils.findRequiredViewAsType(source, R.id.img_more, "field 'imageMore'", ImageView.class);
        target.submit = Utils.findRequiredViewAsType(source, R.id.submit, "field 'submit'", TextView.class);
        target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        ToiletDetailActivity target = this.target;
        // A second unbind fails fast instead of nulling the fields twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Dropping the target reference first is what makes a later unbind hit the check above.
        this.target = null;

        target.imageMore = null;
        target.submit = null;
        target.tab = null;

        super.unbind();
    }
}
