/*
 * Sets plans to color number 7 from the edit screen's popup. If the tapped plan does not already
 * have 7 and any plan holds 7, a toast refuses the change. Otherwise every plan sharing the tapped
 * plan's color moves to 7; for example, colors 1, 3, 3 with a tapped 3 become 1, 7, 7. The list is
 * then refreshed and the popup closed.
 */
package com.evrimex.smartmedicinebox.ui.pharmacy;

import android.view.View;
import android.widget.Toast;

import com.evrimex.smartmedicinebox.ui.pharmacy.info.PlanInfo;

class EditPlanColorClickListener implements View.OnClickListener {

    private final EditPlanActivity activity;
    final PlanInfo info;

    EditPlanColorClickListener(EditPlanActivity activity, PlanInfo info) {
        this.activity = activity;
        this.info = info;
    }

    @Override
    public void onClick(View v) {
        if (info.getColorNo() != 7) {
            boolean bool = false;
            for (int i = 0; i < activity.planList.size(); i++) {
                if (activity.planList.get(i).getColorNo() == 7) {
                    Toast.makeText(activity, "该时刻7已存在计划列表中，请勿重复添加", Toast.LENGTH_SHORT).show();
                    bool = true;
                    break;
                }
            }
            // A refusal returns before the dismiss, so the popup stays open.
            if (bool == true) {
                return;
            }

            for (int i = 0; i < activity.planList.size(); i++) {
                if (activity.planList.get(i).getColorNo() == info.getColorNo()) {
                    activity.planList.get(i).setColorNo(7);
                }
            }
        }
        activity.refreshPlanItems();
        activity.kitPopup.dismiss();
    }
}
