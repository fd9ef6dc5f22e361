/*
 * Sends a tap on the medication page's left view to onPrevious with its step. It is skipped when
 * the listener is null.
 */
package com.evrimex.smartmedicinebox.guide;

import android.view.View;

class MedicationGuidePageFirstClick implements View.OnClickListener {
    final MedicationGuidePage page;

    MedicationGuidePageFirstClick(MedicationGuidePage page) {
        this.page = page;
    }

    @Override
    public void onClick(View v) {
        if (page.listener != null) {
            page.listener.onPrevious(page.step);
        }
    }
}
