package com.evrimex.smartmedicinebox.ui.pharmacy;

import android.view.View;

import com.evrimex.smartmedicinebox.ui.pharmacy.info.PlanInfo;

/**
 * A tap on a row's delete icon asks whether to delete that plan.
 */
class EditPlanItemClickListener implements View.OnClickListener {
    private final EditPlanActivity activity;
    final PlanInfo info;

    EditPlanItemClickListener(EditPlanActivity activity, PlanInfo info) {
        this.activity = activity;
        this.info = info;
    }

    @Override
    public void onClick(View v) {
        activity.showDeleteDialog(info);
    }
}
