/*
 * Handles the confirm button of the submit-result dialog in AddMedicineActivity, then closes the
 * dialog.
 */
package com.evrimex.smartmedicinebox.ui.medicine;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.evrimex.smartmedicinebox.ui.home.MainActivity;

class SubmitResultClickListener implements View.OnClickListener {
    final AddMedicineActivity activity;
    final AlertDialog dialog;
    SubmitResultClickListener(AddMedicineActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }
    @Override
    public void onClick(View v) {

        // sourceType 1 opens MainActivity; otherwise a success toast shows and RESULT_OK is set,
        // which MedicineManagementActivity's request 100 handler uses to reload, and the activity
        // finishes after 500 ms.
        if (activity.sourceType == 1) {
            activity.startActivity(new Intent(activity, MainActivity.class));
        } else {
            Toast.makeText(activity, "操作成功！", Toast.LENGTH_SHORT).show();
            activity.setResult(Activity.RESULT_OK);
            activity.finishDelayed(500L);
        }
        // Runs in both branches, after the navigation or result is set.
        dialog.dismiss();
    }
}
