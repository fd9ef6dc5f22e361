/*
 * Handles the "settings" button of the install-permission dialog. It opens the system
 * install-permission settings, reaching the activity through InstallPermissionCallback and then
 * ApkDownloadCallback. The result is handled by an UpdatePermissionCallback that wraps this
 * listener.
 */
package com.evrimex.smartmedicinebox.ui.install;

import android.content.DialogInterface;

import com.evrimex.smartmedicinebox.utils.InstallUtils;

class PermissionSettingsClickListener implements DialogInterface.OnClickListener {
    final InstallPermissionCallback parent;

    PermissionSettingsClickListener(InstallPermissionCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        InstallUtils.openInstallPermissionSettings(this.parent.parent.activity, new UpdatePermissionCallback(this));
    }
}
