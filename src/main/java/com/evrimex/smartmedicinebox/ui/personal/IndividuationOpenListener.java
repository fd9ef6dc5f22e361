/*
 * Opens IndividuationActivity for a result with request code 100 and closes the portrait dialog.
 * When that activity returns RESULT_OK, onActivityResult finishes this screen too.
 */
package com.evrimex.smartmedicinebox.ui.personal;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

class IndividuationOpenListener implements View.OnClickListener {
    final PersonalDatumActivity activity;
    final AlertDialog dialog;

    IndividuationOpenListener(PersonalDatumActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        activity.startActivityForResult(new Intent(activity, IndividuationActivity.class), 100);
        dialog.dismiss();
    }
}
