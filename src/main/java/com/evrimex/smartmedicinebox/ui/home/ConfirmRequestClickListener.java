/*
 * Positive-button handler for StorageRationaleHandler's dialog. A click calls execute on the
 * RequestExecutor, so the paused permission request continues to the system prompt.
 */
package com.evrimex.smartmedicinebox.ui.home;

import android.content.DialogInterface;

import com.yanzhenjie.permission.RequestExecutor;

class ConfirmRequestClickListener implements DialogInterface.OnClickListener
{

    ConfirmRequestClickListener(StorageRationaleHandler arg1, RequestExecutor executor)
    {
        outer = arg1;
        request = executor;
    }

    public void onClick(DialogInterface dialog, int which)
    {
        request.execute();
    }

    final RequestExecutor request;
    final StorageRationaleHandler outer;
}
