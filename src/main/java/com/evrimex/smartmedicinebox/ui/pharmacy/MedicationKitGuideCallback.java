package com.evrimex.smartmedicinebox.ui.pharmacy;

import com.evrimex.smartmedicinebox.userguide.guideview.GuideBuilder;

/**
 * Second guide callback with empty handlers; nothing happens on show or dismiss.
 */
class MedicationKitGuideCallback implements GuideBuilder.OnVisibilityChangedListener {
    final MedicationPlanActivity activity;

    MedicationKitGuideCallback(final MedicationPlanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onShown() {
    }

    @Override
    public void onDismiss() {
    }
}
