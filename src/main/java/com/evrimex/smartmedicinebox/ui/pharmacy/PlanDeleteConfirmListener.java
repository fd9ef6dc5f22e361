/*
 * Confirms deleting one plan in MedicationPlanActivity. It removes the plan from planList, hides
 * the date layout, shows the add-prescription button again, redraws the list and closes the
 * dialog.
 */
package com.evrimex.smartmedicinebox.ui.pharmacy;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.evrimex.smartmedicinebox.R;
import com.evrimex.smartmedicinebox.ui.pharmacy.info.PlanInfo;

class PlanDeleteConfirmListener implements View.OnClickListener {

  final MedicationPlanActivity activity;

  final PlanInfo info;

  final AlertDialog dialog;

  PlanDeleteConfirmListener(MedicationPlanActivity activity, PlanInfo info, AlertDialog dialog) {
    this.activity = activity;
    this.info = info;
    this.dialog = dialog;
  }

  @Override
  public void onClick(View v) {
    // remove(Object) drops the first element equal to info; when none matches, the list is left
    // unchanged but the UI steps still run.
    activity.planList.remove(info);
    activity.findViewById(R.id.layout_date).setVisibility(View.GONE);
    activity.add_prescribe.setVisibility(View.VISIBLE);
    activity.refreshPlanList();
    dialog.dismiss();
  }
}
