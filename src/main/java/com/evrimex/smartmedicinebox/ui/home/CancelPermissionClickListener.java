/*
 * Negative-button handler for the settings dialog built by PermissionCheckAction. A click calls
 * cancel on the SettingService that the dialog shares with its positive button.
 */
package com.evrimex.smartmedicinebox.ui.home;

import android.content.DialogInterface;

import com.yanzhenjie.permission.SettingService;

class CancelPermissionClickListener implements DialogInterface.OnClickListener
{

    CancelPermissionClickListener(PermissionCheckAction arg1, SettingService setting)
    {
        outer = arg1;
        request = setting;
    }

    public void onClick(DialogInterface dialog, int which)
    {
        request.cancel();
    }

    final SettingService request;
    final PermissionCheckAction outer;
}
