/*
 * Sends a tap on the medication page's right view to onNext with its step. It is skipped when the
 * listener is null.
 */
package com.evrimex.smartmedicinebox.guide;

import android.view.View;

class MedicationGuidePageSecondClick implements View.OnClickListener {
    final MedicationGuidePage page;

    MedicationGuidePageSecondClick(MedicationGuidePage page) {
        this.page = page;
    }

    @Override
    public void onClick(View v) {
        if (page.listener != null) {
            page.listener.onNext(page.step);
        }
    }
}
