/*
 * Cancel button of a PharmacyDetailedActivity alert dialog; it only dismisses the dialog and
 * starts no other action.
 */
package com.evrimex.smartmedicinebox.ui.pharmacy;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

class PharmacyDialogCancelListener implements View.OnClickListener {
    final PharmacyDetailedActivity activity;
    /**
     * The dialog closed on click, passed in when the listener is built.
     */
    final AlertDialog dialog;

    PharmacyDialogCancelListener(PharmacyDetailedActivity pharmacyDetailedActivity, AlertDialog alertDialog) {
        this.activity = pharmacyDetailedActivity;
        this.dialog = alertDialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
    }
}
