/*
 * Confirms an action chosen in a dialog. Type 1 asks the activity's box presenter to unbind value,
 * any other type asks it to delete a bind application for value, and the dialog closes after the
 * request is issued.
 */
package com.evrimex.smartmedicinebox.ui.medicine;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

    class MedicineOptionListener implements View.OnClickListener {
        final String value;
        final int type;
        final AlertDialog dialog;
        final MedicineManagementActivity activity;
        MedicineOptionListener(MedicineManagementActivity activity, int type, String value, AlertDialog dialog){
            this.activity = activity;
            this.type = type;
            this.value = value;
            this.dialog = dialog;
        }
        @Override
        public void onClick(View v) {
            if (type == 1) {
                activity.medicineBoxPresenter.unbindBox(value);
            } else {
                activity.medicineBoxPresenter.deleteBindApply(value);
            }

            dialog.dismiss();
        }
    }
