package com.evrimex.smartmedicinebox.ui.login;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Keeps every link navigation inside the same WebView instead of handing it to an external
 * browser.
 */
class ProtocolPageWebViewClient extends WebViewClient {
    final ProtocolActivity activity;

    ProtocolPageWebViewClient(ProtocolActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
    }
}
