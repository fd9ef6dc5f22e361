/*
 * Receives the answer to the unknown-sources install check made after a download completes. When
 * it is allowed, this installs the APK at the activity's stored path; otherwise it shows a prompt
 * whose cancel button only closes it and whose settings button hands off to SettingsClickListener.
 */
package com.evrimex.smartmedicinebox.ui;

import androidx.appcompat.app.AlertDialog;

import com.evrimex.smartmedicinebox.utils.InstallUtils;

class UnknownSourcesCallback implements InstallUtils.PermissionCallback {
    final DownloadProgressListener owner;

    @Override
    public void onGranted() {
        SplashActivity splashActivity = owner.activity;
        splashActivity.installApk(splashActivity.apkFilePath);
    }

    @Override
    public void onDenied() {
        (new AlertDialog.Builder(owner.activity)).setTitle("温馨提示")
                .setMessage("必须授权才能安装APK，请设置允许安装")
                .setNegativeButton("取消", null)
                .setPositiveButton("设置", new SettingsClickListener(this))
                .create()
                .show();
    }

    UnknownSourcesCallback(DownloadProgressListener a) {
        owner = a;
    }
}
