/*
 * Handles the "slot 2" choice in MedicationPlanActivity's popup. If another plan already holds
 * color 2, a toast is shown and the popup stays open. Otherwise the plan takes color 2, the list
 * is redrawn and the popup is closed.
 */
package com.evrimex.smartmedicinebox.ui.pharmacy;

import android.view.View;
import android.widget.Toast;

import com.evrimex.smartmedicinebox.ui.pharmacy.info.PlanInfo;

class PlanColorTwoListener implements View.OnClickListener {

  final MedicationPlanActivity activity;

  final PlanInfo info;

  PlanColorTwoListener(MedicationPlanActivity activity, PlanInfo info) {
    this.activity = activity;
    this.info = info;
  }

  @Override
  public void onClick(View v) {
    // A plan that already has color 2 skips both loops and only redraws and closes the popup.
    if (info.getColorNo() != 2) {
      for(int i = 0; i < activity.planList.size(); ++i) {
        if (activity.planList.get(i).getColorNo() == 2) {
          Toast.makeText(activity, "该时刻2已存在计划列表中，请勿重复添加", Toast.LENGTH_SHORT).show();
          return;
        }
      }

      // Every plan that shares the old color moves with it, so two plans at color 3 both become 2.
      int oldColorNo = info.getColorNo();
      for(int j = 0; j < activity.planList.size(); ++j) {
        if (activity.planList.get(j).getColorNo() == oldColorNo) {
          activity.planList.get(j).setColorNo(2);
        }
      }
    }

    activity.refreshPlanList();
    activity.popupWindow.dismiss();
  }
}
