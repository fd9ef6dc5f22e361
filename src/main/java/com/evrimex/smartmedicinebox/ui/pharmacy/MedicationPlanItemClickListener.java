/*
 * Opens the delete dialog for the tapped row's plan. When the activity's sprog is 1, taps are
 * ignored and nothing can be deleted here.
 */
package com.evrimex.smartmedicinebox.ui.pharmacy;

import android.view.View;

import com.evrimex.smartmedicinebox.ui.pharmacy.info.PlanInfo;

class MedicationPlanItemClickListener implements View.OnClickListener {

    final MedicationPlanActivity activity;
    final PlanInfo info;

    MedicationPlanItemClickListener(MedicationPlanActivity activity, PlanInfo info) {
        this.activity = activity;
        this.info = info;
    }

    @Override
    public void onClick(View v) {
        if (activity.sprog == 1) {
            return;
        }
        activity.showDeleteDialog(info);
    }
}
