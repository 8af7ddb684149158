/*
 * Reloads each requested URL in the WebView that asked for it, then reports the navigation as
 * handled.
 */
package com.sollador.enterprise.ui.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Keeps every followed link inside the WebView.
 */
public final class WebViewUrlOverrideClient extends WebViewClient {
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (url != null && view != null) {
            view.loadUrl(url);
        }

        // Returning true marks the load as handled here; a null URL or view is skipped but is
        // still reported as handled.
        return true;
    }
}
