package com.evrimex.smartmedicinebox.ui.pharmacy;

import android.view.View;
import android.widget.Toast;

import com.evrimex.smartmedicinebox.ui.pharmacy.info.PlanInfo;

/**
 * Moves the tapped plan's time slot to slot 6, unless another plan already holds slot 6.
 */
class EditPlanColorSlot6ClickListener implements View.OnClickListener {
    private final EditPlanActivity activity;
    private final PlanInfo info;

    EditPlanColorSlot6ClickListener(EditPlanActivity activity, PlanInfo info) {
        this.activity = activity;
        this.info = info;
    }

    @Override
    public void onClick(View v) {
        // If the plan already holds slot 6, nothing changes and the list is only refreshed.
        if (info.getColorNo() != 6) {
            boolean isColor = false;

            for (int j = 0; j < activity.planList.size(); j++) {
                if (activity.planList.get(j).getColorNo() == 6) {
                    isColor = true;
                    break;
                }
            }

            if (isColor) {
                // Slot 6 is taken, so the popup stays open and nothing changes.
                Toast.makeText(activity, "该时刻6已存在计划列表中，请勿重复添加", Toast.LENGTH_SHORT).show();
                return;
            } else {
                // Every plan that shares the old slot number moves to slot 6.
                for (int j = 0; j < activity.planList.size(); j++) {
                    if (activity.planList.get(j).getColorNo() == info.getColorNo()) {
                        activity.planList.get(j).setColorNo(6);
                    }
                }
            }
        }
        activity.refreshPlanItems();
        activity.kitPopup.dismiss();
    }
}
