/*
 * Selects the tapped medicine box by its SN. It sets isclick to 1 on matching entries in
 * activity.medicineBoxes and 0 on the others, then redraws the tabs and reloads the data.
 */
package com.evrimex.smartmedicinebox.ui.family;

import android.view.View;

import com.evrimex.smartmedicinebox.ui.home.fragment.info.Medicinebox;

import java.util.List;

class FamilyPersonnelBoxSelectListener implements View.OnClickListener {
    final FamilyPersonnelActivity activity;
    final List list;
    final int position;

    FamilyPersonnelBoxSelectListener(FamilyPersonnelActivity activity, List list, int position) {
        this.activity = activity;
        this.list = list;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Matches on SN rather than index, because list and medicineBoxes need not be the same
        // list.
        activity.selectedSn = ((Medicinebox) list.get(position)).getMedicineboxSN();
        for (int i = 0; i < activity.medicineBoxes.size(); i++) {
            if (activity.medicineBoxes.get(i).getMedicineboxSN().equals(((Medicinebox) list.get(position)).getMedicineboxSN())) {
                activity.medicineBoxes.get(i).setIsclick(1);
            } else {
                activity.medicineBoxes.get(i).setIsclick(0);
            }
        }
        // Tabs are redrawn from the updated flags before refreshData runs for the new selectedSn.
        activity.refreshPharmacyTabs(activity.medicineBoxes);
        activity.refreshData();
    }
}
