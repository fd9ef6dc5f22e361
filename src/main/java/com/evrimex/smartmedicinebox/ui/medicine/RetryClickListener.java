/*
 * Closes the protocol dialog first, then asks AddMedicineActivity to request permissions again.
 */
package com.evrimex.smartmedicinebox.ui.medicine;

import android.view.View;

class RetryClickListener implements View.OnClickListener {
    final AddMedicineActivity activity;
    RetryClickListener(AddMedicineActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        activity.protocolDialog.dismiss();
        activity.requestPermissions();
    }
}
