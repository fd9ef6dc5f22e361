/*
 * Sends a tap on the single page's left view to onPrevious with its step. It does nothing when the
 * listener is null.
 */
package com.evrimex.smartmedicinebox.guide;

import android.view.View;

class MedicationGuideSinglePageFirstClick implements View.OnClickListener {
    final MedicationGuideSinglePage page;

    MedicationGuideSinglePageFirstClick(MedicationGuideSinglePage page) {
        this.page = page;
    }

    @Override
    public void onClick(View v) {
        if (page.listener != null) {
            page.listener.onPrevious(page.step);
        }
    }
}
