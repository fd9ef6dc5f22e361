/*
 * Handles a tap on one pharmacy tab: stores its id as the activity's familyId, sets click on
 * matching entries and clears it elsewhere, redraws the tabs, then reloads alarm times.
 */
package com.evrimex.smartmedicinebox.ui.medication;

import android.view.View;

import com.evrimex.smartmedicinebox.ui.family.info.Pharmacy;

import java.util.List;

class PharmacySelectClickListener implements View.OnClickListener {
    final MedicationRecordsActivity activity;
    final List pharmacies;
    final int position;

    PharmacySelectClickListener(MedicationRecordsActivity activity, List pharmacies, int position) {
        this.activity = activity;
        this.pharmacies = pharmacies;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        activity.familyId = ((Pharmacy) pharmacies.get(position)).getId();
        for (int i = 0; i < activity.pharmacies.size(); i++) {
            // Ids are compared with equals against the captured list's entry, so matching works
            // even when the two lists hold different objects.
            if (activity.pharmacies.get(i).getId().equals(((Pharmacy) pharmacies.get(position)).getId())) {
                activity.pharmacies.get(i).setClick(true);
            } else {
                activity.pharmacies.get(i).setClick(false);
            }
        }
        activity.renderPharmacyTabs(activity.pharmacies);
        activity.loadAlarmTimes();
    }
}
