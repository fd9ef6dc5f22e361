/*
 * Negative-button handler for StorageRationaleHandler's dialog. A click calls cancel on the
 * RequestExecutor, ending the permission request that was paused to show the rationale.
 */
package com.evrimex.smartmedicinebox.ui.home;

import android.content.DialogInterface;

import com.yanzhenjie.permission.RequestExecutor;

class CancelRequestClickListener implements DialogInterface.OnClickListener
{

    CancelRequestClickListener(StorageRationaleHandler arg1, RequestExecutor executor)
    {
        outer = arg1;
        request = executor;
    }

    public void onClick(DialogInterface dialog, int which)
    {
        request.cancel();
    }

    final RequestExecutor request;
    final StorageRationaleHandler outer;
}
