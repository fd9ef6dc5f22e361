/*
 * Click handler for a grid item's button that reports that item's fixed position to the activity's
 * guide callback.
 */
package com.evrimex.smartmedicinebox.ui.pharmacy;

import android.view.View;

class AddPharmacyRemoveListener implements View.OnClickListener{
    final AddPharmacyActivity.FileGridAdapter holder;
    final int position;

    AddPharmacyRemoveListener(AddPharmacyActivity.FileGridAdapter adapter, int position) {
        this.holder = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        AddPharmacyActivity.GuideStepListener guideStepListener = this.holder.activity.guideCallback;
        // With no callback set, the click does nothing and the file list is left untouched.
        if (guideStepListener != null) {
            guideStepListener.onGuideSkip(this.position);
        }
    }
}
