/*
 * Upgrade-button handler of the forced-update dialog: it calls downloadApk and leaves the dialog
 * showing, so each later click calls downloadApk again.
 */
package com.evrimex.smartmedicinebox.ui;

import android.view.View;

class RetryUpgradeClickListener implements View.OnClickListener {
    final SplashActivity activity;
    final String apkUrl;

    @Override
    public void onClick(View view) {
        activity.downloadApk(apkUrl);
    }

    RetryUpgradeClickListener(SplashActivity a, String s) {
        activity = a;
        apkUrl = s;
    }
}
