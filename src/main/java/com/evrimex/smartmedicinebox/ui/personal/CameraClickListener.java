/*
 * Handles the portrait dialog's camera entry: it requests the activity's permission set through
 * ActionHelper with the camera callback, which opens the picture selector in camera mode once the
 * permissions are granted.
 */
package com.evrimex.smartmedicinebox.ui.personal;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.evrimex.smartmedicinebox.utils.ActionHelper;

class CameraClickListener implements View.OnClickListener {
    final PersonalDatumActivity activity;
    final AlertDialog dialog;

    CameraClickListener(PersonalDatumActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        ActionHelper.getInstance().requestPermissions(activity, activity.permissions, activity.cameraCallback);
        // Closes the dialog without waiting for the permission result.
        dialog.dismiss();
    }
}
