/*
 * Sends a tap on the final medication page's right view to onNext with its step. It does nothing
 * without a listener.
 */
package com.evrimex.smartmedicinebox.guide;

import android.view.View;

class MedicationGuideLastPageSecondClick implements View.OnClickListener {
    final MedicationGuideLastPage page;

    MedicationGuideLastPageSecondClick(MedicationGuideLastPage page) {
        this.page = page;
    }

    @Override
    public void onClick(View v) {
        if (page.listener != null) {
            page.listener.onNext(page.step);
        }
    }
}
