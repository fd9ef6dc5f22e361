/*
 * Shows a prescription photo full screen: on click it takes the URL of the Prescriptions entry at
 * the stored position and starts the image preview activity with it.
 */
package com.evrimex.smartmedicinebox.ui.drug;

import android.content.Intent;
import android.view.View;

import com.evrimex.smartmedicinebox.ui.base.ImagePreViewActivity;
import com.evrimex.smartmedicinebox.ui.pharmacy.info.Prescriptions;

import java.util.List;

class PrescriptionImageClickListener implements View.OnClickListener {

    final DrugDetailsActivity activity;
    final List prescriptions;
    /**
     * Index into the list given at construction; the list itself is read only when the click
     * happens.
     */
    final int position;

    PrescriptionImageClickListener(DrugDetailsActivity activity, List prescriptions, int position) {
        this.activity = activity;
        this.prescriptions = prescriptions;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        String[] urls = new String[1];
        // The preview reads imgIds as an array, so the single prescription URL is wrapped in a
        // one-element array, the same way as for a drug's back photo.
        urls[0] = ((Prescriptions) prescriptions.get(position)).getUrl();
        Intent intent = new Intent(activity, ImagePreViewActivity.class);
        intent.putExtra("imgIds", urls);
        activity.startActivity(intent);
    }
}
