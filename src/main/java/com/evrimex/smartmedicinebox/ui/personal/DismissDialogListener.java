/*
 * Closes the given dialog on click and does nothing else; the nickname dialog uses it for its
 * close button, which discards whatever was typed.
 */
package com.evrimex.smartmedicinebox.ui.personal;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

class DismissDialogListener implements View.OnClickListener {
    final PersonalDatumActivity activity;
    final AlertDialog dialog;

    DismissDialogListener(PersonalDatumActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
