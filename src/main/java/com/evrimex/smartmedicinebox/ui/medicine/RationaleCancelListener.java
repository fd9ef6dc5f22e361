/*
 * Negative-button handler for the permission settings prompt: it cancels the AndPermission setting
 * request, so the settings screen is not opened.
 */
package com.evrimex.smartmedicinebox.ui.medicine;

import android.content.DialogInterface;

class RationaleCancelListener implements DialogInterface.OnClickListener {
    final StoragePermissionDeniedHandler parent;
    final com.yanzhenjie.permission.SettingService request;

    RationaleCancelListener(StoragePermissionDeniedHandler parent, com.yanzhenjie.permission.SettingService request) {
        this.parent = parent;
        this.request = request;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        request.cancel();
    }
}
