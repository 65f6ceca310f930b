/*
 * Connects a BaseWithBackActivity to its views by id. The constructor finds the back image and the
 * title view inside the given root and stores them in the activity's public fields, then sends
 * back image clicks to onViewClicked. unbind undoes this and may run only once.
 */
package com.android.daqsoft.large.line.tube.base;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.daqsoft.large.line.tube.R;
import com.example.tomasyb.baselib.widget.AlwaysMarqueeTextView;

public class BaseWithBackActivity_ViewBinding implements Unbinder {
    private BaseWithBackActivity target;

    private View imgBackView;

    @UiThread
    public BaseWithBackActivity_ViewBinding(BaseWithBackActivity target) {
        // With no root given, the whole window's decor view is searched, so the layout must
        // already be set or the required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BaseWithBackActivity_ViewBinding(final BaseWithBackActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
        target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
        imgBackView = view;
        // The debouncing listener drops further clicks until the current one is handled, so a
        // quick double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", AlwaysMarqueeTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BaseWithBackActivity target = this.target;
        // Clearing target first makes a second unbind fail fast instead of nulling the fields
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgBack = null;
        target.titleName = null;

        imgBackView.setOnClickListener(null);
        imgBackView = null;
    }
}
