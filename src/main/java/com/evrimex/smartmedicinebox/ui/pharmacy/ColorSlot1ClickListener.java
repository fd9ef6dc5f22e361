/*
 * Handles a tap on slot 1 for one plan. It moves that plan's slot number to 1 unless another plan
 * already holds 1, then redraws the plan list and closes the popup. Plans in activity.planList are
 * shared with the activity and are changed in place.
 */
package com.evrimex.smartmedicinebox.ui.pharmacy;

import android.view.View;
import android.widget.Toast;

import com.evrimex.smartmedicinebox.ui.pharmacy.info.PlanInfo;

class ColorSlot1ClickListener implements View.OnClickListener {
    private final EditPlanActivity activity;
    private final PlanInfo info;

    ColorSlot1ClickListener(EditPlanActivity activity, PlanInfo info) {
        this.activity = activity;
        this.info = info;
    }

    @Override
    public void onClick(View v) {
        // If the plan is already on slot 1, the checks are skipped and the popup just refreshes
        // and closes.
        if (info.getColorNo() != 1) {
            boolean isColor = false;

            for (int j = 0; j < activity.planList.size(); j++) {
                if (activity.planList.get(j).getColorNo() == 1) {
                    isColor = true;
                    break;
                }
            }

            if (isColor) {
                Toast.makeText(activity, "该时刻1已存在计划列表中，请勿重复添加", Toast.LENGTH_SHORT).show();
                // Returning here leaves the popup open and the list unchanged.
                return;
            } else {
                // Every plan sharing the old number moves, so grouped plans stay together; two
                // plans on slot 3 both become 1.
                int oldColorNo = info.getColorNo();
                for (int j = 0; j < activity.planList.size(); j++) {
                    if (activity.planList.get(j).getColorNo() == oldColorNo) {
                        activity.planList.get(j).setColorNo(1);
                    }
                }
            }
        }
        activity.refreshPlanItems();
        activity.kitPopup.dismiss();
    }
}
