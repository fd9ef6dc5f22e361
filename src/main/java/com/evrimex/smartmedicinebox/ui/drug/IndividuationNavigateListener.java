/*
 * Called from a dialog button. Starts IndividuationActivity for a result with request code 100,
 * then closes the dialog. The activity's onActivityResult gets the answer under that code.
 */
package com.evrimex.smartmedicinebox.ui.drug;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.evrimex.smartmedicinebox.ui.personal.IndividuationActivity;

class IndividuationNavigateListener implements View.OnClickListener {

    final AddDrugActivity activity;
    final AlertDialog dialog;

    IndividuationNavigateListener(AddDrugActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, IndividuationActivity.class);
        activity.startActivityForResult(intent, 100);
        dialog.dismiss();
    }
}
