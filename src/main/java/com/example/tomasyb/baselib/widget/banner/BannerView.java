/*
 * A plain FrameLayout subclass: its three constructors only pass their arguments on to the
 * superclass, so it lays out its children exactly as FrameLayout does.
 */
package com.example.tomasyb.baselib.widget.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Banner area at the top of the home page. It holds the banner's pictures; the app places it in
 * the layout but loads nothing into it.
 */
public class BannerView extends FrameLayout {

    public BannerView(Context context) {
        super(context);
    }

    public BannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
