/*
 * A click handler that only closes the AlertDialog it was built with. The click does nothing else,
 * so no result reaches the activity.
 */
package com.evrimex.smartmedicinebox.ui.pharmacy;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

class DialogDismissClickListener implements View.OnClickListener {
    final MedicationPlanActivity activity;
    final AlertDialog dialog;

    DialogDismissClickListener(final MedicationPlanActivity activity, final AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }
    
    @Override
    public void onClick(final View view) {
        this.dialog.dismiss();
    }
}
