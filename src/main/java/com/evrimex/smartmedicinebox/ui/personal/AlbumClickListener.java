/*
 * Handles the portrait dialog's album entry: it asks ActionHelper for the activity's camera and
 * storage permissions with the gallery callback, then closes the dialog.
 */
package com.evrimex.smartmedicinebox.ui.personal;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.evrimex.smartmedicinebox.utils.ActionHelper;

class AlbumClickListener implements View.OnClickListener {
    final PersonalDatumActivity activity;
    final AlertDialog dialog;

    AlbumClickListener(PersonalDatumActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        ActionHelper.getInstance().requestPermissions(activity, activity.permissions, activity.galleryCallback);
        // Dismissed right after the request call, before any permission result arrives.
        dialog.dismiss();
    }
}
