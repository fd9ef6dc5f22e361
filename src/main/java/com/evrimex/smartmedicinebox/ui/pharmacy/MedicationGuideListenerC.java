package com.evrimex.smartmedicinebox.ui.pharmacy;

import com.evrimex.smartmedicinebox.userguide.guideview.GuideBuilder;

class MedicationGuideListenerC implements GuideBuilder.OnVisibilityChangedListener{

    private final MedicationPlanActivity activity;

    MedicationGuideListenerC(MedicationPlanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onShown() {
    }

    @Override
    public void onDismiss() {
    }
}
