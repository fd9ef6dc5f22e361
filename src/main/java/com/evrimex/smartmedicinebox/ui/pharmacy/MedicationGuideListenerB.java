package com.evrimex.smartmedicinebox.ui.pharmacy;

import com.evrimex.smartmedicinebox.userguide.guideview.GuideBuilder;

/**
 * A visibility callback for a guide overlay. Both methods are empty, so showing or dismissing the
 * guide triggers nothing.
 */
class MedicationGuideListenerB implements GuideBuilder.OnVisibilityChangedListener{

    private final MedicationPlanActivity activity;

    MedicationGuideListenerB(MedicationPlanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onShown() {
    }

    @Override
    public void onDismiss() {
    }
}
