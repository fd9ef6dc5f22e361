/*
 * Confirm button of the admin dialog. It opens FamilyListActivity for the currently selected box
 * and closes the dialog.
 */
package com.evrimex.smartmedicinebox.ui.family;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

class FamilyPersonnelAdminConfirmListener implements View.OnClickListener {
    final FamilyPersonnelItemListener owner;
    final AlertDialog dialog;

    FamilyPersonnelAdminConfirmListener(FamilyPersonnelItemListener owner, AlertDialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(owner.activity, FamilyListActivity.class);
        // Passes the selected box SN under the "id" extra.
        intent.putExtra("id", owner.activity.selectedSn);
        // Request code 100 routes the returned result to the activity's onActivityResult.
        owner.activity.startActivityForResult(intent, 100);
        dialog.dismiss();
    }
}
