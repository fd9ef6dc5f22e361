/*
 * Reassigns a plan group to color slot 5 from the plan popup. Every plan sharing the clicked
 * plan's colorNo becomes 5, unless some plan already holds 5. It edits the activity's planList in
 * place, then refreshes the list and dismisses the popup.
 */
package com.evrimex.smartmedicinebox.ui.pharmacy;

import android.view.View;
import android.widget.Toast;

import com.evrimex.smartmedicinebox.ui.pharmacy.info.PlanInfo;

class ColorSlot5ClickListener implements View.OnClickListener {
    final MedicationPlanActivity activity;
    final PlanInfo info;

    ColorSlot5ClickListener(final MedicationPlanActivity activity, final PlanInfo info) {
        this.activity = activity;
        this.info = info;
    }
    
    @Override
    public void onClick(final View view) {
        this.activity.showKitDialog();
        // A plan already in slot 5 skips both loops and goes straight to refresh and dismiss.
        if (this.info.getColorNo() != 5) {
            for (int i = 0; i < this.activity.planList.size(); ++i) {
                if (this.activity.planList.get(i).getColorNo() == 5) {
                    // Returning here leaves planList unchanged, the list unrefreshed and the popup
                    // still open.
                    Toast.makeText(this.activity, "\u8BE5\u65F6\u523B5\u5DF2\u5B58\u5728\u8BA1\u5212\u5217\u8868\u4E2D\uFF0C\u8BF7\u52FF\u91CD\u590D\u6DFB\u52A0", Toast.LENGTH_SHORT).show();
                    return;
                }
            }
            // Example: colorNos 1, 3, 3 with info at 3 become 1, 5, 5.
            for (int i = 0; i < this.activity.planList.size(); ++i) {
                if (this.activity.planList.get(i).getColorNo() == this.info.getColorNo()) {
                    this.activity.planList.get(i).setColorNo(5);
                }
            }
        }
        this.activity.refreshPlanList();
        this.activity.popupWindow.dismiss();
    }
}
