/*
 * Looks up the condition filter view by id in a root view and assigns it to the list screen,
 * chaining to the parent binding for the base screen's views, and clears it again on unbind.
 */
package com.android.daqsoft.large.line.tube.resource.management.toilet.activity;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.base.BaseRecyclerWithSearchActivity_ViewBinding;
import com.android.daqsoft.large.line.tube.resource.travelagency.ManagementResourceConditionSelectView;

public class ToiletListActivity_ViewBinding extends BaseRecyclerWithSearchActivity_ViewBinding {
    private ToiletListActivity target;

    @UiThread
    public ToiletListActivity_ViewBinding(ToiletListActivity target) {
        // Without an explicit root, the activity window's decor view is searched.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ToiletListActivity_ViewBinding(ToiletListActivity target, View source) {
        super(target, source);

        this.target = target;

        target.condition = Utils.findRequiredViewAsType(source, R.id.condition, "field 'condition'", ManagementResourceConditionSelectView.class);
    }

    @Override
    public void unbind() {
        ToiletListActivity target = this.target;
        // Unbinding twice throws, because the first call drops the target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.condition = null;

        super.unbind();
    }
}
