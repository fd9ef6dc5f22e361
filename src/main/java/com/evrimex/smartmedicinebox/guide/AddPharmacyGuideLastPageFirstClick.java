/*
 * Sends a tap on the page's left text view to the step listener as onGuidePrevious with the page's
 * position. A page built with a null listener ignores the tap.
 */
package com.evrimex.smartmedicinebox.guide;

import android.view.View;

class AddPharmacyGuideLastPageFirstClick implements View.OnClickListener {
    final AddPharmacyGuideLastPage page;

    AddPharmacyGuideLastPageFirstClick(AddPharmacyGuideLastPage page) {
        this.page = page;
    }

    @Override
    public void onClick(View v) {
        if (page.listener != null) {
            page.listener.onGuidePrevious(page.position);
        }
    }
}
