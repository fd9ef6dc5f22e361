/*
 * Close-button handler of the optional-update dialog: it dismisses the dialog first, then lets the
 * splash screen continue into the app after its short delay.
 */
package com.evrimex.smartmedicinebox.ui;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

class CloseDialogClickListener implements View.OnClickListener {
    final SplashActivity activity;
    final AlertDialog dialog;

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        activity.delayEnterApp();
    }

    CloseDialogClickListener(SplashActivity a, AlertDialog a1) {
        activity = a;
        dialog = a1;
    }
}
