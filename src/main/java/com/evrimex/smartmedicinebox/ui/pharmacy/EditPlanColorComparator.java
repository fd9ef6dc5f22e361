/*
 * Orders PlanInfo items by ascending color number and returns the difference of the two numbers.
 * For example, colors 3 and 7 give -4, so 3 sorts first, and equal colors give 0.
 */
package com.evrimex.smartmedicinebox.ui.pharmacy;

import com.evrimex.smartmedicinebox.ui.pharmacy.info.PlanInfo;

import java.util.Comparator;

class EditPlanColorComparator implements Comparator<PlanInfo> {

    private final EditPlanActivity activity;

    EditPlanColorComparator(EditPlanActivity activity) {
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
