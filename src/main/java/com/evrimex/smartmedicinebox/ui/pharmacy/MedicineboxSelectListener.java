/*
 * On a tap, records the chosen box's serial number and admin flag on the activity. It then marks
 * every activity box with the same serial as clicked (1) and all others 0, redraws the box list,
 * and asks familyPresenter for that box's family with "3".
 */
package com.evrimex.smartmedicinebox.ui.pharmacy;

import android.view.View;

import com.evrimex.smartmedicinebox.ui.home.fragment.info.Medicinebox;

import java.util.List;

class MedicineboxSelectListener implements View.OnClickListener {
    final AddPharmacyActivity activity;
    final List list;
    final int position;

    MedicineboxSelectListener(AddPharmacyActivity activity, List list, int position) {
        this.activity = activity;
        this.list = list;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        activity.selectedBoxSn = ((Medicinebox) list.get(position)).getMedicineboxSN();
        activity.isAdmin = ((Medicinebox) list.get(position)).getIsAdmin();
        // Boxes are matched by serial number, not position, so the tapped list and
        // activity.medicineboxes can hold different objects.
        for (int i = 0; i < activity.medicineboxes.size(); i++) {
            if (activity.medicineboxes.get(i).getMedicineboxSN().equals(((Medicinebox) list.get(position)).getMedicineboxSN())) {
                activity.medicineboxes.get(i).setIsclick(1);
            }else {
                activity.medicineboxes.get(i).setIsclick(0);
            }
        }

        // The redraw comes after all flags are set, so exactly the boxes sharing the chosen serial
        // appear selected.
        activity.showMedicineBoxes(activity.medicineboxes);
        activity.familyPresenter.fetchPharmacyFamily(activity.selectedBoxSn,"3");
    }
}
