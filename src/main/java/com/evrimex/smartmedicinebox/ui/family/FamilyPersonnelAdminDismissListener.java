/*
 * Closes the admin dialog without doing anything else. The dialog is built non-cancelable, so a
 * button is the only way to leave it.
 */
package com.evrimex.smartmedicinebox.ui.family;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

class FamilyPersonnelAdminDismissListener implements View.OnClickListener {
    final FamilyPersonnelItemListener owner;
    final AlertDialog dialog;

    FamilyPersonnelAdminDismissListener(FamilyPersonnelItemListener owner, AlertDialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
