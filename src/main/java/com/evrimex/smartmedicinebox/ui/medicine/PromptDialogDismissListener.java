package com.evrimex.smartmedicinebox.ui.medicine;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

/**
 * Closes the prompt dialog shown by showPromptDialog without acting on it; the activity reference
 * is kept but not used here.
 */
class PromptDialogDismissListener implements View.OnClickListener {
    final MedicineManagementActivity activity;
    final AlertDialog dialog;
    PromptDialogDismissListener(MedicineManagementActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }
    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
