/*
 * Keeps navigation inside the WebView by loading each requested URL into the same view and
 * returning true to mark it handled.
 */
package com.evrimex.smartmedicinebox.ui.register;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class UrlLoadWebViewClient extends WebViewClient {
    final RegisterActivity activity;

    UrlLoadWebViewClient(RegisterActivity activity) {
        this.activity = activity;
    }

    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
    }
}
