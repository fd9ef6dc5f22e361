/*
 * Closes the activity's popup without sending anything; dismissing also runs the popup's dismiss
 * listener if one is set.
 */
package com.evrimex.smartmedicinebox.ui.medication;

import android.view.View;

class DismissPopupClickListener implements View.OnClickListener {
    final MedicationRecordsActivity activity;

    DismissPopupClickListener(MedicationRecordsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.popupWindow.dismiss();
    }
}
