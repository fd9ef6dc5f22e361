/*
 * Continues the pending permission request when the rationale dialog's button is pressed, letting
 * the system permission prompt run.
 */
package com.evrimex.smartmedicinebox.ui.medicine;

import android.content.DialogInterface;

import com.yanzhenjie.permission.RequestExecutor;

class PermissionExecuteListener implements DialogInterface.OnClickListener {
    final StoragePermissionRationale owner;
    final RequestExecutor request;
    PermissionExecuteListener(StoragePermissionRationale owner, RequestExecutor request) {
        this.owner = owner;
        this.request = request;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        request.execute();
    }
}
