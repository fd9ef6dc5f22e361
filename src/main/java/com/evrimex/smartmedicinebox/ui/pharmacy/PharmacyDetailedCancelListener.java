/*
 * Cancel button of the time picker's custom layout; it closes the activity's picker without
 * returning a value.
 */
package com.evrimex.smartmedicinebox.ui.pharmacy;

import android.view.View;

class PharmacyDetailedCancelListener implements View.OnClickListener {
    final PharmacyDetailedDialogBinder binder;

    PharmacyDetailedCancelListener(PharmacyDetailedDialogBinder pharmacyDetailedDialogBinder) {
        this.binder = pharmacyDetailedDialogBinder;
    }

    @Override
    public void onClick(View v) {
        binder.activity.pickerView.dismiss();
    }
}
