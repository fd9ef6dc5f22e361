/*
 * Tap handler for a plan's image that passes the plan and the tapped ImageView to the activity's
 * showKitPopup.
 */
package com.evrimex.smartmedicinebox.ui.pharmacy;

import android.view.View;
import android.widget.ImageView;

import com.evrimex.smartmedicinebox.ui.pharmacy.info.PlanInfo;

class MedicationPlanImageClickListener implements View.OnClickListener {
    final MedicationPlanActivity activity;
    final PlanInfo info;
    final ImageView imageView;

    MedicationPlanImageClickListener(MedicationPlanActivity medicationPlanActivity, PlanInfo planInfo, ImageView imageView) {
        this.activity = medicationPlanActivity;
        this.info = planInfo;
        this.imageView = imageView;
    }

    @Override
    public void onClick(View v) {
        // While sprog is 1 the tap is ignored and no popup opens.
        if (activity.sprog == 1) {
            return;
        }
        activity.showKitPopup(info, imageView);
    }
}
