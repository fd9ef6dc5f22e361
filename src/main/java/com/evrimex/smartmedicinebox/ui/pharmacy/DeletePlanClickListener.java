/*
 * Deletes one plan when the bound view is tapped. It removes the plan from the activity's shared
 * plan list, hides the date section, shows the add button again, redraws the list and closes the
 * confirmation dialog.
 */
package com.evrimex.smartmedicinebox.ui.pharmacy;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.evrimex.smartmedicinebox.R;
import com.evrimex.smartmedicinebox.ui.pharmacy.info.PlanInfo;

class DeletePlanClickListener implements View.OnClickListener {
    private final EditPlanActivity activity;
    private final PlanInfo info;
    private final AlertDialog provenDialog;

    DeletePlanClickListener(EditPlanActivity activity, PlanInfo info, AlertDialog provenDialog) {
        this.activity = activity;
        this.info = info;
        this.provenDialog = provenDialog;
    }

    @Override
    public void onClick(View v) {
        // The removal must run before refreshPlanItems, or the redrawn list would still show this
        // plan.
        activity.planList.remove(info);
        activity.findViewById(R.id.layout_date).setVisibility(View.GONE);
        activity.add_prescribe.setVisibility(View.VISIBLE);
        activity.refreshPlanItems();
        provenDialog.dismiss();
    }
}
