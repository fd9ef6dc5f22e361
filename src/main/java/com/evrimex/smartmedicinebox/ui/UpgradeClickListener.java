/*
 * Upgrade-button handler of the optional-update dialog: it calls downloadApk, which shows the
 * progress dialog when permission is already held, then dismisses the update dialog.
 */
package com.evrimex.smartmedicinebox.ui;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

class UpgradeClickListener implements View.OnClickListener {
    final SplashActivity activity;
    final String apkUrl;
    final AlertDialog dialog;

    @Override
    public void onClick(View view) {
        activity.downloadApk(apkUrl);
        dialog.dismiss();
    }

    UpgradeClickListener(SplashActivity a, String s, AlertDialog a1) {
        activity = a;
        apkUrl = s;
        dialog = a1;
    }
}
