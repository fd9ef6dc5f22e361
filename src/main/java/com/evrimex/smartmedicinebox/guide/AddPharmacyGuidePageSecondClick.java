/*
 * Sends a tap on the page's right text view to onGuideNext with the page's position. Nothing
 * happens when the listener is null.
 */
package com.evrimex.smartmedicinebox.guide;

import android.view.View;

class AddPharmacyGuidePageSecondClick implements View.OnClickListener {
    final AddPharmacyGuidePage page;

    AddPharmacyGuidePageSecondClick(AddPharmacyGuidePage page) {
        this.page = page;
    }

    @Override
    public void onClick(View view) {
        if (page.listener != null) {
            page.listener.onGuideNext(page.position);
        }
    }
}
