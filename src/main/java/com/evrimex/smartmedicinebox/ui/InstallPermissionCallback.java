/*
 * Handles the result after InstallUtils opens the install-permission settings. If granted, it
 * installs the APK whose path was stored on the activity, reached through the
 * SettingsClickListener, UnknownSourcesCallback and DownloadProgressListener chain; if denied, it
 * only shows a toast.
 */
package com.evrimex.smartmedicinebox.ui;

import android.widget.Toast;

import com.evrimex.smartmedicinebox.utils.InstallUtils;

class InstallPermissionCallback implements InstallUtils.PermissionCallback {
    final SettingsClickListener owner;

    @Override
    public void onGranted() {
        SplashActivity splashActivity = owner.owner.owner.activity;
        splashActivity.installApk(splashActivity.apkFilePath);
    }

    @Override
    public void onDenied() {
        Toast.makeText(owner.owner.owner.activity, "不允许安装咋搞？强制更新就退出应用程序吧！", Toast.LENGTH_SHORT).show();
    }

    InstallPermissionCallback(SettingsClickListener a) {
        owner = a;
    }
}
