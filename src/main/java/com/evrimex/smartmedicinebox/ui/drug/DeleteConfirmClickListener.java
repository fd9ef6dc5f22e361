/*
 * Confirms a deletion from the details activity's dialog by asking the activity's presenter to
 * delete the stored medicine id and then closing the dialog.
 */
package com.evrimex.smartmedicinebox.ui.drug;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

class DeleteConfirmClickListener implements View.OnClickListener {

    final DrugDetailsActivity activity;
    /**
     * Fixed when the listener is built, so it names the medicine the dialog was opened for.
     */
    final String medicineId;
    final AlertDialog dialog;

    DeleteConfirmClickListener(DrugDetailsActivity activity, String medicineId, AlertDialog dialog) {
        this.activity = activity;
        this.medicineId = medicineId;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        activity.drugPresenter.deleteFile(medicineId);
        dialog.dismiss();
    }
}
