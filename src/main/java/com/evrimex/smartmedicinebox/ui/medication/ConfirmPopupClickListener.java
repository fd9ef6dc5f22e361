/*
 * Confirm action of the filter popup: sends the stored text with the activity's current
 * filterTakeState, turned into a string, to the presenter's updateHome, then closes the popup.
 */
package com.evrimex.smartmedicinebox.ui.medication;

import android.view.View;

class ConfirmPopupClickListener implements View.OnClickListener {
    final MedicationRecordsActivity activity;
    final String text;

    ConfirmPopupClickListener(MedicationRecordsActivity activity, String text) {
        this.activity = activity;
        this.text = text;
    }

    @Override
    public void onClick(View view) {
        // If no checkbox was ticked, the string carries whatever filterTakeState held before.
        activity.medicationPresenter.updateHome(text, "" + activity.filterTakeState);
        activity.popupWindow.dismiss();
    }
}
