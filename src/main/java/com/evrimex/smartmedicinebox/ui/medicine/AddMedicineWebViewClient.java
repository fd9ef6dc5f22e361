/*
 * Keeps link navigation inside the AddMedicineActivity WebView.
 */
package com.evrimex.smartmedicinebox.ui.medicine;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class AddMedicineWebViewClient extends WebViewClient {
    final AddMedicineActivity activity;

    AddMedicineWebViewClient(AddMedicineActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        // Returning true after loadUrl tells the WebView the request is handled, so each link
        // opens in this same WebView.
        return true;
    }
}
