/*
 * Extends the base view-pager binding so that it also binds the submit TextView of
 * MScenicValideActivity. On unbind it nulls that field before the base class clears its own.
 */
package com.android.daqsoft.large.line.tube.resource.management.scenic.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.base.BaseViewPagerActivity_ViewBinding;

public class MScenicValideActivity_ViewBinding extends BaseViewPagerActivity_ViewBinding {
    private MScenicValideActivity target;

    @UiThread
    public MScenicValideActivity_ViewBinding(MScenicValideActivity target) {
        // Binds against the window's decor view, so the whole activity content is searched.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MScenicValideActivity_ViewBinding(MScenicValideActivity target, View source) {
        super(target, source);

        this.target = target;

        // Throws at bind time if R.id.submit is missing or is not a TextView.
        target.submit = Utils.findRequiredViewAsType(source, R.id.submit, "field 'submit'", TextView.class);
    }

    @Override
    public void unbind() {
        MScenicValideActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.submit = null;

        // Runs after this class has dropped its target, so the base fields are cleared last.
        super.unbind();
    }
}
