/*
 * Opens the family-member screen from the emergency popup: the popup is dismissed first, then
 * FamilyPersonnelActivity is started for a result.
 */
package com.evrimex.smartmedicinebox.ui.install;

import android.content.Intent;
import android.view.View;

import com.evrimex.smartmedicinebox.ui.family.FamilyPersonnelActivity;

class EmergencyAddFamilyClickListener implements View.OnClickListener {
    final EmergencyActivity activity;

    EmergencyAddFamilyClickListener(EmergencyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.popupWindow.dismiss();
        // Request code 100 is the value the activity's result callback receives for this return.
        activity.startActivityForResult(new Intent(activity, FamilyPersonnelActivity.class), 100);
    }
}
