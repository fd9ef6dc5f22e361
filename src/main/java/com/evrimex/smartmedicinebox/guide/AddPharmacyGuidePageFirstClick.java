/*
 * Sends a tap on the page's left text view to onGuidePrevious with the page's position. Nothing
 * happens when the listener is null.
 */
package com.evrimex.smartmedicinebox.guide;

import android.view.View;

class AddPharmacyGuidePageFirstClick implements View.OnClickListener {
    final AddPharmacyGuidePage page;

    AddPharmacyGuidePageFirstClick(AddPharmacyGuidePage page) {
        this.page = page;
    }

    @Override
    public void onClick(View view) {
        if (page.listener != null) {
            page.listener.onGuidePrevious(page.position);
        }
    }
}
