package com.evrimex.smartmedicinebox.ui.install;

import android.widget.Toast;

import com.evrimex.smartmedicinebox.utils.InstallUtils;

/**
 * Answer of the install-permission settings screen: installs the downloaded APK once allowed.
 */
class UpdatePermissionCallback implements InstallUtils.PermissionCallback {
    final PermissionSettingsClickListener owner;

    UpdatePermissionCallback(PermissionSettingsClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onGranted() {
        InstallActivity activity = owner.parent.parent.activity;
        activity.requestInstall(activity.downloadUrl);
    }

    @Override
    public void onDenied() {
        Toast.makeText(owner.parent.parent.activity, "未允许安装，无法更新", Toast.LENGTH_SHORT).show();
    }
}
