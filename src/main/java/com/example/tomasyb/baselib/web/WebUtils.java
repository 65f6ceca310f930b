/*
 * One call configures the view, installs a client that also closes the progress dialog, and
 * chooses between loading an address and rendering markup.
 */
package com.example.tomasyb.baselib.web;

import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.example.tomasyb.baselib.net.common.ProgressUtils;

/**
 * Sets up a WebView for the app's pages and shows either a web address or a piece of HTML.
 */
public class WebUtils {

    /**
     * Turns on JavaScript and DOM storage, keeps links inside the view, closes the progress
     * dialog when the page has loaded, then loads content: a web address is opened, anything
     * else (e.g. a notice's body) is shown as HTML.
     */
    public static void setWebInfo(WebView webView, String content) {
        WebSettings settings = webView.getSettings();
        // These settings are applied before loading, so the first page already runs with them.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setDefaultTextEncodingName("utf-8");
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the address in this view and returning true stops the system from
                // handing links to another app.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                ProgressUtils.dismissProgress();
            }
        });
        if (content != null && (content.startsWith("http://") || content.startsWith("https://")
                || content.startsWith("file://"))) {
            webView.loadUrl(content);
        } else {
            // With a null base address, relative links and images in the HTML have nothing to
            // resolve against.
            webView.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
        }
    }
}
