/*
 * Dismisses the AlertDialog it was built with and does nothing else, so no setting is changed or
 * sent.
 */
package com.evrimex.smartmedicinebox.ui.install;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

class ReminderDialogDismissListener implements View.OnClickListener {
    final MedicationReminderSettingsActivity activity;
    final AlertDialog dialog;

    ReminderDialogDismissListener(MedicationReminderSettingsActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
