/*
 * Sends a tap on the mid page's right text view to onGuideNext with that page's position. It skips
 * the call when no listener was given.
 */
package com.evrimex.smartmedicinebox.guide;

import android.view.View;

class AddPharmacyGuideMidPageSecondClick implements View.OnClickListener {
    final AddPharmacyGuideMidPage page;

    AddPharmacyGuideMidPageSecondClick(AddPharmacyGuideMidPage page) {
        this.page = page;
    }

    @Override
    public void onClick(View v) {
        if (page.listener != null) {
            page.listener.onGuideNext(page.position);
        }
    }
}
