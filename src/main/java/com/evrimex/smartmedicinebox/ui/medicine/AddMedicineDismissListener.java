/*
 * Closes the given AlertDialog when the view it is attached to is clicked, without touching the
 * activity or any other state.
 */
package com.evrimex.smartmedicinebox.ui.medicine;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

class AddMedicineDismissListener implements View.OnClickListener{
    final AddMedicineActivity activity;
    final AlertDialog dialog;

    AddMedicineDismissListener(AddMedicineActivity activity, AlertDialog dialog) {

        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
