/*
 * Confirm button of the prescription delete prompt; it asks the activity's presenter to delete the
 * prescription with the planId captured at construction, then closes the dialog.
 */
package com.evrimex.smartmedicinebox.ui.pharmacy;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

class PharmacyDeleteConfirmListener implements View.OnClickListener {
    final PharmacyDetailedActivity activity;
    final String planId;
    final AlertDialog dialog;

    PharmacyDeleteConfirmListener(PharmacyDetailedActivity pharmacyDetailedActivity, String str, AlertDialog alertDialog) {
        this.activity = pharmacyDetailedActivity;
        this.planId = str;
        this.dialog = alertDialog;
    }

    @Override
    public void onClick(View v) {
        activity.presenter.deletePrescription(this.planId);
        this.dialog.dismiss();
    }
}
