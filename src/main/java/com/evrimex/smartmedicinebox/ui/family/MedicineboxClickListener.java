/*
 * Handles a tap on a box tile. It selects that box by serial number, takes its admin flag, clears
 * every other box's isclick flag, redraws the strip and reloads members for the new selection.
 */
package com.evrimex.smartmedicinebox.ui.family;

import android.view.View;

import com.evrimex.smartmedicinebox.ui.home.fragment.info.Medicinebox;

import java.util.List;

class MedicineboxClickListener implements View.OnClickListener {
    final PharmacyPersonnelActivity activity;
    final List items;
    final int position;
    MedicineboxClickListener(PharmacyPersonnelActivity target, List list, int pos){activity=target;items=list;position=pos;}
    @Override
    public void onClick(View v){
        PharmacyPersonnelActivity act = activity;
        act.selectedBoxSn = ((Medicinebox) items.get(position)).getMedicineboxSN();
        // isAdmin is read from activity.medicineboxes at the same index, which matches items
        // because every call to renderMedicineboxes passes medicineboxes.
        act.isAdmin = activity.medicineboxes.get(position).getIsAdmin();
        for (int i = 0; i < activity.medicineboxes.size(); i++) {
            if (activity.medicineboxes.get(i).getMedicineboxSN().equals(((Medicinebox) items.get(position)).getMedicineboxSN())) {
                activity.medicineboxes.get(i).setIsclick(1);
            } else {
                activity.medicineboxes.get(i).setIsclick(0);
            }
        }
        act.renderMedicineboxes(activity.medicineboxes);
        activity.loadFamilyMembers();
    }
}
