/*
 * Handles a tap on one medicine box: stores its serial number and admin flag on the activity,
 * updates the click flags, redraws the box list, asks the presenter to update the family for that
 * serial with "3", then reloads alarm times.
 */
package com.evrimex.smartmedicinebox.ui.medication;

import android.view.View;

import com.evrimex.smartmedicinebox.ui.home.fragment.info.Medicinebox;

import java.util.List;

class MedicineboxSelectClickListener implements View.OnClickListener {
    final MedicationRecordsActivity activity;
    final List medicineboxes;
    final int position;

    MedicineboxSelectClickListener(MedicationRecordsActivity activity, List medicineboxes, int position) {
        this.activity = activity;
        this.medicineboxes = medicineboxes;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // The tapped entry comes from the list captured at construction, while the loop walks
        // activity.medicineboxes; matching is by serial equality, so every entry with that serial
        // gets isclick 1 and all others 0.
        activity.selectedBoxSN = ((Medicinebox) medicineboxes.get(position)).getMedicineboxSN();
        activity.selectedIsAdmin = ((Medicinebox) medicineboxes.get(position)).getIsAdmin();
        for (int i = 0; i < activity.medicineboxes.size(); i++) {
            if (activity.medicineboxes.get(i).getMedicineboxSN().equals(((Medicinebox) medicineboxes.get(position)).getMedicineboxSN())) {
                activity.medicineboxes.get(i).setIsclick(1);
            } else {
                activity.medicineboxes.get(i).setIsclick(0);
            }
        }
        activity.renderMedicineboxes(activity.medicineboxes);
        activity.medicationPresenter.updateFamily(activity.selectedBoxSN, "3");
        activity.loadAlarmTimes();
    }
}
