package com.evrimex.smartmedicinebox.ui.pharmacy;

import com.evrimex.smartmedicinebox.userguide.guideview.GuideBuilder;

/**
 * Guide callback with no behaviour on show or dismiss; the activity reference is held but unused
 * here.
 */
class GuideAosListener implements GuideBuilder.OnVisibilityChangedListener {
    final AddPharmacyActivity activity;

    GuideAosListener(AddPharmacyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onShown() {

    }

    @Override
    public void onDismiss() {

    }
}
