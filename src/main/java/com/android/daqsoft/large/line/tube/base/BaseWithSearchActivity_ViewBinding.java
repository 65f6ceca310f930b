/*
 * Binds the eight view fields of a BaseWithSearchActivity by id inside a root view. Clicks on the
 * cancel text, the back image and the search icon all go to the one onViewClicked, which switches
 * on the view id. Each clickable view is kept in its own field so that unbind can remove its
 * listener. unbind then nulls the activity's fields and refuses to run a second time.
 */
package com.android.daqsoft.large.line.tube.base;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.daqsoft.large.line.tube.R;
import com.example.tomasyb.baselib.widget.AlwaysMarqueeTextView;

public class BaseWithSearchActivity_ViewBinding implements Unbinder {
    private BaseWithSearchActivity target;

    private View searchCancelView;
    private View imgBackView;
    private View titleSearchView;

    @UiThread
    public BaseWithSearchActivity_ViewBinding(BaseWithSearchActivity target) {
        // Uses the window's decor view as the root, so the content layout must already be set, or
        // any lookup with a missing id throws.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BaseWithSearchActivity_ViewBinding(final BaseWithSearchActivity target, View source) {
        this.target = target;

        View view = null;
        // Each required lookup throws, naming the quoted field, if the id is absent or the view
        // has the wrong type, so a subclass layout must contain all eight ids.
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
        view = Utils.findRequiredView(source, R.id.search_cancel, "field 'searchCancel' and method 'onViewClicked'");
        target.searchCancel = Utils.castView(view, R.id.search_cancel, "field 'searchCancel'", TextView.class);
        searchCancelView = view;
        // Debouncing keeps a rapid second tap from running onViewClicked again before the first
        // tap is handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.searchLl = Utils.findRequiredViewAsType(source, R.id.search_ll, "field 'searchLl'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
        target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
        imgBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", AlwaysMarqueeTextView.class);
        view = Utils.findRequiredView(source, R.id.title_search, "field 'titleSearch' and method 'onViewClicked'");
        target.titleSearch = Utils.castView(view, R.id.title_search, "field 'titleSearch'", ImageView.class);
        titleSearchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.indexTitleRl = Utils.findRequiredViewAsType(source, R.id.index_title_rl, "field 'indexTitleRl'", RelativeLayout.class);
        target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);

    }

    @Override
    @CallSuper
    public void unbind() {
        BaseWithSearchActivity target = this.target;
        // Taking target and nulling it first turns a repeated unbind into an exception instead of
        // a second pass.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etSearch = null;
        target.searchCancel = null;
        target.searchLl = null;
        target.imgBack = null;
        target.titleName = null;
        target.titleSearch = null;
        target.indexTitleRl = null;
        target.rlTitle = null;

        // Detaching the listeners drops the references to target that the anonymous click handlers
        // hold.
        searchCancelView.setOnClickListener(null);
        searchCancelView = null;
        imgBackView.setOnClickListener(null);
        imgBackView = null;
        titleSearchView.setOnClickListener(null);
        titleSearchView = null;
    }
}
