/*
 * Click listener bound to one PlanInfo. Any click opens the activity's time picker for the plan
 * captured when the listener was created, whatever view was clicked.
 */
package com.evrimex.smartmedicinebox.ui.pharmacy;

import android.view.View;

import com.evrimex.smartmedicinebox.ui.pharmacy.info.PlanInfo;

class PlanItemClickListener implements View.OnClickListener {
    final EditPlanActivity activity;
    final PlanInfo info;

    PlanItemClickListener(EditPlanActivity editPlanActivity, PlanInfo planInfo) {
        this.activity = editPlanActivity;
        this.info = planInfo;
    }

    @Override
    public void onClick(View view) {
        this.activity.showTimePicker(this.info);
    }
}
