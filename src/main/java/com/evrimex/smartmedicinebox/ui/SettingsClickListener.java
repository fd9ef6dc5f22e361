/*
 * Positive-button handler of the unknown-sources prompt: asks InstallUtils to open the
 * install-permission settings, passing an InstallPermissionCallback that holds this listener so
 * the activity stays reachable.
 */
package com.evrimex.smartmedicinebox.ui;

import android.content.DialogInterface;

import com.evrimex.smartmedicinebox.utils.InstallUtils;

class SettingsClickListener implements DialogInterface.OnClickListener {
    final UnknownSourcesCallback owner;

    public void onClick(DialogInterface dialogInterface, int i) {
        InstallUtils.openInstallPermissionSettings(owner.owner.activity, new InstallPermissionCallback(this));
    }

    SettingsClickListener(UnknownSourcesCallback a) {
        owner = a;
    }
}
