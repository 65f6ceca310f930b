/*
 * Adds a horizontal ProgressBar as a child of the WebView and drives it from its own
 * WebChromeClient. It moves the bar on every scroll so the bar stays at the top of what is
 * visible. If a caller later sets another WebChromeClient, that client replaces this one and the
 * bar stops updating.
 */
package com.example.tomasyb.baselib.web;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

/**
 * WebView with a thin progress line along its top edge that fills while a page loads and goes
 * away when the page is done.
 */
public class ProgressWebView extends WebView {

    private final ProgressBar progressBar;

    public ProgressWebView(Context context) {
        this(context, null);
    }

    public ProgressWebView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.webViewStyle);
    }

    public ProgressWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        // Converts 3 dp to pixels and casts down, so at density 2.75 the 8.25 becomes 8 px.
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3,
                context.getResources().getDisplayMetrics());
        // LayoutParams here is the AbsoluteLayout kind that WebView inherits. Its last two values
        // are the bar's x and y, which start at 0, 0.
        progressBar.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height, 0, 0));
        // Matches the 0 to 100 range that WebChromeClient reports.
        progressBar.setMax(100);
        progressBar.setVisibility(GONE);
        addView(progressBar);
        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (newProgress >= 100) {
                    progressBar.setVisibility(GONE);
                } else {
                    progressBar.setVisibility(VISIBLE);
                    progressBar.setProgress(newProgress);
                }
                super.onProgressChanged(view, newProgress);
            }
        });
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // Keeps the line at the top of the visible part while the page scrolls.
        LayoutParams params = (LayoutParams) progressBar.getLayoutParams();
        // Child positions are in content coordinates, so on a page scrolled down 500 px the bar
        // needs y = 500 to appear at the top.
        params.x = l;
        params.y = t;
        progressBar.setLayoutParams(params);
        super.onScrollChanged(l, t, oldl, oldt);
    }
}
