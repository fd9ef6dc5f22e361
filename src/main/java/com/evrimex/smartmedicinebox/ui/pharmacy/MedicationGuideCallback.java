/*
 * A visibility listener tied to MedicationPlanActivity. Both callbacks are empty, so showing or
 * dismissing a guide that uses it changes nothing on the activity.
 */
package com.evrimex.smartmedicinebox.ui.pharmacy;

import com.evrimex.smartmedicinebox.userguide.guideview.GuideBuilder;

class MedicationGuideCallback implements GuideBuilder.OnVisibilityChangedListener {
    final MedicationPlanActivity activity;

    MedicationGuideCallback(final MedicationPlanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onShown() {
    }

    @Override
    public void onDismiss() {
    }
}
