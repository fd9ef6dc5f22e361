package com.evrimex.smartmedicinebox.ui.pharmacy;

import com.evrimex.smartmedicinebox.userguide.guideview.GuideBuilder;

class MedicationPlanGuideListenerC implements GuideBuilder.OnVisibilityChangedListener{

    private final MedicationPlanActivity activity;

    MedicationPlanGuideListenerC(MedicationPlanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onShown() {
    }

    @Override
    public void onDismiss() {
    }
}
