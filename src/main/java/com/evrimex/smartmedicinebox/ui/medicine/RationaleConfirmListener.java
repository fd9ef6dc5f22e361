package com.evrimex.smartmedicinebox.ui.medicine;

import android.content.DialogInterface;

/**
 * Positive-button handler for the permission settings prompt: it executes the AndPermission
 * setting request, which opens the app's permission settings.
 */
class RationaleConfirmListener implements DialogInterface.OnClickListener {
    final StoragePermissionDeniedHandler parent;
    final com.yanzhenjie.permission.SettingService request;

    RationaleConfirmListener(StoragePermissionDeniedHandler parent, com.yanzhenjie.permission.SettingService request) {
        this.parent = parent;
        this.request = request;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        request.execute();
    }
}
