/*
 * Opens the full-screen image preview for the back photo of the medicine held by the owning
 * details activity whenever the clicked view is tapped.
 */
package com.evrimex.smartmedicinebox.ui.drug;

import android.content.Intent;
import android.view.View;

import com.evrimex.smartmedicinebox.ui.base.ImagePreViewActivity;

class BackImageClickListener implements View.OnClickListener {

    final DrugDetailsActivity activity;

    BackImageClickListener(DrugDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The preview reads an array from the imgIds extra, so the single back photo URL is
        // wrapped in a one-element array.
        String[] urls = new String[1];
        urls[0] = activity.medicineInfo.getBackDrugUrl();
        Intent intent = new Intent(activity, ImagePreViewActivity.class);
        intent.putExtra("imgIds", urls);
        activity.startActivity(intent);
    }
}
