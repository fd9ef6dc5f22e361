/*
 * Closes the dialog it was built with when the bound view is tapped, and does nothing else.
 */
package com.evrimex.smartmedicinebox.ui.pharmacy;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

class DismissDialogClickListener implements View.OnClickListener{

    private final EditPlanActivity activity;
    private final AlertDialog alertDialog;

    DismissDialogClickListener(EditPlanActivity activity, AlertDialog alertDialog) {
        this.activity = activity;
        this.alertDialog = alertDialog;
    }

    @Override
    public void onClick(View v) {
        alertDialog.dismiss();
    }
}
