/*
 * Sorts plans by color number from low to high using the difference of the two numbers. For
 * example, comparing 5 with 2 returns 3, so 2 comes first.
 */
package com.evrimex.smartmedicinebox.ui.pharmacy;

import com.evrimex.smartmedicinebox.ui.pharmacy.info.PlanInfo;

import java.util.Comparator;

class EditPlanColorSorter implements Comparator<PlanInfo> {

    final EditPlanActivity activity;

    EditPlanColorSorter(EditPlanActivity activity) {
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
