/*
 * Works like option A, but hands ActionHelper the activity's callbackListener instead of
 * pickerListener, so a different follow-up runs once the permissions are granted. The dialog
 * closes as soon as the request is made.
 */
package com.evrimex.smartmedicinebox.ui.drug;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.evrimex.smartmedicinebox.utils.ActionHelper;

class DialogOptionClickListenerB implements View.OnClickListener {
    final AddDrugActivity activity;
    final AlertDialog dialog;

    DialogOptionClickListenerB(AddDrugActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        ActionHelper.getInstance().requestPermissions(activity, activity.permissions, activity.callbackListener);
        dialog.dismiss();
    }
}
