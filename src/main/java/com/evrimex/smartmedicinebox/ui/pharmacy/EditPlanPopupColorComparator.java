package com.evrimex.smartmedicinebox.ui.pharmacy;

import com.evrimex.smartmedicinebox.ui.pharmacy.info.PlanInfo;

import java.util.Comparator;

/**
 * Orders plans by ascending colorNo. Both branches return the same difference, so equal numbers
 * compare as 0.
 */
class EditPlanPopupColorComparator implements Comparator<PlanInfo> {
    private final EditPlanActivity activity;

    EditPlanPopupColorComparator(EditPlanActivity activity) {
        this.activity = activity;
    }

    @Override
    public int compare(PlanInfo o1, PlanInfo o2) {
        // 按 colorNo 升序排序
        if(o1.getColorNo() != o2.getColorNo()){
            // Subtraction is safe only while colorNo values stay small; a very large difference
            // could overflow int.
            return o1.getColorNo() - o2.getColorNo();
        }else {
            return o1.getColorNo() - o2.getColorNo();
        }
    }
}
