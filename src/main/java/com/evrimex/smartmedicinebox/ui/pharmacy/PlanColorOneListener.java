/*
 * Handles the "slot 1" choice in MedicationPlanActivity's popup. If another plan already holds
 * color 1, a toast is shown and the popup stays open. Otherwise the plan takes color 1, the list
 * is redrawn and the popup is closed.
 */
package com.evrimex.smartmedicinebox.ui.pharmacy;

import android.view.View;
import android.widget.Toast;

import com.evrimex.smartmedicinebox.ui.pharmacy.info.PlanInfo;

class PlanColorOneListener implements View.OnClickListener {

  final MedicationPlanActivity activity;

  final PlanInfo info;

  PlanColorOneListener(MedicationPlanActivity activity, PlanInfo info) {
    this.activity = activity;
    this.info = info;
  }

  @Override
  public void onClick(View v) {
    // A plan that already has color 1 skips both loops and only redraws and closes the popup.
    if (info.getColorNo() != 1) {
      for(int i = 0; i < activity.planList.size(); ++i) {
        if (activity.planList.get(i).getColorNo() == 1) {
          Toast.makeText(activity, "该时刻1已存在计划列表中，请勿重复添加", Toast.LENGTH_SHORT).show();
          return;
        }
      }

      // Every plan that shares the old color moves with it, so two plans at color 2 both become 1.
      int oldColorNo = info.getColorNo();
      for(int j = 0; j < activity.planList.size(); ++j) {
        if (activity.planList.get(j).getColorNo() == oldColorNo) {
          activity.planList.get(j).setColorNo(1);
        }
      }
    }

    activity.refreshPlanList();
    activity.popupWindow.dismiss();
  }
}
