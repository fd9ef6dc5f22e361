/*
 * Confirm button of the reminder dialog: when position is 1 it sends message to the presenter's
 * confirmOperation. For any other position it only closes the dialog.
 */
package com.evrimex.smartmedicinebox.ui.install;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

class ReminderDeleteConfirmListener implements View.OnClickListener {
    final MedicationReminderSettingsActivity activity;
    final int position;
    final String message;
    final AlertDialog dialog;

    ReminderDeleteConfirmListener(MedicationReminderSettingsActivity activity, int position, String message, AlertDialog dialog) {
        this.activity = activity;
        this.position = position;
        this.message = message;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (position == 1) {
            activity.installPresenter.confirmOperation(message);
        }
        // The dialog closes on every click, whether or not a request was sent.
        dialog.dismiss();
    }
}
