/*
 * Opens AddMedicineActivity for a result when the bound view is clicked.
 */
package com.evrimex.smartmedicinebox.ui.share;

import android.content.Intent;
import android.view.View;

import com.evrimex.smartmedicinebox.ui.medicine.AddMedicineActivity;

class AddMedicineClickListener implements View.OnClickListener {
    final ShareInvitationActivity activity;

    AddMedicineClickListener(ShareInvitationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Request code 10 is the value ShareInvitationActivity.onActivityResult checks before it
        // reloads the medicine box list.
        activity.startActivityForResult(new Intent(activity, AddMedicineActivity.class), 10);
    }
}
