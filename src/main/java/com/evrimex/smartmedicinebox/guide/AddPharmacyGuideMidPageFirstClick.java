/*
 * Sends a tap on the mid page's left text view to onGuidePrevious with that page's position. It
 * skips the call when no listener was given.
 */
package com.evrimex.smartmedicinebox.guide;

import android.view.View;

class AddPharmacyGuideMidPageFirstClick implements View.OnClickListener {
    final AddPharmacyGuideMidPage page;

    AddPharmacyGuideMidPageFirstClick(AddPharmacyGuideMidPage page) {
        this.page = page;
    }

    @Override
    public void onClick(View v) {
        if (page.listener != null) {
            page.listener.onGuidePrevious(page.position);
        }
    }
}
