package com.evrimex.smartmedicinebox.ui.pharmacy;

import com.evrimex.smartmedicinebox.userguide.guideview.GuideBuilder;

/**
 * Second guide callback with empty handlers; nothing happens on show or dismiss.
 */
class MedicationGuideCallback2 implements GuideBuilder.OnVisibilityChangedListener {
    final MedicationPlanActivity activity;

    MedicationGuideCallback2(final MedicationPlanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onShown() {
    }

    @Override
    public void onDismiss() {
    }
}
