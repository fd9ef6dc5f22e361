/*
 * Handles one option of a choice dialog. It asks ActionHelper for the activity's permissions,
 * giving it the activity's pickerListener to run once they are granted, and then closes the
 * dialog.
 */
package com.evrimex.smartmedicinebox.ui.drug;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.evrimex.smartmedicinebox.utils.ActionHelper;

class DialogOptionClickListenerA implements View.OnClickListener {
    final AddDrugActivity activity;
    final AlertDialog dialog;

    DialogOptionClickListenerA(AddDrugActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        ActionHelper.getInstance().requestPermissions(activity, activity.permissions, activity.pickerListener);
        dialog.dismiss();
    }
}
