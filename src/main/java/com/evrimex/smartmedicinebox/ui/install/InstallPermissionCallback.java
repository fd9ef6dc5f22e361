/*
 * Responds to InstallUtils' install-permission check after a download. If installing is allowed,
 * it installs the path that ApkDownloadCallback stored in the activity. Otherwise it shows a
 * prompt whose settings button opens the permission screen.
 */
package com.evrimex.smartmedicinebox.ui.install;

import androidx.appcompat.app.AlertDialog;

import com.evrimex.smartmedicinebox.utils.InstallUtils;

class InstallPermissionCallback implements InstallUtils.PermissionCallback {
    final ApkDownloadCallback parent;

    InstallPermissionCallback(ApkDownloadCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onGranted() {
        // downloadUrl holds the local file path, because ApkDownloadCallback stores it before it
        // starts the permission check.
        this.parent.activity.requestInstall(this.parent.activity.downloadUrl);
    }

    /**
     * The cancel button has no listener, so it only closes the prompt.
     */
    @Override
    public void onDenied() {
        (new AlertDialog.Builder(this.parent.activity).setTitle("温馨提示").
                setMessage("必须授权才能安装APK，请设置允许安装").
                setNegativeButton("取消", null).
                setPositiveButton("设置", new PermissionSettingsClickListener(this))).
                create().show();
    }
}
