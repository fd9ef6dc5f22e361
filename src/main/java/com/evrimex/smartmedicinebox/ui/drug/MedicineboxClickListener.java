/*
 * Handles a tap on one medicine box: it makes that box the activity's current box, marks it as the
 * only selected entry in the activity's box list, then redraws the box row and reloads the
 * activity's data.
 */
package com.evrimex.smartmedicinebox.ui.drug;

import android.view.View;

import com.evrimex.smartmedicinebox.ui.home.fragment.info.Medicinebox;

import java.util.List;

class MedicineboxClickListener implements View.OnClickListener {
  final DrugListActivity activity;
  final List boxes;
  final int position;

  MedicineboxClickListener(DrugListActivity activity, List boxes, int position) {
    this.activity = activity;
    this.boxes = boxes;
    this.position = position;
  }

  @Override
  public void onClick(View view) {
    // Serial and admin flag are read from the list and position captured at construction, so a
    // later change to that list is not seen by this listener.
    activity.boxSN = ((Medicinebox) boxes.get(position)).getMedicineboxSN();
    activity.isAdmin = ((Medicinebox) boxes.get(position)).getIsAdmin();
    // 标记被选中的盒子
    int i = 0;
    // Entries are matched by serial with equals, so every entry sharing the clicked serial gets
    // flag 1 and all others get 0.
    while(i < activity.medicineBoxes.size()) {
      if(activity.medicineBoxes.get(i).getMedicineboxSN().equals(((Medicinebox) boxes.get(position)).getMedicineboxSN())) {
        activity.medicineBoxes.get(i).setIsclick(1);
      } else {
        activity.medicineBoxes.get(i).setIsclick(0);
      }
      ++i;
    }
    // Redraws the boxes from the updated flags before reloading the data for the new box.
    activity.renderMedicineBoxes(activity.medicineBoxes);
    activity.reloadData();
  }
}
