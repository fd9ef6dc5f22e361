/*
 * Opens the time picker for the tapped row's plan. When sprog is 1, the tap counts only if
 * timeGuide exists and its maskView is set, and that guide is dismissed before the picker opens.
 * Outside sprog 1 the picker opens directly.
 */
package com.evrimex.smartmedicinebox.ui.pharmacy;

import android.view.View;

import com.evrimex.smartmedicinebox.ui.pharmacy.info.PlanInfo;

class MedicationPlanItemClickListenerAlt implements View.OnClickListener {

    final MedicationPlanActivity activity;
    final PlanInfo info;

    MedicationPlanItemClickListenerAlt(MedicationPlanActivity activity, PlanInfo info) {
        this.activity = activity;
        this.info = info;
    }

    @Override
    public void onClick(View v) {
        if (activity.sprog == 1) {
            if(activity.timeGuide == null){
                return;
            }else if(activity.timeGuide.maskView == null){
                return;
            }
        }

        if(activity.sprog == 1 && activity.timeGuide != null){
            activity.timeGuide.dismiss();
        }
        activity.showTimePicker(info);
    }
}
