/*
 * Keeps link navigation inside the message WebView: each requested URL is loaded into the same
 * view, and returning true marks it as handled.
 */
package com.evrimex.smartmedicinebox.ui.tidings;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class TidingsMsgWebViewClient extends WebViewClient {
  final TidingsMsgActivity activity;

  TidingsMsgWebViewClient(TidingsMsgActivity activity) {
    this.activity = activity;
  }

  @Override
  public boolean shouldOverrideUrlLoading(WebView view, String url) {
    view.loadUrl(url);
    return true;
  }
}
