/*
 * Cancels the pending permission request when the rationale dialog's button is pressed, so the
 * request does not proceed.
 */
package com.evrimex.smartmedicinebox.ui.medicine;

import android.content.DialogInterface;

import com.yanzhenjie.permission.RequestExecutor;

class PermissionCancelListener implements DialogInterface.OnClickListener {
    final StoragePermissionRationale owner;
    final RequestExecutor request;
    PermissionCancelListener(StoragePermissionRationale owner, RequestExecutor request) {
        this.owner = owner;
        this.request = request;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        request.cancel();
    }
}
