/*
 * Closes the plan dialog on click without changing planList or any view of MedicationPlanActivity.
 */
package com.evrimex.smartmedicinebox.ui.pharmacy;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

class PlanDialogDismissListener implements View.OnClickListener {

  final MedicationPlanActivity activity;

  final AlertDialog dialog;

  PlanDialogDismissListener(MedicationPlanActivity activity, AlertDialog dialog) {
    this.activity = activity;
    this.dialog = dialog;
  }

  @Override
  public void onClick(View v) {
    dialog.dismiss();
  }
}
