/*
 * Compares plans by color number, smaller first, returning first minus second. For example, 6
 * against 4 gives 2, placing 4 ahead, and equal numbers give 0.
 */
package com.evrimex.smartmedicinebox.ui.pharmacy;

import com.evrimex.smartmedicinebox.ui.pharmacy.info.PlanInfo;

import java.util.Comparator;

class MedicationPlanColorOrder implements Comparator<PlanInfo> {

    final MedicationPlanActivity activity;

    MedicationPlanColorOrder(MedicationPlanActivity activity) {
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
