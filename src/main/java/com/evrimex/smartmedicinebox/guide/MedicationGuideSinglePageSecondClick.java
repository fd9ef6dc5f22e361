/*
 * Sends a tap on the single page's right view to onNext with its step. It does nothing when the
 * listener is null.
 */
package com.evrimex.smartmedicinebox.guide;

import android.view.View;

class MedicationGuideSinglePageSecondClick implements View.OnClickListener {
    final MedicationGuideSinglePage page;

    MedicationGuideSinglePageSecondClick(MedicationGuideSinglePage page) {
        this.page = page;
    }

    @Override
    public void onClick(View v) {
        if (page.listener != null) {
            page.listener.onNext(page.step);
        }
    }
}
