/*
 * Closes the given AlertDialog when the view it is attached to is clicked and does nothing else;
 * the activity reference is only stored.
 */
package com.evrimex.smartmedicinebox.ui.medicine;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

    class DialogDismissListener implements View.OnClickListener {
        final AlertDialog dialog;
        final MedicineManagementActivity activity;
        DialogDismissListener(MedicineManagementActivity activity, AlertDialog dialog) {
            this.activity = activity;
            this.dialog = dialog;
        }
        @Override
        public void onClick(View v) {
            dialog.dismiss();
        }
    }
