/*
 * Click listener that captures one PlanInfo and its ImageView at creation. On click it passes both
 * to the activity's showKitPopup, so the popup always works on that row's plan and image, not on
 * the clicked view argument.
 */
package com.evrimex.smartmedicinebox.ui.pharmacy;

import android.view.View;
import android.widget.ImageView;

import com.evrimex.smartmedicinebox.ui.pharmacy.info.PlanInfo;

class PlanCheckClickListener implements View.OnClickListener {
    final EditPlanActivity activity;
    final PlanInfo info;
    final ImageView planImage;

    PlanCheckClickListener(EditPlanActivity editPlanActivity, PlanInfo planInfo, ImageView imageView) {
        this.activity = editPlanActivity;
        this.info = planInfo;
        this.planImage = imageView;

    }

    @Override
    public void onClick(View view) {
        this.activity.showKitPopup(this.info, this.planImage);
    }
}
