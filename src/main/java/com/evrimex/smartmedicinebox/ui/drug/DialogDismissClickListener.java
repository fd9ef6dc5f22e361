/*
 * Closes the given alert dialog when its button is clicked, and changes nothing else in the
 * details activity.
 */
package com.evrimex.smartmedicinebox.ui.drug;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

class DialogDismissClickListener implements View.OnClickListener {

    final DrugDetailsActivity activity;
    final AlertDialog dialog;

    DialogDismissClickListener(DrugDetailsActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
