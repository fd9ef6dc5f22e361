/*
 * Selects the medicine box at the bound position. It copies the box's serial number and admin flag
 * onto the activity, marks the matching boxes as clicked and all others as unclicked, and
 * re-renders the activity's boxes.
 */
package com.evrimex.smartmedicinebox.ui.drug;

import android.view.View;

import com.evrimex.smartmedicinebox.ui.home.fragment.info.Medicinebox;

import java.util.List;

class MedicineboxSelectListener implements View.OnClickListener {
    final AddDrugActivity activity;
    final List list;
    final int position;

    MedicineboxSelectListener(AddDrugActivity activity, List list, int position) {
        this.activity = activity;
        this.list = list;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        activity.medicineboxSN = ((Medicinebox) list.get(position)).getMedicineboxSN();
        activity.isAdmin = ((Medicinebox) list.get(position)).getIsAdmin();
        // Matching uses the serial number rather than object identity, so list may hold copies.
        // For boxes A, B and C with B chosen, isclick becomes 0, 1, 0.
        for (int i = 0; i < activity.medicineBoxes.size(); i++) {
            if (activity.medicineBoxes.get(i).getMedicineboxSN().equals(((Medicinebox) list.get(position)).getMedicineboxSN())) {
                activity.medicineBoxes.get(i).setIsclick(1);
            } else {
                activity.medicineBoxes.get(i).setIsclick(0);
            }
        }
        activity.renderMedicineBoxes(activity.medicineBoxes);
    }
}
