/*
 * Selects one medicine box tab in PeaceBellActivity. On click, it takes the serial and admin flag
 * of the box at position in the list it was given. It then marks that box as clicked in the
 * activity's own medicineboxList, resets both checkboxes, redraws the tabs, and loads the family
 * list for the selected box.
 */
package com.evrimex.smartmedicinebox.ui.install;

import android.view.View;

import com.evrimex.smartmedicinebox.ui.home.fragment.info.Medicinebox;

import java.util.List;

class MedicineboxClickListener implements View.OnClickListener {
   final PeaceBellActivity activity;
   final List medicineboxes;
   final int position;

   MedicineboxClickListener(PeaceBellActivity activity, List medicineboxes, int position) {
      this.activity = activity;
      this.medicineboxes = medicineboxes;
      this.position = position;
   }

   @Override
   public void onClick(View v) {
      this.activity.CurrentBoxSN = ((Medicinebox)this.medicineboxes.get(this.position)).getMedicineboxSN();
      this.activity.role_id = ((Medicinebox)this.medicineboxes.get(this.position)).getIsAdmin();
      // Admins (role_id 1) get childLockMode 2. Anyone else gets 0.
      if (this.activity.role_id == 1) {
         this.activity.childLockMode = 2;
      } else {
         this.activity.childLockMode = 0;
      }

      // Matching is by serial, so the clicked box is found in medicineboxList even when that list
      // is not the one passed in. Every other box is set to 0, which leaves at most one serial
      // marked.
      for(int i = 0; i < this.activity.medicineboxList.size(); ++i) {
         if (this.activity.medicineboxList.get(i).getMedicineboxSN().equals(((Medicinebox)this.medicineboxes.get(this.position)).getMedicineboxSN())) {
            this.activity.medicineboxList.get(i).setIsclick(1);
         } else {
            this.activity.medicineboxList.get(i).setIsclick(0);
         }
      }

      // Both checkboxes are cleared before the tabs are redrawn and the selected box's family list
      // is requested.
      this.activity.a_week.setChecked(false);
      this.activity.january.setChecked(false);
      this.activity.refreshMedicineboxTabs(this.activity.medicineboxList);
      this.activity.bellPresenter.loadFamilyList(this.activity.CurrentBoxSN);
   }
}
