/*
 * Finish button of the time picker's custom layout, wired up by PharmacyDetailedDialogBinder.
 */
package com.evrimex.smartmedicinebox.ui.pharmacy;

import android.view.View;

class PharmacyDetailedConfirmListener implements View.OnClickListener {
    final PharmacyDetailedDialogBinder binder;

    PharmacyDetailedConfirmListener(PharmacyDetailedDialogBinder pharmacyDetailedDialogBinder) {
        this.binder = pharmacyDetailedDialogBinder;
    }

    @Override
    public void onClick(View v) {
        // returnData delivers the selection to the time-select listener and must run before
        // dismiss closes the picker.
        binder.activity.pickerView.returnData();
        binder.activity.pickerView.dismiss();
    }
}
