/*
 * Handles a tap on one medicine box in the details screen. It stores that box's serial number on
 * the activity and marks every entry in the activity's list with the same serial as clicked (1),
 * clearing all others to 0. It then redraws the box list and reloads the first page.
 */
package com.evrimex.smartmedicinebox.ui.tidings;

import android.view.View;

import com.evrimex.smartmedicinebox.ui.home.fragment.info.Medicinebox;

import java.util.List;

class MedicineboxClickListener implements View.OnClickListener {
  final TidingsDetailsActivity activity;

  final int position;

  final List medicineboxes;

  MedicineboxClickListener(TidingsDetailsActivity activity, List medicineboxes, int position) {
    this.activity = activity;
    this.medicineboxes = medicineboxes;
    this.position = position;
  }

  @Override
  public void onClick(View view) {
    // The tapped box comes from the list given to the constructor, but the loop marks entries in
    // the activity's list by matching serial number, not by index.
    this.activity.medicineboxSn = ((Medicinebox)this.medicineboxes.get(this.position)).getMedicineboxSN();

    for(int i = 0; i < this.activity.medicineboxes.size(); ++i) {
      if (this.activity.medicineboxes.get(i).getMedicineboxSN().equals(((Medicinebox)this.medicineboxes.get(this.position)).getMedicineboxSN())) {
        this.activity.medicineboxes.get(i).setIsclick(1);
      } else {
        this.activity.medicineboxes.get(i).setIsclick(0);
      }
    }

    this.activity.showMedicineboxes(this.activity.medicineboxes);
    this.activity.loadFirstPage();
  }
}
