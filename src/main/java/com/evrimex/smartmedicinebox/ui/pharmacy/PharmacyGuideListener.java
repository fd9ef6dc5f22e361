/*
 * Guide visibility callback for the add-pharmacy steps; both onShown and onDismiss do nothing.
 */
package com.evrimex.smartmedicinebox.ui.pharmacy;

import com.evrimex.smartmedicinebox.userguide.guideview.GuideBuilder;

class PharmacyGuideListener implements GuideBuilder.OnVisibilityChangedListener {
    private final AddPharmacyStepListener host;

    PharmacyGuideListener(AddPharmacyStepListener host) {
        this.host = host;
    }

    @Override
    public void onShown() {
    }

    @Override
    public void onDismiss() {

    }
}
