/*
 * Sends a tap on the final medication page's left view to onPrevious with its step. It does
 * nothing without a listener.
 */
package com.evrimex.smartmedicinebox.guide;

import android.view.View;

class MedicationGuideLastPageFirstClick implements View.OnClickListener {
    final MedicationGuideLastPage page;

    MedicationGuideLastPageFirstClick(MedicationGuideLastPage page) {
        this.page = page;
    }

    @Override
    public void onClick(View v) {
        if (page.listener != null) {
            page.listener.onPrevious(page.step);
        }
    }
}
