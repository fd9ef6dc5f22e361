package com.evrimex.smartmedicinebox.ui.pharmacy;

import com.evrimex.smartmedicinebox.userguide.guideview.GuideBuilder;

/**
 * A visibility callback for a guide overlay. Both methods are empty, so showing or dismissing the
 * guide triggers nothing.
 */
class MedicationGuideListenerA implements GuideBuilder.OnVisibilityChangedListener{

    private final MedicationPlanActivity activity;

    MedicationGuideListenerA(MedicationPlanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onShown() {
    }

    @Override
    public void onDismiss() {
    }
}
