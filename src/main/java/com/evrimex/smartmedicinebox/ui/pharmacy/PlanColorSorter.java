package com.evrimex.smartmedicinebox.ui.pharmacy;

import com.evrimex.smartmedicinebox.ui.pharmacy.info.PlanInfo;

import java.util.Comparator;

/**
 * Orders plans by colour number, lowest first; both branches give the same difference, so equal
 * colours return 0.
 */
class PlanColorSorter implements Comparator<PlanInfo> {

    final MedicationPlanActivity activity;

    PlanColorSorter(MedicationPlanActivity activity) {
        this.activity = activity;
    }

    @Override
    public int compare(PlanInfo first, PlanInfo second) {
        int flag = 0;
        if (first.getColorNo() != second.getColorNo()) {
            flag = first.getColorNo() - second.getColorNo();
        } else {
            flag = first.getColorNo() - second.getColorNo();
        }
        return flag;
    }
}
