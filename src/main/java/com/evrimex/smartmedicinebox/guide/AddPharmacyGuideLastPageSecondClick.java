/*
 * Sends a tap on the page's right text view to the step listener as onGuideNext with the page's
 * position. It does nothing when the listener is null.
 */
package com.evrimex.smartmedicinebox.guide;

import android.view.View;

class AddPharmacyGuideLastPageSecondClick implements View.OnClickListener {
    final AddPharmacyGuideLastPage page;

    AddPharmacyGuideLastPageSecondClick(AddPharmacyGuideLastPage page) {
        this.page = page;
    }

    @Override
    public void onClick(View v) {
        if (page.listener != null) {
            page.listener.onGuideNext(page.position);
        }
    }
}
